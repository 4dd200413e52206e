/*
 * Holds the selection state for a location filter screen: keys of whole cities in cityIds, ids of
 * single locations in locationUuids, and the labels of chosen chips in selectedNames.
 * restoreSelection seeds these lists from the caller and then calls loadCityGroups, which builds
 * one group per city with the city chip first and its location chips after it, marking chips that
 * are already chosen. onItemClicked keeps a city and its own locations from being chosen together.
 * applyFilter expands chosen cities into location ids, merges them into selectedIds, sets
 * displayText and emits applyEvent. resetFilter switches between an "all" state and an empty one.
 */
package com.app.event.filter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.app.event.R
import com.app.event.model.ChildFilterItemModel
import com.app.event.model.EventDataProviderImpl
import com.app.event.model.FilterFlowLocationModel
import com.app.event.model.GroupFilterItemModel
import com.app.event.model.IEventDataProvider
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.serviceapi.bean.location.CityBean

class EventFilterViewModel(application: Application) : BaseActivityViewModel(application) {

    override fun hasToolbar(): Boolean = true
    override fun hasLoading(): Boolean = true
    /**
     * Created on first use, so no provider exists until loadCityGroups runs.
     */
    private val dataProvider: IEventDataProvider by lazy { EventDataProviderImpl() }

    /**
     * A var because restoreSelection swaps in the caller's list object itself, so later adds and
     * removes here change that same list.
     */
    var locationUuids: MutableList<String> = mutableListOf()

    /**
     * Holds the key of each chosen city chip. City chips carry their city id as key and are told
     * apart from location chips by an empty id.
     */
    var cityIds: MutableList<String> = mutableListOf()

    var displayText: String? = null
        private set

    /**
     * Labels are removed by value, so with duplicate names only the first match is removed.
     */
    val selectedNames = mutableListOf<String>()

    /**
     * Filled by restoreSelection and applyFilter and emptied only by resetFilter, so ids stay
     * between applies unless applyFilter removes them.
     */
    val selectedIds = mutableListOf<String>()

    /**
     * Any chip click sets this false. resetFilter flips it.
     */
    val allSelected = MutableLiveData<Boolean>()
    val filterActive = MutableLiveData<Boolean>()
    val loaded = MutableLiveData<Boolean>()
    val groups = MutableLiveData<List<GroupFilterItemModel>>()
    val applyEvent = MutableLiveData<ViewEvent<Boolean>>()
    val clearEvent = MutableLiveData<ViewEvent<Boolean>>()

    init {
        filterActive.value = true
        loaded.value = false
    }

    /**
     * A chip with a non-empty id is a location, and otherwise it is a city identified by its key.
     * Clicking a chosen chip clears it. For example, with city C chosen, clicking its location L
     * adds L, then removes C's key and C's name.
     */
    fun onItemClicked(flowModel: FilterFlowLocationModel) {
        allSelected.value = false
        val name = flowModel.name ?: ""
        val id = flowModel.id ?: ""
        val country = flowModel.key ?: ""
        if (id.isNotEmpty()) {
            if (locationUuids?.contains(id) == false) {
                locationUuids?.add(id)
                selectedNames.add(name)
                val parentId = flowModel.parent?.key
                // remove returns true only if the parent city was chosen, so the city's label is
                // dropped only in that case.
                parentId?.let { if (cityIds.remove(it)) selectedNames.remove(flowModel.parent?.name ?: "") }
            } else {
                locationUuids?.remove(id)
                selectedNames.remove(name)
            }
        } else {
            if (cityIds?.contains(country) == false) {
                cityIds?.add(country)
                selectedNames.add(name)
                // Choosing a city clears each of its locations' ids and labels, so the city stands
                // for all of them.
                flowModel.children?.forEach {
                    val locationId = it.id
                    if (locationId != null) {
                        locationUuids?.remove(locationId)
                        selectedNames.remove(it.name)
                    }
                }
            } else {
                cityIds?.remove(country)
                selectedNames.remove(name)
            }
        }
        // Stays true while at least one city or location remains chosen.
        filterActive.value = !(locationUuids.isNullOrEmpty() && cityIds.isNullOrEmpty())
    }

