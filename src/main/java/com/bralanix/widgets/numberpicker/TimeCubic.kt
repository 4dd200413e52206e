package com.bralanix.widgets.numberpicker

import android.widget.LinearLayout
import com.bralanix.widgets.databinding.TimeCubicBinding

class TimeCubic protected constructor() : LinearLayout(null) {

    var time: String? = null

    private lateinit var binding: TimeCubicBinding

    var hourMinLength = 0
    var hourMaxLength = 0
    var halfHourMinLength = 0
    var halfHourMaxLength = 0

    /**
     * Keeps time and the displayed label equal.
     */
    fun setTimeDesc(timeDesc: String) {
        time = timeDesc

        binding.timeBlockDesc.text = timeDesc
    }
}
