/*
 * Lets the user fill in a guest's details by hand, from a picked device contact, or by tapping a
 * past guest in a horizontal list, then opens the confirm screen. Form fields live as LiveData in
 * GuestRegistrationViewModel. The activity turns clicks into view-model events and reacts to them
 * when observed. The contact link leads to a permission request, a pick intent and loadContact.
 * Toolbar submit builds a Parcelable Guest for the confirm screen. A list tap copies that guest
 * into the form.
 */
package com.bralanix.guest.registration

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.guest.BR
import com.bralanix.guest.R
import com.bralanix.guest.confirm.ConfirmGuestInfoActivity
import com.bralanix.guest.databinding.ActivityGuestRegistrationBinding
import com.bralanix.guest.model.Guest
import com.bralanix.serviceapi.bean.LocationInfoBean
import com.bralanix.widgets.recyclerview.AbstractAdapter

class GuestRegistrationActivity: BaseDataBindingActivity<ActivityGuestRegistrationBinding, GuestRegistrationViewModel>() {
    override val layoutId: Int = R.layout.activity_guest_registration

    /**
     * This is a pixel gap read in onCreate. Every list item gets it as right padding, and the
     * first item also gets it on the left.
     */
    var itemSpacing: Int = 0

    override fun bindViewModel() {
        super.bindViewModel()

        // Submit posts a finish event carrying true only when submitEnabled is true; a null value
        // counts as false. The finish observer ignores false events, so a disabled submit does
        // nothing but post.
        toolBar?.run {
            setRightText(getString(R.string.guest_submit))
            setRightOnClickListener {
                val isSubmit = viewModel.submitEnabled.value
                viewModel.postFinishEvent(isSubmit == true)
            }
        }

        // Posts true, which the submitEvent observer below turns into a contact permission
        // request.
        binding.tvOpenContact.setOnClickListener {
            viewModel.postSubmitEvent(true)
        }

        // Only an event whose content is true and not yet handled leads to the permission request.
        viewModel.submitEvent.observe (this) {
            if(it?.contentIfNotHandled == true){
                requestContactPermission()
            }
        }

        // This only recolours the submit text; clicks are gated by the value check in the listener
        // instead.
        viewModel.submitEnabled.observe(this@GuestRegistrationActivity) {
            if(it == true){
                toolBar?.run {
                    setRightTitleColor(ContextCompat.getColor(this@GuestRegistrationActivity, R.color.toolbar_text_enabled))
                }
            } else {
                toolBar?.run {
                    setRightTitleColor(ContextCompat.getColor(this@GuestRegistrationActivity, R.color.toolbar_text_disabled))
                }
            }
        }

        viewModel.finishEvent.observe(this) {
            if (it?.contentIfNotHandled == true) {
                // The first three arguments are positional, so the phone value fills the email
                // slot. countryName becomes mobile and countryCode becomes phoneCode. guestId
                // keeps its "" default and selected stays false.
                val guest = Guest(viewModel.lastName.value, viewModel.firstName.value, viewModel.phone.value,
                        locationId =  viewModel.location?.locationId,
                             phoneCode = viewModel.countryCode.value,
                        mobile = viewModel.countryName.value)
                val bundle = Bundle()
                bundle.putParcelable("guestInfo", guest)
                bundle.putParcelable("locationInfo", viewModel.location)
                startActivity(Intent(this, ConfirmGuestInfoActivity::class.java).putExtras(bundle))
            }
        }
        // The tapped index is the only one marked selected, and its fields are copied into the
        // form. With three guests and a tap on 2, guests[2].selected becomes true and guests[0]
        // and guests[1] become false. The country code falls back to the signed-in user's code,
        // then to "86".
        viewModel.selectedIndexEvent.observe(this ) { event ->
            event?.contentIfNotHandled?.let { selected ->
                viewModel.guests.value?.forEachIndexed { index, guest ->
                     when(selected){
                         index -> {
                             viewModel.firstName.value = guest.firstName
                             viewModel.lastName.value = guest.lastName
                             viewModel.phone.value = guest.email
                             viewModel.countryName.value = guest.mobile
                             viewModel.countryCode.value = guest.phoneCode ?: ActiveUserManager.getUser()?.countryCode ?: "86"
                             guest.selected = true
                         }
                         else -> guest.selected = false
                     }
                 }
                // Setting the same list back notifies the LiveData observers, so bindings pick up
                // the changed selected flags.
                viewModel.guests.value = viewModel.guests.value
            }
        }
    }

