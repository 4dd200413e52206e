package com.bralanix.building.widget

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

// Scrolls the target item so that it lines up with the start of the list.
class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * Both axes snap to start, so either list orientation aligns alike.
     */
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
}
