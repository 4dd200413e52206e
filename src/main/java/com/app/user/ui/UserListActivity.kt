package com.app.user.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.user.BR
import com.app.user.R
import com.app.user.databinding.ActivityUserListBinding
import com.app.user.viewmodel.UserListViewModel
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.widgets.recyclerview.setUpSingle

@Route(path = "/user/lists")
class UserListActivity : BaseActivity<ActivityUserListBinding>() {

    private val viewModel: UserListViewModel by lazy {
        obtainViewModel(
            UserListViewModel::class.java
        )
    }

    private val layoutRes: Int = R.layout.activity_user_list

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun initData() {
        binding.model = viewModel
        // Each extra may be absent, and the matching field is then null. Extra keys differ from
        // field names, such as "refId" filling groupId.
        viewModel.customText = intent?.getStringExtra("MEMBERNUM")
        viewModel.type = intent?.getStringExtra("userKey")
        viewModel.userId = intent?.getStringExtra("userId")
        viewModel.groupId = intent?.getStringExtra("refId")
        viewModel.feedKey = intent?.getStringExtra("refType")
        viewModel.keyword = intent?.getStringExtra("followType")
    }

    override fun initView() {
        binding.recyclerView.apply {
            setUpSingle<UserBean>(
                viewModel.items.value,
                BR.model,
                { R.layout.item_user_list }
            )
            // Refresh and load-more share loadData. The callback argument tells the two apart.
            setRefreshListener { viewModel.loadData(it) }
            setLoadMoreListener { viewModel.loadData(it) }
        }
    }
}
