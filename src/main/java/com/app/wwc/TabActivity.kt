/*
 * Hosts the app's main tab screen, where a locked ViewPager and a TabLayout are both driven by the
 * shared `tabModels` list. `setupTabs` rebuilds that list from the user's access level and the
 * persisted door-icon flag, installs `MyPagerAdapter`, and gives each tab a custom view whose tag
 * is its index. Taps on the two action tabs (unlock and tour booking) run an action instead of
 * paging. Rx processors and view-model LiveData feed the message dot, tab rebuilds on a user-type
 * switch, a jump to Discover, company dialogs and a survey-reminder banner whose close count
 * persists in WWKV. A JPush alias is registered once through a WeakHandler message, with a delayed
 * retry on one result code.
 */
package com.app.wwc

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.TagAliasCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.wwc.bean.SystemMessageInfo
import com.app.wwc.databinding.ActivityTabBinding
import com.app.wwc.model.TabModel
import com.app.wwc.model.TabType
import com.app.wwc.viewmodel.MainTabViewModel
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.github.jdsjlzx.util.WeakHandler
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.peldevio.hubapp.R
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.AppKitConst
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.ext.getExtraOrDefault
import com.bralanix.appkit.ext.setVisible
import com.bralanix.appkit.gps.GpsLiveData
import com.bralanix.appkit.model.UserCompany
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.navigateActivity
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.BusinessFlowActivityStackManager
import com.bralanix.appkit.utils.sendWhatMessage
import com.bralanix.appkit.utils.DiscoverTabTitleUtils
import com.bralanix.appkit.widget.OnSwitchCompanyDialogConfirmListener
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.foundation.WWKV
import com.bralanix.homepage.utils.HomePageTrackEventUtils
import com.bralanix.homepage.utils.TrackType
import com.bralanix.serviceapi.bean.RxProxyModel
import com.bralanix.serviceapi.bean.SurveyRemindersBean
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.cache.Cache
import com.bralanix.setting.compaylist.dialog.UserRemovedCompanyDialogFragment
import com.bralanix.setting.compaylist.dialog.UserSwitchCompanyDialogFragment
import com.ww.tars.core.util.startPlaygroundFromActivity

/**
 * Main Tab Bar
 */
@Route(path = "/main/tab")
class TabActivity : BaseActivity<ActivityTabBinding>() {
    /**
     * Set in initData from ActiveUserManager and refreshed in fetchUserData's callback; its fields
     * feed the analytics profile and its uuid feeds feature gating.
     */
    private var currentUser: UserBean? = null
    private var switchCompanyDialog: UserSwitchCompanyDialogFragment? = null
    private var removedCompanyDialog: UserRemovedCompanyDialogFragment? = null
    /**
     * Holds the index of the tab being left, so trackTabClick can report it as previous_tab.
     * TabLayout dispatches onTabUnselected for the old tab before onTabSelected for the new one,
     * and that callback writes this field.
     */
    private var currentTabIndex = 0
    /**
     * Captured when the activity is constructed and changed only by onUserSwitchMessage. It
     * chooses between opening the door and booking a tour in openDoorOrBookTour.
     */
    private var isMember = ActiveUserManager.hasFullTimeAccess()
    /**
     * Persisted flag that decides whether full-time users get the unlock tab.
     * updateDoorTabOnDemand keeps this field and the WWKV value in step; when the key is absent it
     * defaults to false.
     */
    private var showDoorOpenIcon: Boolean = WWKV.get("isShowDoorOpenIcon", false) ?: false
    /**
     * Lazy, so the activity-scoped ViewModel is created on first use, whether that is the
     * app-status listener or initData.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(MainTabViewModel::class.java)
    }
    /**
     * Order matters: an entry's index is its ViewPager page, its TabLayout position and its tab
     * tag. buildTabModels clears and refills the list on every setupTabs call.
     */
    private val tabModels: ArrayList<TabModel> = arrayListOf()

    fun initListener() = Unit

    override val layoutId: Int
        get() = R.layout.activity_tab

