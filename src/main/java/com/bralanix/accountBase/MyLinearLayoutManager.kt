/*
 * A LinearLayoutManager that records the direction of the last vertical scroll and whether a
 * smooth scroll has been started, for outside code to read.
 */
package com.bralanix.accountBase

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MyLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    // "false" after a scroll towards the end, "true" after a scroll towards the start
    var scrollDirection: String = ""
        private set
    var smoothScrolling: Boolean = false

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // Moves of 5 pixels or less either way keep the previous direction. For example, dy 3
        // changes nothing, while dy 12 sets "false".
        if (dy > 5) {
            scrollDirection = "false"
        } else if (dy < -5) {
            scrollDirection = "true"
        }
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        super.smoothScrollToPosition(recyclerView, state, position)
        // Set only after the scroll has been started. Nothing in this class resets it, so callers
        // clear it through the public setter.
        smoothScrolling = true
    }
}
