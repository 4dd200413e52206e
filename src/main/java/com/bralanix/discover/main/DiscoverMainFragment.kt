/*
 * Hosts the discover tabs and their ViewPager, driven by DiscoverMainViewModel. The pages and
 * titles LiveData rebuild the adapter and tab texts. An Rx message can switch the current page.
 * Tab clicks are logged to analytics by position. Pages are refreshed after events are bound and
 * again each time the fragment becomes visible.
 */
package com.bralanix.discover.main

import android.os.Bundle
import android.util.SparseArray
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseDataBindingFragment
import com.bralanix.appkit.base.BaseViewPager1FragmentPagerAdapterV2
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.appkit.utils.AnalyticsUtil
import com.peldevio.hubapp.R
import com.bralanix.discover.databinding.FragmentDiscoverMainBinding

@Route(path = "/discover/main")
class DiscoverMainFragment : BaseDataBindingFragment<FragmentDiscoverMainBinding, DiscoverMainViewModel>() {
    /**
     * Maps tab position to the analytics object name. Each order matches the page order the view
     * model builds by default for that access level.
     */
    private val objectNames = SparseArray<String>()
    /**
     * Created on first access and scoped to this fragment, then cached in the backing field.
     */
    private var rxViewModel: RxViewModel? = null
        get() {
            if (null == field) {
                field = ViewModelProviders.of(this).get(
                        RxViewModel::class.java)
            }
            return field
        }

    /**
     * Runs once at construction, so the access level is read only when the fragment is created.
     */
    init {
        if (ActiveUserManager.hasFullTimeAccess()) {
            objectNames.put(0, "bulletin_board")
            objectNames.put(1, "community")
            objectNames.put(2, "event")
            objectNames.put(3, "vr_space")
        } else {
            objectNames.put(0, "vr_space")
            objectNames.put(1, "bulletin_board")
            objectNames.put(2, "community")
            objectNames.put(3, "event")
        }
    }

    private fun trackTab(i: Int) {
        val params = HashMap<String, String>()
        val objectName: String = objectNames[i]
        params["object"] = objectName
        params["screen_name"] = "discover"
        params["feature"] = "discover"
        AnalyticsUtil.logTrackEvent("click", params)
    }

    private fun observeViewModels() {
        // The first emission creates the adapter. Later emissions swap the fragment list and jump
        // back to page 0.
        viewModel.pages.observe(viewLifecycleOwner, { fragments ->
            val pagesAdapter = binding.discoverVpMain.adapter
            if (pagesAdapter == null) {
                binding.discoverVpMain.adapter = BaseViewPager1FragmentPagerAdapterV2(childFragmentManager, fragments)
            } else {
                (binding.discoverVpMain.adapter as BaseViewPager1FragmentPagerAdapterV2).setFragments(fragments)
                binding.discoverVpMain.currentItem = 0
            }
            // Keeps every page alive off screen: 4 pages give a limit of 3.
            binding.discoverVpMain.offscreenPageLimit = fragments.size - 1
            // Reuses tabs by position and adds a tab for each title beyond the current count. It
            // runs after the adapter is set, so these titles replace any page titles the TabLayout
            // picked up.
            var i = 0
            for (title in viewModel.titles.value.orEmpty()) {
                var tabAt = binding.discoverTabMain.getTabAt(i)
                if (tabAt == null) {
                    binding.discoverTabMain.addTab(binding.discoverTabMain.newTab().setText(title))
                } else {
                    tabAt.setText(title)
                }
                i++
            }
        })
        // Switches page only when the message is rx_switch_data and names a different index than
        // the current one.
        rxViewModel!!.getCategoryProcessor("rx_switch_discover_tap").subscribe { message: RxMessage ->
           if (message.what == "rx_switch_data") {
               if (binding.discoverVpMain.currentItem != message.arg1Int) {
                   binding.discoverVpMain.currentItem = message.arg1Int
               }
           }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_discover_main
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Only a fresh start, with no saved state, is marked as a cold boot. The view model clears
        // the flag once it builds a board or community fragment.
        if (savedInstanceState == null) {
            viewModel.coldBoot.setValue(true)
        }
        super.onActivityCreated(savedInstanceState)
    }

    override fun initView() {
        binding.viewModel = viewModel
    }

    override fun bindViewModelEvents() {
        super.bindViewModelEvents()
        // Starts loading pages before the listeners and observers below are attached.
        viewModel.refreshPages()
        binding.discoverTabMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A null tab is logged as position 0.
            public override fun onTabSelected(tab: TabLayout.Tab?) {
                trackTab(tab?.position ?: 0)
            }

            public override fun onTabReselected(tab: TabLayout.Tab?) {
                trackTab(tab?.position ?: 0)
            }

            public override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
        // Links the tabs to the pager, so tapping a tab changes the page.
        binding.discoverTabMain.setupWithViewPager(binding.discoverVpMain)
        observeViewModels()
    }

    /**
     * Each time the fragment becomes visible, pages are fetched again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            viewModel.refreshPages()
        }
    }
}
