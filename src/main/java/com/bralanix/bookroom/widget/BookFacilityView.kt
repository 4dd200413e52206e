/*
 * Builds two groups of selectable chips and reports their selections to listeners: one for
 * capacity ranges, where at most one can be chosen, and one for facilities, where any number can
 * be chosen. Selection state lives in each BookFacilityItem's selectState and is read back through
 * the flexbox layouts' getItems. After binding, each group posts one callback with fromUser false.
 * Set the listeners before initFilters runs, or that first report is missed. resetFilters clears
 * both groups and notifies both listeners.
 */
package com.bralanix.bookroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.bralanix.bookroom.R
import com.bralanix.bookroom.databinding.WidgetBookFacilityBinding
import com.bralanix.bookroom.model.BookFacilityItem

class BookFacilityView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    companion object

    interface BookFacilityListener {
        fun onFacilitiesChanged(facilityList: List<BookFacilityItem>, fromUser: Boolean)
    }

    interface BookCapacityListener {
        fun onCapacityChanged(capacity: BookFacilityItem?, fromUser: Boolean)
    }

    private fun inflateBinding(context: Context, attrs: AttributeSet) {
        // Passing this as the root attaches the inflated views to this RelativeLayout, so view is
        // the layout itself.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_book_facility, this)
        // The binding is looked up through its generated static bind(View) method
        binding = WidgetBookFacilityBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, view) as WidgetBookFacilityBinding
    }

    private lateinit var binding: WidgetBookFacilityBinding

    private var facilityListener: BookFacilityListener? = null
    private var capacityListener: BookCapacityListener? = null

    init {
        inflateBinding(context, attrs)
    }

    /**
     * data holds a minimum and a maximum and must have at least two elements. An option starts
     * selected only when both bounds match exactly: [5, 9] selects the second option, and [5, 10]
     * selects none.
     */
    private fun initCapacityFilter(data: IntArray?) {
        val capacityList = mutableListOf<BookFacilityItem>()
        capacityList.add(BookFacilityItem(context.getString(R.string.space_book_rooms_filter_under_4_people), "1", 0, 4))
        capacityList.add(BookFacilityItem(context.getString(R.string.space_book_rooms_filter_5_9_people), "2", 5, 9))
        capacityList.add(BookFacilityItem(context.getString(R.string.space_book_rooms_filter_10_20_people), "3", 10, 20))
        capacityList.add(BookFacilityItem(context.getString(R.string.space_book_rooms_filter_under_above_20_people), "4", 20, 100))
        data?.let { d ->
            capacityList.forEach { c ->
                if (c.capacityGteq == d[0] && c.capacityIteq == d[1]) {
                    c.selectState.value = true
                }
            }
        }
        // Clicking an unselected option clears every option and then selects it, while clicking
        // the selected option only deselects it, so at most one capacity stays selected.
        binding.flexboxCapacity.bindItems(capacityList) { item ->
            if (item.selectState.value == false) {
                capacityList.forEach { it.selectState.value = false }
            }
            item.selectState.value = !(item.selectState.value ?: false)
            capacityListener?.onCapacityChanged(getSelectCapacity(), true)
        }
        // Posting delays the first report until the views are bound, so the listener gets the
        // preselected state with fromUser false.
        binding.flexboxCapacity.post {
            capacityListener?.onCapacityChanged(getSelectCapacity(), false)
        }
    }

    private fun initFacilityFilter(data: List<String>?) {
        val facilityList = mutableListOf<BookFacilityItem>()
        facilityList.add(BookFacilityItem(context.getString(R.string.bookroom_whiteboard), "whiteboard"))
        facilityList.add(BookFacilityItem(context.getString(R.string.bookroom_tv), "tv"))
        facilityList.add(BookFacilityItem(context.getString(R.string.building_phone), "phone"))
        // Facility types listed in data start selected, and types with no matching option are
        // ignored.
        data?.let { d ->
            facilityList.forEach { facility ->
                if (d.contains(facility.type)) {
                    facility.selectState.value = true
                }
            }
        }
        // Each facility toggles on its own, without affecting the others.
        binding.flexboxFacility.bindItems(facilityList) {
            it.selectState.value = !(it.selectState.value ?: false)
            facilityListener?.onFacilitiesChanged(getSelectFacilities(), true)
        }
        binding.flexboxFacility.post {
            facilityListener?.onFacilitiesChanged(getSelectFacilities(), false)
        }
    }

    /**
     * Returns null when no capacity is selected or before any capacity items are bound.
     */
    fun getSelectCapacity() = binding.flexboxCapacity.getItems().firstOrNull { it.selectState.value == true }

    fun getSelectFacilities(): List<BookFacilityItem> {
        val selectList = mutableListOf<BookFacilityItem>()
        binding.flexboxFacility.getItems().forEach { if (it.selectState.value == true) selectList.add(it) }
        return selectList
    }

    /**
     * Capacity is set up first, so its posted callback is queued ahead of the facility one.
     */
    fun initFilters(capacity: IntArray?, facilities: List<String>?) {
        initCapacityFilter(capacity)
        initFacilityFilter(facilities)
    }

    /**
     * Does nothing unless complete is true, so null and false are ignored. After clearing, it
     * notifies facilities first and then capacity, both with fromUser false.
     */
    fun resetFilters(complete: Boolean?) {
        if (complete == true) {
            binding.flexboxCapacity.getItems().forEach { it.selectState.value = false }
            binding.flexboxFacility.getItems().forEach { it.selectState.value = false }
            facilityListener?.onFacilitiesChanged(getSelectFacilities(), false)
            capacityListener?.onCapacityChanged(getSelectCapacity(), false)
        }
    }

    fun setBookCapacityListener(listener: BookCapacityListener) {
        capacityListener = listener
    }

    fun setBookFacilityListener(listener: BookFacilityListener) {
        facilityListener = listener
    }
}
