/*
 * Row holder that inflates item_user_company into the parent without attaching it, since
 * RecyclerView does the attaching, and exposes its binding for the adapter to fill.
 */
package com.bralanix.setting.compaylist.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.setting.R
import com.bralanix.setting.databinding.ItemUserCompanyBinding

class UserSwitchCompanyViewHolder(context: Context, parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(context).inflate(R.layout.item_user_company, parent, false)
) {
    val binding = ItemUserCompanyBinding.bind(itemView)
}
