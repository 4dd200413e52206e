/*
 * Lets the user choose or fill in a guest for a location, then moves on to the confirmation
 * screen. The view model's nextEnabled sets the colour of the toolbar's right action and gates its
 * click, which sends the selected guest and the location to /guest/confirm. Contact details are
 * built into a map with first, email and last keys for viewModel.contactInfo. They come either
 * from a GuestItemModel or Uri posted on the rxGuest bus, or from a Uri returned with request code
 * 1. loadContact reads such a Uri through the contacts provider. initView binds the horizontal
 * list of guest items, using the spacing computed in initData.
 */
package com.app.book.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.book.BR
import com.app.book.R
import com.app.book.databinding.ActivityGuestRegisterBinding
import com.app.book.viewmodel.GuestItemViewModel
import com.app.book.viewmodel.GuestViewModel
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.router.navigateTo
import com.bralanix.serviceapi.bean.GuestItemModel
import com.bralanix.serviceapi.bean.LocationInfoBean
import com.bralanix.widgets.recyclerview.NoPageRecyclerView
import com.bralanix.widgets.recyclerview.bindAdapter
import io.reactivex.functions.Consumer

@SuppressLint("CheckResult")
class GuestRegisterActivity: BaseActivity<ActivityGuestRegisterBinding>() {
    private val viewModel by lazy { getViewModel(GuestViewModel::class.java) }

    private val layoutId = R.layout.activity_guest_register
    override fun getLayoutId(): Int = layoutId

    private var locationInfo:LocationInfoBean ? = null
    /**
     * Pixel size of R.dimen.dp_3, set in initData and read by the item decoration for each item's
     * padding.
     */
    var horizontalSpacing: Int = 0
        private set

    override fun initData() {
        // May be null; it is passed unchanged to the confirmation screen.
        locationInfo = intent?.getParcelableExtra<LocationInfoBean?>("locationInfo")
        horizontalSpacing = resources.getDimensionPixelSize(R.dimen.dp_3)

        mBinding.viewModel = viewModel
        viewModel.locationId = locationInfo?.locationId
    }

    override fun initView() {
        mBinding.toolBar.rightBold= true
        // Null values leave the colour as it is; only true and false switch between blue and grey.
        viewModel.nextEnabled.observe(this, Observer {
            if(it == true) {
                mBinding.toolBar.rightTitleColor = ContextCompat.getColor(applicationContext, R.color.colorBlueLite)
            } else if(it == false)
                mBinding.toolBar.rightTitleColor = ContextCompat.getColor(applicationContext, R.color.colorGreyUnselected)
        })

        // A GuestItemModel fills the contact map from its names and email and marks the list items
        // equal to it as selected; a Uri is loaded as a contact; any other value is ignored.
        rxBus().toObservable("rxGuest").subscribe(Consumer {
            when(it) {
                is GuestItemModel -> {
                    // The keys first, email and last match those built by loadContact, which sets
                    // only first and email.
                    var data =  HashMap<String,String>()
                    data["first"] = it.first_name
                    data["email"] = it.email
                    data["last"] = it.last_name
                    viewModel.contactInfo.b(data)
                    (viewModel.guestItems.value as ArrayList<GuestItemViewModel>?)?.forEach { item ->
                        item.selected.set(it == item)
                    }
                }
                is Uri -> loadContact(it)
            }
        })

        var recyclerView = findViewById<NoPageRecyclerView>(R.id.recycler_horizontal)
        recyclerView.bindAdapter(viewModel.guestItems.value, BR.item, { R.layout.adapter_guest_name })
        refreshView()
        // The third argument, true, reverses the layout, so items are placed starting from the end
        // side.
        recyclerView.layoutManager =  LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        (recyclerView.layoutManager as LinearLayoutManager).d(true)
        recyclerView.a(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item gets left, right and bottom spacing; top spacing is added only when
                // the zero check below holds.
                outRect.left = horizontalSpacing
                outRect.right = horizontalSpacing
                outRect.bottom = horizontalSpacing
                if (parent.e(view) === 0) {
                    outRect.top = horizontalSpacing
                }
            }
        })
        mBinding.toolBar.setRightOnClickListener(View.OnClickListener {
            // Taps while nextEnabled is false or null do nothing.
            if (viewModel.nextEnabled.value == true) {
                val bundle = Bundle()
                // Both keys, guest and locationInfo, are the ones GuestConfirmActivity reads.
                bundle.putParcelable("guest", viewModel.selectedGuest.get())
                bundle.putParcelable("locationInfo", locationInfo)
                it.navigateTo("/guest/confirm", bundle)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With an OK result, the Uri returned for request code 1 is read as a contact.
        if (resultCode === Activity.RESULT_OK) {
            if (requestCode === 1) {
                loadContact(data?.data)
            }
        }
    }

    private fun loadContact(data: Uri?) {
        val contactData = data
        // Only the first row of the given Uri is used; a null cursor means nothing is sent to the
        // view model.
        val cursor = contentResolver.query(contactData, null, null, null, null)
        if (cursor != null) {
            val map = HashMap<String, String>()
            if (cursor.moveToFirst()) {
                val name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                // The whole display name goes under first; last is never set here.
                if (!name.isNullOrEmpty()) {
                    map["first"] = name
                }
                // The contact's _ID selects its email rows; when there are several, the last one
                // read ends up under the email key.
                val id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                val phones =contentResolver.query(
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Email.CONTACT_ID + "=?",
                    arrayOf(id),
                    null
                )
                if (phones != null) {
                    while (phones.moveToNext()) {
                        map["email"] =
                                phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
                    }
                }
                phones?.close()
            }
            // Sent even when empty, for example when the cursor has no rows.
            viewModel.contactInfo.b(map)
            if (!cursor.isClosed) {
                cursor.close()
            }
        }
    }
}
