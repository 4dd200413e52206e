/*
 * Single time block view that inflates its own layout and shows a time label; setTimeDesc keeps
 * the time field and the label text the same.
 */
package com.bralanix.widgets.numberpicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bralanix.widgets.databinding.TimeCubicBinding

class TimeCubic @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var time: String? = null

    private val binding: TimeCubicBinding = TimeCubicBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These length bounds are stored for callers; nothing in this class reads them.
     */
    var hourMinLength = 0
    var hourMaxLength = 0
    var halfHourMinLength = 0
    var halfHourMaxLength = 0

    fun setTimeDesc(timeDesc: String) {
        time = timeDesc

        binding.timeBlockDesc.text = timeDesc
    }
}