    /**
     * The order matters for fetchUserData: it requests user info only when tabModels already holds
     * a ME tab, and it does nothing while the list is empty.
     */
    override fun initData() {
        currentUser = ActiveUserManager.getUser()
        if (currentUser != null) {
            // Any null user field is sent to the analytics profile as an empty string, so each of
            // the four keys is always present.
            AnalyticsUtil.signInProfile(currentUser?.id ?: "", HashMap<String, String>().apply {
                this["nick_name"] = currentUser!!.nickName ?: ""
                this["email"] = currentUser!!.email ?: ""
                this["user_mobile"] = currentUser!!.mobile ?: ""
                this["user_id"] = currentUser!!.id ?: ""
            })
        }
        registerJPushAlias()
        Cache.refresh()
        viewModel.syncActiveUserFlags()
        viewModel.initFeatureGating(currentUser?.uuid)
        fetchUserData()
        // Every item on "rx_message" goes to onRxMessage, which only reacts to RxProxyModel
        // payloads and drives the message-tab dot.
        rxViewModel.getProcessor("rx_message").subscribe {
            onRxMessage(it)
        }
        // User-type switches may rebuild the tabs, because the Home route and the door tab both
        // depend on membership.
        rxViewModel.getCategoryProcessor("rx_switch_user_type")
            .subscribe { onUserSwitchMessage(it) }

        // Requests from other screens to jump to Discover come through this category.
        rxViewModel.getCategoryProcessor("rx_switch_main_tap")
            .subscribe { onSwitchToDiscoverMessage(it) }

        // Each companies emission picks a dialog by list size: one entry opens the removed-company
        // dialog, more than one opens the switch dialog, and an empty list does nothing.
        viewModel.companies.observe(this, {
            onCompaniesLoaded(it)
        })
        // Reminder changes decide whether the survey banner above the tab bar is shown.
        viewModel.surveyReminders.observe(this, {
            onSurveyReminderChanged(it)
        })
    }

