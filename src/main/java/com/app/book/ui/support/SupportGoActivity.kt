/*
 * Support landing screen. initViews binds the view model and starts its helper load. initData
 * wires the back button and fills the description with the stored user's nickname.
 */
package com.app.book.ui.support

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.book.R
import com.app.book.databinding.ActivitySupportGoBinding
import com.app.book.viewmodel.SupportGoViewModel
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.UserBean

@Route(path = "/support/go")
class SupportGoActivity : BaseActivity<ActivitySupportGoBinding>() {
    private val viewModel: SupportGoViewModel by lazy {
        obtainViewModel(SupportGoViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.activity_support_go

    private fun onBackClicked(view: View) {
        closeActivity()
    }

    override fun initViews() {
        binding.model = viewModel
        viewModel.loadHelper()
    }

    override fun initData() {
        binding.toolbar.setLeftDrawable(R.drawable.ic_back)
        binding.toolbar.setLeftOnClickListener(this::onBackClicked)

        // Stored user as JSON
        val preJson by Preference("preferenceUser", "")
        val gson = GsonUtil.getGson()
        // The parsed user can be null, so name is null when no user or nickname is stored, and
        // that null is passed to the format string as it is.
        val userBean = gson.fromJson(preJson, UserBean::class.java)
        val name = userBean?.nickName
        binding.des.text = getString(R.string.support_go_description, name)
    }
}