    /**
     * Runs asynchronously. The groups are built and loaded is set true only when the provider's
     * success callback fires.
     */
    fun loadCityGroups() {
        addDisposable(dataProvider.getLocationList(object : DataProviderCallback<List<CityBean>>(this) {
            override fun onSuccess(response: List<CityBean>?) {
                super.onSuccess(response)
                val selectFlowList = mutableListOf<GroupFilterItemModel>()
                response?.let { resp ->
                    for (countryItem in resp) {
                        val groupsList = mutableListOf<ChildFilterItemModel>()
                        val flowList = ArrayList<FilterFlowLocationModel>()
                        // The city chip gets a key but no id. onItemClicked relies on that to
                        // route it to the city branch.
                        val selectCountryFlowLocationModel = FilterFlowLocationModel(countryItem.name, enabled = true)
                        selectCountryFlowLocationModel.key = countryItem.id
                        // Labels are appended here, and restoreSelection clears selectedNames
                        // before calling this.
                        if (cityIds.contains(countryItem.id)) {
                            selectCountryFlowLocationModel.isClick.set(true)
                            selectedNames.add(selectCountryFlowLocationModel.name ?: "")
                            filterActive.value = true
                        }
                        countryItem.locations?.let { locations ->
                            for (location in locations) {
                                val selectLocationFlowModel = FilterFlowLocationModel(location.name, enabled = true)
                                selectLocationFlowModel.id = location.uuid
                                selectLocationFlowModel.parent = selectCountryFlowLocationModel
                                // A location shows as chosen only when its city is not, which
                                // matches the rule onItemClicked keeps.
                                if (cityIds.contains(countryItem.id) == false && locationUuids.contains(location.uuid)) {
                                    selectLocationFlowModel.isClick.set(true)
                                    selectedNames.add(selectLocationFlowModel.name ?: "")
                                    filterActive.value = true
                                }
                                flowList.add(selectLocationFlowModel)
                            }
                        }
                        // children points at the same list object. After the insert on the next
                        // line, that list starts with the city chip itself.
                        selectCountryFlowLocationModel.children = flowList
                        flowList.add(0, selectCountryFlowLocationModel)
                        // Each group wraps all of its chips in one child, which is why applyFilter
                        // and resetFilter read children[0].
                        groupsList.add(ChildFilterItemModel(flowList))
                        selectFlowList.add(GroupFilterItemModel(true, countryItem.name, groupsList))
                    }
                }
                groups.value = selectFlowList
                loaded.value = true
            }
        }))
    }

    fun emitClearEvent() {
        clearEvent.value = ViewEvent(true)
    }

    /**
     * For every chip that has children, each child's id is added if the chip's key is a chosen
     * city and removed otherwise. For example, if city C with L1 and L2 was applied, selectedIds
     * holds L1 and L2. If C is then cleared and the filter applied again, both ids are removed.
     */
    fun applyFilter() {
        groups.value?.forEach { groupItem ->
            groupItem.children[0].items.forEach { item ->
                item.children?.forEach { location ->
                    if (cityIds.contains(item.key)) {
                        val locationId = location.id
                        if (locationId != null) {
                            if (selectedIds.contains(locationId) == false) {
                                selectedIds.add(locationId)
                            }
                        }
                    } else {
                        val id = location.id
                        if (id != null) {
                            if (selectedIds.contains(id)) {
                                selectedIds.remove(id)
                            }
                        }
                    }
                }
            }
        }

        // Runs after the removals, so a location chosen on its own stays even when its city is not
        // chosen.
        for (id in locationUuids) {
            if (selectedIds.contains(id) == false) {
                selectedIds.add(id)
            }
        }
        // Exactly one label shows that label. Otherwise the count of ids is used: zero gives the
        // any-location text, and for example city C with three locations plus one other location
        // gives two labels and the count text with 4.
        displayText = if (selectedNames.size == 1) {
            selectedNames[0]
        } else {
            if (selectedIds.size == 0) {
                requireApp().getString(R.string.event_any_location)
            } else {
                requireApp().getString(R.string.event_locations_count, selectedIds.size)
            }
        }
        applyEvent.value = ViewEvent(filterActive.value == true)
    }

    /**
     * List.get throws if index is outside the loaded groups. Nothing happens before groups load.
     */
    fun toggleGroup(index: Int) {
        val item = groups.value?.get(index)
        item?.let {
            it.isChecked.set(!it.isChecked.get())
        }
    }

    /**
     * If not in the "all" state, every chip is unchecked and the state becomes "all" with empty
     * lists. If already in it, the chips are left as they are and only the lists are cleared.
     * filterActive follows the new allSelected value.
     */
    fun resetFilter() {
        val selected = allSelected.value ?: false
        if (!selected) {
            groups.value?.forEach { groupItem ->
                groupItem.children[0].items.forEach { item ->
                    item.isClick.set(false)
                }
            }
        }
        cityIds.clear()
        selectedNames.clear()
        locationUuids.clear()
        selectedIds.clear()
        allSelected.value = !selected
        filterActive.value = allSelected.value
    }

    /**
     * A null argument leaves that list unchanged. allSelected becomes true only when both lists
     * are passed and both are empty.
     */
    fun restoreSelection(uuids: MutableList<String>?, cityUuids: MutableList<String>?) {
        uuids?.let {
            locationUuids = it
            selectedIds.addAll(it)
        }
        cityUuids?.let {
            cityIds = it
        }
        selectedNames.clear()
        allSelected.value = uuids != null && uuids.isEmpty() && cityUuids != null && cityUuids.isEmpty()
        loadCityGroups()
    }
}
