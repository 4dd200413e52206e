/*
 * Hosts a row of date-based tabs over a ViewPager of desk list fragments. onCreate first builds
 * the shared tabs list from the current hour, then binds the pager and the indicator to that list,
 * preselects a tab and observes the close event. The pager adapter, the indicator adapter and the
 * selection handlers all index into tabs, so it must be filled before initViewPager runs. Values
 * on the rx processors move the pager and relabel the last tab. A city picked on the city list
 * page is stored in the view model and posted again on the bus.
 */
package com.bralanix.bookhotdesk.desklist

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.bookhotdesk.R
import com.bralanix.bookhotdesk.databinding.ActivityHotDeskListBinding
import com.bralanix.bookhotdesk.desklist.fragment.HotDeskListFragment
import com.bralanix.serviceapi.bean.TabModel
import com.bralanix.widgets.magicindicator.ViewPagerHelper
import com.bralanix.widgets.magicindicator.buildins.UIUtil
import com.bralanix.widgets.magicindicator.buildins.commonnavigator.CommonNavigator
import com.bralanix.widgets.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.bralanix.widgets.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.bralanix.widgets.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.bralanix.widgets.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.bralanix.widgets.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.bralanix.widgets.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import java.util.Calendar

@Route(path = "/hotdesk/list")
class HotDeskListActivity : BaseDataBindingActivity<ActivityHotDeskListBinding, HotDeskListViewModel>() {

    /**
     * Created on the first getRxViewModel call, so both subscriptions in initTabs use this one
     * instance.
     */
    private val rxViewModelLazy = lazy { createViewModel(this, RxViewModel::class.java) }

    /**
     * Filled once in initTabs with two or three entries, depending on the hour; pager and
     * indicator positions map straight to its indices.
     */
    var tabs: ArrayList<TabModel>? = null

    override val layoutId = R.layout.activity_hot_desk_list

    private var navigator: CommonNavigator? = null


    override fun initView() {
        binding.viewModel = viewModel
    }

    override fun onResume() {
        super.onResume()

        val params = hashMapOf("screen_name" to "reserve_desk",
                "feature" to "book_desks",
                "object" to "reserve_desk")
        AnalyticsUtil.logScreenEvent("screen_view", params)
    }

    /**
     * The order matters: tabs must exist before initViewPager sizes the pager and adapters, and
     * selectTimeBasedTab needs the adapter in place before it can move to page 1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTabs()
        initViewPager()
        selectTimeBasedTab()
        observeCityEvent()
    }

    private fun initTabs() {

        viewModel.loadLocationInfo(intent?.extras)

        tabs = arrayListOf()
        // From hour 0 to 17 the today tab is included; from 18:00 on it is dropped, so at 19:00
        // the tabs are tomorrow (index 0) and pick a date (index 1).
        val currentHour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        if (currentHour in 0..17) {
            tabs?.add(createTab(R.string.bookhd_today, HotDeskListFragment.newInstance("today")))
        }
        tabs?.add(createTab(R.string.bookhd_tomorrow, HotDeskListFragment.newInstance("tomorrow")))
        tabs?.add(createTab(R.string.bookhd_pick_a_date, HotDeskListFragment.newInstance("date")))

        // The values today and tomorrow move the pager without animation and reset the last tab's
        // label; any other value becomes that label, such as a chosen date.
        getRxViewModel().getProcessor("rxReservationType").subscribe { tabIndex ->
            if (tabIndex == "today") {
                binding.viewPager.setCurrentItem(0, false)
                updateTitle(getString(R.string.bookhd_pick_a_date))
            } else if (tabIndex == "tomorrow") {
                // The tomorrow tab is at index 0 or 1, depending on whether today exists, so it is
                // looked up; the fallback 1 applies only when tabs is null.
                binding.viewPager.setCurrentItem(tabs?.indexOfFirst { it.txtId == R.string.bookhd_tomorrow } ?: 1, false)
                updateTitle(getString(R.string.bookhd_pick_a_date))

            } else {
                updateTitle(tabIndex as String)
            }
        }

        // A city change scrolls back to the first tab with animation and restores the default date
        // tab label.
        getRxViewModel().getProcessor("rxReservationCity").subscribe {
            binding.viewPager.setCurrentItem(0, true)
            updateTitle(getString(R.string.bookhd_pick_a_date))
        }
    }

    private fun initViewPager() {
        // A limit equal to the tab count keeps every fragment alive, so switching tabs does not
        // recreate them.
        binding.viewPager.offscreenPageLimit = tabs?.size ?: 0
        initMagicIndicator()

        val fragmentAdapter = MyFragmentPageAdapter(supportFragmentManager)
        binding.viewPager.adapter = fragmentAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // DO NOTHING
            }

            // Swipes and programmatic page changes both reach onTabSelected here.
            override fun onPageSelected(position: Int) {
                onTabSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // DO NOTHING
            }
        })
    }

    /**
     * Subscribe to the close event and navigate to the city
     * selection page
     */
    private fun observeCityEvent() {
        // Each close event opens the city list with request code 1, and onActivityResult handles
        // the result.
        viewModel.getCloseEvent().observe(activity, Observer {
            val bundle = Bundle()
            bundle.putBoolean("fromGuest", true)
            Navigator.navigate(activity, "/city/list", bundle, requestCode = 1)
        })
    }

