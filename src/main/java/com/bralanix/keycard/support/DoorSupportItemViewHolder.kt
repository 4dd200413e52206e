/*
 * Holds one door-support row and exposes the view binding made from its itemView, which the list
 * adapter uses to fill the row.
 */
package com.bralanix.keycard.support

import android.view.ViewGroup
import com.bralanix.appkit.base.BaseViewHolder
import com.bralanix.keycard.R
import com.bralanix.keycard.databinding.KeyCardItemDoorSupportBinding

class DoorSupportItemViewHolder(parent: ViewGroup) : BaseViewHolder(R.layout.key_card_item_door_support, parent) {
     var binding: KeyCardItemDoorSupportBinding = KeyCardItemDoorSupportBinding.bind(itemView)
         private set
}
