/*
 * Fetches data for the home page and related screens from the user, event, space, backend and
 * order services, converts it, and hands it to DataProviderCallback instances. Most public methods
 * subscribe a ServiceObserver to one service Observable and return its Disposable so the caller
 * can cancel the request. getHomePage runs five requests in sequence and sorts each emitted value
 * by its runtime type into lists shared across emissions. It fires one callback per emission, and
 * a completion step fills in any results that never arrived. Function tools come from a fixed
 * local table, filtered by the codes the server returns.
 */
package com.bralanix.homepage.model

import android.Manifest
import android.util.Log
import com.blankj.utilcode.util.PermissionUtils
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseServiceCallback
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.dataprovider.ServiceErrorHandler
import com.bralanix.appkit.dataprovider.convertor.EventConvertor
import com.bralanix.appkit.ext.addQueryParam
import com.bralanix.appkit.ext.toSafeString
import com.bralanix.appkit.gps.GpsLiveData
import com.bralanix.appkit.model.BannerItem
import com.bralanix.appkit.model.Event
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.homepage.R
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.BannerBean
import com.bralanix.serviceapi.bean.LocationBean
import com.bralanix.serviceapi.bean.LocationInfoBean
import com.bralanix.serviceapi.bean.PassUnBindCountBean
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.bean.building.BuildingItem
import com.bralanix.serviceapi.bean.calendar.CalendarBean
import com.bralanix.serviceapi.bean.event.EventBean
import com.bralanix.serviceapi.bean.user.FunctionItem
import com.bralanix.serviceapi.service.IEventService
import com.bralanix.serviceapi.service.IFeatureService
import com.bralanix.serviceapi.service.IMulanOrderService
import com.bralanix.serviceapi.service.ISpaceService
import com.bralanix.serviceapi.service.ITermsAndConditionsService
import com.bralanix.serviceapi.service.IUserService
import com.bralanix.serviceapi.service.IWwcnBackendService
import com.bralanix.serviceapi.service.Services
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.TimeZone

class HomePageDataProviderImpl : IHomePageDataProvider {
    /**
     * Each service is looked up once by its string key when the provider is constructed;
     * construction fails at the cast if a lookup does not yield the expected interface.
     */
    private val userService = Services.getService("user") as IUserService
    private val eventService = Services.getService("event") as IEventService
    val spaceService = Services.getService("spaceV2") as ISpaceService
    private val wwcnBackendService =
        Services.getService("wwcnBackend ") as IWwcnBackendService
    private val featureService = Services.getService("feature") as IFeatureService
    private val termsAndConditionsService =
        Services.getService("terms_and_conditions ") as ITermsAndConditionsService
    private val mulanOrderService = Services.getService("mulanOrder") as IMulanOrderService

