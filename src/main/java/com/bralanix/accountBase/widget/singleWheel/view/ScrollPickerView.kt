package com.bralanix.accountBase.widget.singleWheel.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.accountBase.widget.singleWheel.adapter.ScrollPickerAdapter

/**
 * A wheel picker: the list snaps one row into the middle and, once it stops, tells its
 * [ScrollPickerAdapter] which position settled there.
 */
class ScrollPickerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private val snapHelper = LinearSnapHelper()

    init {
        snapHelper.attachToRecyclerView(this)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != SCROLL_STATE_IDLE) return
        val manager = layoutManager as? LinearLayoutManager ?: return
        val view = snapHelper.findSnapView(manager) ?: return
        (adapter as? ScrollPickerAdapter<*>)?.onItemSettled(view, getChildAdapterPosition(view))
    }
}
