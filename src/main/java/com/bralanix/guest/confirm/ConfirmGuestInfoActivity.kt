/*
 * Shows a guest's details for confirmation and lets the user pick a location and a visit time
 * before submitting. Clicks are forwarded to ConfirmGuestInfoViewModel, which answers through
 * one-shot events. One event opens the location selection screen for a result, one opens a bottom
 * time-picker dialog, and one opens the guest history screen after a successful confirmation. The
 * chosen location comes back through onActivityResult and the chosen time through onDateSelected;
 * both are stored in the view model, which confirmGuest later reads. onCreate seeds the view model
 * from the launching intent's extras.
 */
package com.bralanix.guest.confirm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.router.Navigator
import com.bralanix.guest.BR
import com.bralanix.guest.R
import com.bralanix.guest.databinding.ActivityConfirmGuestInfoBinding
import com.bralanix.serviceapi.bean.LocationBean
import com.bralanix.widgets.recyclerview.setUpSingle
import java.util.Calendar

class ConfirmGuestInfoActivity : BaseDataBindingActivity<ActivityConfirmGuestInfoBinding, ConfirmGuestInfoViewModel>() {
    override val layoutId = R.layout.activity_confirm_guest_info

    private var timePicker: TimePickerView? = null

    override fun initView() {
        with(binding.recyclerView) {

            // Reads the guests value once, at setup time, and hands that list to the single-layout
            // adapter with adapter_info_list rows; the LiveData itself is not passed.
            setUpSingle(viewModel.getGuests().value, BR.bindingId, { R.layout.adapter_info_list })

        }

        binding.locationLayout.setOnClickListener {
            viewModel.requestLocation(true)
        }
        binding.timeLayout.setOnClickListener {
            viewModel.requestTime(true)
        }
        binding.tvConfirm.setOnClickListener {
            viewModel.confirmGuest()
        }
        // Despite its name, this event opens the location selection screen, prefilled with the
        // current city id and name. requestCode 2 must match the check in onActivityResult, or the
        // picked location is ignored.
        viewModel.getPickerShowEvent().observe(this) {
            it?.run {
                getContentIfNotHandled()?.run {
                    val extras = Bundle()
                    extras.putString("countryCode",viewModel.getCityId())
                    extras.putString("countryName",viewModel.getCityName())
                    Navigator.navigate(activity,"/location/select/single",extras,requestCode = 2)
                }
            }
        }

        // Despite its name, this event opens the time picker. It acts only when the unhandled
        // content is true, so requestTime(false) shows nothing.
        viewModel.getPickerHideEvent().observe(this) {
            if (it?.getContentIfNotHandled() == true) {
                showTimePicker()
            }
        }

        // Fires after confirmGuest succeeds and opens the history screen, passing the returned
        // guest's guestId as the reservationId extra.
        viewModel.getGuestHistoryEvent().observe(this){
            it?.getContentIfNotHandled()?.let {
                val bundle = Bundle()
                bundle.putString("reservationId",it.guestId)
                bundle.putString("from","register")
                Navigator.navigate(this,"/reservation/register_guest_history",bundle)
            }
        }
    }

    /**
     * Builds the picker on the first call only. Every call then re-applies the bottom layout, the
     * window animation and the immersion bar setup before showing it. initialDate and endDate are
     * used only by that first build.
     */
    private fun showTimePicker() {
        val initialDate = Calendar.getInstance()
        val earliestDate = Calendar.getInstance()

        val endDate = Calendar.getInstance()
        endDate.set(2099, Calendar.DECEMBER, 30)
        if (timePicker == null) {
            // The picker is built only once, so earliestDate stays fixed at the moment of first build.
            // It is both the earliest selectable time and the lower bound checked in
            // onDateSelected.
            timePicker = TimePickerBuilder(this) { date, v ->
                        runOnUiThread {
                            // Switches to the UI thread because onDateSelected updates LiveData
                            // with setValue.
                            viewModel.onDateSelected(earliestDate, date)
                        }
                    }
                    .setRangDate(earliestDate, endDate)
                    .setDate(initialDate)
                    .setLayoutRes(R.layout.layout_time_picker) {
                        // The custom layout's submit button replaces the default one: returnData
                        // delivers the current wheel values to the selection callback above, and
                        // the dialog then closes.
                        it.findViewById<TextView>(R.id.tv_submit).setOnClickListener {
                            timePicker?.apply {
                                returnData()
                                dismiss()
                            }
                        }
                        // Bottom padding equal to the navigation bar height keeps the wheels above
                        // the navigation bar, which is made transparent further down.
                        it.findViewById<LinearLayout>(R.id.ll_picker_content).setPadding(
                                0, 0, 0, BarUtils.getNavBarHeight())
                    }
                    .setSubmitColor(ContextCompat.getColor(this, R.color.picker_text_primary))
                    .setCancelColor(ContextCompat.getColor(this, R.color.picker_text_accent))
                    .setTitleSize(15)
                    .setTextXOffset(0, 0, 0, 0, 0, 0)
                    .setType(booleanArrayOf(true, true, true, true, true, false))
                    .setLabel(getString(R.string.label_year), getString(R.string.label_month), getString(R.string.label_day), getString(R.string.label_hour), getString(R.string.label_minute), getString(R.string.label_second))
                    .setLineSpacingMultiplier(1.6f)
                    .isCyclic(false)
                    .isDialog(true)
                    .setDividerColor(ContextCompat.getColor(this, R.color.picker_background))
                    .build()
        }

        val pickerView = timePicker?.dialogContainerLayout
        val dialog = timePicker?.dialog
        // Stretches the dialog content to the full width and pins it to the bottom of the screen.
        pickerView?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM).apply {
            leftMargin = 0
            rightMargin = 0
        }

        dialog?.window?.apply {
            setWindowAnimations(R.style.picker_dialog_anim)
            setGravity(Gravity.BOTTOM)
        }
        dialog?.run {
            // The immersion bar is attached to this dialog on each show and released in the
            // dismiss listener, so every init is paired with a destroy.
            ImmersionBar.with(this@ConfirmGuestInfoActivity, this).transparentNavigationBar().init()
            setOnDismissListener {
                ImmersionBar.destroy(this@ConfirmGuestInfoActivity, dialog)
            }
        }

        // Skips show when the time row is tapped while the dialog is already open.
        if (!timePicker!!.isShowing){
            timePicker?.show()
        }

    }

    override fun bindViewModel() {
        super.bindViewModel()
        binding.model = viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        data?.run {
            // A missing location extra yields null, and setLocation(null) then clears the stored
            // location name, id, city name and city id.
            if (resultCode == Activity.RESULT_OK && requestCode == 2){
                val selectLocation = data.getSerializableExtra("location") as LocationBean?
                viewModel.setLocation(selectLocation)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either extra may be absent. Without a guest, initData leaves the guest list unset;
        // without location info, the location fields stay null.
        viewModel.initData(intent?.getParcelableExtra("locationInfo"),
                intent?.getParcelableExtra("guestInfo"))

    }
}
