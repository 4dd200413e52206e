/*
 * Single-choice company list. Each row shows name, code and a checked or unchecked icon based on
 * hasSelect. Tapping a row makes it the only selected company, stores its uuid in selectedUuid and
 * redraws all rows. setCompanies swaps the list without notifying the adapter.
 */
package com.bralanix.setting.compaylist.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.appkit.model.UserCompany
import com.bralanix.setting.R

@SuppressLint("NotifyDataSetChanged")
class UserSwitchCompanyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is assigned in onAttachedToRecyclerView, which RecyclerView calls before it creates
     * holders. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    private var companies: List<UserCompany> = mutableListOf()
    var selectedUuid: String? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mContext = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UserSwitchCompanyViewHolder(mContext, parent)
    }

    override fun getItemCount(): Int = companies.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Guards against a position past the current list.
        if (position >= companies.size) return

        if (holder is UserSwitchCompanyViewHolder) {
            val company = companies.getOrNull(position) ?: return
            holder.binding.tvCompanyName.text = company.companyName
            holder.binding.tvCompanyCode.text = company.companyCode

            if (company.hasSelect) {
                holder.binding.ivCheck.setImageResource(R.drawable.ic_company_selected)
            } else {
                holder.binding.ivCheck.setImageResource(R.drawable.ic_company_unselected)
            }

            // The click uses the position captured at bind time, and notifyDataSetChanged rebinds
            // every row with fresh positions.
            holder.binding.layoutCompany.setOnClickListener {
                selectCompany(position)
            }
        }
    }

    private fun selectCompany(position: Int) {
        // With three companies and a tap at 1, index 1 becomes true, 0 and 2 become false, and
        // selectedUuid takes company 1's uuid. The UserCompany objects are changed in place.
        companies.forEachIndexed { index, company ->
            if (index == position) {
                company.hasSelect = true
                selectedUuid = company.companyUuid
            } else {
                company.hasSelect = false
            }
        }
        // Two rows change state, so the whole set is redrawn. Lint is suppressed on the class for
        // this reason.
        notifyDataSetChanged()
    }


    /**
     * No notify is called here, so rows refresh only on the next rebind or attach.
     */
    fun setCompanies(companies: List<UserCompany>) {
        this.companies = companies
    }

}
