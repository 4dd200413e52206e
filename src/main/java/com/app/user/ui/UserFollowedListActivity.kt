/*
 * Shows followed users in a view pager driven by a tab list, with a line indicator above it.
 * initViews calls initData first, so the list exists before anything reads it. It then sizes the
 * pager's offscreen limit from the list, builds the navigator, and attaches the pager adapter. The
 * navigator adapter and the pager adapter both read the same list through getTabs.
 * ViewPagerHelper.bind keeps the indicator and the pager in step.
 */
package com.app.user.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.user.R
import com.app.user.databinding.ActivityUserFollowedListBinding
import com.app.user.model.TabModel
import com.app.user.ui.fragment.FollowedListFragment
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.widgets.magicindicator.ViewPagerHelper
import com.bralanix.widgets.magicindicator.buildins.UIUtil
import com.bralanix.widgets.magicindicator.buildins.commonnavigator.CommonNavigator
import com.bralanix.widgets.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.bralanix.widgets.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.bralanix.widgets.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.bralanix.widgets.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.bralanix.widgets.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@Route(path = "/user/followlists")
class UserFollowedListActivity : BaseActivity<ActivityUserFollowedListBinding>() {

    /**
     * Stays null until initData fills it. Both adapters force-unwrap it, so initViews runs initData
     * first.
     */
    private var list: ArrayList<TabModel>? = null

    private val layoutRes: Int = R.layout.activity_user_followed_list

    override val layoutId: Int
        get() = layoutRes

    override fun initData() {
        // The null check keeps a second call from building another list and a second fragment
        // instance.
        if (list != null) return
        val tabList = ArrayList<TabModel>()
        list = tabList
        tabList.add(createTab(R.string.followed_tab_title, FollowedListFragment.newInstance("M2M")))
    }

    override fun initViews() {
        initData()
        // With the single tab built in initData this is 1. A null list would give 0.
        binding.viewPager.offscreenPageLimit = (list?.size ?: 0)
        initNavigator()
        val fragmentManager = supportFragmentManager
        val myFragmentPagerAdapter = MyFragmentPageAdapter(fragmentManager)
        binding.viewPager.adapter = myFragmentPagerAdapter
        binding.toolBar.setLeftOnClickListener { closeActivity() }
    }


    private fun initNavigator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Null-safe here, giving 0 tabs, whereas the pager adapter below throws on a null
                // list.
                return getTabs()?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                // Normal and selected colors are the same, so switching tabs shows no color
                // change.
                colorTransitionPagerTitleView.normalColor = resources.getColor(R.color.tab_text_color)
                colorTransitionPagerTitleView.selectedColor = resources.getColor(R.color.tab_text_color)
                colorTransitionPagerTitleView.textSize = 18f
                // Throws a NullPointerException if the tab at this index is missing or has no
                // txtId.
                colorTransitionPagerTitleView.setText(getTabs()?.get(index)?.txtId!!)
                colorTransitionPagerTitleView.setOnClickListener {
                    // Tapping a title scrolls the pager to that page with smooth animation.
                    binding.viewPager.setCurrentItem(index, true)
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // The line's width follows the title's content rather than the whole tab.
                linePagerIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                linePagerIndicator.setColors(resources.getColor(R.color.tab_text_color))
                return linePagerIndicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        commonNavigator.titleContainer.dividerDrawable =
            object : ColorDrawable() {
                override fun getIntrinsicWidth(): Int {
                    return UIUtil.dip2px(this@UserFollowedListActivity, 0.0)
                }
            }
        // Forwards the pager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    fun getTabs(): ArrayList<TabModel>? {
        return list
    }

    /**
     * Wraps a title string resource and its fragment in a TabModel.
     */
    fun createTab(txtId: Int, fragment: Fragment): TabModel {
        val tab = TabModel(txtId, fragment)
        tab.txtId = txtId
        tab.fragment = fragment
        return tab
    }


    inner class MyFragmentPageAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return getTabs()?.size!!
        }

        override fun getItem(position: Int): Fragment {
            // Returns the same fragment instance stored in the tab. FragmentPagerAdapter calls
            // this only when it holds no fragment for the position.
            return getTabs()?.get(position)?.fragment!!
        }
    }
}