    /**
     * Must be assigned before onDestroy runs, which onCreate ensures by setting it first.
     */
    private lateinit var appStatusChangedListener: Utils.OnAppStatusChangedListener

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the lateinit field is set by the time onDestroy passes
        // it to AppUtils.unregisterAppStatusChangedListener.
        appStatusChangedListener = object : Utils.OnAppStatusChangedListener {
            // Going to the background re-syncs the active user's flags, so they are current when
            // the app returns.
            override fun onBackground(activity: Activity?) {
                viewModel.syncActiveUserFlags()
            }

            // Returning to the foreground asks the door service again, which can add or remove the
            // unlock tab.
            override fun onForeground(activity: Activity?) {
                updateDoorTabOnDemand()
            }

        }
        AppUtils.registerAppStatusChangedListener(appStatusChangedListener)
        super.onCreate(savedInstanceState)
    }

    /**
     * Companies and the survey reminder are fetched on every resume, so either dialog or the
     * banner can reappear after another screen closes.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchCompanies()
        updateDoorTabOnDemand()
        // Clears whatever BusinessFlowActivityStackManager is tracking each time this screen comes
        // back to the front.
        BusinessFlowActivityStackManager.clearAll()
        viewModel.fetchNewestSurveyReminder()
    }

    /**
     * ensureTabsLoaded runs first so the pager has an adapter and pages before setCurrentItem. The
     * tabType values are raw pager positions, not TabType lookups, so the page reached depends on
     * which tabs buildTabModels produced.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        ensureTabsLoaded()
        intent?.extras?.let {
            // A missing tabType reads as -1 and matches no branch, so the current page stays. For
            // example, 12 shows page 0 and then opens the hot-desk order screen with the same
            // extras.
            when (it.getInt("tabType", -1)) {
                0 -> {
                    binding.viewPager.setCurrentItem(0, false)
                    navigateActivity("/bookroom/roomreserve/detail", intent.extras)
                }
                3 -> binding.viewPager.setCurrentItem(3, false)
                4 -> binding.viewPager.setCurrentItem(4, false)
                11 -> binding.viewPager.setCurrentItem(0, false)
                12 -> {
                    binding.viewPager.setCurrentItem(0, false)
                    navigateActivity("/hotdesk/order", intent.extras)
                }
            }
        }
    }

    /**
     * Only results for request code 17 with data are handled. Absent extras become empty strings
     * before being posted as "rx_switch_city".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && requestCode == 17) {
            val countryName = data.getExtraOrDefault("countryName", "")
            val cityUuid = data.getExtraOrDefault("key_city_uuid", "")
            RxBus.getInstance().postMessage("rx_switch_city", RxMessage("rx_switch_data", countryName, cityUuid))
        }
    }

    /**
     * Unregisters before super so the listener cannot call into a destroyed activity.
     */
    override fun onDestroy() {
        AppUtils.unregisterAppStatusChangedListener(appStatusChangedListener)
        super.onDestroy()
    }

    fun setCurrentTabIndex(tabIndex: Int) {
        currentTabIndex = tabIndex
    }

    /**
     * Returns the live list, not a copy; MyPagerAdapter reads it on every count and item request.
     */
    fun getTabModels(): ArrayList<TabModel> = tabModels

    /**
     * buildTabModels reads hasFullTimeAccess, so when no user is cached the tabs are built only in
     * the requestUserInfo callback. Until then the pager has no adapter.
     */
    override fun initViews() {
        GpsLiveData().observe(this, {
            onGpsUpdate(it)
        })
        if (ActiveUserManager.getUser() != null) {
            setupTabs()
            // The status bar is styled for page 0, the default start page.
            updateStatusBar(0)
        } else {
            RouterPath.getUserService().requestUserInfo {
                setupTabs()
                updateStatusBar(0)
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {

            }
        })

        // Tab tags come from setupTabs and equal the tab index; a null tag falls back to 0.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                val position = (tab.tag as Int?) ?: 0
                setCurrentTabIndex(position)
                trackTabClick(position)

            }

            // The pager is moved without animation. The survey banner is considered only on tab 0
            // and hidden on every other tab.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = (tab.tag as Int?) ?: 0
                binding.viewPager.setCurrentItem(position, false)
                trackTabClick(position)
                updateStatusBar(position)

                if (position != 0) {
                    hideSystemMessage()
                } else {
                    val surveyReminders = viewModel.surveyReminders.value
                    if (surveyReminders?.uuid.isNullOrEmpty()) {
                        hideSystemMessage()
                    } else {
                        // The banner reappears only if the stored reminder uuid matches the
                        // current one and has been closed fewer than 3 times. For example, a
                        // stored count of 2 shows it; after one more close the count is 3 and it
                        // stays hidden.
                        val systemMsgInfo = loadSystemMessageInfo()
                        if (systemMsgInfo.count < 3) {
                            if (systemMsgInfo.uuid == viewModel.surveyReminders.value?.uuid) {
                                showSystemMessage()
                            }
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setCurrentTabIndex((tab.tag as Int?) ?: 0)
            }
        })
    }

    /*********************************  private ****************************************/

    private fun setupTabs() {
        // Called again by updateDoorTabOnDemand and ensureTabsLoaded. Each call rebuilds the model
        // list and replaces the adapter, so tabs and pages stay aligned.
        buildTabModels()
        binding.viewPager.setLocked(true)
        binding.viewPager.adapter = MyPagerAdapter(supportFragmentManager)
        // setupWithViewPager creates one tab per adapter page, so tabCount equals tabModels.size
        // and every index in the loop has a model.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED)
        var startIndex = 0
        // Only a launching tabType of 3 changes the start page; any other value or no intent
        // starts on 0.
        if (intent?.getIntExtra("tabType", 0) == 3) startIndex = 3
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.apply {
                customView = createTabView(i)
                tag = i
                customView?.tag = i
                // The custom view takes the click itself. Fragment tabs are selected normally,
                // while action tabs run openDoorOrBookTour without selecting, so a tap does not
                // bring up their placeholder Fragment page.
                customView?.setOnClickListener {
                    val tabIndex = it.tag as Int
                    startIndex = tabIndex
                    val tab = binding.tabLayout.getTabAt(tabIndex)
                    if (!isNonFragmentTab(tabIndex)) {
                        tab?.select()
                    } else {
                        openDoorOrBookTour()
                    }
                }

                // Marks the start tab's view selected so its selector drawables show the selected
                // state before any tab event fires.
                if (i == startIndex)
                    this.customView?.isSelected = true
            }
        }
        // Keeps every page alive: with 5 tabs the limit is 4, so no fragment is destroyed when
        // switching.
        binding.viewPager.offscreenPageLimit = tabModels.size - 1
        binding.viewPager.setCurrentItem(startIndex)
    }

    /**
     * Indexes the list directly, so an index outside tabModels throws.
     */
    private fun isNonFragmentTab(index: Int): Boolean = tabModels[index].isNonFragmentTab

    /**
     * Logs a "click" event for the tab. add_properties is serialized to a JSON string, for example
     * {"previous_tab":"home_tab"}, plus "is_red" for the message tab.
     */
    private fun trackTabClick(index: Int) {
        val properties = HashMap<String, String>().apply {
            this["object"] = getTabTrackName(index)
            this["screen_name"] = "navigation_bar"
        }
        val addProperty: MutableMap<String, String> = HashMap()
        addProperty["previous_tab"] = getTabTrackName(currentTabIndex)
        if (getTabTypeValue(index) == TabType.MESSAGE.value) {
            val imgDot: ImageView? =
                binding.tabLayout.getTabAt(index)?.customView?.findViewById(R.id.iv_dot)
            // is_red is "Y" only when the dot view exists and isShown is true, which also requires
            // its parents to be visible.
            addProperty["is_red"] = if (null != imgDot && imgDot.isShown) {
                "Y"
            } else {
                "N"
            }
            properties["feature"] = "notifications"
        }
        properties["add_properties"] = GsonUtil.getGson().toJsonTree(addProperty).toString()
        AnalyticsUtil.logTrackEvent("click", properties)
    }

    /**
     * isMember, not a fresh access check, picks the branch. Members unlock a door through the door
     * service; others open the reservation mini app.
     */
    private fun openDoorOrBookTour() {
        if (isMember) {
            HomePageTrackEventUtils.trackEvent(TrackType.DOOR_UNLOCK_NEW)
            val gpsLiveData = GpsLiveData()
            gpsLiveData.observe(this, {
                onGpsUpdateFromDoor(it)
            })
            RouterPath.getDoorService().openDoorType(this)
        } else {
            this.startPlaygroundFromActivity("miniapp-reservation-book", null, null, false)
            HomePageTrackEventUtils.trackEvent(TrackType.BOOK_TOUR_NEW)
        }
    }

    private fun onGpsUpdateFromDoor(gps: Any?) {
    }

    /**
     * Builds the tabs in the order Home, Discover, the optional action tab, Message, Me. That
     * gives 5 tabs for members with the door flag, 4 for members without it, and always 5 for
     * non-members.
     */
    private fun buildTabModels() {
        if (tabModels.isNotEmpty()) {
            tabModels.clear()
        }
        //Home page
        if (ActiveUserManager.hasFullTimeAccess()) {
            // Full-time users get the member home route; everyone else gets the nonmember route
            // under the same title and icon.
            tabModels.add(
                TabModel(
                    R.string.homepage_home,
                    R.drawable.tab_hompage_selector,
                    Navigator.getFragment("/homepage/main"),
                    TabType.HOME.value
                )
            )
        } else {
            tabModels.add(
                TabModel(
                    R.string.homepage_home,
                    R.drawable.tab_hompage_selector,
                    Navigator.getFragment("/homepage/main/nonmember"),
                    TabType.HOME.value
                )
            )
        }

        //Discovery fragment
        tabModels.add(
            TabModel(
                R.string.main_tabbar_item_discover,
                R.drawable.tab_discover_selector,
                Navigator.getFragment("/discover/main"),
                TabType.DISCOVER.value
            )
        )

        //Door tab fragment : open the door // book a tour
        if (ActiveUserManager.hasFullTimeAccess()) {
            if (showDoorOpenIcon) {
                // The unlock tab carries a blank Fragment and the non-fragment flag; its tap runs
                // the door action instead.
                tabModels.add(
                    TabModel(
                        R.string.homepage_unlock,
                        R.drawable.ic_tab_open_door,
                        Fragment(),
                        TabType.UNLOCK.value,
                        true
                    )
                )
            }
        } else {
            // Non-members always get the tour-booking action tab, whatever showDoorOpenIcon holds.
            tabModels.add(
                TabModel(
                    R.string.homepage_upgrade,
                    R.drawable.ic_tab_visit_reservation,
                    Fragment(),
                    TabType.TOUR_BOOKING.value,
                    true
                )
            )
        }

        //Message fragment
        tabModels.add(
            TabModel(
                R.string.message_notification,
                R.drawable.tab_message_selector,
                Navigator.getFragment("/message/main"),
                TabType.MESSAGE.value
            )
        )

        //Me fragment
        tabModels.add(
            TabModel(
                R.string.main_tabbar_item_me,
                R.drawable.tab_me_selector,
                Navigator.getFragment("/me/main"),
                TabType.ME.value
            )
        )
    }

    /**
     * Returns null for an out-of-range index instead of throwing, so tracking never fails on a bad
     * index.
     */
    private fun getTabTypeValue(index: Int): String? {
        return tabModels.getOrNull(index)?.tabType
    }

    /**
     * The unlock and tour tabs, like any unknown type, map to an empty tracking name.
     */
    private fun getTabTrackName(index: Int): String {
        return when (getTabTypeValue(index)) {
            TabType.HOME.value -> {
                "home_tab"
            }
            TabType.DISCOVER.value -> {
                "discover_tab_btn"
            }
            TabType.MESSAGE.value -> {
                "notifications_tab_btn"
            }
            TabType.ME.value -> {
                "me_tab_btn"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Action tabs inflate a separate layout. The iv_dot lookups in trackTabClick and
     * updateMessageDot go through whatever layout the tab received.
     */
    private fun createTabView(index: Int): View {
        val tabModel = tabModels[index]
        val tabView = if (isNonFragmentTab(index)) {// 有可能是新开fragment或者功能
            LayoutInflater.from(this).inflate(R.layout.adapter_tab_non_fragment, null)
        } else {
            LayoutInflater.from(this).inflate(R.layout.adapter_tab, null)
        }

        val tvName: TextView = tabView.findViewById(R.id.tv_tab_name)
        val tabIcon: ImageView = tabView.findViewById(R.id.tab_icon)
        val txtId = tabModel.txtId
        val imgId = tabModel.imgId
        // A text id of 0 leaves the label empty rather than calling setText with an invalid
        // resource.
        if (txtId == 0) tvName.text = "" else tvName.setText(txtId)
        setTabIcon(tabIcon, imgId)
        return tabView
    }

    /**
     * The icon may be a Drawable or a drawable resource id. Any other type yields null, leaving
     * the current background unchanged.
     */
    private fun setTabIcon(tabIcon: ImageView, imgId: Any) {
        val background =
            if (imgId is Drawable) {
                imgId
            } else {
                if (imgId is Int) {
                    ContextCompat.getDrawable(this, imgId)
                } else {
                    null
                }
            }
        background?.let {
            tabIcon.background = it
        }
    }

    /**
     * Returns the first index whose tabType matches, or -1 when the list is empty or has no such
     * tab.
     */
    private fun indexOfTabType(tabTypeName: String): Int {
        var res = -1
        for (i in tabModels.indices) {
            if (tabModels[i].tabType == tabTypeName) {
                res = i
                break
            }
        }
        return res
    }

    /**
     * Any other RxProxyModel type leaves num at 0 and hides the dot. For example,
     * "tabNotifyRefresh" with model 4 shows the dot, and model 0 hides it.
     */
    private fun onRxMessage(message: Any?) {
        if (message is RxProxyModel) {
            var num = 0
            if (message.type == "RxNotificationNum" || message.type == "tabNotifyRefresh") {
                // The model is cast to Int for these two types, so a non-Int payload throws here.
                num = message.model as Int
            }
            updateMessageDot(num)
        }
    }

    /**
     * Acts only when the membership flag actually changes. Once user info is refreshed, it forces
     * a tab rebuild and restyles the status bar for the current page.
     */
    private fun onUserSwitchMessage(message: RxMessage) {
        if (message.what == "rx_home_fragment_switch") {
            if (isMember != message.arg1Bool) {
                isMember = message.arg1Bool
                RouterPath.getUserService().requestUserInfo {
                    updateDoorTabOnDemand(true)
                    updateStatusBar(binding.viewPager.currentItem)
                }
            }
        }
    }

    /**
     * Does nothing when Discover is already showing. Otherwise it switches there and tells the
     * Discover screen which title index to select.
     */
    private fun onSwitchToDiscoverMessage(message: RxMessage) {
        if (message.what == "rx_home_fragment_switch_to_discover") {
            if (binding.viewPager.currentItem != findDiscoverTabIndex()) {
                binding.viewPager.setCurrentItem(findDiscoverTabIndex())
                updateStatusBar(binding.viewPager.currentItem)
                RxBus.getInstance().postMessage(
                    "rx_switch_discover_tap",
                    RxMessage(
                        "rx_switch_data",
                        DiscoverTabTitleUtils.indexOfVrPreviewTitle()
                    )
                )
            }
        }
    }

    /**
     * Falls back to 1 when no tab has the Discover title; if several match, the last one wins.
     */
    private fun findDiscoverTabIndex(): Int {
        var resultIndex = 1
        tabModels.forEachIndexed { index, tabModel ->
            if (tabModel.txtId == R.string.main_tabbar_item_discover) {
                resultIndex = index
            }
        }
        return resultIndex
    }

    /**
     * Dialogs appear only while AppKitConst.isEnabled() is true.
     */
    private fun onCompaniesLoaded(companies: ArrayList<UserCompany>) {
        if (AppKitConst.isEnabled()) {
            when {
                companies.size == 1 -> showRemovedCompanyDialog(companies)
                companies.size > 1 -> showSwitchCompanyDialog(companies)
            }
        }
    }

    private fun showRemovedCompanyDialog(companies: ArrayList<UserCompany>) {
        // Skips when the activity is finishing or the previous removed-company dialog is still
        // showing, so repeated onResume fetches do not stack dialogs.
        if (!isFinishing && removedCompanyDialog?.isDialogShowing() != true) {
            companies.firstOrNull()?.let {
                val dialog = UserRemovedCompanyDialogFragment.newInstance(it).apply {
                    setListener(object : OnSwitchCompanyDialogConfirmListener {
                        override
                        fun onConfirm(uuid: String) {
                            // Confirming hands the chosen company uuid back to the view model.
                            viewModel.selectCompany(uuid)
                        }
                    })
                }
                removedCompanyDialog = dialog
                dialog.show(supportFragmentManager, "UserRemovedCompany")
            }
        }
    }

    private fun showSwitchCompanyDialog(companies: ArrayList<UserCompany>) {
        // Same guard as the removed-company dialog, applied to the switch dialog.
        if (!isFinishing && switchCompanyDialog?.isDialogShowing() != true) {
            val dialog = UserSwitchCompanyDialogFragment.newInstance(companies).apply {
                setListener(object : OnSwitchCompanyDialogConfirmListener {
                    override
                    fun onConfirm(uuid: String) {
                        viewModel.selectCompany(uuid)
                    }
                })
            }
            switchCompanyDialog = dialog
            dialog.show(supportFragmentManager, "UserSwitchCompany")
        }

    }

    /**
     * Acts only while tab 0 is selected. A reminder with a new uuid resets the stored close count
     * to 0 and shows the banner; the same uuid shows it only while fewer than 3 closes are stored.
     */
    private fun onSurveyReminderChanged(surveyReminders: SurveyRemindersBean?) {
        if (surveyReminders?.uuid.isNullOrEmpty()) {
            hideSystemMessage()
        } else {
            if (binding.tabLayout.selectedTabPosition == 0) {
                loadSystemMessageInfo().let {
                    if (surveyReminders?.uuid == it.uuid) {
                        if (it.count < 3) {
                            showSystemMessage()
                        }
                    } else {
                        WWKV.putParcelable("showSystemMessageInfo", SystemMessageInfo(0, surveyReminders?.uuid))
                        showSystemMessage()
                    }
                }
            }
        }
    }

    /**
     * Registers a door-state listener on each call. When free is not true, tabs are rebuilt if
     * enable differs from the flag or if isFreshData forces it; a null enable counts as false.
     */
    private fun updateDoorTabOnDemand(isFreshData: Boolean = false) {
        RouterPath.getDoorService().setDoorStateListener { enable, free ->
            //不是自由到期情况下更新
            if (free != true) {
                // For example, enable true with showDoorOpenIcon false sets the flag to true,
                // rebuilds the tabs with the unlock tab, and persists the flag.
                if (enable != showDoorOpenIcon || isFreshData) {
                    showDoorOpenIcon = enable == true
                    setupTabs()
                    WWKV.putBoolean("isShowDoorOpenIcon", showDoorOpenIcon)
                }
            }
        }
    }

    private fun updateStatusBar(selectTabIndex: Int) {
        // Only a non-full-time user's Home page gets a transparent status bar, letting that page
        // draw under it; every other case gets a white bar that fits system windows.
        if (selectTabIndex == 0 && !ActiveUserManager.hasFullTimeAccess()) {
            ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f).init()
        } else {
            ImmersionBar.with(this).fitsSystemWindows(true)?.statusBarColor(android.R.color.white)
                ?.statusBarDarkFont(true, 0.2f)?.init()
        }
    }

    private fun onGpsUpdate(gps: Any?) {
    }

    /**
     * The tab bar is transparent while the banner is hidden and white while it is shown.
     */
    private fun hideSystemMessage() {
        binding.layoutSystemMessage.setVisible(false)
        binding.tabLayout.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun showSystemMessage() {
        val surveyReminders = viewModel.surveyReminders.value
        binding.layoutSystemMessage.setVisible(true)
        binding.viewSystemMessage.snackbarBtnGo.text = surveyReminders?.reminderButtonText
        binding.viewSystemMessage.snackbarTvMessage.text = surveyReminders?.reminderCaption
        // The Go button opens the web view with the survey link and page title captured from the
        // reminder at show time.
        binding.viewSystemMessage.snackbarLayoutGo.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", surveyReminders?.surveyLink)
            bundle.putString("title", surveyReminders?.surveyPageTitle)
            Navigator.navigate(this, "/web/view", bundle)
        }
        // Closing increments the stored count under the stored uuid. After 3 closes for one
        // reminder it is no longer shown.
        binding.viewSystemMessage.snackbarLayoutClose.setOnClickListener {
            hideSystemMessage()
            loadSystemMessageInfo().apply {
                WWKV.putParcelable("showSystemMessageInfo", SystemMessageInfo(count + 1, uuid))
            }
        }
        binding.tabLayout.setBackgroundColor(Color.WHITE)
    }

    /**
     * Returns count 0 with an empty uuid when nothing is stored, so callers never handle null.
     */
    private fun loadSystemMessageInfo(): SystemMessageInfo {
        return WWKV.get(
            "showSystemMessageInfo",
            SystemMessageInfo(0, "")
        ) ?: SystemMessageInfo(0, "")
    }

    /**
     * Does nothing when there is no message tab; otherwise any positive count shows the dot and
     * zero or less hides it.
     */
    private fun updateMessageDot(num: Int) {
        indexOfTabType(TabType.MESSAGE.value).apply {
            if (this != -1) {
                val imgDot: ImageView? =
                    binding.tabLayout.getTabAt(this)?.customView?.findViewById(R.id.iv_dot)
                when {
                    num > 0 -> {
                        imgDot?.visibility = View.VISIBLE
                    }
                    else -> {
                        imgDot?.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Updates currentUser only when the tab set includes Me, and then in the request's callback.
     */
    private fun fetchUserData() {
        if (indexOfTabType(TabType.ME.value) != -1) {
            RouterPath.getUserService().requestUserInfo {
                this.currentUser = ActiveUserManager.getUser()
            }
        }
    }

    /**
     * Skips registration once the "jpush" preference holds "true". Otherwise it posts what 1001
     * with the stored user id as alias and no delay.
     */
    private fun registerJPushAlias() {
        val jpushAliasSet by Preference("jpush", "")
        if (jpushAliasSet == "true") {
            return
        }
        // 设置Alias
        val alias by Preference("preferenceUserId", "")
        handler.sendWhatMessage(1001, alias, 0L)
    }

    /**
     * Result 0 records "true" in the "jpush" preference so later launches skip registration. 6002
     * re-posts the same alias after 60,000 ms. Any other code ends without retry.
     */
    private fun onJPushAliasResult(rc: Int, alias: String?, tags: Set<String>?) {
        when (rc) {
            0// 成功
            -> {
                var jpushAliasSet by Preference("jpush", "")
                jpushAliasSet = "true"
            }
            6002// 超时
            -> handler.sendWhatMessage(1001, alias!!, 60 * 1000L)
        }
    }

    private fun ensureTabsLoaded() {
        // Rebuilds only when the list is empty, which is the case before setupTabs has run.
        if (tabModels.isEmpty()) {
            setupTabs()
        }
    }

    /**
     * Message 1001 carries the alias string in obj. Returning false leaves the message unconsumed
     * by this callback.
     */
    private val handler: WeakHandler = WeakHandler(Handler.Callback { msg ->
        when (msg.what) {
            1001 -> {
                val alias = msg.obj as String
                JPushInterface.setAliasAndTags(applicationContext, alias, null, aliasCallback)
            }
            else -> {
            }
        }
        false
    })

    /**
     * Initialized after handler; the handler lambda reads it only when a message is handled, after
     * construction has finished.
     */
    private val aliasCallback = TagAliasCallback { rc, alias, tags -> onJPushAliasResult(rc, alias, tags) }

    /**
     * Reads tabModels live on each call, so setupTabs installs a new adapter after each rebuild.
     * Every model's fragment must be non-null, or getItem throws.
     */
    inner class MyPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int = getTabModels().size

        override fun getItem(position: Int): Fragment = getTabModels()[position].fragment!!
    }

    companion object
}
