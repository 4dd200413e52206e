/*
 * Drives the home page: loadHomePage, run on pull-to-refresh and after login, asks the data
 * provider for banners, title flag, function tools, upcoming items and events in one call, then
 * also loads location and buildings. Each result arrives in its own DataProviderCallback, which
 * writes a LiveData the page observes. Tap handlers only fill one-shot ViewEvent fields, and the
 * page acts on them. The function-tool list is shared state: it is built after door permissions
 * are saved and then changed in place by loadPassCount and setNewTag. hasSingleTypeMatch and
 * getPassTextRes read it, and three persisted new-tag flags feed its build.
 */
package com.bralanix.homepage.main

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseUpdatableFragmentViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.model.BannerItem
import com.bralanix.appkit.model.Event
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.RouterPath
import com.ww.tars.core.util.DeepLinkUtils
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.foundation.LanContextWrapper
import com.bralanix.foundation.Preference
import com.bralanix.homepage.R
import com.bralanix.homepage.model.FunctionTool
import com.bralanix.homepage.model.FunctionType
import com.bralanix.homepage.model.HomePageDataProviderImpl
import com.bralanix.homepage.model.IHomePageDataProvider
import com.bralanix.homepage.model.UpcomingItem
import com.bralanix.serviceapi.bean.LocationInfoBean
import com.bralanix.serviceapi.bean.building.BuildingItem
import com.bralanix.serviceapi.bean.user.FunctionItem
import com.bralanix.widgets.utils.DeviceUtil
import com.bralanix.widgets.utils.dpToPx
import kotlinx.coroutines.delay
import java.util.Locale
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.SizeUtils
import java.util.Calendar

/**
 * Every load below goes through addDisposable and reports through a DataProviderCallback built
 * with this view model as its first argument.
 */
class HomePageMainViewModel(application: Application) : BaseUpdatableFragmentViewModel(application) {

    override fun isPullUpdateEnabled() = true

    override fun isPlaceholderEnabled() = true

    /**
     * 首页banner数据
     */
    val banners = MutableLiveData<List<BannerItem>>()

    /**
     * 功能数据
     */
    val functionTools = MutableLiveData<List<FunctionTool>>()

    /**
     * 即将开始的事项数据
     */
    val upcomingItemList = MutableLiveData<List<Any>>()

    /**
     * On a failed load this keeps its previous contents, re-emitted as a new list.
     */
    val events = MutableLiveData<List<Event>>()

    /**
     * Persisted flag, default true; functionCallback uses it only for non-members by ANDing it
     * with !isMember.
     */
    private var showNonMemberBookingRoomNewTag: Boolean by Preference(
        "preferenceShowBookingRoomNewForNonMember",
        true
    )
    /**
     * Persisted like the flag above, default true, and passed unchanged to buildFunctionTools
     * together with the cooperation-inquiry flag.
     */
    private var showWeLifeNewTag: Boolean by Preference("preferenceShowWeLifeNew", true)
    private var showCooperationInquiryNewTag
        : Boolean by Preference("preferenceShowCooperationInquiryNew", true)

    /**
     * Written with postValue from the title result, where null becomes false; the page reads it
     * through twOrHkFlagLive.
     */
    private val twOrHkFlag = MutableLiveData<Boolean>()

    /**
     * Created on first use, which is the first load.
     */
    private val homepageDataProvider by lazy { HomePageDataProviderImpl() as IHomePageDataProvider }

    /**
     * Set by loadLocation or updateLocationInfo; onTitleClick needs it non-null to send any
     * building-guide event.
     */
    var locationInfo: LocationInfoBean? = null
        private set

    /**
     * 工具栏上的标题
     */
    val toolbarTitleData = MutableLiveData<String>()
    /**
     * Both titles are resolved once; onTitleClick tells them apart by comparing the current title
     * string with these two values.
     */
    private val myBuildingGuideTitle = application.getString(R.string.homepage_my_building_guide)
    private val aboutUsTitle = application.getString(R.string.homepage_about_us)

