/*
 * Shows a paged list of users, configured from intent extras. initViews sets up the recycler view
 * and routes both refresh and load-more to loadData. initData then copies the extras into the view
 * model and starts the first refresh.
 */
package com.app.user.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.user.BR
import com.app.user.R
import com.app.user.databinding.ActivityUserListBinding
import com.app.user.viewmodel.UserListViewModel
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.widgets.recyclerview.setUpSingle

@Route(path = "/user/lists")
class UserListActivity : BaseActivity<ActivityUserListBinding>() {

    private val viewModel: UserListViewModel by lazy {
        obtainViewModel(
            UserListViewModel::class.java
        )
    }

    private val layoutRes: Int = R.layout.activity_user_list

    override val layoutId: Int
        get() = layoutRes

    override fun initData() {
        binding.model = viewModel
        // Each extra feeds a setter with a different name, and a missing extra passes null.
        viewModel.customText = intent?.getStringExtra("MEMBERNUM")
        viewModel.type = intent?.getStringExtra("userKey")
        viewModel.setUserId(intent?.getStringExtra("userId"))
        viewModel.setGroupId(intent?.getStringExtra("refId"))
        viewModel.setFeedKey(intent?.getStringExtra("refType"))
        viewModel.setKeyword(intent?.getStringExtra("followType"))
        binding.recyclerView.startRefresh()
    }

    override fun initViews() {
        binding.recyclerView.apply {
            // Each item is bound into an adapter_user row as the BR.model variable.
            setUpSingle(
                viewModel.items.value,
                BR.model,
                { R.layout.adapter_user }
            )
            // Refresh and load-more share loadData. The callback argument tells the two apart. The
            // first refresh waits for initData, which runs after this and sets what to load.
            setRefreshListener({ viewModel.loadData(it) }, false)
            setLoadMoreListener { viewModel.loadData(it) }
        }
    }
}