    /**
     * Reads the picked contact's first row. display_name goes into firstName. The contact_id is
     * then used to query that contact's emails and phone numbers. When a contact has several of
     * either, the loop keeps the last row it reads.
     */
    private fun loadContact(uri: Uri) {
        // If the query returns null, the method returns at once and the form stays unchanged.
        var cursor = contentResolver.query(uri, null, null, null, null) ?: return
        cursor.use {
        if (cursor.moveToFirst()) {
            cursor.getColumnIndex("display_name").let {
                val name = cursor.getString(it)
                if (name.isNotEmpty()) {
                    viewModel.firstName.value = name
                } else {
                    viewModel.firstName.value = ""
                }
            }

            // contact_id is concatenated straight into the selection. With no email rows the loop
            // never runs and the field is cleared.
            cursor.getString(cursor.getColumnIndex("contact_id")).let {
                val emailCursor = contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + "=" + it, null, null)

                var email = ""
                if(emailCursor != null) emailCursor.use {
                    while (emailCursor.moveToNext()) {
                        email = emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
                    }
                }
                if (email.isNotEmpty()) {
                    viewModel.phone.value = email
                } else {
                    viewModel.phone.value = ""
                }
                emailCursor?.close()
            }

            // The same contact_id lookup runs against phone rows.
            cursor.getString(cursor.getColumnIndex("contact_id")).let {
                val phone = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + it, null, null)
                var phoneNumber = ""
                if(phone != null) phone.use {
                    while (phone.moveToNext()) {
                        phoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    }
                }
                if (phoneNumber.isNotEmpty()) {
                    // Dashes and spaces are stripped, so "555-01 23" becomes "5550123".
                    viewModel.countryName.value = phoneNumber.replace("-","").replace(" ", "")
                } else {
                    viewModel.countryName.value = ""
                }
                phone?.close()
            }
        }
        }


        if (!cursor.isClosed) {
            cursor.close()
        }

    }

    /**
     * Asks for READ_CONTACTS and WRITE_EXTERNAL_STORAGE. On grant it opens a phone-number picker
     * with request code 1, which onActivityResult routes to loadContact. On denial nothing
     * happens.
     */
    private fun requestContactPermission(){
        requestPermissionsWithCallback(object : CommonActivity.PermissionCallback {

            override fun onPermissionGranted() {
                val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                startActivityForResult(intent, 1)
            }

            override fun onPermissionDenied() {

            }
        }, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * A result for request code 2 is applied whatever its resultCode. It sets countryCode from the
     * "countryCode" extra, which becomes null if the extras lack it. Request code 1 loads a
     * contact only on RESULT_OK with a non-null uri.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 2){
            data?.run {
                viewModel.countryCode.value = extras?.getString("countryCode")
            }
        } else {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 1) {
                    data?.data?.let {
                        loadContact(it)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // loadGuests must run first, because the adapter below is built from a copy of whatever
        // the guests value holds right after this call.
        viewModel.loadGuests(intent?.getParcelableExtra<LocationInfoBean>("locationInfo"))

        itemSpacing = resources.getDimensionPixelSize(R.dimen.guest_item_spacing)

        // The adapter receives its own mutable copy of the list, not the LiveData's list itself.
        val adapter = object: AbstractAdapter<Guest>(viewModel.guests.value?.toMutableList(), BR.bindingId, {R.layout.adapter_guest_list}){

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)

                val viewHolder = holder as DataBindingViewHolder

                val data = getItems()?.get(position)
                viewHolder.binding.setVariable(getVariableId(), data)
                viewHolder.binding.executePendingBindings()

                // The position is captured when the row is bound and posted as the selected index
                // when tapped.
                viewHolder.binding.root.setOnClickListener {
                    viewModel.postSelectedIndexEvent(position)
                }
            }

        }
        binding.recyclerHorizontal.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // With itemSpacing at 16 px, each item gets 16 px on its right and position 0 also
                // gets 16 px on its left. The list therefore starts and ends with the same gap
                // that separates items.
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.right = itemSpacing
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = itemSpacing
                    }
                }
            })
        }
    }

    /**
     * The layout's binding expressions read from the view model assigned here.
     */
    override fun initView() {
        binding.model = viewModel
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so returning from the confirm screen logs another screen
        // view.
        AnalyticsUtil.logScreenEvent("screen_view", hashMapOf<String, String>().apply {
            put("screen_name", "guest_registration")
            put("feature", "register_guests")
            put("object", "guest_registration")
        })
    }

}