    /**
     * One-shot events: the methods below only set them, and the page performs the action.
     */
    val functionTypeEvent = MutableLiveData<ViewEvent<FunctionType>>()
    val aboutUsEvent = MutableLiveData<ViewEvent<Boolean>>()
    val locationEvent = MutableLiveData<ViewEvent<String>>()
    val noLocationEvent = MutableLiveData<ViewEvent<Boolean>>()
    val navigateEvent = MutableLiveData<ViewEvent<Boolean>>()
    val openEvent = MutableLiveData<ViewEvent<Boolean>>()
    val showDialogEvent = MutableLiveData<ViewEvent<Boolean>>()
    val refreshEvent = MutableLiveData<ViewEvent<Boolean>>()
    val scanQrCodeEvent = MutableLiveData<ViewEvent<Boolean>>()
    val allBookingEvent = MutableLiveData<ViewEvent<Boolean>>()
    val unlockEvent = MutableLiveData<ViewEvent<Boolean>>()

    /**
     * Position last given to onFunctionSelected, or -1 when that position was null.
     */
    var selectedIndex = -1
        private set

    val twOrHkFlagLive = twOrHkFlag as LiveData<Boolean>

    /**
     * 首页功能对应的Building服务
     */
    private val buildingItemsMutable = MutableLiveData<List<BuildingItem>>()
    /**
     * Read-only view of buildingItemsMutable, which only loadBuildings writes.
     */
    val buildingItems = buildingItemsMutable as LiveData<List<BuildingItem>>

    /**
     * Loads door permissions and stores them in ActiveUserManager before running callback. The
     * callback also runs on error, after the base error handling, so the tool list is still built,
     * just without fresh privileges.
     */
    private fun updateFunctionList(callback: (() -> Unit)) {
        addDisposable(
            homepageDataProvider.getDoorPermissions(
                object : DataProviderCallback<Map<String, Boolean>?>(this, false) {
                    override fun onSuccess(result: Map<String, Boolean>?) {
                        super.onSuccess(result)
                        ActiveUserManager.savePrivileges(result)
                        callback.invoke()
                    }

                    override fun showError(msg: String) {
                        super.showError(msg)
                        callback.invoke()
                    }
                }
            )
        )
    }

    /**
     * Members see the building-guide title, others see about-us.
     */
    private fun updateTitle(isMember: Boolean) {
        toolbarTitleData.value = if (isMember) myBuildingGuideTitle else aboutUsTitle
    }

    /**
     * Resets unreadCount and stores screen width divided by the tool count, capped at 4, in
     * badgeCount. Example: a 1080 px screen with 6 tools gives 1080 / 4 = 270 per tool; with 3
     * tools it gives 360.
     */
    private fun adjustToolWidths(list: List<FunctionTool>) {
        val screenWidth = getApplication<Application>().resources.displayMetrics.widthPixels
        val dividerCount = if (list.size >= 4) 4 else list.size
        list.forEach {
            it.unreadCount = 0
            it.badgeCount = screenWidth / dividerCount
        }
    }

    /**
     * Only an exact match with the two Chinese locale constants picks the Chinese icon; any other
     * saved locale gets the English one.
     */
    private fun passTagIcon(): Int {
        val language = LanContextWrapper.getSavedLocale(getApplication<Application>().applicationContext)
        return if (language == Locale.TRADITIONAL_CHINESE || language == Locale.SIMPLIFIED_CHINESE) {
            R.drawable.homepage_pass_tag_cn
        } else {
            R.drawable.homepage_pass_tag_en
        }
    }