    override fun getHomePage(
            bannerCallback: DataProviderCallback<List<BannerItem>?>,
            isFulltimeMemberCallback: DataProviderCallback<Boolean?>,
            functionListCallback: DataProviderCallback<List<FunctionItem>?>,
            upcomingCallback: DataProviderCallback<List<UpcomingItem>?>,
            eventsCallback: DataProviderCallback<List<Event>?>): Disposable {
        // An empty string is sent to getBanners when there is no active user or the user has no
        // location.
        val locationId = ActiveUserManager.getUser()?.location?.id ?: ""

        val userObservable = userService.getMe()
        val bannerObservable = eventService.getBanners(locationId)
        // This choice must match getUpcomingItems: full-time members get the recent calendar, and
        // everyone else gets upcoming reservations; both emissions end up in upcomingList.
        val calendarObservable = if (ActiveUserManager.hasFullTimeAccess()) {
            spaceService.listRecentCalendar()
        } else {
            spaceService.listUpcomingReservations()
        }
        val eventObservable = eventService.getTopEvents()
        val functionObservable = userService.getQuickLinks()

        // These lists and flags are captured by the observer and the doOnComplete block. Each list
        // grows across emissions, and the whole list is passed on every time. A Loaded flag
        // records that a callback already fired, so completion does not report that data a second
        // time.
        val bannerList = mutableListOf<BannerItem>()
        var bannerLoaded = false
        val upcomingList = mutableListOf<UpcomingItem>()
        var upcomingLoaded = false
        val eventList = mutableListOf<Event>()
        var eventLoaded = false
        val functionList = mutableListOf<FunctionItem>()
        var functionLoaded = false

        // concatArray subscribes to each source only after the previous one completes, so the
        // requests run one at a time in this order. An error in any source stops the remaining
        // ones. Results are recognised by their content, not by which source produced them.
        val mergedObservable =
                Observable.concatArray(bannerObservable, userObservable, eventObservable, functionObservable, calendarObservable)

        // Completion runs only if all five sources finish without error, so on failure the banner,
        // upcoming and event callbacks never receive the empty-list fallback.
        return mergedObservable
                .doOnComplete {
                    // A source that emitted an empty list never sets its flag, because the list
                    // holds no recognisable item; this block then delivers the still-empty list.
                    // Function items get no such fallback.
                    if (!bannerLoaded) {
                        bannerCallback.onSuccess(bannerList)
                    }
                    if (!upcomingLoaded) {
                        upcomingCallback.onSuccess(upcomingList)
                    }
                    if (!eventLoaded) {
                        eventsCallback.onSuccess(eventList)
                    }
                }
                .doOnError { e ->
                    Log.e(
                            HomePageDataProviderImpl::class.java.canonicalName,
                            "Homepage loading error: ${e.message}")
                }
                .subscribeWith(
                ServiceObserver<Any>(
                        object : ServiceCallback<Any> {
                            // Null emissions are ignored without any callback.
                            override fun onSuccess(value: Any?) {
                                if (value != null) {
                                    if (value is UserBean) {
                                        // Only the user response reaches isFulltimeMemberCallback
                                        // on success, carrying the isFullTime value from the bean.
                                        isFulltimeMemberCallback.onSuccess(value.isFullTime)
                                    } else if (value is List<*>) {
                                        // An element's type, not the list's declared type, decides
                                        // which section a list belongs to, because generic types
                                        // are erased at runtime.
                                        var isBanner = false
                                        var isUpcoming = false
                                        var isEvent = false
                                        var isFunction = false
                                        for (item in value) {
                                            if (item is BannerBean) {
                                                isBanner = true
                                                // Missing id or banner image becomes an empty
                                                // string, and the link comes from resolveBannerLink.
                                                bannerList.add(item.run {
                                                    BannerItem(id
                                                            ?: "",
                                                            resolveBannerLink(this),
                                                            banner
                                                                    ?: "")
                                                })
                                            } else if (item is CalendarBean) {
                                                isUpcoming = true
                                                upcomingList.add(item.run {
                                                    UpcomingItem.fromCalendar(this)
                                                })
                                            } else if (item is EventBean) {
                                                isEvent = true
                                                eventList.add(EventConvertor.toEvent(item))
                                            } else if (item is FunctionItem) {
                                                isFunction = true
                                                functionList.add(item)
                                            }
                                        }
                                        // Because this is an else-if chain, at most one callback
                                        // fires per emission, in the priority banner, upcoming,
                                        // event, function. A list mixing types would fill several
                                        // lists but notify only the first matching section.
                                        if (isBanner) {
                                            bannerLoaded = true
                                            bannerCallback.onSuccess(bannerList)
                                        } else if (isUpcoming) {
                                            upcomingLoaded = true
                                            upcomingCallback.onSuccess(upcomingList)
                                        } else if (isEvent) {
                                            eventLoaded = true
                                            eventsCallback.onSuccess(eventList)
                                        } else if (isFunction) {
                                            functionLoaded = true
                                            functionListCallback.onSuccess(functionList)
                                        } else {
                                            // An empty list ends up here. For example, zero
                                            // banners logs size=0, and then the completion block
                                            // sends the banner callback an empty list.
                                            Log.d(
                                                    HomePageDataProviderImpl::class.java.canonicalName,
                                                    "Homepage unknown list: ${value.javaClass.name}, size=${value.size}")
                                        }
                                    } else {
                                        Log.d(
                                                HomePageDataProviderImpl::class.java.canonicalName,
                                                "Homepage unknown response type: ${value.javaClass.name}}")
                                    }
                                }
                            }

                            // Every failure from any of the five requests is reported through
                            // isFulltimeMemberCallback only; the other callbacks get no error.
                            override fun onError(code: Int, message: String?, errorBody: Any?) {
                                isFulltimeMemberCallback.showError(message)
                            }
                        })).disposable!!
    }

