/*
 * View holder that inflates the company item layout against the parent without attaching it,
 * leaving RecyclerView to add the view.
 */
package com.ww.tars.core.uikit.company

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ww.tars.core.R

class UserSwitchCompanyViewHolder(
    context: Context, parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(context).inflate(R.layout.tars_item_user_company, parent, false)
) {
}
