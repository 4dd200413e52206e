/*
 * Builds one share-channel entry in code, showing the given image resource and label in a layout
 * inflated into this view.
 */
package com.bralanix.sharing.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bralanix.sharing.R
import com.bralanix.sharing.databinding.ShareChannelItemBinding

@SuppressLint("ViewConstructor")
class ShareItemView(
    context: Context,
    icon: Int,
    display: String
) : LinearLayout(context) {

    private lateinit var binding: ShareChannelItemBinding

    init {
        bindView(context, icon, display)
    }

    private fun bindView(context: Context, icon: Int, display: String) {
        // Passing this as root attaches the inflated views to this LinearLayout and returns it, so
        // the binding finds its children here.
        binding = ShareChannelItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.share_channel_item, this)
        )
        binding.shareItemIcon.setImageResource(icon)
        binding.shareItemText.text = display
    }
}
