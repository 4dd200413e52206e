package com.bralanix.bookroom.model

import android.view.View

import com.bralanix.appkit.utils.AppUtil

/**
 * Base for rows of one room detail list; each subclass reports its own type().
 */
abstract class RoomDetailListItem(val title: String) {

    fun hideSoftInput(view: View) {
        AppUtil.hideSoftInputForView(view)
    }

    abstract fun type(): Int
}
