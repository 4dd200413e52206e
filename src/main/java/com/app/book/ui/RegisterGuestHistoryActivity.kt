/*
 * Shows a registration detail list in which each row's layout depends on that item's count, with a
 * footer bound to the view model. It also overrides back so that a screen opened with
 * from=register first opens the main tab. initViews hands the intent extras to the view model, and
 * initData builds the list from the current details value.
 */
package com.app.book.ui

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.book.BR
import com.app.book.R
import com.app.book.databinding.ActivityRegisterGuestHistoryBinding
import com.app.book.viewmodel.RegisterGuestHistoryViewModel
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.router.Navigator
import com.bralanix.widgets.recyclerview.setUp

@Route(path = "/reservation/register_guest_history")
class RegisterGuestHistoryActivity : BaseActivity<ActivityRegisterGuestHistoryBinding>() {
    val viewModel: RegisterGuestHistoryViewModel by lazy {
        obtainViewModel(RegisterGuestHistoryViewModel::class.java)
    }

    /**
     * Extras key, and the value under it that makes back open the main tab first.
     */
    private val fromKey = "from"
    private val registerSource = "register"

    override val layoutId: Int
        get() = R.layout.activity_register_guest_history

    override fun onBackPressed() {
        // Opened right after registering: return to the main tab screen
        when (intent?.extras?.getString(fromKey)) {
            registerSource -> {
                val bundle = Bundle().apply {
                    putInt("tabType", -1)
                }
                Navigator.navigate(this@RegisterGuestHistoryActivity, "/main/tab", bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }

        // Runs for null extras, for any other from value and after navigating, so the screen
        // closes in every case.
        finish()
    }

    override fun initViews() {
        binding.model = viewModel
        binding.toolBar.setLeftDrawable(R.drawable.ic_back)
        binding.toolBar.setCenterText(R.string.register_guest_registration)
        viewModel.initFromArguments(intent?.extras)
    }

    override fun initData() {
        val layoutRes = { viewType: Int ->
            when (viewType) {
                1 -> R.layout.adapter_detail_date
                3 -> R.layout.adapter_detail_flow
                else -> R.layout.adapter_detail_info
            }
        }
        // The view type is the item's count, and a missing list or item gives 0. A count of 1
        // picks the date layout and 3 the flow layout, while 0, 2 or any other count falls to the
        // info layout.
        val itemType = { position: Int ->
            val item = viewModel.detailsLiveData.value?.get(position)
            item?.count ?: 0
        }
        binding.recyclerView.setUp(viewModel.detailsLiveData.value, BR.item, layoutRes, itemType)
        binding.recyclerView.setPullRefreshEnabled(false)
        binding.recyclerView.setLoadMoreEnabled(false)
        binding.recyclerView.addFooterView(R.layout.header_register_guest_history, BR.model, viewModel)
    }

}
