/*
 * Opens a room reservation dialog and lets the user switch to a credit account picker that takes
 * the dialog's place. It also provides helpers for formatting prices. showRoomReservationDialog
 * builds the dialog and hands it a listener. When the user picks a company, that listener calls
 * showCreditAccountDialog with the same dialog. That function hides the dialog, maps each
 * CompanyAccountBean into a CreditAccountModel, and shows the dialog again when the picker is
 * dismissed or an account is chosen. formatCost, prefixCurrency and currencySymbol stand apart
 * from the dialog flow.
 */
package com.bralanix.appkit.widget.roomreservation

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bralanix.appkit.R
import com.bralanix.appkit.model.CreditAccountModel
import com.bralanix.appkit.widget.creditaccount.CreditAccountSelectFragmentDialog
import com.bralanix.appkit.widget.creditaccount.ICreditAccountSelectListener
import com.bralanix.foundation.ButtonUtils
import com.bralanix.serviceapi.bean.bookroom.CompanyAccountBean
import java.math.BigDecimal
import java.math.RoundingMode

fun FragmentActivity.showRoomReservationDialog(
  message: String,
  listCompany: ArrayList<CompanyAccountBean>,
  cancelPolicy: String,
  hasCompanyAccount: Boolean,
  btnContent: String,
  totalPrice: String,
  companyAccountBean: CompanyAccountBean?,
  confirmCallBack: (() -> Unit)? = null,
  changeCompanyCallBack: ((companyInfo: CompanyAccountBean) -> Unit)? = null,
  cancelable: Boolean = true,
  needShowError: Boolean = false
): RoomReservationDialog {
  val dialog = RoomReservationDialog()
  dialog.createRoomReservationDialog(
    this,
    message,
    listCompany,
    cancelPolicy,
    hasCompanyAccount,
    btnContent,
    totalPrice,
    companyAccountBean,
    object : RoomReservationDialog.RoomTypeFreeDialogListener {
      override fun onConfirm() {
        dialog.dismiss()
        // The dialog is dismissed on every tap, but confirmCallBack runs only when ButtonUtils
        // does not report a repeated click, so a fast second tap does not confirm twice.
        if (ButtonUtils.isRepeatedClick.not()) {
          confirmCallBack?.invoke()
        }
      }

      override fun onCompanySelect(companyInfo: CompanyAccountBean?) {
        // The dialog itself is passed on so the picker can hide it and bring it back afterwards.
        this@showRoomReservationDialog.showCreditAccountDialog(
          dialog,
          listCompany,
          companyInfo,
          changeCompanyCallBack,
          cancelable,
          needShowError
        )
      }
    })
  return dialog
}

fun FragmentActivity?.showCreditAccountDialog(
  dialog: RoomReservationDialog? = null,
  accountList: ArrayList<CompanyAccountBean>,
  companyAccountBean: CompanyAccountBean?,
  changeCompanyCallBack: ((companyInfo: CompanyAccountBean) -> Unit)? = null,
  cancelable: Boolean = true,
  needShowError: Boolean = false
) {
  // A null activity makes the whole call do nothing.
  this?.apply {
    val companyList = arrayListOf<CreditAccountModel>()
    accountList.forEach {
      // An account is marked selected when its key matches the current account's key, ignoring
      // case.
      val isSelect = companyAccountBean?.key.equals(it.key, true)
      companyList.add(
        CreditAccountModel(
          it.uuid,
          it.companyUuid,
          it.fullName ?: "",
          "${it.showCost ?: ""}  ${it.showBalance ?: ""}",
          it.creditAccountType ?: "",
          isSelect,
          it.allowBooking,
          it.blockBookingReason,
          needShowError
        )
      )
    }
    // The reservation dialog is hidden first so only the picker is visible; both listener methods
    // below show it again.
    dialog?.dismiss()
    CreditAccountSelectFragmentDialog().show(
      this,
      companyList,
      cancelable,
      resources.getString(R.string.credit_account_select_title),
      object : ICreditAccountSelectListener {
        override fun onDismissed() {
          dialog?.show()
        }

        override fun onItemSelected(
          view: View,
          creditAccountBean: CreditAccountModel
        ) {
          // Accounts are matched by uuid, so if two accounts share a uuid the callback runs once
          // for each of them.
          accountList.forEach {
            if (it.uuid == creditAccountBean.uuid) {
              changeCompanyCallBack?.invoke(it)
            }
          }
          dialog?.show()
        }
      }
    )
  }
}

/**
 * Rounds to two decimals with banker's rounding: "12.345" becomes "12.34" and "12.355" becomes
 * "12.36". Any input BigDecimal cannot parse yields "0.00".
 */
fun formatCost(cost: String): String {
  return runCatching {
    BigDecimal(cost).setScale(
      2,
      RoundingMode.HALF_EVEN
    ).toPlainString()
  }.getOrElse { "0.00" }
}

fun prefixCurrency(
  currency: String?,
  costAmount: String
): String {
  // A null currency returns the amount unchanged, while "HKD" with "10.00" gives "HK$10.00".
  return currency?.let { currencySymbol(it) + costAmount } ?: costAmount
}

/**
 * Unknown codes are used as the prefix as they are, so "USD" with "10.00" gives "USD10.00".
 */
fun currencySymbol(currency: String): String = when (currency) {
  "CNY" -> "¥"
  "TWD" -> "NT$"
  "HKD" -> "HK$"
  else -> currency
}
