/*
 * Inflates one data-bound chip per BookFacilityItem in a flexbox and passes chip clicks to a
 * callback. bindItems keeps the list it is given, and getItems returns that list, so callers read
 * selection state from the same objects the chips are bound to.
 */
package com.bralanix.bookroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.flexbox.FlexboxLayout
import com.bralanix.bookroom.R
import com.bralanix.bookroom.databinding.FlexboxFacilityFilterBinding
import com.bralanix.bookroom.model.BookFacilityItem
import com.bralanix.foundation.inflateAttached

class FacilityFlexboxLayout(context: Context, attrs: AttributeSet) : FlexboxLayout(context, attrs) {

    lateinit var activity: AppCompatActivity
    private var facilityItems: List<BookFacilityItem>? = null

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet) {
        // The cast throws unless the view is created with an AppCompatActivity context; that
        // activity becomes the lifecycle owner of each chip binding.
        activity = context as AppCompatActivity
    }

    /**
     * Removes the old chips first, so repeated calls do not stack. The layout stays gone when
     * lists is empty and becomes visible only after a non-empty list is bound.
     */
    fun bindItems(lists: List<BookFacilityItem>, onItemClick: (BookFacilityItem) -> Unit) {
        this.facilityItems = lists
        this.apply {
            this.visibility = View.GONE
            this.removeAllViews()
            for (list in lists) {
                val binding = this.inflateAttached(R.layout.flexbox_facility_filter) as FlexboxFacilityFilterBinding
                // A lifecycle owner lets the binding react to observable data it is bound to.
                binding.lifecycleOwner = activity
                binding.item = list
                binding.executePendingBindings()
                binding.root.setOnClickListener {
                    onItemClick.invoke(list)
                }
                this.addView(binding.root)
            }
            if (lists.isNotEmpty()) {
                this.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns an empty list before any items are stored.
     */
    fun getItems(): List<BookFacilityItem> = facilityItems ?: mutableListOf()

    /**
     * Replaces the stored list without rebuilding the chips.
     */
    fun setLists(lists: List<BookFacilityItem>?) {
        facilityItems = lists
    }

    fun getLists() = facilityItems
}
