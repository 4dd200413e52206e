/*
 * Backs a building list screen: initLocation reads the GPS coordinates and then loads the city
 * list, whose entries become selectable DefaultFlowModel items. Toggling a city flips its
 * selection flag and publishes the ids of all selected cities as a one-shot ViewEvent. The screen
 * can pass those ids to getBuildingList, which sends the stored coordinates with them. Results
 * reach the UI only through the LiveData fields.
 */
package com.bralanix.building.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.gps.GpsLiveData
import com.bralanix.building.model.Building
import com.bralanix.building.model.BuildingDataProviderImpl
import com.bralanix.building.model.City
import com.bralanix.building.model.IBuildingDataProvider
import com.bralanix.serviceapi.bean.DefaultFlowModel

class BuildingListViewModel(application: Application) : BaseActivityViewModel(application) {
    override fun hasToolbar(): Boolean = true
    override fun isBackEnabled(): Boolean = true
    override fun hasLoading(): Boolean = true
    /**
     * Created on first use, so no provider exists until a load starts.
     */
    private val dataProvider by lazy<IBuildingDataProvider> {
        BuildingDataProviderImpl()
    }

    /**
     * Set only by initLocation; if getBuildingList runs before it, both coordinates are sent as
     * null.
     */
    private var latitude: String? = null
    private var longitude: String? = null

    val loadingLiveData = MutableLiveData<Boolean>()

    val cityItemsLiveData = MutableLiveData<List<DefaultFlowModel>>()
    val buildingsLiveData = MutableLiveData<List<Building>>()

    val buildingSelectLiveData = MutableLiveData<ViewEvent<String>>()
    val selectedIdsLiveData = MutableLiveData<ViewEvent<ArrayList<String>>>()

    private fun loadCities() {
        val callback = object : DataProviderCallback<List<City>>(this) {
            override fun onSuccess(t: List<City>?) {
                super.onSuccess(t)
                // Each City becomes a flow item labelled with its name and carrying its id; a null
                // result publishes an empty list rather than null.
                val cityModels = mutableListOf<DefaultFlowModel>()
                t?.forEach {
                    cityModels.add(DefaultFlowModel(it.name).apply {
                        id = it.id
                    })
                }
                cityItemsLiveData.setValue(cityModels)
            }

            // Cities load without a loading indicator
            override fun showLoading() {
            }
        }
        // Registered with the base view model so the subscription is tracked alongside the others
        // it holds.
        addDisposable(dataProvider.getCityList(callback))
    }

    /**
     * Keeps the order of cityItemsLiveData, taking items whose flag is true and whose id is
     * non-null; a null flag counts as unselected, and no loaded cities gives an empty list.
     * Example: A (selected), B (unselected), C (selected, null id) gives only A's id.
     */
    fun collectSelectedIds(): ArrayList<String> {
        val ids = ArrayList<String>()
        val cityItems = cityItemsLiveData.value

        cityItems
            ?.filter {
                (it.isClick.get() ?: false) && it.id != null
            }
            ?.forEach {
                // The elvis branch only satisfies the nullable type, since the filter above has
                // already dropped null ids.
                ids.add(it.id ?: return@forEach)
            }

        return ids
    }

    fun initLocation() {
        val location = GpsLiveData().getGpsInfo()
        latitude = (location)?.get("latitude")
        longitude = (location)?.get("longitude")
        loadCities()
    }

    /**
     * A null flag is treated as false, so the first toggle selects the city; the event is built
     * after the flip, so its ids include this change.
     */
    fun toggleCity(cityModel: DefaultFlowModel) {
        cityModel.isClick.set(!(cityModel.isClick.get() ?: false))
        selectedIdsLiveData.setValue(ViewEvent(collectSelectedIds()))
    }

    fun selectBuilding(buildingId: String) {
        buildingSelectLiveData.setValue(ViewEvent(buildingId))
    }

    fun getBuildingList(cityIds: ArrayList<String>?, withLoading: Boolean = false) {
        val callBack = object : DataProviderCallback<List<Building>>(this) {
            override fun showError(errorMessage: String?) {
                super.showError(errorMessage)
                loadingLiveData.setValue(true)
            }

            // Only show the loading indicator when requested
            override fun showLoading() {
                // withLoading defaults to false, so callers must pass true to get the indicator.
                if (withLoading) {
                    super.showLoading()
                }
            }

            override fun onSuccess(t: List<Building>?) {
                super.onSuccess(t)
                // A null result is posted as null, unlike loadCities, which posts an empty list.
                buildingsLiveData.setValue(t)
                loadingLiveData.setValue(false)
            }
        }
        addDisposable(
            dataProvider.getBuildingList(
                cityIds = cityIds,
                latitude = latitude,
                longitude = longitude,
                callBack = callBack
            )
        )
    }
}
