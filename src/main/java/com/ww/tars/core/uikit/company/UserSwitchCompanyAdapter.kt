/*
 * RecyclerView adapter that lists companies, showing each one's name, code and a checkbox icon,
 * and keeps at most one selected. Tapping an item's layout marks that company selected, clears the
 * flag on every other company, records its uuid and redraws the whole list. The Context comes from
 * onAttachedToRecyclerView, so the adapter must be attached before any view is created.
 * setCompanies stores the list without notifying, so a list swapped after display is not redrawn
 * by that call.
 */
package com.ww.tars.core.uikit.company

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ww.tars.core.R
import java.util.ArrayList

class UserSwitchCompanyAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned only on attach. onCreateViewHolder before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    private var companies: List<UserCompany> = ArrayList()
    /**
     * Written only by selectCompany and setSelectedUuid. setSelectedUuid does not touch the
     * companies' flags, so it leaves the checkboxes unchanged.
     */
    private var selectedUuid: String? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.mContext = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UserSwitchCompanyViewHolder(mContext, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Out-of-range positions and foreign holders simply leave the item unbound.
        if (position >= companies.size) return
        val viewHolder = holder as? UserSwitchCompanyViewHolder ?: return
        val company = companies.getOrNull(position) ?: return
        viewHolder.itemView.findViewById<TextView>(R.id.tv_company_name)?.text = company.getCompanyName()
        viewHolder.itemView.findViewById<TextView>(R.id.tv_company_code)?.text = company.getCompanyCode()
        if (company.isSelected()) {
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_check)?.setImageResource(R.drawable.ic_checkbox_on)
        } else {
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_check)?.setImageResource(R.drawable.ic_checkbox_off)
        }
        // The listener captures the position from this bind. Any later rebind replaces the
        // listener with a current one.
        viewHolder.itemView.findViewById<ConstraintLayout>(R.id.layout_company)?.setOnClickListener {
            selectCompany(position)
        }
    }

    override fun getItemCount() = companies.size


    private fun selectCompany(position: Int) {
        // With three companies, tapping position 1 leaves the flags as false, true, false and sets
        // selectedUuid to company 1's uuid.
        companies.indices.forEach {
            when (it) {
                position -> {
                    companies[it].setSelected(true)
                    selectedUuid = companies[it].getCompanyUuid()
                }
                else -> {
                    companies[it].setSelected(false)
                }
            }
        }
        // A full refresh is needed because two rows can change, the old check and the new one.
        notifyDataSetChanged()
    }

    fun getSelectedUuid(): String? {
        return selectedUuid
    }

    fun setCompanies(companies: List<UserCompany>) {
        this.companies = companies
    }

    fun setSelectedUuid(uuid: String?) {
        this.selectedUuid = uuid
    }

}