    /**
     * Picks a banner's target from its androidLink, iosLink and url fields by which links are
     * present. Null fields count as empty.
     */
    private fun resolveBannerLink(bean: BannerBean): String {
        val androidLink = bean.androidLink ?: ""
        val iosLink = bean.iosLink ?: ""
        val url = bean.url ?: ""
        return when {
            // With both platform links set, the Android link is used and passed through
            // addQueryParam with the active user's uuid, or an empty string when nobody is signed
            // in.
            androidLink.isNotEmpty() && iosLink.isNotEmpty() -> {
                val userUuid = ActiveUserManager.getUser()?.uuid ?: ""
                androidLink.addQueryParam("userUuid", userUuid)
            }
            // With neither platform link set, the generic url is used. For example, androidLink
            // null, iosLink null and url "x" yields "x" run through addQueryParam with userUuid.
            // An empty url is returned as it stands.
            androidLink.isEmpty() && iosLink.isEmpty() -> {
                if (url.isEmpty()) url else {
                    val userUuid = ActiveUserManager.getUser()?.uuid ?: ""
                    url.addQueryParam("userUuid", userUuid)
                }
            }
            // A link for only one platform resolves to no link
            androidLink.isNotEmpty() && iosLink.isEmpty() -> ""
            androidLink.isEmpty() && iosLink.isNotEmpty() -> ""
            else -> {
                // Unreachable: every link combination is handled above
                ""
            }
        }
    }

    /**
     * Passes the privileges map from getPrivileges straight to the callback. Errors go through
     * ServiceErrorHandler, the same as in getBuildings.
     */
    override fun getDoorPermissions(callback: DataProviderCallback<Map<String, Boolean>?>): Disposable {
        return userService
                .getPrivileges()
                .subscribeWith(
                        ServiceObserver(
                                object : ServiceCallback<Map<String, Boolean>> {
                                    override fun onSuccess(value: Map<String, Boolean>) {
                                        callback.onSuccess(value)
                                    }

                                    override fun onError(
                                        code: Int,
                                        msg: String?,
                                        body: Any?
                                    ) {
                                        ServiceErrorHandler.handleError(callback, code, msg, body)
                                    }
                                }))
                .disposable!!
    }

    override fun getBuildings(callback: DataProviderCallback<List<BuildingItem>?>): Disposable {
        var userLongitude = ""
        var userLatitude = ""
        // Coordinates are read only when the location permission check passes. Otherwise both stay
        // empty strings and the request still goes out.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // A null location, or a missing key in it, goes through toSafeString rather than
            // failing here.
            val location = GpsLiveData().getGpsInfo()
            userLongitude = location?.get("longitude").toSafeString()
            userLatitude = location?.get("latitude").toSafeString()
        }

