/*
 * Shows the community screen as a locked ViewPager of feed list fragments, each built from the
 * "/feed/list" route with a "type" argument, under a tab strip whose titles come from each
 * TabModel's string resource. initViewPager builds the tab list from the user's full-time access,
 * then wires the tabs, the adapter and a page-selection analytics listener. onResume calls
 * initViewPager only on the first resume or when access has changed since the remembered roleType.
 * Each rebuild creates a new adapter generation, so its item ids differ from the previous pager's.
 * The view model's login and post events are observed to show a dialog or navigate, and each logs
 * a click.
 */
package com.bralanix.community.main

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseDataBindingFragment
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.community.R
import com.bralanix.community.databinding.FragmentCommunityMainBinding
import com.bralanix.community.databinding.LayoutCommunityTabBinding
import com.bralanix.serviceapi.bean.TabModel

@Route(path = "/community/main")
class CommunityMainFragment :
    BaseDataBindingFragment<FragmentCommunityMainBinding, CommunityMainViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_community_main

    /**
     * 当前登录用户的角色，用于角色变更时的视图刷新
     *
     */
    private var roleType = RoleType.UNDEFINED

    /**
     * Incremented by each new MyFragmentPageAdapter; it starts at 0, so the first adapter has
     * generation 1.
     */
    private var pagerGeneration = 0

    /**
     * Kept so the next initViewPager can remove the listener it added before it attaches a new
     * one.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    private fun buildFragment(path: String): Fragment {
        // Throws if the route does not yield a Fragment, for example when navigation returns null.
        return (ARouter.getInstance().build(path).navigation()) as Fragment
    }

    /**
     * 一个工具方法， 用于实例化TabModel对象
     *
     */
    private fun createTabModel(stringId: Int, fragment: Fragment): TabModel {
        return TabModel(stringId, fragment).also {
            it.txtId = stringId
            it.fragment = fragment
        }
    }

    /**
     * 初始化TabLayout，设置与ViewPager的关联
     *
     * @param fragmentList 包含tab的基本信息的List
     *
     */
    private fun setupTabLayout(fragmentList: MutableList<TabModel>) {
        binding.communityTabLayout.setupWithViewPager(
            binding.feedViewPager
        )
        // Adds one empty tab per list entry; setupTabItems later gives each tab its custom title
        // view.
        val tabCount = fragmentList.size
        repeat(tabCount) {
            val tab = binding.communityTabLayout.newTab()
            binding.communityTabLayout.addTab(tab)
        }
    }

    private  fun trackClick(feature : String , objectName : String ){
        val eventInfo = hashMapOf<String, String>().apply {
            put("feature", feature)
            put("object", objectName)
            put("screen_name", "community")
        }
        AnalyticsUtil.logTrackEvent("click", eventInfo)
    }

    private fun setupTabItems(fragmentList: MutableList<TabModel>){
        // Iterates the tab layout's own count and indexes fragmentList by tab position, so there
        // must be no more tabs than list entries.
        val tabCount = binding.communityTabLayout.tabCount
        repeat(tabCount) {
            binding.communityTabLayout.getTabAt(it)?.let { tab ->
                val bind = LayoutCommunityTabBinding.inflate(
                    LayoutInflater.from(
                        activity
                    )
                )
                tab.customView = bind.root
                bind.communityTvTitle.text = resources.getString(fragmentList[it].txtId)
            }
        }
    }

    /**
     * 初始化Viewpager，设置Adapter ， 添加多个Tab页面
     *
     */
    private fun initViewPager() {
        // Detaches the old adapter before the new tab list is built.
        binding.feedViewPager.adapter = null
        val fragmentList = mutableListOf<TabModel>()
        // With full-time access the list is my building, my city, all posts; without it the list
        // holds only all posts, so tab positions depend on access.
        if (ActiveUserManager.hasFullTimeAccess()) {
            val feedFragment = buildFragment("/feed/list").also {
                it.arguments = Bundle().apply {
                    putString("type", "COMMUNITY")
                }
            }
            fragmentList += createTabModel(R.string.community_my_building, feedFragment)

            val cityFeedFragment = buildFragment("/feed/list").also {
                it.arguments = Bundle().apply {
                    putString("type", "CITY")
                }
            }
            fragmentList += createTabModel(R.string.community_my_city, cityFeedFragment)
        }

        val allFeedFragment = buildFragment("/feed/list").also {
            it.arguments = Bundle().apply {
                putString("type", "all")
            }
        }
        fragmentList += createTabModel(R.string.community_all_posts, allFeedFragment)
        binding.feedViewPager.apply {
            setLocked(true)
            // Keeps every other page alive: 3 tabs give a limit of 2, and a single tab gives 0.
            offscreenPageLimit = fragmentList.size - 1
        }
        setupTabLayout(fragmentList)
        val adapter = MyFragmentPageAdapter(childFragmentManager, fragmentList)
        binding.feedViewPager.adapter = adapter
        // Without this removal, each rebuild would add another listener still holding an older
        // fragmentList, logging duplicate events and indexing the wrong list.
        pageChangeListener?.let { binding.feedViewPager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                val eventInfo = hashMapOf<String, String>().apply {
                    put("feature", "posts")
                    put(
                        "object", when (fragmentList[position].txtId) {
                            R.string.community_my_building ->    "my_building"
                            R.string.community_my_city ->    "my_city"
                            R.string.community_all_posts ->    "all_posts"
                            else ->    ""
                        }
                    )
                    put("screen_name", "community")
                }
                AnalyticsUtil.logTrackEvent("click",eventInfo)
            }
        }.also { binding.feedViewPager.addOnPageChangeListener(it) }

        setupTabItems(fragmentList)
    }

    /**
     * 初始化UI
     */
    override fun initView() {
        binding.viewModel = viewModel
    }

    /**
     * 初始化ViewModel，并设置订阅事件
     */
    override fun bindViewModelEvents() {
        super.bindViewModelEvents()
        // A missing arguments bundle or key counts as false, which hides the post action even
        // though the view model starts it visible.
        val isShowPostActionOnly = arguments?.getBoolean("showPostAction") ?: false
        val isMobileBound = ActiveUserManager.hasMobile()
        viewModel.updateState(isShowPostActionOnly, isMobileBound)

        // 订阅RequireLoginEvent，一般遇到发帖时执行
        viewModel.requireLoginEvent.observe(this) {
            // The dialog is shown and the click logged only when getContentIfNotHandled returns
            // content.
            it?.getContentIfNotHandled()?.let {
                (RouterPath.getLoginService())?.showNoneFulltimeMemberDialog(view)
                trackClick("posts" , "new_post_button")
            }
        }

        // 订阅NavigatePostEvent，导航至发帖页面
        viewModel.navigatePostEvent.observe(this) {
            // The post event is ignored while the fragment has no context.
            context?.let { ctx ->
                it?.getContentIfNotHandled()?.let {
                    Navigator.navigate(ctx, "/feed/post")
                    trackClick("posts" , "new_post_button")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on each resume so handleNewPostClick sees the current mobile binding.
        viewModel.updateMobileBound(ActiveUserManager.hasMobile())
        val isFullTime = ActiveUserManager.hasFullTimeAccess()

        // Rebuilds only on the first resume or a role change. For example, GUEST with access now
        // true calls initViewPager and becomes MEMBER, while MEMBER with access still true does
        // nothing.
        roleType = when (roleType) {
            RoleType.MEMBER -> {
                if (isFullTime) {
                    RoleType.MEMBER
                } else {
                    initViewPager()
                    RoleType.GUEST
                }
            }
            RoleType.GUEST -> {
                if (isFullTime) {
                    initViewPager()
                    RoleType.MEMBER
                } else {
                    RoleType.GUEST
                }
            }
            RoleType.UNDEFINED -> {
                initViewPager()
                if (isFullTime) {
                    RoleType.MEMBER
                } else {
                    RoleType.GUEST
                }
            }
        }
    }

    inner class MyFragmentPageAdapter(fm: FragmentManager, private var tabList: MutableList<TabModel>) :
        FragmentPagerAdapter(fm) {
        /**
         * Fixed per adapter; each construction bumps the fragment's counter.
         */
        private val generation = ++pagerGeneration

        override fun getItemId(position: Int): Long {
            // Puts the generation in the upper 32 bits and the position in the lower bits, so
            // generation 2, position 1 gives 8589934593. FragmentPagerAdapter tags the fragments
            // it adds by this id, so a rebuilt adapter does not reuse fragments the previous
            // generation added to childFragmentManager.
            return (generation.toLong() shl 32) or position.toLong()
        }

        override fun getCount(): Int {
            return tabList.size
        }

        override fun getItem(position: Int): Fragment {
            // createTabModel always sets fragment, so lists built by initViewPager are non-null
            // here; a null fragment would throw.
            return tabList[position].fragment!!
        }
    }
}
