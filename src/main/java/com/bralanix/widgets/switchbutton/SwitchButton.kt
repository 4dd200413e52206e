package com.bralanix.widgets.switchbutton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/** An on/off switch that reports changes with itself as the SwitchButton. */
open class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: SwitchButton, isChecked: Boolean)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(listener?.let { l -> { _, checked -> l.onCheckedChanged(this, checked) } })
    }
}
