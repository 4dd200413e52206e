/*
 * Top support screen listing categories. initViews binds the view model and asks it to load
 * categories with the argument 1. initData shows the current category items in a single-layout
 * list bound through BR.viewModel, with refresh and load-more off.
 */
package com.app.book.ui.support

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.book.BR
import com.app.book.R
import com.app.book.databinding.ActivitySupportListBinding
import com.app.book.viewmodel.SupportListViewModel
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.widgets.recyclerview.setUpSingle

@Route(path = "/support/main")
class SupportListActivity : BaseActivity<ActivitySupportListBinding>() {
    private val viewModel: SupportListViewModel by lazy {
        obtainViewModel(SupportListViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.activity_support_list

    private fun onBackClicked(view: View) {
        closeActivity()
    }

    override fun onResume() {
        // Logs the screen_view event on every resume, so coming back from another screen logs it
        // again and not only on the first open.
        super.onResume()
        AnalyticsUtil.logScreenEvent("screen_view", hashMapOf("screen_name" to "support", "feature" to "support","object" to "support"))
    }

    override fun initViews() {
        binding.model = viewModel
        viewModel.loadCategories(1)
    }

    override fun initData() {
        binding.toolbar.setLeftDrawable(R.drawable.ic_back)
        binding.toolbar.setLeftOnClickListener(this::onBackClicked)
        binding.recyclerView.setUpSingle(viewModel.categoryItemsLiveData.value, BR.viewModel, { R.layout.adapter_support_list })

        binding.recyclerView.setLoadMoreEnabled(false)
        binding.recyclerView.setPullRefreshEnabled(false)
    }
}
