/*
 * Lets the user search members by keyword and return the chosen one to the caller as an activity
 * result. Each text edit stores the keywords and resets the view model's page. The search key
 * submits those keywords, and scrolling to the end asks for the next page using the last submitted
 * words. The view model posts each page of attendees, and the observer replaces or appends them
 * depending on the page number, then decides whether more may load.
 */
package com.bralanix.bookroom.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.bookroom.R
import com.bralanix.bookroom.attendee.AttendeeAdapter
import com.bralanix.bookroom.attendee.OnSelectListener
import com.bralanix.bookroom.databinding.ActivityMemberSearchLayoutBinding
import com.bralanix.serviceapi.bean.bookroom.AttendeeInfo
import com.bralanix.widgets.recyclerview.PageableRecyclerView

@Route(path = "/bookroom/search")
class MemberSearchActivity : BaseDataBindingActivity<ActivityMemberSearchLayoutBinding, MemberSearchViewModel>() {

    /**
     * Created in bindViewModel before observeSearchResults runs, so that observer, which reads it,
     * must stay registered after this assignment.
     */
    lateinit var searchAdapter: AttendeeAdapter

    var recyclerView: PageableRecyclerView? = null
        private set

    /**
     * Live text of the input, changed on every edit, whereas searchedKeywords keeps only what was
     * last submitted, so load-more stays on the same query while the user keeps typing.
     */
    var keywords: String = ""

    private var searchedKeywords: String = ""

    /**
     * Last page requested for searchedKeywords; load-more counts from here rather than from
     * viewModel.page, which text edits reset to 1.
     */
    private var searchedPage: Int = 1

    override val layoutId: Int = R.layout.activity_member_search_layout

    override fun initView() {

    }

    override fun bindViewModel() {
        super.bindViewModel()

        binding.memberSearchBtClose.setOnClickListener {
            finish()
        }

        binding.memberSearchTvFinish.setOnClickListener {
            finish()
        }

        binding.memberSearchEtInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.page = 1
                keywords = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.memberSearchEtInput.setOnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_SEARCH) && (!TextUtils.isEmpty(keywords))) {
                viewModel.page = 1
                searchedPage = 1
                searchedKeywords = keywords
                viewModel.search(keywords)
                AppUtil.hideSoftInputForView(binding.memberSearchEtInput)
                true
            } else {
                false
            }
        }

        recyclerView = binding.memberSearchRecyclerview
        recyclerView?.apply {
            val layoutManager = LinearLayoutManager(this@MemberSearchActivity, RecyclerView.VERTICAL, false)
            setLayoutManager(layoutManager)
            searchAdapter = AttendeeAdapter(true)
            adapter = LRecyclerViewAdapter(searchAdapter)
            setOnLoadMoreListener {
                // The next page reuses the last searched keywords.
                viewModel.page = searchedPage + 1//加载更多
                searchedPage = viewModel.page
                viewModel.search(searchedKeywords)
            }
            setPullRefreshEnabled(false)
            searchAdapter.setSelectListener(object : OnSelectListener {
                override fun onSelect(attendeeInfo: AttendeeInfo) {
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putSerializable("attendee_info", attendeeInfo)
                    intent.putExtras(bundle)
                    // The picked attendee goes back as a Serializable extra under attendee_info
                    // with RESULT_OK before the screen closes.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            })
        }

        AppUtil.showSoftInputDelayed(this, binding.memberSearchEtInput)

        observeSearchResults()
    }

    private fun observeSearchResults() {
        viewModel.attendees.observe(this, Observer { attendees ->
            if (attendees == null || (attendees.isEmpty() && searchAdapter.getItems().isEmpty())) {
                ToastUtil.getInstance().showToast(this, getString(R.string.member_search_empty), Toast.LENGTH_LONG)
            } else {
                if (viewModel.page == 1) {
                    searchAdapter.setItems(attendees)
                } else {
                    searchAdapter.addItems(attendees)
                }
                // a full page of 10 means more results may follow
                recyclerView?.setLoadMoreEnabled(attendees.size >= 10)
                recyclerView?.refreshComplete(viewModel.page)
            }
        })
    }
}
