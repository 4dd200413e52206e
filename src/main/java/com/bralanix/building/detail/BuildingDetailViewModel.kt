/*
 * Loads one building's details into LiveData for the detail screen and tracks whether it matches
 * the user's saved location. load stores the id and starts the fetch, and its success callback
 * fills the name, subtitle, tags and lists, then builds locationInfo and sets the change and
 * matched flags. syncLocation needs buildingId and locationInfo from an earlier load: it asks the
 * provider to switch building, marks the location as matched and posts feed update messages on
 * RxBus. The post methods only emit one-shot ViewEvents for the view to act on.
 */
package com.bralanix.building.detail

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.R
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.building.model.Building
import com.bralanix.building.model.BuildingDataProviderImpl
import com.bralanix.building.model.BuildingDetailGroupItem
import com.bralanix.building.model.BuildingDetailListItem
import com.bralanix.building.model.IBuildingDataProvider
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.LocationBean
import com.bralanix.serviceapi.bean.LocationInfoBean

class BuildingDetailViewModel(application: Application) : BaseActivityViewModel(application) {

    var locationUuid: String? = null

    var isFirstLoad = true


    /**
     * Rebuilt from each loaded building; syncLocation reads it to compare cities and to send the
     * location UUID.
     */
    var locationInfo: LocationInfoBean? = null
        private set

    /**
     * Set only by load and sent by both loadBuilding and syncLocation, so load has to run first.
     */
    var buildingId: String? = null
        private set


    override fun hasToolbar(): Boolean = false

    override fun hasLoading(): Boolean = true

    //数据层获取接口方法
    private val dataProvider: IBuildingDataProvider by lazy { BuildingDataProviderImpl() }

    /**
     * Persisted JSON of a LocationBean; the default empty string means no location has been saved
     * yet.
     */
    var preLocation: String by Preference("preferenceLocation", "")

    // 楼詳情列表
    val detailItems = MutableLiveData<List<BuildingDetailListItem>>()
    val tagList = MutableLiveData<List<String>>()


    //操作Event
    var showEvent = MutableLiveData<ViewEvent<Boolean>>()
    var backEvent = MutableLiveData<ViewEvent<Boolean>>()

    val groupItems = MutableLiveData<List<BuildingDetailGroupItem>>()
    var refreshEvent = MutableLiveData<ViewEvent<Boolean>>()
    val hasItems = MutableLiveData<Boolean>()


    //楼详情信息
    val buildingName = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()

    val locationLabel = MutableLiveData<String>()

    // 是否显示切换楼
    val showLocationChanged = MutableLiveData<Boolean>()

    // 是否显示已经切换了楼
    val showLocationMatched = MutableLiveData<Boolean>()
    private val loginState = MutableLiveData<Boolean>()


    private fun loadBuilding() {
        val callback = object : DataProviderCallback<Building>(this) {
            override fun onSuccess(building: Building?) {
                super.onSuccess(building)
                buildingName.setValue(building?.name)
                // Joins address, the separator resource and zip, e.g. address, separator, then zip
                // in that order.
                subtitle.setValue("${building?.address}${getApplication<Application>().resources.getString(R.string.address_separator)}${building?.zip}")
                // Set only when the building has an avatar URL; otherwise tagList keeps its
                // previous value.
                building?.avatarUrl?.let { avatarUrl ->
                    tagList.setValue(mutableListOf(avatarUrl))
                }
                detailItems.setValue(building?.buildingList)
                // Only entries whose viewType is 1 are group items, and hasItems follows whether
                // any exist.
                val items = building?.buildingList?.filter {
                    it.viewType == 1
                }
                if (items.isNullOrEmpty()) {
                    hasItems.setValue(false)
                } else {
                    hasItems.setValue(true)
                    groupItems.setValue(items as MutableList<BuildingDetailGroupItem>)
                }
                building?.let {
                    updateLocationInfo(it)
                    updateLocationMatch(it.id)
                }
                // Falls back to an empty string when no building came back.
                locationUuid = building?.uuid ?: ""
            }
        }
        addDisposable(dataProvider.getBuildingDetail(buildingId, callback))
    }

    private fun updateLocationInfo(building: Building) {
        locationInfo = LocationInfoBean()
        locationInfo?.cityId = building.cityId
        locationInfo?.cityName = building.cityName
        locationInfo?.locationUUID = building.uuid
        locationInfo?.locationId = building.id
        locationInfo?.locationName = building.name
    }

    /**
     * Sets the change flag when the saved location's id differs from the given value, or when
     * nothing is saved, and sets the matched flag on an equal id. When isEnabled is false, both
     * flags are false.
     */
    fun updateLocationMatch(locationUUID: String?) {
        loginState.setValue(dataProvider.isEnabled())
        if (loginState.value == true) {
            if (!TextUtils.isEmpty(preLocation)) {
                val location = GsonUtil.getGson().fromJson(preLocation, LocationBean::class.java)
                if (location.id != locationUUID) {
                    showLocationChanged.setValue(true)
                    showLocationMatched.setValue(false)
                } else {
                    showLocationChanged.setValue(false)
                    showLocationMatched.setValue(true)
                }
            } else {
                showLocationChanged.setValue(true)
                showLocationMatched.setValue(false)
            }
        } else {
            showLocationChanged.setValue(false)
            showLocationMatched.setValue(false)
        }

    }


    fun postBack() {
        backEvent.setValue(ViewEvent(true))
    }

    fun postRefresh() {
        refreshEvent.setValue(ViewEvent(true))
    }

    fun load(buildingId: String?, isFirstLoad: Boolean) {
        this.isFirstLoad = isFirstLoad
        // Reset before the fetch, so it stays false until a successful load finds group items.
        hasItems.setValue(false)
        this.buildingId = buildingId
        loadBuilding()
    }


    fun postShow() {
        showEvent.setValue(ViewEvent(true))
    }

    /**
     * On success the flags flip to matched. The sub-tag is chosen against the saved location: if
     * both the city id and the city name differ, it is the city-and-feed update. Otherwise, if the
     * location id differs, it is the feed update; otherwise it is empty.
     */
    fun syncLocation() {
        val callback = object : DataProviderCallback<Boolean>(this) {
            override fun onSuccess(item: Boolean?) {
                super.onSuccess(item)
                showLocationChanged.setValue(false)
                showLocationMatched.setValue(true)
                val location = GsonUtil.getGson().fromJson(preLocation, LocationBean::class.java)
                val subTag = if (locationInfo?.cityId != location?.cityId && locationInfo?.cityName != location?.cityName) {
                    "rx_city_and_my_feed_update"
                } else if (locationInfo?.locationId != location?.id) {
                    "rx_my_feed_update"
                } else {
                    ""
                }
                // One message goes to the category feed channel with the sub-tag and UUID, and a
                // second goes to the building location channel.
                RxBus.getInstance().postMessage("rx_category_feed", RxMessage("rx_feed_update", subTag, locationInfo?.locationUUID))
                RxBus.getInstance().postMessage("rx_building_update_location", RxMessage("rx_building_update"))

            }
        }
        addDisposable(dataProvider.switchBuilding(buildingId, callback))
    }
}
