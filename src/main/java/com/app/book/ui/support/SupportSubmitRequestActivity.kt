/*
 * Form for a support request. initViews binds the view model and the text field, then picks
 * categories either by an id search or from a passed category and list. initData wires the close
 * button and observes the submit result. When that result yields content, the form closes and
 * starts the miniapp-ticket-success playground.
 */
package com.app.book.ui.support

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.book.R
import com.app.book.databinding.ActivitySupportSubmitRequestBinding
import com.app.book.model.SupportCategoryIntentBean
import com.app.book.viewmodel.SupportSubmitRequestViewModel
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.serviceapi.bean.SupportCategoryBean
import com.ww.tars.core.util.startPlaygroundFromActivity

@Route(path = "/support/submit_request")
class SupportSubmitRequestActivity : BaseActivity<ActivitySupportSubmitRequestBinding>() {
    private val viewModel: SupportSubmitRequestViewModel by lazy {
        obtainViewModel(SupportSubmitRequestViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.activity_support_submit_request

    private fun onBackClicked(view: View) {
        closeActivity()
    }

    /**
     * Acts only when contentIfNotHandled returns non-null. finish() does not end this method, so
     * the playground is still started right after it.
     */
    private fun onSubmitResult(event: ViewEvent<Boolean>?) {
        event?.let { data ->
            data.contentIfNotHandled?.let {
                finish()
                startPlaygroundFromActivity("miniapp-ticket-success", null)
            }
        }
    }

    override fun initViews() {
        binding.model = viewModel
        viewModel.bindEditText(binding.edittext)

        val categoryId = intent.getStringExtra("category_id")
        val subCategoryId = intent.getStringExtra("sub_category_id")

        // Either id alone is enough to search, for example category_id set and sub_category_id
        // missing. The passed category and list are used only when both ids are null or empty, and
        // only then is the button colour observer set up.
        if (!TextUtils.isEmpty(categoryId) || !TextUtils.isEmpty(subCategoryId)) {
            viewModel.searchCategories(categoryId, subCategoryId)
        } else {
            viewModel.applyCategoryIntent(intent?.getSerializableExtra("supportCategory") as SupportCategoryIntentBean?)

            // Names and beans are appended in matching order, so the same index gives a name and
            // its category.
            intent?.getParcelableArrayListExtra<SupportCategoryBean>("categoryList")?.forEach {
                viewModel.categoryNames.add(it.name.toString())
                viewModel.categories.add(it)
            }
            // Hint colour while the placeholder text is shown, normal colour once a category is chosen
            viewModel.selectedCategoryName.observe(this) { text ->
                if (text.equals(BaseApplication.getInstance()?.getString(R.string.support_select_category))) {
                    binding.selectButton.setTextColor(resources.getColor(R.color.support_hint_text))
                } else {
                    binding.selectButton.setTextColor(resources.getColor(R.color.support_selected_text))
                }
            }
        }
    }

    override fun initData() {
        binding.toolbar.setLeftText(R.string.close)
        binding.toolbar.setLeftOnClickListener(this::onBackClicked)

        viewModel.submitResult.observe(this, this::onSubmitResult)
    }
}