        // Longitude is passed before latitude, matching the parameter order of getTabBuildings.
        return wwcnBackendService
                .getTabBuildings(userLongitude,userLatitude)
                .subscribeWith(
                        ServiceObserver(
                                object : ServiceCallback<List<BuildingItem>> {
                                    override fun onSuccess(value: List<BuildingItem>) {
                                        callback.onSuccess(value)
                                    }

                                    override fun onError(
                                        code: Int,
                                        msg: String?,
                                        body: Any?
                                    ) {
                                        ServiceErrorHandler.handleError(callback, code, msg, body)
                                    }
                                }))
                .disposable!!
    }

    /**
     * Fetches the user's location and converts it through BaseServiceCallback, whose convert
     * result is what the callback receives.
     */
    override fun getLocationInfo(callback: DataProviderCallback<LocationInfoBean?>): Disposable {
        return spaceService
                .getUserLocation()
                .subscribeWith(
                        ServiceObserver(
                                object :
                                        BaseServiceCallback<LocationBean, LocationInfoBean?>(callback) {
                                    override fun convert(bean: LocationBean): LocationInfoBean {
                                        // Assigning to this delegated property writes the bean's
                                        // JSON into the "preferenceLocation" preference. Every
                                        // successful fetch therefore overwrites the stored
                                        // location as a side effect of conversion.
                                        var preLocation by Preference("preferenceLocation", "")
                                        preLocation = if (bean != null) GsonUtil.getGson().toJson(bean) else ""
                                        // The timezone falls back to the device default zone id
                                        // when the server omits one. The other fields are copied
                                        // as they are and may be null.
                                        return LocationInfoBean(
                                                timezone =
                                                        bean?.timezone
                                                                ?: TimeZone.getDefault()
                                                                        .id,
                                                cityId = bean?.cityId,
                                                locationId = bean?.id,
                                                locationUUID = bean?.uuid,
                                                locationName = bean?.name,
                                                openTime = bean?.openTime,
                                                closeTime = bean?.closeTime,
                                                cityName = bean?.cityName)
                                    }
                                }))
                .disposable!!
    }

    /**
     * Requests unmapped order counts filtered by type and reduces the list to a single Int for the
     * callback.
     */
    override fun getCountByKey(type: String, callback: DataProviderCallback<Int?>): Disposable {
        return mulanOrderService
                .listUnmappedOrderCounts(type = type)
                .subscribeWith(
                        ServiceObserver(
                                object :
                                        BaseServiceCallback<List<PassUnBindCountBean>, Int?>(
                                                callback) {
                                    // An empty or null list gives 0.
                                    override fun convert(bean: List<PassUnBindCountBean>): Int {
                                        var passSize = 0
                                        if (bean != null && bean.size > 0) {
                                            val sizeList = bean.map { it.unmappedCount }
                                            // The reduce ignores the accumulator, so the result is
                                            // the last entry's unmappedCount, with null as 0. For
                                            // example, counts [3, 5] give 5, and [3, null] give 0.
                                            // A single-entry list returns that entry as is, and
                                            // the outer ?: turns null into 0.
                                            passSize = sizeList.reduce { _, next ->
                                                next ?: 0
                                            } ?: 0
                                        }
                                        return passSize
                                    }
                                }))
                .disposable!!
    }

    /** Function tools keyed by function type alias */
    private fun createFunctionToolMap(
            showUpdateNonPaymentTag: Boolean,
            showWeLifeNewTag: Boolean,
            showRoomNewTag: Boolean
    ): Map<String, FunctionTool> =
            mapOf(
                    FunctionType.BOOK_ROOM.alias to
                            FunctionTool(
                                    type = FunctionType.BOOK_ROOM,
                                    logo = R.drawable.icon_book_room,
                                    name = R.string.function_book_room,
                                    null,
                                    showNewTag = showRoomNewTag),
                    FunctionType.BOOK_DESK.alias to
                            FunctionTool(
                                    type = FunctionType.BOOK_DESK,
                                    logo = R.drawable.icon_book_desk,
                                    name = R.string.function_book_desk),
                    FunctionType.CREDIT.alias to
                            FunctionTool(
                                    type = FunctionType.CREDIT,
                                    logo = R.drawable.icon_credit,
                                    name = R.string.function_credit),
                    FunctionType.VR_PREVIEW.alias to
                            FunctionTool(
                                    type = FunctionType.VR_PREVIEW,
                                    logo = R.drawable.icon_vr_preview,
                                    name = R.string.function_vr_preview),
                    FunctionType.SUPPORT.alias to
                            FunctionTool(
                                    type = FunctionType.SUPPORT,
                                    logo = R.drawable.icon_support,
                                    name = R.string.function_support),
                    FunctionType.COOPERATION_INQUIRY.alias to
                            FunctionTool(
                                    type = FunctionType.COOPERATION_INQUIRY,
                                    logo = R.drawable.icon_cooperation_inquiry,
                                    name = R.string.function_cooperation_inquiry,
                                    null,
                                    showNewTag = showUpdateNonPaymentTag),
                    FunctionType.REGISTER_GUEST.alias to
                            FunctionTool(
                                    type = FunctionType.REGISTER_GUEST,
                                    logo = R.drawable.icon_register_guest,
                                    name = R.string.function_register_guest),
                    FunctionType.PASS_BOOKING.alias to
                            FunctionTool(
                                    type = FunctionType.PASS,
                                    logo = R.drawable.icon_pass,
                                    name = R.string.function_pass_booking),
                    FunctionType.PASS.alias to
                            FunctionTool(
                                    type = FunctionType.PASS,
                                    logo = R.drawable.icon_pass,
                                    name = R.string.function_pass),
                    FunctionType.WE_LIFE.alias to
                            FunctionTool(
                                    type = FunctionType.WE_LIFE,
                                    logo = R.drawable.icon_we_life,
                                    name = R.string.function_we_life,
                                    null,
                                    showNewTag = showWeLifeNewTag),
                    FunctionType.MY_BOOKINGS.alias to
                            FunctionTool(
                                    type = FunctionType.MY_BOOKINGS,
                                    logo = R.drawable.icon_my_bookings,
                                    name =
                                            if (ActiveUserManager.hasFullTimeAccess())
                                                    R.string.function_my_bookings_full_time else R.string.function_my_bookings),
                    FunctionType.EVENT.alias to
                            FunctionTool(
                                    type = FunctionType.EVENT,
                                    logo = R.drawable.icon_event,
                                    name = R.string.function_event),
                    FunctionType.MY_BUILDING.alias to
                            FunctionTool(
                                    type = FunctionType.MY_BUILDING,
                                    logo = R.drawable.icon_my_building,
                                    name = R.string.function_my_building),
                    FunctionType.MY_ACCOUNT.alias to
                            FunctionTool(
                                    type = FunctionType.MY_ACCOUNT,
                                    logo = R.drawable.icon_my_account,
                                    name = R.string.function_my_account),
                    FunctionType.NOTIFICATION.alias to
                            FunctionTool(
                                    type = FunctionType.NOTIFICATION,
                                    logo = R.drawable.icon_notification,
                                    name = R.string.function_notification))

    /**
     * Maps server function items to locally defined tools, keeping the server's order. The three
     * flags control the new tag on the book-room, cooperation-inquiry and WeLife tools.
     */
    override fun buildFunctionTools(
        remoteTools: List<FunctionItem>,
        showUpdateNonPaymentTag: Boolean,
        showWeLifeNewTag: Boolean,
        showRoomNewTag: Boolean
    ): List<FunctionTool> {
        // The table is rebuilt on every call, so the my-bookings label reflects full-time access
        // at call time. Both the PASS_BOOKING and PASS aliases map to tools of type PASS, but with
        // different names.
        val localTools = createFunctionToolMap(showUpdateNonPaymentTag, showWeLifeNewTag, showRoomNewTag)
        // Codes with no local entry are dropped. A code repeated by the server yields the same
        // tool twice.
        return remoteTools.mapNotNull {
            if (localTools.containsKey(it.code)) {
                localTools[it.code]
            } else {
                null
            }
        }
    }

    /**
     * Loads the same calendar data that getHomePage uses for its upcoming section, as a standalone
     * request.
     */
    override fun getUpcomingItems(callback: DataProviderCallback<List<UpcomingItem>?>): Disposable {
        val observer =
                ServiceObserver(
                        object :
                                BaseServiceCallback<List<CalendarBean>, List<UpcomingItem>?>(callback) {
                            // Each CalendarBean becomes one UpcomingItem in the same order. A null
                            // or empty list gives an empty result.
                            override fun convert(bean: List<CalendarBean>): List<UpcomingItem> {
                                val items = mutableListOf<UpcomingItem>()
                                bean?.forEach { calendarBean ->
                                    UpcomingItem.fromCalendar(calendarBean).also {
                                        items.add(it)
                                    }
                                }
                                return items
                            }
                        })

        // The source is chosen at call time, so a change in full-time access between calls
        // switches between the calendar and reservations endpoints.
        val serviceObs =
                if (ActiveUserManager.hasFullTimeAccess()) {
                    spaceService.listRecentCalendar()
                } else {
                    spaceService.listUpcomingReservations()
                }
        return serviceObs.subscribeWith(observer).disposable!!
    }
}
