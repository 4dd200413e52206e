/*
 * Supplies list rows for MeetingItem entries. It claims any item that is a MeetingItem and
 * inflates item_meeting_room into a data-bound holder. On bind it fills the item's subtitle from
 * its schedule, then hands the item, the position and a selected flag, always true, to the
 * binding.
 */
package com.bralanix.account_preview.activity.meetingRoomCredit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.accountBase.mulRecyclerView.ItemData
import com.bralanix.accountBase.mulRecyclerView.ListItemCreator
import com.bralanix.account_preview.R
import com.bralanix.account_preview.databinding.ItemMeetingRoomBinding

class MRItemCreatorC : ListItemCreator<MRItemCreatorC.MRItemVH, MeetingItem, ItemData>() {
    override fun isForViewType(data: List<ItemData>, pos: Int, item: ItemData): Boolean {
        return item is MeetingItem
    }

    override fun onBindViewHolder(holder: MRItemVH, position: Int, data: List<ItemData>, itemData: MeetingItem) {
        // The subtitle is rebuilt on every bind because formatSchedule needs a Context, and only
        // the holder's view can supply one.
        itemData.subtitle = itemData.formatSchedule(holder.itemView.context)
        holder.binding.meetingItem = itemData
        holder.binding.position = position
        holder.binding.selected = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): MRItemVH {
        val dataBinding = DataBindingUtil.inflate<ItemMeetingRoomBinding>(LayoutInflater.from(parent.context), R.layout.item_meeting_room, parent, false)
        return MRItemVH(dataBinding)
    }


    inner class MRItemVH(val binding: ItemMeetingRoomBinding): RecyclerView.ViewHolder(binding.root)


}
