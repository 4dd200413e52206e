/*
 * Lists FAQ entries for a support category. The serializable category from the intent goes to the
 * view model, and any parcelable category list is copied into it. The list is then drawn from the
 * FAQ items with a single layout, with pull-to-refresh and load-more turned off.
 */
package com.app.book.ui.support

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.book.BR
import com.app.book.R
import com.app.book.databinding.ActivitySupportFaqBinding
import com.app.book.model.SupportCategoryIntentBean
import com.app.book.viewmodel.SupportFAQListViewModel
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.serviceapi.bean.SupportCategoryBean
import com.bralanix.widgets.recyclerview.setUpSingle

@Route(path = "/support/faq")
class SupportFAQActivity : BaseActivity<ActivitySupportFaqBinding>() {
    private val viewModel: SupportFAQListViewModel by lazy {
        obtainViewModel(SupportFAQListViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.activity_support_faq

    private fun onBackClicked(view: View) {
        closeActivity()
    }

    override fun initViews() {
        binding.model = viewModel
        // A missing extra passes null, while an extra of another type would throw
        // ClassCastException at this cast.
        viewModel.initWithIntent(intent?.getSerializableExtra("supportCategory") as SupportCategoryIntentBean?)

        // Names and beans are appended in the same order, so index i in categoryNames matches
        // index i in categories; neither list is cleared first.
        intent?.getParcelableArrayListExtra<SupportCategoryBean>("categoryList")?.forEach {
            viewModel.categoryNames.add(it.name.toString())
            viewModel.categories.add(it)
        }
    }

    override fun initData() {
        binding.toolbar.setLeftDrawable(R.drawable.ic_back)
        binding.toolbar.setOnClickListener(this::onBackClicked)
        binding.recyclerView.setUpSingle(viewModel.faqItemsLiveData.value, BR.model, { R.layout.adapter_support_faq_list })

        binding.recyclerView.setLoadMoreEnabled(false)
        binding.recyclerView.setPullRefreshEnabled(false)
    }
}
