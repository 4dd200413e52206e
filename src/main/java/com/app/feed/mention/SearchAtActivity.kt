/*
 * Mention search screen that switches between two result views. An expandable list of all users,
 * grouped under headings, shows while the search box is empty, and a paged RecyclerView of keyword
 * matches shows otherwise. Typing updates searchKeyword and toggles the views, and an empty box
 * reloads all users. A search runs only on the keyboard search action or on load-more. Both views
 * are fed by observing LiveData from SearchAtUserViewModel, and a skeleton placeholder covers the
 * grouped list until the view model reports loading as true.
 */
package com.app.feed.mention

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.feed.BR
import com.app.feed.R
import com.app.feed.databinding.ActivitySearchAtBinding
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.widgets.recyclerview.DataBindingExpandViewAdapter
import com.bralanix.widgets.recyclerview.setUpSingle
import com.bralanix.widgets.skeleton.Skeleton
import com.bralanix.widgets.skeleton.SkeletonScreen

/**
 * at搜索界面
 */
@Route(path = "/feed/search")
class SearchAtActivity : BaseActivity<ActivitySearchAtBinding>() {

    private val userViewModel by lazy { obtainViewModel(SearchAtUserViewModel::class.java) }
    /**
     * Last text typed in the search box. The paging callbacks skip the request while it is null or
     * empty.
     */
    var searchKeyword: String? = null
    private var skeletonScreen: SkeletonScreen? = null

    /**
     * True shows the grouped list and hides the search results; false does the reverse.
     */
    fun setResultsVisible(isNearby: Boolean) {
        if (isNearby) {
            binding.recyclerView.visibility = View.GONE
            binding.listView.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.listView.visibility = View.GONE
        }
    }

    override val layoutId: Int = R.layout.activity_search_at

    override fun initViews() {
        // Starts loading the grouped list before the views are set up. The results arrive through
        // the group LiveData observer registered in initData.
        userViewModel.loadAllUsers()
        binding.also {
            it.data = userViewModel
        }
    }

    override fun initData() {
        binding.toolbar.setLeftText(R.string.b)
        AppUtil.showSoftInputDelayed(activity, binding.editText)

        binding.recyclerView.run {
            // The adapter is given the search-results value as it stands at setup time. Later
            // results are delivered through onDataLoaded in the observer below.
            setUpSingle(userViewModel.getSearchResultsLiveData().value, BR.data, {
                R.layout.adapter_search_user_at_item
            })
            setPullRefreshEnabled(false)

            setRefreshListener({ page ->
                if (!TextUtils.isEmpty(searchKeyword)) {
                    userViewModel.searchUsers(searchKeyword, page, false)
                }
            })
            setLoadMoreListener { page ->
                if (!TextUtils.isEmpty(searchKeyword)) {
                    userViewModel.searchUsers(searchKeyword, page, false)
                }
            }
        }

        // Both lambdas read the view model's current groups on every call, so the adapter sees
        // whatever setGroupItems last stored.
        val listAdapter = DataBindingExpandViewAdapter<NearAtGroupItemViewModel, NearAtItemViewModel>(
                { userViewModel.getGroupItems() },
                { groupPosition ->
                    userViewModel.getGroupItems()[groupPosition].userList
                }, BR.group, R.layout.adapter_search_at_group, BR.data, R.layout.adapter_search_at_child
        )

        binding.listView.run {
            setAdapter(listAdapter)
            skeletonScreen = Skeleton.bind(this)
                    .activity(activity)
                    .adapter(listAdapter)
                    .shimmer(false)
                    .angle(20)
                    .frozen(false)
                    .duration(1200)
                    .count(10)
                    .load(R.layout.skeleton_feed_list_item)
                    .show()
            setGroupIndicator(null)
            // Consumes group clicks so groups cannot be collapsed. Every group is expanded again
            // after each refresh.
            setOnGroupClickListener { _, _, _, _ -> true }
        }

        userViewModel.getSearchResultsLiveData().observe(this) { viewModels ->
            if (viewModels != null) {
                // An empty result shows a toast and is still passed to onDataLoaded.
                if (viewModels.isEmpty()) {
                    ToastUtil.getInstance().showToast(this@SearchAtActivity, getString(R.string.a), Toast.LENGTH_LONG)
                }
                binding.recyclerView.onDataLoaded(viewModels)
            }
        }
        userViewModel.getGroupItemsLiveData().observe(this) { groups ->
            if (groups != null) {
                // Stores a mutable copy in the view model before refreshing, because the adapter
                // reads the groups from there, not from this value.
                userViewModel.setGroupItems(groups.toMutableList())
                listAdapter.refresh()
                for (index in userViewModel.getGroupItems().indices) {
                    binding.listView.expandGroup(index)
                }
            }
        }

        binding.editText.run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {}
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    searchKeyword = charSequence.toString()

                    if (TextUtils.isEmpty(charSequence.toString())) {
                        setResultsVisible(true)
                        userViewModel.loadAllUsers()
                    } else {
                        setResultsVisible(false)
                    }
                }
            })
            setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new search resets the recycler's final page to 1 and requests page 1 with
                    // true, while the paging callbacks pass false.
                    binding.recyclerView.finalPage = 1
                    userViewModel.searchUsers(searchKeyword, 1, true)
                    return@OnEditorActionListener true
                }
                false
            })
        }

        userViewModel.getLoadingState().observe(this, Observer {
            // The skeleton is hidden only when loading becomes true. False or null leaves it
            // showing.
            if (it == true) {
                skeletonScreen?.hide()
            }
        })
    }
}
