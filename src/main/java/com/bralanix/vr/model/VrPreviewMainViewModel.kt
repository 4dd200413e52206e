/*
 * Holds the filter state of the VR preview building list as LiveData and turns it into building
 * requests to the data provider. The filters are city, price ranges, room types, sort order and
 * availability. loadCityInfo or selectCity sets the city, resets the filters, requests buildings
 * and then fetches the price options for that city. Each update method replaces one filter list,
 * rebuilds its label if it has one, and calls reloadBuildings again. Provider callbacks write
 * results into buildingList and statusMessage, and failures into errorMessage.
 */
package com.bralanix.vr.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.LinkedTreeMap
import com.bralanix.appkit.base.BaseAppViewModel
import com.bralanix.appkit.dataprovider.DataProviderCallbackImpl
import com.bralanix.appkit.ext.toSafeString
import com.bralanix.appkit.gps.GpsLiveData
import com.bralanix.serviceapi.bean.building.BuildingItem
import com.bralanix.serviceapi.bean.building.CityInfo
import com.bralanix.serviceapi.bean.building.Price
import com.bralanix.serviceapi.bean.building.PriceListItem
import com.bralanix.serviceapi.bean.building.ProductType
import com.bralanix.serviceapi.bean.building.SortType
import com.bralanix.vr.R
import kotlin.NoSuchElementException
import kotlin.lazy

class VrPreviewMainViewModel:BaseAppViewModel() {

    private val dataProvider: IVrPreviewDataProvider by lazy {
        VrPreviewDataProviderImpl()
    }
    /**
     * Serializes only fields marked with Expose, so the price filter JSON carries just the
     * annotated fields of each Price.
     */
    private val priceGson: Gson by lazy {
        GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
    }

    /**
     * 楼宇列表
     */
    private val buildingListData = MutableLiveData<List<BuildingItem>>()
    val buildingList: LiveData<List<BuildingItem>> = buildingListData

    /**
     * 价格列表
     */
    private val priceRangeListData = MutableLiveData<List<PriceListItem>>()
    val priceRangeList : LiveData<List<PriceListItem>> = priceRangeListData

    /**
     * 记录原始的价格数据
     */
    private val originalPriceRangeListData = MutableLiveData<List<PriceListItem>>()

    /**
     * Throws NullPointerException unless loadPriceRanges has already succeeded at least once.
     */
    fun getOriginalPriceRangeList():List<PriceListItem> {
        return originalPriceRangeListData.value!!
    }

   /**
    * The sort options depend on whether location permission is granted when the view model is
    * created; selectCity checks the permission again.
    */
   private val sortTypeListData = MutableLiveData<List<SortType>>(
            VrPreviewDataHelper.getSortTypes(PermissionUtils.isGranted("android.permission.ACCESS_COARSE_LOCATION","android.permission.ACCESS_FINE_LOCATION"))
   )
    val sortTypeList: LiveData<List<SortType>> = sortTypeListData

    private val productTypeListData = MutableLiveData<List<ProductType>>(VrPreviewDataHelper.getProductTypes())
    val productTypeList: LiveData<List<ProductType>> = productTypeListData

    /**
     * Returns a fresh default list from the helper, not the user's current selection.
     */
    fun getProductTypes():List<ProductType> {
        return VrPreviewDataHelper.getProductTypes()
    }

    /**
     * cityUuid
     */
    private val cityUuidData = MutableLiveData<String>()

    /**
     * cityName
     */
    private val cityNameData = MutableLiveData<String>()
    val cityName : LiveData<String> = cityNameData

    /**
     * 价格标签
     */
    private val priceRangeLabelData = MutableLiveData(Utils.getApp().getString(R.string.vr_all_location_price))
    val priceRangeLabel : LiveData<String> = priceRangeLabelData

    /**
     * 房型标签
     */
    private val productTypeLabelData = MutableLiveData(Utils.getApp().getString(R.string.vr_all_location_product_type))
    val productTypeLabel : LiveData<String> = productTypeLabelData

