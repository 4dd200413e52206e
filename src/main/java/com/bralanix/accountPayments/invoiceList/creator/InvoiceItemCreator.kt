/*
 * Renders Invoice items as data-bound rows showing amount, currency, number, a language-dependent
 * location, a type label and a payment state. updatePayState picks one state from the draft or
 * paid markers and from how totalAmount compares with amount. It passes the paid cases to
 * bindFapiaoState, which sets the button from pdfUrl or from the FaPiaoBean in extra. The question
 * icon's tag holds tip text, and the holder, acting as click listener, shows that text in an arrow
 * popup. Every state writes to the same button and status views.
 */
package com.bralanix.accountPayments.invoiceList.creator

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.accountBase.mulRecyclerView.ItemData
import com.bralanix.accountBase.mulRecyclerView.ListItemCreator
import com.bralanix.accountBase.util.ArrowPopWindowHelper
import com.bralanix.accountBase.util.TruncateUtil
import com.bralanix.accountBase.util.ViewController
import com.bralanix.accountPayments.model.Invoice
import com.bralanix.accountPayments.vm.InvoicesFilterVM
import com.bralanix.account_preview.R
import com.bralanix.account_preview.databinding.ItemInvoiceBinding
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.foundation.DataManager
import com.bralanix.serviceapi.bean.accountoverview.FaPiaoBean

/**
 * The generic parameters tie this creator to InvoiceItemVH holders and Invoice items, so bindItem
 * receives itemData already typed as Invoice.
 */
