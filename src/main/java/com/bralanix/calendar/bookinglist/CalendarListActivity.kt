/*
 * Hosts the my-bookings screen. It binds CalendarViewModel to the layout, titles the toolbar,
 * places CalendarListFragment in fragment_container on first creation, and reports an
 * upcoming-list screen view on every resume.
 */
package com.bralanix.calendar.bookinglist

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.calendar.R
import com.bralanix.calendar.databinding.ActivityCalendarListBinding

@Route(path = "/mybooking/main")
class CalendarListActivity : BaseDataBindingActivity<ActivityCalendarListBinding, CalendarViewModel>() {

    private val layoutId = R.layout.activity_calendar_list

    override fun initDataBinding() {
        getBinding().viewModel = getViewModel()
    }

    override fun getContentLayoutId(): Int {
        return layoutId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolBar()?.setCenterText(getString(R.string.space_my_bookings))
        // Skipped when state is restored, since the fragment manager brings back the earlier
        // fragment and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, CalendarListFragment.newInstance())
                    .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        val params = HashMap<String, String>()
        params["screen_name"] = "upcoming_list"
        params["feature"] = "upcoming"
        params["object"] = "upcoming_list"
        AnalyticsUtil.trackEvent("screen_view", params)
    }

}
