/*
 * Holds the state of the guest confirmation screen and sends the registration. The setters, the
 * time picker and init fill countryCode, countryName, locationId, expectedAt and endTime. register
 * reads the guest from guestLiveData together with expectedAt and locationId. On success it opens
 * "/guest/detail" with the "guest", "countryName", "time" and "endTime" extras that the detail
 * screen reads, then finishes the current page. selectCountry and addGuest start other screens for
 * a result with request codes 2 and 1, and the picker is built on the first showTimePicker call
 * and kept in pickerView.
 */
package com.app.book.viewmodel

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.app.book.R
import com.app.book.api.GuestApi
import com.app.book.model.guest.GuestRegisterModel
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.BaseViewModel
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.router.navigate
import com.bralanix.appkit.router.navigateForResult
import com.bralanix.foundation.DateUtil
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.GuestItemModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class GuestConfirmViewModel : BaseViewModel() {

    val timeText = MutableLiveData<String>()

    val guestLiveData = MutableLiveData<GuestItemModel>()
    var pickerView: TimePickerView? = null
        private set
    val countryNameLiveData = MutableLiveData<String>()
    private var countryName: String? = null
    private var countryCode: String? = null
    private var locationId: String? = null
    /**
     * Milliseconds of the chosen visit time, passed on as "endTime"; expectedAt holds the same
     * moment as text from DateUtil.formatDate.
     */
    private var endTime: Long? = 0
    private var expectedAt: String? = null

    /**
     * The shown time and the values that register sends all start at the moment the view model is
     * created, so registering without opening the picker uses that moment.
     */
    init {
        timeText.b(
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(
                Date()
            )
        )
        expectedAt = DateUtil.formatDate(Date())
        endTime = System.currentTimeMillis()
    }

    /**
     * Does nothing when guestLiveData has no guest. The request takes the guest's name and email
     * plus expectedAt and locationId as they stand at the time of the call.
     */
    fun register(view: View) {
        guestLiveData.value?.let {
            val request = GuestRegisterModel()
            request.email = it.email
            request.lastName = it.last_name
            request.firstName = it.first_name
            request.expectedAt = expectedAt
            request.locationId = locationId
            Network.create(GuestApi::class.java).registerGuest(request)
                .subscribe(SubObserver(object : CallBack<GuestItemModel>() {
                    override fun onSuccess(t: GuestItemModel) {
                        val bundle = Bundle()
                        bundle.putParcelable("guest", guestLiveData.value)
                        bundle.putString("countryName", countryNameLiveData.value)
                        bundle.putString("time", timeText.value)
                        // The !! holds because every assignment to endTime in this class is
                        // non-null.
                        bundle.putLong("endTime", endTime!!)
                        with(view) {
                            navigate(this, "/guest/detail", bundle)
                            (context as BaseActivity<*>).finishPage()
                        }
                    }

                    // A failed request leaves the user on this screen with nothing changed here.
                    override fun onError(integer: Int?, s: String?) {}
                }, true))
        }
    }

    fun close(view: View) {
        (view.context as BaseActivity<*>).finishPage()
    }

    fun setCountryCode(countryCode: String?) {
        this.countryCode = countryCode
    }

    /**
     * Sends the current code and name along with fromGuest set to true; request code 2 keeps this
     * result apart from addGuest's code 1.
     */
    fun selectCountry(view: View) {
        val bundle = Bundle()
        bundle.putString("countryCode", countryCode)
        bundle.putString("countryName", countryName)
        bundle.putBoolean("fromGuest", true)
        navigateForResult(view, "/location/city", 2, bundle)
    }

    fun setCountryName(countryName: String?) {
        this.countryName = countryName
    }

    fun setLocationId(locationId: String?) {
        this.locationId = locationId
    }

    fun setExpectedAt(expectedAt: String?) {
        this.expectedAt = expectedAt
    }

    fun showTimePicker(view: View) {
        // startDate is read when the listener is made, so it is the moment the picker was first
        // built; because the picker is kept, later opens compare against that same moment.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate[2099, 12] = 30
        if (pickerView == null) {
            val listener = OnTimeSelectListener { date, v ->
                (view.context as BaseActivity<*>).runOnUiThread {
                    val firtTime =
                        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(startDate.time)
                    val secondTime =
                        SimpleDateFormat(
                            "yyyy-MM-dd HH:mm",
                            Locale.CHINA
                        ).format(date.time)
                    val firstTimeMills = DateUtil.parseToMillis(firtTime, "yyyy-MM-dd HH:mm")
                    val secondTimeMills = DateUtil.parseToMillis(secondTime, "yyyy-MM-dd HH:mm")
                    Log.e(
                        "time",
                        "firtTime" + firstTimeMills + firtTime + "secondTime" + secondTimeMills + secondTime
                    )
                    // Both times were cut to minutes first, so a pick in the same minute as
                    // startDate passes. For example, with startDate 10:05:40, a pick of 10:05
                    // gives equal millis and is accepted, while 10:04 is dropped and nothing
                    // changes.
                    if (firstTimeMills > secondTimeMills) {
                        return@runOnUiThread
                    }
                    val datePart =
                        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(
                            date
                        )
                    val dateText = com.bralanix.appkit.utils.DateUtil.formatDisplayDate(datePart)
                    val timePart = SimpleDateFormat("HH:mm", Locale.CHINA).format(date)
                    // On an accepted pick, expectedAt, the shown text and endTime all move to the
                    // new time together, so register and the detail screen agree.
                    expectedAt = DateUtil.formatDate(date)
                    timeText.b("$dateText $timePart")
                    endTime = date.time
                }
            }
            val builder = TimePickerBuilder(view.context, listener)
            builder.a(selectedDate)
            builder.a(startDate, endDate)
            builder.a(R.layout.dialog_layout_date
            ) { view ->
                val tvSubmit = view.findViewById<TextView>(R.id.tv_done)
                // pickerView is read when Done is tapped, not when the layout is set up, so it is
                // already assigned by then.
                tvSubmit.setOnClickListener {
                    pickerView?.m()
                    pickerView?.b()
                }
            }
            builder.c(ContextCompat.a(view.context, R.color.colorBlack))
            builder.d(ContextCompat.a(view.context, R.color.colorGreyH2))
            builder.a(15)
            builder.a(0, 0, 0, 0, 0, 0)
            builder.a(booleanArrayOf(true, true, true, true, true, false))
            // Each label is null when BaseApplication has no current activity.
            val year = BaseApplication.currentActivity()?.getString(R.string.years)
            val month = BaseApplication.currentActivity()?.getString(R.string.month)
            val day = BaseApplication.currentActivity()?.getString(R.string.day)
            val hour = BaseApplication.currentActivity()?.getString(R.string.hour)
            val min = BaseApplication.currentActivity()?.getString(R.string.minute)
            val second = BaseApplication.currentActivity()?.getString(R.string.second)
            builder.a(year
                , month, day, hour, min, second)
            builder.a(1.6f)
            builder.a(false)
            builder.b(true)
            builder.b(ContextCompat.a(view.context, R.color.colorGreyLine)) //设置分割线的颜色
            pickerView = builder.a()
        }
        val dialog = pickerView?.d()
        // Full width and content height, pinned to the bottom with no side margins.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        pickerView?.e()?.layoutParams = params
        val dialogWindow = dialog?.window
        dialogWindow?.setWindowAnimations(R.style.ActionSheetDialogStyle) //修改动画样式
        dialogWindow?.setGravity(Gravity.BOTTOM) //改成在底部显示
        if (!pickerView!!.j()) {
            pickerView?.l()
        }
    }

    /**
     * The contact picker opens only once READ_CONTACTS is granted, and nothing happens without it.
     * The pick returns to the activity with request code 1.
     */
    fun addGuest(view: View) {
        (view.context as CommonActivity).performCodeWithPermission(object :
            CommonActivity.PermissionCallback {
            override fun hasPermission() {
                val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                (view.context as CommonActivity).startActivityForResult(
                    intent,
                    1
                )
            }

            override fun noPermission() {}
        }, Manifest.permission.READ_CONTACTS)
    }
}
