/*
 * Shows BuildingItem entries in a RecyclerView, with ListAdapter diffing each submitted list
 * through DiffCallback. Each row is inflated with data binding, and bind does three things: it
 * hands the item to the layout, formats the minimum price with the currency placed before or after
 * it depending on the language tag, and wires two click handlers. The row click opens the building
 * info mini app by uuid, and the VR button opens the virtual tour link and logs an analytics
 * event.
 */
package com.bralanix.vr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.bralanix.appkit.ext.clickWithTrigger
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.foundation.DataManager
import com.bralanix.foundation.GsonUtil
import com.bralanix.serviceapi.bean.building.BuildingItem
import com.bralanix.vr.R
import com.bralanix.vr.databinding.AdapterBuildingVrPreviewBinding
import com.ww.tars.core.util.startPlayground
import kotlin.collections.HashMap

class VrPreviewBuildingsAdapter : ListAdapter<BuildingItem, VrPreviewBuildingsAdapter.ItemViewHolder>(
    DiffCallback()
) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getItem reads from the list most recently passed to submitList, so position must be
        // within that list.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.adapter_building_vr_preview, parent, false
            )
        )
    }

    class ItemViewHolder(val binding: AdapterBuildingVrPreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BuildingItem) {
            val itemView = itemView
            binding.item = item

            // For the "en" tag the text reads currency, space, price; for any other tag it reads
            // price, space, currency. In both orders only the price span is bold and black.
            if (DataManager.instance.getLanguageTag() == "en") {
                SpanUtils.with(binding.tvPrice)
                    .append(Utils.getApp().getString(R.string.currency))
                    .append(" ")
                    .append(item.minPrice).setBold()
                    .setForegroundColor(itemView.context.getColor(android.R.color.black)).create()
            } else {
                SpanUtils.with(binding.tvPrice)
                    .append(item.minPrice).setBold()
                    .setForegroundColor(itemView.context.getColor(android.R.color.black))
                    .append(" ")
                    .append(Utils.getApp().getString(R.string.currency)).create()
            }

            // bind runs on every rebind and replaces this listener, so a recycled row always opens
            // the uuid of its current item.
            itemView.clickWithTrigger {
                itemView.context.startPlayground("miniapp-building-info", hashMapOf("uuid" to item.uuid))
            }

            binding.vr.clickWithTrigger {
                val link = item.virtualTourUrl
                // Without a virtualTourUrl nothing opens, but the analytics event below is still
                // logged.
                if (link != null) {
                    it.context.startPlayground("miniapp-web-view", hashMapOf("link" to link))
                }

                val addProperties = mapOf(
                    "building_uuid" to item.uuid
                )

                val props = HashMap<String, String>()
                props["object"] = "vr_visit"
                props["screen_name"] = "discover"
                props["feature"] = "discover"
                // props holds only strings, so the nested map is serialized to a JSON string such
                // as {"building_uuid":"<uuid>"}.
                props["add_properties"] = GsonUtil.getInstance().toJson(addProperties).toString()
                AnalyticsUtil.logTrackEvent("click", props)
            }
        }
    }
}
