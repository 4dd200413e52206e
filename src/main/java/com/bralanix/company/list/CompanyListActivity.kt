/*
 * Shows a paged list of companies for the location passed in the intent, with a skeleton
 * placeholder until the view model reports a finished load. bindViewModel hands the "locationUuid"
 * extra to the view model and observes its click and load-finished LiveData. onCreate builds the
 * item adapter, wraps it so a header can sit above the rows, and routes both refresh and load-more
 * to viewModel.getCompanyList(page). Row and help clicks go through the view model as ViewEvent
 * values; the observers then navigate or show help and log analytics.
 */
package com.bralanix.company.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.model.Company
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.company.BR
import com.bralanix.company.CompanyListHelpInfoUtil
import com.bralanix.company.R
import com.bralanix.company.databinding.ActivityCompanyListBinding
import com.bralanix.company.databinding.AdapterCompanyHeaderViewBinding
import com.bralanix.company.databinding.AdapterCompanyItemBinding
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.bralanix.widgets.recyclerview.SingleAdapter
import com.bralanix.widgets.skeleton.Skeleton
import com.bralanix.widgets.skeleton.SkeletonScreen

@Route(path = "/company/list")
class CompanyListActivity : BaseDataBindingActivity<ActivityCompanyListBinding, CompanyListViewModel>() {

    @LayoutRes
    override val layoutId = R.layout.activity_company_list

    private var skeletonScreen: SkeletonScreen? = null

    override fun bindViewModel() {
        super.bindViewModel()
        toolBar?.setCenterText(R.string.company_list_title)

        // A null extra leaves the view model without a location, so every later getCompanyList
        // call does nothing.
        viewModel.setLocationUuid(intent?.getStringExtra("locationUuid"))

        viewModel.companyClickEvent.observe(this) { onCompanyClicked(it) }
        viewModel.helpClickEvent.observe(this) { onHelpClicked(it) }
        viewModel.loadFinishedState.observe(this) { onLoadFinished(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each Company is bound to BR.item in adapter_company_item. A row click passes the item's
        // id to selectCompany, which ignores null ids.
        val adapter = object : SingleAdapter<Company>(viewModel.companyList.value, BR.item, {
            R.layout.adapter_company_item
        }) {
            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(viewHolder, position)
                with(viewHolder as DataBindingViewHolder) {
                    // getItems() may be null, giving a null item; its click then posts nothing.
                    val item = getItems()?.get(position)
                    binding.setVariable(getVariableId(), item)
                    binding.executePendingBindings()

                    binding.root.setOnClickListener { onItemClick(this@CompanyListActivity, item, it) }
                }
            }

            private fun onItemClick(activity: CompanyListActivity, item: Company?, view: View) {
                viewModel.selectCompany(item?.id)
            }
        }
        adapter.setBindingListener(object : AbstractAdapter.OnBindingViewHolderListener<Company> {
            override fun onBindingCreated(binding: ViewDataBinding) {}

            override fun onBindingBound(binding: ViewDataBinding, list: MutableList<Company>?, position: Int) {
                binding as AdapterCompanyItemBinding
                val item = list?.get(position)
                // Falls back to "" when the item or its employeeNumRange is null or empty, so a
                // recycled row never keeps the previous row's text.
                val desc = if(item != null && item.employeeNumRange?.isNotEmpty() == true) item.employeeNumRange else ""
                binding.tvDesc?.text = desc
            }
        })

        val mAdapter = LRecyclerViewAdapter(adapter)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

        mAdapter.addHeaderView(createHeaderView())

        // Twenty placeholder rows are shown over the real adapter until onLoadFinished hides them.
        skeletonScreen = Skeleton.bind(binding.recyclerView)
            .adapter(mAdapter)
            .shimmer(false)
            .count(20)
            .frozen(false)
            .duration(1200)
            .angle(10)
            .load(R.layout.layout_company_item_skeleton)
            .show()

        // The refresh listener and the load-more listener both forward the page number; the view
        // model uses page 1 to decide the empty state.
        binding.recyclerView.setRefreshListener({ page ->
            viewModel.getCompanyList(page)
        })

        binding.recyclerView.setLoadMoreListener { page ->
            viewModel.getCompanyList(page)
        }
    }

    override fun onResume() {
        super.onResume()
        val paramMap = hashMapOf<String, String>()
        paramMap["screen_name"] = "company_list"
        AnalyticsUtil.logScreenEvent("screen_view", paramMap)

        // Requests a refresh on every resume, including after returning from a company profile.
        binding.recyclerView.refresh()
    }

    override fun initView() {
        binding.viewModel = viewModel
    }

    private fun createHeaderView(): View {
        // The header is inflated without a parent and given the activity as lifecycle owner, so
        // its LiveData bindings on the shared view model update.
        with(DataBindingUtil.inflate<AdapterCompanyHeaderViewBinding>(LayoutInflater.from(activity), R.layout.adapter_company_header_view, null, false)) {
            lifecycleOwner = this@CompanyListActivity
            viewModel = this@CompanyListActivity.viewModel
            return root
        }
    }

    private fun onCompanyClicked(event: ViewEvent<String>?) {
        // The id is sent as "company_id" to the profile route and logged as item_id.
        event?.getContentIfNotHandled()?.let { companyUuid ->
            val bundle = Bundle()
            bundle.putString("company_id", companyUuid)
            Navigator.navigate(this, "/company/profile", bundle)

            // add tracker event
            trackClick("company", companyUuid)
        }
    }

    private fun onHelpClicked(event: ViewEvent<Boolean>?) {
        event?.getContentIfNotHandled()?.let {
            CompanyListHelpInfoUtil.showHelpInfo(this)

            trackClick("company_list_intro_link")
        }
    }

    private fun onLoadFinished(value: Boolean?) {
        // A null or false value leaves the skeleton showing; load errors also set true, so the
        // skeleton hides on failure.
        if (value == true) {
            skeletonScreen?.hide()
        }
    }

    /**
     * Backticks are needed because object is a Kotlin keyword. item_id is added only when given,
     * so a help click logs just feature, object and screen_name.
     */
    private fun trackClick(`object`: String, itemId: String? = null) {
        val paramMap = hashMapOf<String, String>()
        paramMap["feature"] = "company_list"
        paramMap["object"] = `object`
        paramMap["screen_name"] = "company_list"
        if (itemId != null) {
            paramMap["item_id"] = itemId
        }
        AnalyticsUtil.logTrackEvent("click", paramMap)
    }
}
