/*
 * Flexbox layout that stores a list of BookFilterItem and an optional room filter listener, and
 * hands the list back without building child views.
 */
package com.bralanix.bookroom.widget

import androidx.appcompat.app.AppCompatActivity
import com.google.android.flexbox.FlexboxLayout
import com.bralanix.bookroom.model.BookFilterItem

class RoomFlexboxLayout protected constructor() : FlexboxLayout(null, null) {

    interface OnRoomFilterListener {
    }

    lateinit var activity: AppCompatActivity

    var listener: OnRoomFilterListener? = null
    private var filterItems: List<BookFilterItem>? = null

    fun setOnRoomFilterListener(listener: OnRoomFilterListener) {
        this.listener = listener
    }

    /**
     * Returns an empty list when none was set, while getLists returns the stored value, which may
     * be null.
     */
    fun getItems(): List<BookFilterItem> = filterItems ?: mutableListOf()

    fun setLists(lists: List<BookFilterItem>?) {
        filterItems = lists
    }

    fun getLists() = filterItems
}
