package com.bralanix.widgets.switchbutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.SwitchCompat

/** An on/off switch that reports changes with itself as the SwitchButton. */
open class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {

    private var clickOnly = false

    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: SwitchButton, isChecked: Boolean)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(listener?.let { l -> { _, checked -> l.onCheckedChanged(this, checked) } })
    }

    /** With true a tap no longer flips the switch: it only reaches the view click listener, whose owner sets the state. */
    fun setEnableClick(enable: Boolean) {
        clickOnly = enable
    }

    fun setOnViewClickListener(listener: View.OnClickListener?) {
        setOnClickListener(listener)
    }

    override fun toggle() {
        if (!clickOnly) super.toggle()
    }
}
