/*
 * Shows recommended places in a RecyclerView, diffing each submitted BuildingItem list with
 * DiffCallback. onCreateViewHolder picks a layout from the view type, and ItemViewHolder.bind
 * chooses its click handling from the runtime class of that binding. A place row binds the item
 * into its layout and opens mini apps from the vr button and the image. The other layout's button
 * posts an RxBus message instead.
 */
package com.bralanix.homepage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.appkit.ext.clickWithTrigger
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.homepage.R
import com.bralanix.homepage.databinding.AdapterRecommendSpaceAllBinding
import com.bralanix.homepage.databinding.AdapterRecommendSpaceBinding
import com.bralanix.serviceapi.bean.building.BuildingItem
import com.ww.tars.core.util.startPlayground
import java.util.HashMap

/**
description  :   推荐场所 adapter
 */
class RecommendSpaceAdapter :
    ListAdapter<BuildingItem, RecommendSpaceAdapter.ItemViewHolder>(
        DiffCallback()
    ) {
    companion object {}

    /**
     * getItem reads from the list last submitted to this ListAdapter, so positions follow that
     * list and not a separate copy.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: ViewDataBinding = if (viewType == 0) {
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context)
                , R.layout.adapter_recommend_space, parent, false
            )
        } else {
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context)
                , R.layout.adapter_recommend_space_all, parent, false
            )
        }
        return ItemViewHolder(binding)
    }

    /**
     * Every position reports 0, which onCreateViewHolder maps to the adapter_recommend_space
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    class ItemViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BuildingItem) {
            when (binding) {
                is AdapterRecommendSpaceBinding -> {
                    binding.itemModel = item
                    binding.vr.clickWithTrigger {
                        // When virtualTourUrl is null the tap does nothing; otherwise the URL is
                        // passed under the key link.
                        item.virtualTourUrl?.let {
                            val map = HashMap<String, String>()
                            map["link"] = it
                            binding.vr.context.startPlayground(
                                name = "miniapp-web-view",
                                params = map
                            )
                        }
                    }

                    binding.image.clickWithTrigger { view ->
                        val map = HashMap<String, String>()
                        // The building-info mini app receives only the uuid, not the whole item.
                        map["uuid"] = item.uuid
                        view.context.startPlayground(
                            name = "miniapp-building-info",
                            params = map
                        )
                    }
                }
                else -> {
                    (binding as AdapterRecommendSpaceAllBinding).all.clickWithTrigger {
                        // This branch ignores item; the tap only broadcasts a message on the
                        // rx_switch_main_tap channel for whatever listens there.
                        RxBus.getInstance().postMessage(
                            "rx_switch_main_tap",
                            RxMessage("rx_home_fragment_switch_to_discover")
                        )
                    }
                }
            }
        }
    }
}
