/*
 * Displays one business need, identified by the "bn_id" extra, as a header above a list of its
 * comments, and lets the user like, delete, translate and reply to those comments. onCreate passes
 * the id to the view model. The base class's bindViewModel hook then builds the list, wires the
 * toolbar, and starts listening to view-model events and to the category message processors. A
 * skeleton placeholder covers the list until the view model's loading value first emits. Picking a
 * user on the feed search screen brings control back to onActivityResult, which inserts a mention
 * into the comment field.
 */
package com.bralanix.businessneed.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.BR
import com.bralanix.appkit.R as AppKitR
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.databinding.AdapterCommentBinding
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.widget.businessneed.BusinessNeedItemView
import com.bralanix.appkit.widget.comment.CommentItem
import com.bralanix.appkit.widget.comment.CommentItemView
import com.bralanix.businessneed.R
import com.bralanix.businessneed.databinding.ActivityBusinessNeedDetailBinding
import com.bralanix.businessneed.databinding.HeaderBusinessNeedDetailBinding
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.bralanix.widgets.skeleton.Skeleton
import com.bralanix.widgets.skeleton.SkeletonScreen

@Route(path = "/businessneed/detail")
class BusinessNeedDetailActivity : BaseDataBindingActivity<ActivityBusinessNeedDetailBinding, BusinessNeedDetailViewModel>() {

    override val layoutId = R.layout.activity_business_need_detail

    /**
     * Null until setupRecyclerView binds it, which is why the loading observer uses a safe call.
     */
    var skeletonScreen: SkeletonScreen? = null

    /**
     * Scoped to this activity through ViewModelProviders, and created lazily on first access in
     * bindViewModel.
     */
    private val rxViewModel: RxViewModel by lazy {
        ViewModelProviders.of(this).get(RxViewModel::class.java)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // The adapter starts from a mutable copy of the comments value at this moment, or from
        // null when there is none; later changes reach the list only through replaceData.
        val adapter = object : AbstractAdapter<CommentItem>(viewModel.comments.getValue()?.toMutableList(), BR.item, { AppKitR.layout.adapter_comment }) {
            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(viewHolder, position)

                // The listener is set again on every bind, so a recycled view always reports the
                // comment it currently shows.
                val adapterCommentBinding = ((viewHolder as AbstractAdapter.DataBindingViewHolder).binding as AdapterCommentBinding)

                adapterCommentBinding.commentItemView.setOnCommentItemClickListener(object : CommentItemView.CommentItemClickListener {
                    override fun onLikeChanged(item: CommentItem) {
                        viewModel.likeComment(item)
                    }

                    override fun onDelete(item: CommentItem) {
                        // The lambda runs once the view model has finished the delete. The item is
                        // then removed from the adapter's own list, and the count is taken from
                        // what remains: for example, 5 comments minus the deleted one gives
                        // updateCommentCount(4).
                        viewModel.deleteComment(item) {
                            getItems()?.remove(item)
                            getItems()?.let {
                                binding.recyclerView.replaceData(it as List<Any>)
                                viewModel.updateCommentCount(it.size)
                            }
                        }
                    }

                    override fun onItemClick(item: CommentItem) {
                        viewModel.setReplyTarget(item)
                        hideKeyboard()
                    }

                    override fun onTranslated(item: CommentItem) {
                        viewModel.translateComment(item)

                    }
                })
            }
        }
        val lRecyclerViewAdapter = LRecyclerViewAdapter(adapter)
        lRecyclerViewAdapter.setHasStableIds(true)
        binding.recyclerView.adapter = LRecyclerViewAdapter(adapter)
        binding.recyclerView.disableLoadMore()
        binding.recyclerView.setLoadMoreEnabled(false)
        binding.recyclerView.setPullRefreshEnabled(false)

        // The header is added to the wrapper that is finally set as the adapter below, so it sits
        // above every comment.
        val headerView = createHeaderView()
        lRecyclerViewAdapter.addHeaderView(headerView)

        binding.recyclerView.adapter = lRecyclerViewAdapter

        // Covers the list with a non-shimmering placeholder built from the two skeleton layouts,
        // using a count of 10 and a 1200 ms duration; it stays until the loading observer hides
        // it.
        skeletonScreen = Skeleton.bind(binding.recyclerView)
                .adapter(lRecyclerViewAdapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(10)
                .load(R.layout.skeleton_business_need_item)
                .itemResId(R.layout.skeleton_comment_item)
                .show()
    }

