package com.bralanix.widgets.rangeseekbar

import android.widget.LinearLayout

class ValueSelector protected constructor() : LinearLayout(null) {

    /**
     * Return the current value.
     *
     * @return The current value.
     */
    var value: Float = 0f
}
