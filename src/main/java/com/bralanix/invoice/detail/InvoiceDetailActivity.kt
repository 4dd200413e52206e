/*
 * Shows one invoice's PDF. onCreate hands the "target_invoice" extra to the view model, and the
 * observer from initView loads the PDF view from each address the view model publishes. The
 * toolbar title is set only when the view model exposes a title holder.
 */
package com.bralanix.invoice.detail

import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.invoice.R
import com.bralanix.invoice.databinding.ActivityInvoiceDetailBinding
import com.bralanix.invoice.model.Invoice

/**
 * One monthly invoice: the list hands it over as "target_invoice" and its PDF is shown.
 */
@Route(path = "/invoice/detail")
class InvoiceDetailActivity : BaseDataBindingActivity<ActivityInvoiceDetailBinding, InvoiceDetailViewModel>() {

    override val layoutId: Int = R.layout.activity_invoice_detail

    override fun initView() {
        viewModel.toolbarTitle?.value = getString(R.string.invoice_title)
        viewModel.address.observe(this, Observer { binding.pdfView.loadFromUrl(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra is passed on as null.
        viewModel.postInvoiceAddress(intent.getParcelableExtra<Invoice>("target_invoice"))
    }
}