    /**
     * Three extra loads run beside getHomePage: location, buildings and, once tools arrive,
     * permissions and maybe the pass count. None of them waits for the others.
     */
    private fun loadHomePage(refresh: Boolean) {
        // Only this callback receives refresh as its second argument. A null result is shown as an
        // empty banner list.
        val bannerCallback = object : DataProviderCallback<List<BannerItem>?>(this, refresh) {
            override fun onSuccess(result: List<BannerItem>?) {
                banners.value = result ?: mutableListOf()
            }

            override fun showError(msg: String) {
                // 不调用父类，不显示错误提示
            }
        }
        // A null flag counts as false. The same flag sets the title, the full-time state in
        // ActiveUserManager and twOrHkFlag.
        val titleCallback = object : DataProviderCallback<Boolean?>(this, false) {
            override fun onSuccess(result: Boolean?) {
                super.onSuccess(result)
                updateTitle(result ?: false)
                ActiveUserManager.updateFullTime(result ?: false)
                twOrHkFlag.postValue(result ?: false)
            }

            override fun showError(msg: String) {
            }
        }
        val functionCallback =
            object : DataProviderCallback<List<FunctionItem>?>(this, false) {
                override fun onSuccess(data: List<FunctionItem>?) {
                    super.onSuccess(data)
                    // Membership is read from ActiveUserManager when the tool data arrives, not
                    // from this call's result.
                    val isMember = ActiveUserManager.hasFullTimeAccess()
                    val isShowNonMemberBookingRoomNewTag = !isMember && showNonMemberBookingRoomNewTag
                    // The list is built only after updateFunctionList has saved or failed to fetch
                    // door permissions.
                    updateFunctionList {
                        val list = homepageDataProvider.buildFunctionTools(data ?: mutableListOf(),
                            showCooperationInquiryNewTag, showWeLifeNewTag, isShowNonMemberBookingRoomNewTag)
                        // The LiveData is replaced, and widths recomputed, only when the new list
                        // differs, so an unchanged reload does not redraw the tools.
                        if (!CollectionUtils.isEqualCollection(list, functionTools.value)) {
                            adjustToolWidths(list)
                            functionTools.value = list
                        }
                        // 通票和单次预定只出现其中一个时，加载通票数量
                        if (hasSingleTypeMatch(FunctionType.PASS, FunctionType.PASS_BOOKING)) {
                            loadPassCount()
                        }
                    }
                }

                override fun showError(msg: String) {
                }
            }

        val upcomingItemCallback = object : DataProviderCallback<List<UpcomingItem>?>(this, false) {
                override fun onSuccess(data: List<UpcomingItem>?) {
                    super.onSuccess(data)
                    // The 500 ms delay runs in viewModelScope, so it is dropped if the view model
                    // is cleared first.
                    viewModelScope.launch {
                        delay(500)
                        upcomingItemList.value = buildUpcomingItems(data?.toMutableList() ?: mutableListOf())
                    }
                }

                override fun showError(msg: String) {
                }
            }

        val eventCallback = object : DataProviderCallback<List<Event>?>(this, false) {
            // A failure re-emits a copy of the current events, or an empty list if there are none
            // yet, so observers still get a value.
            override fun showError(msg: String) {
                val eventList = mutableListOf<Event>()
                events.value?.let { eventList.addAll(it) }
                events.value = eventList
            }

            override fun onSuccess(data: List<Event>?) {
                super.onSuccess(data)
                viewModelScope.launch {
                    delay(500)
                    events.value = data ?: mutableListOf()
                }
            }
        }

        addDisposable(
            homepageDataProvider.getHomePage(
                bannerCallback,
                titleCallback,
                functionCallback,
                upcomingItemCallback,
                eventCallback
            )
        )
        // 加载定位信息
        loadLocation()
        // Buildings load with false as their second callback argument, the same as a
        // pull-to-refresh.
        loadBuildings(false)
    }

    /**
     * Items are changed in place. Example: a 1080 px screen where 16 dp is 48 px gives a lone item
     * width 1080 - 96 = 984; with two or more items each is 1080 - 144 = 936.
     */
    private fun buildUpcomingItems(items: List<UpcomingItem>): List<Any> {
        if (items.size == 1) {
            items[0].width = DeviceUtil.getScreenWidth(getApplication<Application>()) - SizeUtils.dp2px(16f) * 2
            items[0].statusText = upcomingText(items[0].startTimeMillis)
        } else {
            items.forEach {
                it.width = DeviceUtil.getScreenWidth(getApplication<Application>()) - SizeUtils.dp2px(16f) * 3
                it.statusText = upcomingText(it.startTimeMillis)
            }
        }
        // With five or more items the marker string "upcomingFooter" is appended, so the list type
        // is Any; with fewer the items return as they are.
        if (items.size >= 5) {
            val upcomingItemData = mutableListOf<Any>()
            upcomingItemData.addAll(items)
            upcomingItemData.add("upcomingFooter")
            return upcomingItemData
        }
        return items
    }

