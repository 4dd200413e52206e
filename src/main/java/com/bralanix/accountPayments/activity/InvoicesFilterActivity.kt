/*
 * Shows a filterable, paged list of invoices and routes taps on them to detail, payment or fapiao
 * screens. onCreate wires LiveData observers, the RecyclerView with its adapter and load-more
 * listener, the filter button and the back-to-top button, then loads page 1. The filter selection
 * lives in mDialogVM, which is shared with the filter dialog. Each dialog result, filter reset or
 * fapiao submit copies that selection into the list view model and reloads from page 1.
 */
package com.bralanix.accountPayments.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.accountBase.AOBaseActivity
import com.bralanix.accountBase.MyLinearLayoutManager
import com.bralanix.accountBase.anim.SimpleAnimatorListener
import com.bralanix.accountBase.events.Action
import com.bralanix.accountBase.mulRecyclerView.ItemData
import com.bralanix.accountBase.mulRecyclerView.LoadMoreOnScrollListener
import com.bralanix.accountBase.util.AnimationHelper
import com.bralanix.accountBase.util.TruncateUtil
import com.bralanix.accountPayments.invoiceList.InvoicesFilterAdapter
import com.bralanix.accountPayments.model.Invoice
import com.bralanix.accountPayments.vm.InvoiceFilterDialogVM
import com.bralanix.accountPayments.vm.InvoicesFilterVM
import com.bralanix.account_preview.R
import com.bralanix.account_preview.databinding.ActivityInvoiceFilterListBinding
import com.bralanix.account_preview.widget.FaPiaoProfileDialog
import com.bralanix.account_preview.widget.IFaPiaoProfileSubmitListener
import com.bralanix.appkit.dataprovider.fapiao.FaPiaoServiceImpl
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.bean.accountoverview.FaPiaoBean
import com.ww.tars.core.WebConsts
import java.util.TreeMap

class InvoicesFilterActivity : AOBaseActivity<InvoicesFilterVM, ActivityInvoiceFilterListBinding>(), View.OnClickListener {