    /**
     * Inflated with no parent and given this activity as lifecycle owner, so its binding
     * expressions follow the view model's LiveData. Tapping the business need clears the reply
     * target, so the next comment is not a reply.
     */
    private fun createHeaderView(): View {
        val headerBinding = DataBindingUtil.inflate<HeaderBusinessNeedDetailBinding>(LayoutInflater.from(activity),
                R.layout.header_business_need_detail, null, false)
        headerBinding.lifecycleOwner = this
        headerBinding.viewModel = viewModel

        val businessNeedItemView: BusinessNeedItemView? = headerBinding.rootContainer.findViewById(R.id.business_need_item_view)

        businessNeedItemView?.setOnClickListener {
            viewModel.setReplyTarget(null)
            hideKeyboard()
        }

        return headerBinding.root
    }

    private fun hideKeyboard() {
        AppUtil.focusView(binding.edComment)
        AppUtil.showSoftInputDelayed(activity, binding.edComment)
    }

    override fun initView() {
        binding.viewModel = viewModel
    }

    override fun bindViewModel() {
        super.bindViewModel()
        setupRecyclerView()

        // Skipped entirely when there is no toolbar; both buttons act on the current item and do
        // nothing while it is null.
        toolBar?.apply {
            setRightDrawable(R.drawable.ic_toolbar_right)
            setRightOnClickListener {
                viewModel.businessNeedItem.value?.showActions()
            }
            setMenuIcon(R.drawable.ic_toolbar_menu)
            setMenuOnClickListener {
                viewModel.businessNeedItem.value?.buildMoreMenu()
            }
        }

        // Only the "business_need_item_updated" message in this category is handled, with its two
        // string arguments passed to updateItemStatus; other messages and null are ignored.
        rxViewModel.getCategoryProcessor("rx_msg_business_need").subscribe { msg ->
            when (msg?.what) {
                "business_need_item_updated" -> {
                    viewModel.updateItemStatus(msg.arg1String, msg.arg2String)
                }
            }
        }
        rxViewModel.getCategoryProcessor("rx_msg_user").subscribe { msg ->
            when (msg?.what) {
                "user_mute" -> {
                    viewModel.updateUserFeedHidden(msg.arg1String, msg.arg2Bool)
                }
            }
        }
        // Content is acted on only when contentIfNotHandled yields it, so an event that was
        // already consumed does not reopen the search screen when observation restarts.
        viewModel.mentionInputEvent.observe(this) {
            it?.contentIfNotHandled?.apply {
                openFeedSearch()
            }
        }
        viewModel.userMuteEvent.observe(this) {
            it?.contentIfNotHandled?.apply {
                ToastUtil.getInstance().showToast(this@BusinessNeedDetailActivity, getString(R.string.user_muted_toast), Toast.LENGTH_SHORT)
            }
        }
        // Any emission hides the skeleton, whatever the loading value is.
        viewModel.loading.observe(this) {
            skeletonScreen?.hide()
        }

        // The event carries the business need id, which is passed to the rating screen under the
        // same "bn_id" key this activity reads.
        viewModel.itemStatusChangedEvent.observe(this) {
            it?.contentIfNotHandled?.let { bnId ->
                val data = Bundle().apply {
                    putString("bn_id", bnId)
                }
                Navigator.navigate(this@BusinessNeedDetailActivity, "/businessneed/rating", data)
            }
        }
    }

    /**
     * Request code 1001 matches the code that onActivityResult checks for.
     */
    private fun openFeedSearch() {
        Navigator.navigate(this@BusinessNeedDetailActivity,
                "/feed/search", requestCode = 1001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The feed search screen returns the user picked for a mention
            if (requestCode == 1001) {
                val atModel = data?.getParcelableExtra<UserBean>("FEED_SEARCH_AT_MODEL")
                // A mention is added only when both nickname and id are non-empty; a null intent
                // or a missing extra leaves atModel null, which fails the check.
                if (!atModel?.nickName.isNullOrEmpty() && !atModel?.id.isNullOrEmpty()) {
                    binding.edComment.addMention(atModel?.nickName, atModel?.id)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes the empty string, so both a missing id and an empty id close the
        // screen before the view model is initialized.
        val bnId = intent.getStringExtra("bn_id") ?: ""
        if (TextUtils.isEmpty(bnId)) {
            finish()
        } else {
            // Along with the id, the view model receives the result of
            // ActiveUserManager.hasMobile().
            viewModel.initialize(bnId, ActiveUserManager.hasMobile())
        }
    }
}
