package com.bralanix.bookroom.model

import android.view.View

import com.bralanix.appkit.utils.AppUtil

/**
 * Base for rows of one room detail list; each subclass reports its own viewType.
 */
abstract class RoomDetailListItem(open val title: String?) {

    fun hideSoftInput(view: View) {
        AppUtil.hideSoftInputForView(view)
    }

    abstract val viewType: Int
}