    /**
     * Holds the filter selection shared with FilterDialogWrapper. It is assigned in initViews and
     * read by observeData and by every reload path.
     */
    private lateinit var mDialogVM: InvoiceFilterDialogVM
    /**
     * Created only on the first fapiao submit.
     */
    private val fapiaoImpl: FaPiaoServiceImpl by lazy { FaPiaoServiceImpl() }
    /**
     * RecyclerView的adapter
     */
    private lateinit var mAdapter: InvoicesFilterAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_invoice_filter_list
    }

    /**
     * Reads mDialogVM, so initViews must already have assigned it, or the lateinit access throws.
     */
    private fun observeData() {
        viewModel.items.observe(this, Observer { list -> setListData(list) })
        viewModel.scrollPosition.observe(this, Observer { action -> scrollToAction(action) })
        mDialogVM.resultLiveData.observe(this, Observer { action -> onDialogAction(action) })
        viewModel.confirmEvent.observe(this, Observer { action -> onFilterReset(action) })
    }

    private fun setListData(list: List<ItemData>) {
        mAdapter.setItems(list)
    }

    private fun scrollToAction(action: Action<*>?) {
        // A null action or a null value scrolls to position 0.
        binding.rvInvoices.scrollToPosition((action?.value as Int?) ?: 0)
    }

    private fun onDialogAction(action: Action<*>?) {
        // The action payload is not read. Any dialog result applies the saved dialog selection and
        // restarts paging at page 1.
        viewModel.applyFilter(mDialogVM)
        viewModel.loadData(1)
    }

    private fun onFilterReset(action: Action<*>?) {
        // Defaults are restored and saved before applyFilter, so the reset values are what reach
        // the list view model.
        mDialogVM.initDefaultSelection()
        mDialogVM.saveSelection()
        viewModel.applyFilter(mDialogVM)
        viewModel.loadData(1)
    }

    private fun hookStartActivityObserver() {
        // A plain invoice click opens the detail screen. A select event goes through
        // handleInvoiceClick, which picks between fapiao handling and payment.
        viewModel.invoiceClickEvent.observe(this, Observer { invoice ->
            openDetail(invoice)
        })
        viewModel.invoiceSelectEvent.observe(this, Observer { invoice ->
            handleInvoiceClick(invoice)
        })
    }

    private fun openDetail(invoice: Invoice) {
        val intent = Intent(this, DetailActivity::class.java)
        val bundle = Bundle()
        // The invoice travels as a Parcelable under "data", the same key the PaymentActivity path
        // uses.
        bundle.putParcelable("data", invoice)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun handleInvoiceClick(invoice: Invoice) {
        // The fapiao branch is taken only when dueDate equals "paid" (any case) and totalAmount is
        // null or ≤ 0. For example, totalAmount 0.0 goes to fapiao handling, while 12.5 or a
        // dueDate other than "paid" falls through to PaymentActivity.
        if ("paid".equals(invoice.dueDate, ignoreCase = true)) {
            val totalAmount = invoice.totalAmount
            if (totalAmount == null || totalAmount!! <= 0.0) {
                // A null pdfUrl counts as "" and so leads to the profile dialog. "DONE" opens the
                // mini app's history_detail page, with invoiceType sent as requestUuid.
                if ("DONE".equals(invoice.pdfUrl ?: "", ignoreCase = true)) {
                    val bundle = Bundle()
                    bundle.putString(WebConsts.bundleNameKey, "miniapp-fapiao")
                    val paramMap = HashMap<String, String>()
                    paramMap.put("page", "history_detail")
                    paramMap.put("requestUuid", invoice.invoiceType ?: "")
                    bundle.putSerializable(WebConsts.bundleParamsKey, paramMap)
                    Navigator.navigate(this, "/miniapp2/playground", bundle, Intent.FLAG_ACTIVITY_NEW_TASK)
                } else {
                    // A missing extra gives an empty title. The amount line is currency, a space,
                    // then the formatted amount, with a null amount shown as 0.0.
                    val fapiaoBean = invoice.extra as FaPiaoBean?
                    FaPiaoProfileDialog().createFaPiaoProfileDialog(this, invoice.vendorName ?: "", invoice.currency + " " + getString(R.string.amount_format, TruncateUtil.formatAmount(invoice.amount ?: 0.0)), fapiaoBean?.fapiaoTitle ?: "", invoice.id ?: "", object : IFaPiaoProfileSubmitListener {
                        override fun onSubmit(dialog: Dialog, invoiceUuid: String) {
                            val paramMap = TreeMap<String, Any>()
                            paramMap.put("invoiceUuid", invoiceUuid)
                            // On error, the message (or "") goes to onLoadFailed and the dialog
                            // stays open. On success, the list reloads from page 1 with the
                            // current filter, a toast is shown and the dialog is dismissed.
                            fapiaoImpl.fetchFaPiao(paramMap, object : ServiceCallback<Any> {
                                override fun onError(code: Int, message: String?, data: Any?) {
                                    viewModel.onLoadFailed(message ?: "")
                                }

                                override fun onSuccess(data: Any?) {
                                    viewModel.applyFilter(mDialogVM)
                                    viewModel.loadData(1)
                                    ToastUtil.getInstance().showToast(this@InvoicesFilterActivity, getString(R.string.fapiao_submit_success), Toast.LENGTH_SHORT)
                                    dialog.dismiss()
                                }
                            })
                        }

                    })
                }
                // Stops the fapiao path from also opening PaymentActivity.
                return
            }
        }
        val intent = Intent(this, PaymentActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("data", invoice)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Any new intent reloads the list from page 1.
        viewModel.loadData(1)
    }

    override fun initData() {
        binding.viewModel = viewModel
    }

    /**
     * 初始化返回顶部按钮
     */
    @SuppressLint("RestrictedApi")
    private fun initFabToTop() {
        binding.fabToTop.visibility = View.INVISIBLE

        binding.rvInvoices.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Faded back in, since the to-top click leaves it scaled to 0 and transparent.
                if (dy > 0 && recyclerView.canScrollVertically(-1)
                        && binding.fabToTop.visibility != View.VISIBLE) {
                    AnimationHelper.showWithFade(binding.fabToTop, null)
                }
            }
        })

        binding.fabToTop.setOnClickListener { view ->
            scrollToTopClick(view)
        }
    }

    /**
     * 返回顶部按钮的事件
     * @param view
     */
    private fun scrollToTopClick(view: View) {
        // After the smooth scroll starts, the fade-out ends by setting INVISIBLE, which lets the
        // scroll listener's visibility check show the button again.
        binding.rvInvoices.smoothScrollToPosition(0)
        AnimationHelper.hideWithFade(binding.fabToTop, object : SimpleAnimatorListener() {
            @SuppressLint("RestrictedApi")
            override fun onAnimationEnd(view: View) {
                binding.fabToTop.visibility = View.INVISIBLE
            }
        })
    }

    override fun initViews() {
        initViewModel(InvoicesFilterVM::class.java)

        // The dialog view model is scoped to this activity, and its three setup calls run in this
        // order before any dialog can open.
        mDialogVM = ViewModelProviders.of(this).get(InvoiceFilterDialogVM::class.java)
        mDialogVM.buildMonthOptions()
        mDialogVM.initFilterIds()
        mDialogVM.initDefaults()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_top_filter -> {
                // Analytics properties sent with the filter click.
                val viewGaProperties = HashMap<String, String>()
                viewGaProperties["feature"] = "invoice"
                viewGaProperties["object"] = "filter"
                viewGaProperties["screen_name"] = "current_invoice_list"
                viewGaProperties["add_properties"] = "{'team': 'billing', 'version': 'aoV2'}"
                AnalyticsUtil.logTrackEvent("click", viewGaProperties)

                // A new wrapper is built on every click, but it gets the same mDialogVM, so the
                // selection carries over between openings.
                FilterDialogWrapper(mDialogVM).show(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        viewModel.notifyCannotEnter()
        observeData()
        hookStartActivityObserver()

        binding.rvInvoices.layoutManager = MyLinearLayoutManager(this)
        // The adapter and the load-more listener both take the list view model, which handles
        // paging and item events.
        mAdapter = InvoicesFilterAdapter(viewModel)
        binding.rvInvoices.adapter = mAdapter

        binding.rvInvoices.addOnScrollListener(LoadMoreOnScrollListener(viewModel))
        binding.tvTopFilter.setOnClickListener(this)
        initFabToTop()
        // Initial load starts at page 1.
        viewModel.loadData(1)
    }
}