    /**
     * 错误消息
     */
    private val errorMessageData = MutableLiveData<String>()
    val errorMessage: LiveData<String> = errorMessageData

    private val extraMessageData = MutableLiveData<String>()

    /**
     * 提示消息
     */
    private val statusMessageData = MutableLiveData<String>()
    val statusMessage: LiveData<String> = statusMessageData

    /**
     * 只看可预约
     */
    private val onlyAvailableData = MutableLiveData(true)

    /**
     * Sends one building request built from the current filters, using the first selected sort
     * type. It throws NoSuchElementException if no sort type is selected. When clearPrice is true,
     * the price filter is left out.
     */
    fun reloadBuildings(clearPrice:Boolean = false,reload:Boolean = false) {
        var priceSet:String? = null

        val srcPriceList: List<PriceListItem>? = priceRangeListData.value
        if (!clearPrice){
            // no price filter when nothing or everything is selected
            priceSet = when {
                srcPriceList == null -> null
                // For example, if 2 of 5 price items are selected, the filter becomes a JSON array
                // of those 2 Price objects; with 0 or 5 selected it stays null.
                srcPriceList.none { o -> o.isSelected }
                        || srcPriceList.all { q -> q.isSelected } -> null
                else -> priceGson.toJson(srcPriceList.filter { p -> p.isSelected }.map { p -> p.price })
            }

        }



        // Requires the product type list to be set, which its initializer and selectCity ensure.
        // If no type is selected, roomSet is the JSON of an empty list, not null.
        val srcTypeList = productTypeListData.value!!
        val roomSet = GsonUtils.toJson(
            srcTypeList.filter { p -> p.isSelected }.map { p -> p.type }
        )

        var lat = ""
        var lng = ""
        // Without location permission, lat and lng stay empty strings.
        if (PermissionUtils.isGranted("android.permission.ACCESS_COARSE_LOCATION","android.permission.ACCESS_FINE_LOCATION")){
            val gpsMap: LinkedTreeMap<String, String>? = GpsLiveData().getGpsInfo()
            lng = gpsMap?.get("longitude").toSafeString()
            lat = gpsMap?.get("latitude").toSafeString()
        }

        sortTypeList.value!!.forEach{
            if (it.isSelected){
                // The availability flag defaults to true if it was never set, and the city
                // defaults to an empty string before a city is known.
                dataProvider.getVrPreviewLocations(priceSet,
                    cityUuidData.value?:"",
                    roomSet,onlyAvailableData.value?:true,it.type,
                    it.order,
                    lat,lng,object :DataProviderCallbackImpl<List<BuildingItem>>() {
                        override fun showError(errorMsg: String) {
                            super.showError(errorMsg)
                            // Clears the list on failure so the screen does not keep showing
                            // buildings from the previous filter.
                            buildingListData.setValue(emptyList())
                            errorMessageData.setValue(errorMsg)
                        }
                        override fun onSuccess(data: List<BuildingItem>?) {
                            buildingListData.setValue(data)
                            // A null result counts as 0 buildings in the status text.
                            statusMessageData.setValue(Utils.getApp().getString(R.string.vr_all_location_status_num,data?.size?:0))

                        }
                    })
                // Returning here means only the first selected sort type is ever requested.
                return
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Resets every filter to its default before reloading. Clearing the price list makes
     * reloadBuildings send no price filter until loadPriceRanges fills in the new city's ranges.
     */
    fun selectCity(cityName:String,cityUUid:String) {
        cityNameData.setValue(cityName)
        cityUuidData.setValue(cityUUid)

        priceRangeListData.setValue(null)
        productTypeListData.setValue(VrPreviewDataHelper.getProductTypes())
        sortTypeListData.setValue(VrPreviewDataHelper.getSortTypes(PermissionUtils.isGranted("android.permission.ACCESS_COARSE_LOCATION","android.permission.ACCESS_FINE_LOCATION")))

        productTypeLabelData.setValue(Utils.getApp().getString(R.string.vr_all_location_product_type))
        priceRangeLabelData.setValue(Utils.getApp().getString(R.string.vr_all_location_price))

        // Runs after the reset, so the request reads the default room types and sort types rather
        // than the old city's selection.
        reloadBuildings(true,true)
        loadPriceRanges(cityUUid)
    }

    /**
     * 预约状态
     */
    fun setOnlyAvailable(onlyAvailable: Boolean) {
        onlyAvailableData.setValue(onlyAvailable)
        reloadBuildings()
    }

    /**
     * Shows the "all prices" label when none or all items are selected. Otherwise it joins the
     * selected display strings with "、"; for example, selecting A and C out of A, B, C gives
     * "A、C".
     */
    fun updatePriceRangeList(priceRangeList:MutableList<PriceListItem>) {
        priceRangeListData.setValue(priceRangeList)
        val currentPriceList = priceRangeListData.value!!
        val notSelected = currentPriceList.none { p -> p.isSelected }
        val showAllLabel = when {
            notSelected -> true
            currentPriceList.all { p -> p.isSelected } -> true
            else -> false
        }

        val priceLabel = when {
            showAllLabel -> Utils.getApp().getString(R.string.vr_all_location_price)
            else -> priceRangeList.filter { p -> p.isSelected }.joinToString("、") { it.priceShowString }
        }

        priceRangeLabelData.setValue(priceLabel)

        reloadBuildings()

    }

    /**
     * Follows the same label rule as price ranges, using each selected type's title.
     */
    fun updateProductTypeList(productTypeList:MutableList<ProductType>) {
        productTypeListData.setValue(productTypeList)
        val currentTypeList:List<ProductType> = productTypeListData.value!!

        val notSelected = currentTypeList.none { p -> p.isSelected }
        val showAllLabel = when {
            notSelected -> true
            currentTypeList.all { p -> p.isSelected } -> true
            else -> false
        }

        val typeLabel = when {
            showAllLabel -> Utils.getApp().getString(R.string.vr_all_location_product_type)
            else -> productTypeList.filter { p -> p.isSelected }.joinToString("、") { it.title }
        }

        productTypeLabelData.setValue(typeLabel)
        reloadBuildings()
    }

    /**
     * The new list must keep at least one selected item, or the reload throws.
     */
    fun updateSortTypeList(sortTypeList:MutableList<SortType>) {
        sortTypeListData.setValue(sortTypeList)
        reloadBuildings()
    }

    /**
     * 1.取GPS获取城市信息
     */
    fun loadCityInfo() {

        var lat = ""
        var lng = ""
        val gpsMap: LinkedTreeMap<String, String>? = GpsLiveData().getGpsInfo()
        lat = gpsMap?.get("longitude").toSafeString()
        lng = gpsMap?.get("latitude").toSafeString()
        dataProvider.getLocatedCity(lat, lng, object : DataProviderCallbackImpl<CityInfo>() {
            override fun showError(errorMsg: String) {
                super.showError(errorMsg)
                errorMessageData.setValue(errorMsg)
            }

            // A null result leaves the city uuid and name as empty strings. The reload skips the
            // price filter because the price list for this city has not loaded yet.
            override fun onSuccess(data: CityInfo?) {
                val cityUuid = data?.city_uuid ?: ""
                cityUuidData.setValue(cityUuid)
                cityNameData.setValue(data?.city_name ?: "")
                reloadBuildings(true)
                loadPriceRanges(cityUuid)
            }
        })
    }

    /**
     * Both the original list and the editable list are set to the same converted list. A null
     * result changes neither of them.
     */
    fun loadPriceRanges(cityUuid: String) {
        dataProvider.getPriceRangeList(cityUuid, object : DataProviderCallbackImpl<List<Price>>(){
            override fun showError(errorMsg: String) {
                super.showError(errorMsg)
                errorMessageData.setValue(errorMsg)
            }
            override fun onSuccess(data: List<Price>?) {
                data?.let {
                    val priceRangeList = VrPreviewDataHelper.toPriceListItems(it)
                    originalPriceRangeListData.setValue(priceRangeList)
                    priceRangeListData.setValue(priceRangeList)
                }
            }
        })
    }

}
