/*
 * Linear layout that writes cancel-policy text into its bound text view and keeps an optional
 * listener.
 */
package com.bralanix.bookroom.widget

import android.widget.LinearLayout
import com.bralanix.bookroom.databinding.WidgetMemberConfirmBinding

class MemberRoomConfirmView protected constructor() : LinearLayout(null) {
    private lateinit var binding: WidgetMemberConfirmBinding

    /**
     * This public property and setMemberRoomConfirmListener both assign the same field.
     */
    var listener: MemberRoomConfirmListener? = null

    interface MemberRoomConfirmListener {

    }

    fun setCancelPolicy(text: String) {
        binding.tvCancelPolicy.text = text
    }

    fun setMemberRoomConfirmListener(listener: MemberRoomConfirmListener) {
        this.listener = listener
    }
}