    /** "Today" or "Tomorrow" for a booking starting then, else empty. */
    private fun upcomingText(startMillis: Long): String {
        // Compares year and day-of-year in the default time zone. The tomorrow check adds one day,
        // so the year rolls over: on Dec 31 a start on Jan 1 of the next year reads as tomorrow.
        val start = Calendar.getInstance().apply { timeInMillis = startMillis }
        val day = Calendar.getInstance()
        if (start.get(Calendar.YEAR) == day.get(Calendar.YEAR) && start.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
            return getApplication<Application>().getString(R.string.homepage_today)
        }
        day.add(Calendar.DAY_OF_YEAR, 1)
        if (start.get(Calendar.YEAR) == day.get(Calendar.YEAR) && start.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
            return getApplication<Application>().getString(R.string.homepage_tomorrow)
        }
        return ""
    }

    /**
     * Returns false when no login service is available.
     */
    fun isMember(anchorView: View? = null, source: String = ""): Boolean {
        return RouterPath.getLoginService()?.isMember(anchorView, source) ?: false
    }

    /**
     * Only success is handled here; errors go to the base callback. A null result still overwrites
     * locationInfo.
     */
    private fun loadLocation() {
        addDisposable(
            homepageDataProvider.getLocationInfo(
                object : DataProviderCallback<LocationInfoBean?>(this, false) {
                    override fun onSuccess(result: LocationInfoBean?) {
                        super.onSuccess(result)
                        updateLocationInfo(result)
                    }
                }
            )
        )
    }

    /**
     * A null or empty result sets an empty list; otherwise a copy of the result is stored.
     */
    private fun loadBuildings(cache: Boolean) {
        addDisposable(
            homepageDataProvider.getBuildings(object :
                DataProviderCallback<List<BuildingItem>?>(
                    this,
                    cache
                ) {
                override fun onSuccess(result: List<BuildingItem>?) {
                    super.onSuccess(result)
                    if (!result.isNullOrEmpty()) {
                        buildingItemsMutable.value = result.toMutableList()
                    } else {
                        buildingItemsMutable.value = mutableListOf()
                    }
                }
            })
        )
    }

    /**
     * A pull reloads the whole page with refresh false.
     */
    override fun onPullUpdate() {
        loadHomePage(false)
    }

    /**
     * The list is copied, but its tools are changed in place, then the copy is set so observers
     * fire. If no list exists yet, the value stays null.
     */
    fun setNewTag(functionType: FunctionType, openNewTag: Boolean) {
        val functionTools = functionTools.value?.toMutableList()
        functionTools?.forEach {
            if (it.type == functionType) {
                it.showNewTag = openNewTag
            }
        }
        this.functionTools.value = functionTools
    }

    /**
     * True only when exactly one tool is PASS or PASS_BOOKING. Example: [PASS, PASS_BOOKING] gives
     * 2, so false; [PASS] gives true; a null list gives false.
     */
    fun hasSingleTypeMatch(firstType: FunctionType, secondType: FunctionType): Boolean {
        return functionTools.value?.filter { it.type == firstType || it.type == secondType }?.count() ==
                1
    }

    /**
     * Only PASS tools change: with a count above 0 they get the locale icon and the new tag, and
     * with 0 or null both are cleared.
     */
    fun loadPassCount() {
        addDisposable(
            homepageDataProvider.getCountByKey("PASS", object :
                DataProviderCallback<Int?>(this, false) {
                override fun onSuccess(result: Int?) {
                    super.onSuccess(result)
                    val count = result ?: 0
                    functionTools.value?.forEach { tool ->
                        if (tool.type == FunctionType.PASS) {
                            tool.tagIcon = if (count > 0) passTagIcon() else null
                            tool.showNewTag = count > 0
                        }
                    }
                    // The same list is posted again so observers see the changed tools.
                    functionTools.postValue(functionTools.value)
                }
            })
        )
    }

    /** The pass tool's label: "my passes" once loadPassCount found passes, else "view passes". */
    fun getPassTextRes(): Int =
        if (functionTools.value?.any { it.type == FunctionType.PASS && it.tagIcon != null } == true) R.string.pass_my_passes
        else R.string.d_teamspace_homescreen_header_view_passes