    private fun initMagicIndicator() {
        navigator = CommonNavigator(this)
        navigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.setNormalColor(resources.getColor(R.color.bookhd_tab_color))
                titleView.setSelectedColor(resources.getColor(R.color.bookhd_tab_color))
                titleView.textSize = 18f
                titleView.text = tabs?.get(index)?.let { getString(it.txtId) } ?: ""
                // Tapping the already selected tab fires no page change, so onTabSelected is
                // called directly; this lets repeated taps on pick a date post the click event
                // each time.
                titleView.setOnClickListener {
                    if (index == binding.viewPager.currentItem) {
                        onTabSelected(index)
                    }
                    binding.viewPager.setCurrentItem(index, true)
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = SizeUtils.dp2px(28f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(2f).toFloat()
                indicator.setColors(resources.getColor(R.color.bookhd_tab_color))
                return indicator
            }

        }

        binding.magicIndicator.setNavigator(navigator)

        // A zero-width divider leaves no gap between the title views.
        navigator?.titleContainer?.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(activity, 0.0)
            }
        }

        // The binding keeps the indicator line in step with pager scrolls and selections.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    /**
     * Relabels the last title view, which is the pick a date tab: index 1 when there are two tabs
     * and index 2 when there are three. Any other count, or a null navigator, leaves every title
     * unchanged.
     */
    private fun updateTitle(title: String) {
        val childCount = navigator?.titleContainer?.childCount
        var target: IPagerTitleView? = null
        when (childCount) {
            2 -> target = navigator?.titleContainer?.getChildAt(1) as IPagerTitleView?
            3 -> target = navigator?.titleContainer?.getChildAt(2) as IPagerTitleView?
            else -> {

            }
        }
        val tv = target as SimplePagerTitleView?
        tv?.run {
            this.text = title
        }
    }

    /**
     * 2:00 PM - 5:59 PM selecting Book for tomorrow should be
     * selected for users
     */
    private fun selectTimeBasedTab() {
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        // From 14 to 17 the tabs are today, tomorrow and pick a date, so index 1 is tomorrow; from
        // 18 on today is absent and page 0 already shows tomorrow.
        if (hour in 14..17) {
            binding.viewPager.currentItem = 1
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results for request code 1 that carry data are handled: the shown city name is
        // updated and the city code is posted under the rxReservationCity key.
        if (data != null && requestCode == 1) {
            viewModel.cityNameLiveData.setValue(data.getStringExtra("countryName"))
            val cityCode = data.getStringExtra("countryCode")
            RxBus.getInstance().post("rxReservationCity", cityCode)
        }

    }

    private fun getRxViewModel() = rxViewModelLazy.value

    /**
     * The constructor already receives both values, and they are assigned again on the new
     * instance.
     */
    private fun createTab(txtId: Int, fragment: Fragment): TabModel {
        return TabModel(txtId, fragment).also {
            it.txtId = txtId
            it.fragment = fragment
        }
    }

    inner class MyFragmentPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // Positions match the indicator order because both read the same tabs list.
            return tabs?.get(position)?.fragment!!
        }

        override fun getCount(): Int {
            return tabs?.size!!
        }
    }

    /**
     * Only the pick a date tab posts rxBtClick, with an empty payload; the other tabs do nothing
     * here.
     */
    fun onTabSelected(index: Int) {
        if (tabs?.get(index)?.txtId == R.string.bookhd_pick_a_date) {
            RxBus.getInstance().post("rxBtClick", "")
        }
    }
}
