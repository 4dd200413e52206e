/*
 * Shows the guest just registered, with its place and time, and lets the user add that visit to
 * the device calendar. initData reads the "guest", "countryName", "time" and "endTime" extras,
 * fills the text views and a one-item guest list, and wires the calendar button. initView hands
 * that list to the recycler and sets the toolbar's left button. That button and Back both open the
 * "/main/tab" route with tabType 11, clearing the activities above it.
 */
package com.app.book.ui

import android.content.Intent
import android.os.Bundle

import com.app.book.BR
import com.app.book.R
import com.app.book.databinding.ActivityGuestRegisterDetailBinding
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.router.navigateFromView
import com.bralanix.appkit.router.navigateWithFlags
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.foundation.DateUtil
import com.bralanix.serviceapi.bean.GuestItemModel
import com.bralanix.widgets.recyclerview.setupAdapter

import kotlinx.android.synthetic.main.activity_guest_register_detail.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class GuestRegisterDetailActivity : BaseActivity<ActivityGuestRegisterDetailBinding>() {

    private var guestList: ArrayList<GuestItemModel>? = null
    private var guest: GuestItemModel? = null

    override val layoutId: Int = R.layout.activity_guest_register_detail

    override fun initData() {
        // Holds at most one guest, and stays empty when the "guest" extra is missing.
        guestList = ArrayList()
        guest = intent?.getParcelableExtra("guest")
        guest?.let {
            guestList?.add(it)
        }
        binding.tvLocation.text = intent?.getStringExtra("countryName")
        binding.tvTime.text = intent?.getStringExtra("time")
        binding.tvAddCalendar.setOnClickListener {
            // A missing "endTime" extra gives 0, the epoch moment. For example, 14:20 gives hour
            // 14, so the calendar moves to 15:00 the same day, while 23:10 moves to 23:59 so the
            // end stays within that day.
            val endTime = intent?.getLongExtra("endTime", 0) ?: 0L
            val now = Calendar.getInstance()
            now.timeInMillis = endTime
            val endHour = now.get(Calendar.HOUR_OF_DAY)
            // The calendar entry lasts one hour, capped at the end of the day
            if (endHour == 23) {
                now[now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 23] =
                    59
            } else if (endHour < 24) {
                now[now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), endHour + 1] =
                    0
            }

            // Setting the hour and minute leaves the seconds from endTime in place, and formatting
            // to minutes drops them before DateUtil turns the text back into milliseconds.
            val startTime =
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(now.time)
            val startMillis = DateUtil.parseToMillis(startTime, "yyyy-MM-dd HH:mm")
            val location = binding.tvLocation.text.toString()
            val summary = resources.getString(R.string.register_guest_registration)
            AppUtil.addCalendarEvent(activity, endTime, startMillis, summary, "", location)
        }
    }

    override fun initView() {
        setupAdapter(recycler_view, guestList, BR.viewModel, { R.layout.adapter_guest })
        tool_bar.setLeftOnClickListener {
            val bundle = Bundle()
            bundle.putInt("tabType", 11)
            navigateFromView(it, "/main/tab", Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, bundle)
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed() runs first, and then the same route as the toolbar's left button
        // is opened.
        super.onBackPressed()
        val bundle = Bundle()
        bundle.putInt("tabType", 11)
        navigateWithFlags(this, "/main/tab", Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, bundle)
    }
}