    /** A banner was tapped: its link opens as a deep link, or else in the web view. */
    fun onBannerClick(item: BannerItem) {
        // An empty URL does nothing.
        if (item.targetUrl.isEmpty()) return
        val context = getApplication<Application>()
        DeepLinkUtils.handleUri(context, Uri.parse(item.targetUrl)) {
            Navigator.navigate(context, "/web/view", Bundle().apply { putString("url", item.targetUrl) })
        }
    }

    fun requestShowDialog() {
        showDialogEvent.value = ViewEvent(true)
    }

    /**
     * A tap on the building-guide title with no locationInfo sends nothing; any title other than
     * the two known ones is ignored.
     */
    fun onTitleClick() {
        val title = toolbarTitleData.value
        // 如果是街区信息，告诉外界打开页面
        when (title) {
            myBuildingGuideTitle -> {
                val info = locationInfo
                if (info != null) {
                    val locationId = info.locationId
                    // Null and empty location ids both count as no building.
                    if (locationId.isNullOrEmpty()) {
                        // 没有楼栋
                        noLocationEvent.value = ViewEvent(false)
                    } else {
                        // 有楼栋，发送楼栋id
                        locationEvent.value = ViewEvent(locationId)
                    }
                }
            }
            aboutUsTitle -> {
                aboutUsEvent.value = ViewEvent(true)
            }
        }
    }

    /**
     * A null function type only updates selectedIndex and sends no event.
     */
    fun onFunctionSelected(functionType: FunctionType?, position: Int?) {
        selectedIndex = position ?: -1
        functionType?.let { functionTypeEvent.value = ViewEvent(it) }
    }

    fun reloadLocation() {
        loadLocation()
    }

    fun requestOpen() {
        openEvent.value = ViewEvent(true)
    }

    /**
     * Unlike the home-page path, there is no 500 ms delay and the result list itself is changed; a
     * null result leaves the current items.
     */
    fun loadUpcomingItems() {
        addDisposable(
            homepageDataProvider.getUpcomingItems(object :
                DataProviderCallback<List<UpcomingItem>?>(this, false) {
                override fun onSuccess(result: List<UpcomingItem>?) {
                    super.onSuccess(result)
                    result?.let {
                        upcomingItemList.value = buildUpcomingItems(it)
                    }
                }
            })
        )
    }

    /** The scan icon of the top bar was tapped; the page opens the QR scanner. */
    fun scanQrCode() {
        scanQrCodeEvent.value = ViewEvent(true)
    }

    /**
     * Same as scanQrCode.
     */
    fun onScanQrCodeClick() = scanQrCode()

    /** "All bookings" of the upcoming section was tapped; the page opens the booking list. */
    fun onAllBookingClick() {
        allBookingEvent.value = ViewEvent(true)
    }

    fun requestRefresh() {
        refreshEvent.value = ViewEvent(true)
    }

    /**
     * The title is set at once from stored access, and the reload may later replace it with the
     * fresh flag.
     */
    fun refreshForLogin() {
        updateTitle(ActiveUserManager.hasFullTimeAccess())
        loadHomePage(false)
    }

    /**
     * Also used by loadLocation; passing null clears the stored location.
     */
    fun updateLocationInfo(locationInfo: LocationInfoBean?) {
        this.locationInfo = locationInfo
    }

    fun isCooperationInquiryNewTagShown(): Boolean = showCooperationInquiryNewTag

    fun isNonMemberBookingRoomNewTagShown(): Boolean = showNonMemberBookingRoomNewTag

    fun isWeLifeNewTagShown(): Boolean = showWeLifeNewTag

    /**
     * Each setter writes through Preference, so the value persists and is used by the next
     * tool-list build.
     */
    fun setCooperationInquiryNewTag(showNewTag: Boolean) {
        this.showCooperationInquiryNewTag = showNewTag
    }

    fun setNonMemberBookingRoomNewTag(showNewTag: Boolean) {
        this.showNonMemberBookingRoomNewTag = showNewTag
    }

    fun setWeLifeNewTag(showNewTag: Boolean) {
        this.showWeLifeNewTag = showNewTag
    }

    companion object

}