class InvoiceItemCreator(private val viewModel: InvoicesFilterVM) :
    ListItemCreator<InvoiceItemCreator.InvoiceItemVH, Invoice, ItemData>() {

    // global users see a pending status instead of the pay button
    val isGlobalUser by lazy { ActiveUserManager.isTwOrHkRegion() }

    /**
     * Puts the pending text where the pay button would be. The caller clears the status drawable
     * and hides the question icon afterwards.
     */
    private fun showPendingStatus(vh: InvoiceItemVH, context: Context) {
        vh.binding.btPay.visibility = View.GONE
        vh.binding.tvPayStatus.visibility = View.VISIBLE
        vh.binding.tvPayStatus.text = context.getString(R.string.invoice_status_pending)
    }

    /**
     * takeIf yields null for anything that is not an Invoice, so this acts as an is-Invoice check.
     */
    override fun matchesItem(
        data: List<out ItemData>,
        position: Int,
        itemData: ItemData
    ): Boolean {
        return null != itemData.takeIf { it is Invoice }
    }

    /**
     * Gives the layout's own binding expressions the view model, the invoice and the position,
     * then runs the code-side binding in bind.
     */
    override fun bindItem(
        holder: InvoiceItemVH,
        position: Int,
        data: List<out ItemData>,
        itemData: Invoice
    ) {
        holder.binding.viewModel = viewModel
        holder.binding.invoice = itemData
        holder.binding.position = position
        holder.bind(itemData)
    }

    /**
     * The row is inflated without attaching to parent, because RecyclerView adds item views
     * itself.
     */
    override fun createViewHolder(parent: ViewGroup, position: Int): InvoiceItemVH {
        val binding =
            DataBindingUtil.inflate<ItemInvoiceBinding>(
                LayoutInflater.from(parent?.context),
                R.layout.item_invoice, parent, false
            )
        return InvoiceItemVH(binding)
    }

    /**
     * An inner class, so it can read the creator's isGlobalUser. It also listens for clicks on the
     * question icon.
     */
    inner class InvoiceItemVH(val binding: ItemInvoiceBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind(itemData: Invoice) {
            val context = itemView.context
            ViewController.applyBoldTypeface(context, binding.tvPrice)
            // A null amount counts as 0.0, which sends the invoice to the zero-amount state in
            // updatePayState unless it is draft or dueDate is paid.
            val amount = itemData.amount ?: 0.0
            binding.tvCurrency.text = itemData.currency
            binding.tvPrice.text =
                context.getString(R.string.money_symbol_value, TruncateUtil.formatAmount(amount))
            binding.tvDate.text = itemData.vendorName
            binding.tvNumber.text = context.getString(R.string.invoice_number_value, itemData.number)

            bindLocation(itemData, context)
            updatePayState(itemData, context, amount)
            // Payment method SR always shows the retainer label. Otherwise description is mapped
            // to a type label, and an unknown or null description yields an empty label, which
            // hides the view.
            binding.tvRetainer.text =
                if ("SR" == itemData.paymentMethod) context.getString(R.string.account_overview_invoice_retainer) else getInvoiceTypeLabel(
                    itemData.description ?: "",
                    context
                )
            binding.tvRetainer.visibility =
                if (binding.tvRetainer.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        /**
         * Each language reads its own field: en_US reads periodStart, zh_TW reads reference and
         * zh_CN reads periodEnd. An empty field or any other language shows the default string;
         * e.g. zh_TW with an empty reference shows invoice_location_default.
         */
        private fun bindLocation(invoice: Invoice, context: Context) {
            val language = DataManager.instance.getLanguage()
            binding.tvLocation.text = if (language == "en_US" && !TextUtils.isEmpty(invoice.periodStart)) invoice.periodStart
            else if (language == "zh_TW" && !TextUtils.isEmpty(invoice.reference)) invoice.reference
            else if (language == "zh_CN" && !TextUtils.isEmpty(invoice.periodEnd)) invoice.periodEnd
            else context.getString(R.string.invoice_location_default)
        }

        /**
         * The branches are tested in order, so draft beats every other case and the paid test
         * beats the zero-amount test. Example: totalAmount 30, amount 100, not draft, dueDate not
         * paid fails the first four branches. It lands in the partial branch, which shows the pay
         * button and 30 after the paid_part label.
         */
        private fun updatePayState(invoice: Invoice, context: Context, amount: Double) {
            val amountDue = invoice.totalAmount
            // Restores the default button look and enabled state first, because bindFapiaoState
            // changes all three and a recycled holder may keep them from another invoice.
            binding.btPay.background = ContextCompat.getDrawable(context, R.drawable.bg_pay_button)
            binding.btPay.setTextColor(ContextCompat.getColor(context, R.color.pay_button_text))
            binding.btPay.isEnabled = true
            when {
                "draft".equals(invoice.billingAddress, true) -> {
                    binding.btPay.visibility = View.GONE
                    binding.tvPayStatus.visibility = View.VISIBLE
                    binding.tvPayStatus.text = context.getString(R.string.invoice_status_draft)
                    binding.tvPayStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.ic_invoice_draft),
                        null, null, null
                    )
                    binding.imgQuestion.visibility = View.VISIBLE
                    // The tip travels in the view tag, and onClick casts it back to String, so the
                    // tag must stay a String.
                    binding.imgQuestion.tag = context.getString(R.string.invoice_draft_tips)
                    binding.imgQuestion.setOnClickListener(this)
                }

                (amountDue == 0.0 && amount > 0) || "paid".equals(
                    invoice.dueDate,
                    true
                ) -> {
                    bindFapiaoState(invoice, context)
                }

                // Reached only when the invoice is neither draft nor paid, so this covers a zero
                // or negative amount, including a null amount.
                amount <= 0.0 -> {
                    binding.btPay.visibility = View.GONE
                    binding.tvPayStatus.visibility = View.VISIBLE
                    binding.tvPayStatus.text = context.getString(R.string.invoice_status_zero_amount)
                    binding.tvPayStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                    binding.imgQuestion.visibility = View.VISIBLE
                    binding.imgQuestion.tag = context.getString(R.string.invoice_zero_amount_tips)
                    binding.imgQuestion.setOnClickListener(this)
                }

                (amountDue != null && amountDue > 0.0 && amountDue == amount && !"paid".equals(
                    invoice.dueDate,
                    true
                )) || (amountDue == null && amount > 0.0 && !"paid".equals(
                    invoice.dueDate,
                    true
                )) -> {
                    //区分地区，国内
                    if (isGlobalUser) {
                        showPendingStatus(this, context)
                    } else {
                        binding.btPay.visibility = View.VISIBLE
                        binding.btPay.text = context.getString(R.string.invoice_pay)
                        binding.tvPayStatus.visibility = View.GONE
                    }
                    // These two steps run for both regions, because a recycled holder may still
                    // show the draft or paid icon.
                    binding.imgQuestion.visibility = View.GONE
                    binding.tvPayStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }

                amountDue != null && amountDue > 0.0 && amountDue != amount -> {
                    binding.btPay.visibility = View.VISIBLE
                    binding.btPay.text = context.getString(R.string.invoice_pay)
                    binding.tvPayStatus.visibility = View.VISIBLE
                    val noPayString = context.getString(R.string.paid_part)
                    val formatedAmount =
                        context.getString(R.string.money_symbol_value, TruncateUtil.formatAmount(amountDue, true))
                    // Builds the paid_part label, a space and the formatted amountDue. The first
                    // span covers the label; the second runs from the label's end to the text's
                    // end, space included. E.g. a 4-character label gets spans [0,4) and
                    // [4,length).
                    val ssb = SpannableStringBuilder()
                    ssb.append(noPayString).append(" ").append(formatedAmount)
                    ssb.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_primary)),
                        0,
                        noPayString.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    ssb.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_amount)),
                        noPayString.length,
                        ssb.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding.tvPayStatus.text = ssb
                    binding.tvPayStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                    binding.imgQuestion.visibility = View.GONE
                }

                else -> {
                    // Catches the remaining mixes, e.g. totalAmount -5 with amount 10, and shows
                    // them as paid.
                    bindFapiaoState(invoice, context)
                }
            }
        }

        /**
         * Matching is exact and case-sensitive; any other value yields an empty label.
         */
        private fun getInvoiceTypeLabel(type: String, context: Context) =
            when (type) {
                "SPACE" -> context.getString(R.string.account_overview_invoice_membership_fee)
                "SIMPLIFIED" -> context.getString(R.string.account_overview_invoice_simplified_version)
                "SERVICE" -> context.getString(R.string.account_overview_invoice_service_fee)
                "SPACE_SIMPLIFIED" -> context.getString(R.string.account_overview_invoice_simplified_membership_fee)
                "SERVICE_SIMPLIFIED" -> context.getString(R.string.account_overview_invoice_simplified_service_fee)
                else -> ""
            }

        /**
         * The status line always ends up reading invoice_status_paid with the paid icon. The
         * button depends first on pdfUrl (WAITING gives a disabled button, DONE an enabled one,
         * case ignored), then on extra. When nothing matches, the button stays hidden.
         */
        private fun bindFapiaoState(invoice: Invoice?, context: Context) {
            binding.btPay.visibility = View.GONE
            // Only the WAITING branch disables the button, so it is re-enabled here first.
            binding.btPay.isEnabled = true
            binding.btPay.background = ContextCompat.getDrawable(context, R.drawable.bg_fapiao_button)
            when {
                "WAITING".equals(invoice?.pdfUrl ?: "", true) -> {
                    binding.btPay.text = context.getString(R.string.fapiao_waiting)
                    binding.btPay.setTextColor(ContextCompat.getColor(context, R.color.text_disabled))
                    binding.btPay.isEnabled = false
                    binding.btPay.visibility = View.VISIBLE
                }

                "DONE".equals(invoice?.pdfUrl ?: "", true) -> {
                    binding.btPay.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                    binding.btPay.text = context.getString(R.string.fapiao_done)
                    binding.btPay.visibility = View.VISIBLE

                }

                // When non-null, extra must be a FaPiaoBean, because the as cast throws for any
                // other type.
                invoice?.extra != null -> {
                    val fapiaoBean: FaPiaoBean =
                        invoice.extra as FaPiaoBean
                    // The apply button needs paid true plus a bean status of APPROVED in any case,
                    // a non-empty fapiaoTitle and invoiceSwitch true; e.g. approved with an empty
                    // title keeps it hidden.
                    if (invoice.paid == true) {
                        if ("APPROVED".equals(
                                fapiaoBean.status ?: "",
                                true
                            ) && !fapiaoBean.fapiaoTitle.isNullOrEmpty() && fapiaoBean.invoiceSwitch == true
                        ) {
                            binding.btPay.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                            binding.btPay.text = context.getString(R.string.fapiao_apply)
                            binding.btPay.visibility = View.VISIBLE
                        } else {
                            binding.btPay.visibility = View.GONE
                        }
                    } else {
                        binding.btPay.visibility = View.GONE
                    }
                }
            }
            binding.tvPayStatus.visibility = View.VISIBLE
            binding.tvPayStatus.text = context.getString(R.string.invoice_status_paid)
            binding.tvPayStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_invoice_paid),
                null,
                null,
                null
            )
            binding.imgQuestion.visibility = View.GONE
        }

        /**
         * Only the question icon is handled. Its tag, set by the draft or zero-amount branch, is
         * passed to ArrowPopWindowHelper before the popup opens from the clicked view.
         */
        override fun onClick(v: View?) {
            if (v?.id == R.id.img_question) {
                val tag = v.tag as String
                ArrowPopWindowHelper.setContentText(tag)
                ArrowPopWindowHelper.showArrowPopWindow(v.context, v)
            }
        }
    }
}
