/*
 * Builds a screen listing users for one follow relationship. newInstance stores the followedType
 * in the arguments, and initData passes it, along with the userId extra from the host activity's
 * intent, to FollowedListViewModel. initView binds the RecyclerView to the view model's userItems
 * using the adapter_user row. loadData sends both refresh and load-more page numbers to loadPage.
 */
package com.app.user.ui.fragment

import android.os.Bundle
import com.app.user.BR
import com.app.user.R
import com.app.user.databinding.FragmentFollowedListBinding
import com.app.user.viewmodel.FollowedListViewModel
import com.bralanix.appkit.base.BaseFragment
import com.bralanix.widgets.recyclerview.setUpSingle

class FollowedListFragment : BaseFragment<FragmentFollowedListBinding>() {

    private val viewModel by lazy { getViewModel(FollowedListViewModel::class.java) }

    override val layoutId: Int
        get() = R.layout.fragment_followed_list

    override fun initData() {
        binding?.model = viewModel
        arguments?.let {
            // The key must match the one written by newInstance; a missing value passes null,
            // which the view model sends as an empty string.
            viewModel.setFollowedType(it.getString("followedType"))
        }
        activity?.intent?.also {
            viewModel.setUserId(it.getStringExtra("userId"))
        }
    }

    override fun initView() {
        //初始化列表
        binding!!.recyclerView.setUpSingle(
            viewModel.userItems.value,
            BR.model,
            { R.layout.adapter_user }
        )
    }

    override fun loadData() {
        binding!!.recyclerView?.apply {
            setRefreshListener({
                viewModel.loadPage(it)
            })
            setLoadMoreListener {
                viewModel.loadPage(it)
            }
        }
    }

    companion object {
        fun newInstance(followedType: String): FollowedListFragment {
            return FollowedListFragment().apply {
                arguments = Bundle().apply { putString("followedType", followedType) }
            }
        }
    }
}
