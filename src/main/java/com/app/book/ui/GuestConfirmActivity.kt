/*
 * Shows the guest chosen on the previous screen so the user can confirm it, and fills
 * GuestConfirmViewModel with that guest and the location passed in. initView binds the list that
 * initData fills, so it relies on initData having run first; the list holds at most the one guest
 * from the intent. Later results either post the returned Uri on the rxGuest bus and close the
 * page, or replace the location shown.
 */
package com.app.book.ui

import android.app.Activity
import android.content.Intent
import com.app.book.BR
import com.app.book.R
import com.app.book.databinding.ActivityGuestConfirmBinding
import com.app.book.viewmodel.GuestConfirmViewModel
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.rx.RxBus
import com.bralanix.serviceapi.bean.GuestItemModel
import com.bralanix.serviceapi.bean.LocationInfoBean
import com.bralanix.widgets.recyclerview.NoPageRecyclerView
import com.bralanix.widgets.recyclerview.bindAdapter

class GuestConfirmActivity: BaseActivity<ActivityGuestConfirmBinding>() {
    private val viewModel by lazy { getViewModel(GuestConfirmViewModel::class.java) }

    private val layoutId = R.layout.activity_guest_confirm
    override fun getLayoutId(): Int = layoutId

    private var guests:ArrayList<GuestItemModel>?=null
    private var guest:GuestItemModel?=null

    override fun initData() {

        mBinding.viewModel = viewModel
        // Created here because initView hands this same list to the adapter; it stays empty when
        // there is no guest extra.
        guests = ArrayList<GuestItemModel>()
        // A missing location leaves the view model's country and location fields as they were.
        val locationInfo = intent?.getParcelableExtra<LocationInfoBean?>("locationInfo")
        if (locationInfo != null) {
            viewModel.countryName = locationInfo.cityName
            viewModel.countryCode = locationInfo.cityId
            viewModel.countryNameLiveData.b(locationInfo.locationName)
            viewModel.locationId=locationInfo.locationId
        }

        guest = intent?.getParcelableExtra<GuestItemModel?>("guest")
        guest?.let { guests?.add(it) }
        // Passed on even when null, unlike the list add above.
        viewModel.guestLiveData.b(this.guest)
    }

    override fun initView() {
        findViewById<NoPageRecyclerView>(R.id.recycler_view).bindAdapter(guests, BR.item, { R.layout.adapter_guest })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results that carry an Intent are handled; all others are ignored.
        if (data != null && resultCode === Activity.RESULT_OK) {
            if (requestCode === 1) {
                // Request 1 sends the returned Uri to rxGuest subscribers, such as
                // GuestRegisterActivity, which loads a Uri as a contact, and then closes this
                // page.
                RxBus.getInstance().post("rxGuest", data?.data)
                this.closePage()
            } else if (requestCode === 2) {
                // Request 2 updates only the location name and id; countryName and countryCode
                // keep the values set in initData.
                val locationInfo = data?.getParcelableExtra<LocationInfoBean?>("locationInfo")
                if (locationInfo != null) {
                    viewModel.countryNameLiveData.b(locationInfo.locationName)
                    viewModel.locationId=locationInfo.locationId

                }
            }
        }
    }
}
