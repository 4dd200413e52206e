/*
 * Wraps one company credit entry for a selectable list item, exposing its short name, an
 * observable selection flag and whether booking was allowed, and reports selections to a listener.
 */
package com.bralanix.bookroom.roomreservation

import android.view.View
import androidx.databinding.ObservableBoolean
import com.bralanix.bookroom.R
import com.bralanix.appkit.model.CompanyCreditInfoModel

class CompanyOptionViewModel(val companyModel: CompanyCreditInfoModel, listener: CompanyItemClickListener) {

    var companyName = companyModel.shortName
        private set
    var selectedState = ObservableBoolean()
        private set
    /**
     * True only when allowBooking is exactly true; null counts as false.
     */
    var isInitiallySelected = companyModel.bean.allowBooking == true
        private set
    private var itemClickListener: CompanyItemClickListener? = listener

    /**
     * Acts only on a click from a view other than company_option while unselected: it sets the
     * flag to true and notifies the listener once.
     */
    fun onClick(view: View) {
        if (view.id != R.id.company_option && !selectedState.get()) {
            selectedState.set(!selectedState.get())
            itemClickListener?.onItemClick(this)
        }
    }

    override fun toString(): String {
        return "CompanyOptionViewModel- companyName: $companyName, isSelected: $selectedState"
    }

    interface CompanyItemClickListener {
        fun onItemClick(viewModel: CompanyOptionViewModel)
    }
}
