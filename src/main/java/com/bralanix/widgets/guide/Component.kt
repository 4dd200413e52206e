package com.bralanix.widgets.guide

import android.view.LayoutInflater
import android.view.View

/**
 * One step of a first-run guide: the view shown beside a target, where it is anchored
 * (getAnchor), how it lines up with the target (getFitPosition) and its offsets in pixels.
 */
interface Component {
    fun getView(inflater: LayoutInflater): View

    fun getAnchor(): Int

    fun getFitPosition(): Int

    fun getXOffset(): Int

    fun getYOffset(): Int
}
