/*
 * Shows one feed post with its comments: a header view holds the post text, the liked-user
 * pictures and a picture grid, and the list below holds the comment rows, all fed by
 * FeedDetailViewModel through LiveData and observable fields. initViews reads the feed from the
 * intent, subscribes to the "COMMENT" and "feedList" processors and binds the view model; initData
 * then builds the adapter, skeleton and header and registers the observers. Comment events either
 * drop one comment and recount, or set up a reply on the input field. On back, counts and flags
 * from the view model are copied onto the feed and posted on the "feedList" bus channel.
 */
package com.app.feed.detail

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.feed.BR
import com.app.feed.R
import com.app.feed.databinding.ActivityFeedDetailBinding
import com.app.feed.databinding.AdapterFeedDetailCommentBinding
import com.app.feed.databinding.HeaderFeedDetailBinding
import com.app.feed.picture.PhotoViewPagerActivity
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.serviceapi.bean.FeedBean
import com.bralanix.serviceapi.bean.FeedCommentBean
import com.bralanix.serviceapi.bean.RxProxyModel
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.bean.comment.PostCommentRequestBean
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.bralanix.widgets.recyclerview.SingleAdapter
import com.bralanix.widgets.recyclerview.grid.GridPictureItem
import com.bralanix.widgets.recyclerview.grid.GridRecyclerView
import com.bralanix.widgets.recyclerview.setUpSingle
import com.bralanix.widgets.skeleton.Skeleton
import com.bralanix.widgets.skeleton.SkeletonScreen
import io.reactivex.disposables.CompositeDisposable

@Route(path = "/feed/detail")
class FeedDetailActivity : BaseActivity<ActivityFeedDetailBinding>() {

    /**
     * Lazy, so the view model is obtained on first use; initViews is the first caller, through
     * viewModel.feed.
     */
    private val viewModel by lazy {
        obtainViewModel(FeedDetailViewModel::class.java)
    }

    private var recyclerAdapter: LRecyclerViewAdapter? = null
    /**
     * Assigned only in createHeaderView; bindPictureLayout and bindExpandableText are reached only
     * through observers registered there after assignment.
     */
    private lateinit var mHeaderBinding: HeaderFeedDetailBinding

    private var feed: FeedBean? = null
    /**
     * Taken from the "feed_id" extra, but replaced by the feed's own feedId when a "feed_detail"
     * feed was passed.
     */
    private var feedId: String? = null
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Holds both bus subscriptions from initViews and is cleared in onDestroy.
     */
    private val busDisposables = CompositeDisposable()

    override val layoutId = R.layout.activity_feed_detail

    private fun createHeaderView(): View {
        // Null parent and attachToRoot false, because the LRecyclerViewAdapter adds this root as a
        // header itself.
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.header_feed_detail, null,
                false)
        mHeaderBinding.handler = viewModel
        // These observers are registered only now, after mHeaderBinding exists, so their callbacks
        // can touch it.
        viewModel.contentLiveData.observe(this, Observer { bindExpandableText(it) })
        viewModel.likeUserPictures.observe(this, Observer { bindPictureLayout(it) })
        mHeaderBinding.mRecyclerView.setGridPictureListener(object :
                GridRecyclerView.GridPictureListener {
            override fun showPictureClick(pictureItems: ArrayList<GridPictureItem>, position: Int) {
                val bundle = Bundle()
                bundle.putSerializable("pictures", pictureItems)
                bundle.putInt("position", position)
                val intent = Intent(activity,
                        PhotoViewPagerActivity::class.java).apply {
                    putExtras(bundle)
                }
                startActivity(intent)
                // Zero animation resources turn off the transition into the picture pager.
                activity.overridePendingTransition(0, 0)
            }

        })
        return mHeaderBinding.root
    }

    private fun bindPictureLayout(list: List<String?>?) {
        if (list != null) {
            mHeaderBinding.pleLayout.loadPhotos(list)
        }
    }

    private fun bindExpandableText(spannableStringBuilder: SpannableStringBuilder) {

        // A null expand state counts as true.
        mHeaderBinding.etvContent.setTextWithState(spannableStringBuilder, viewModel.expandState.get() ?: true)
    }

    private fun handleComment(event: Any?) {
        // Removes the matching comment from a copy of the list and publishes the copy, then
        // derives the flags from its size: removing one of 3 gives count 2 and both flags true,
        // and removing the last gives 0 and both false.
        if (event is FeedCommentAdapterViewModel) {
            val feedComments = viewModel.comments.value?.toMutableList()
            feedComments?.remove(event)
            viewModel.comments.value = feedComments
            viewModel.commentCount.set(feedComments?.size)
            viewModel.hasComments.set(viewModel.commentCount.get() != 0)
            viewModel.myComment.set(viewModel.hasComments.get())
        } else if (event is RxProxyModel) {
            // Only a FeedCommentBean proxy passes this test, and it is then cast to FeedCommentBean.
            if (event.type == "RELAY_COMMENT" &&
                    (event.proxy is FeedCommentBean)) {
                binding.edComment.setText(null)
                val commentValue: FeedCommentBean? = event.proxy as FeedCommentBean
                binding.edComment.setHint("@" + commentValue?.nickName + " ")
                viewModel.postCommentRequest.set(event.model as PostCommentRequestBean)
            }
            // Focus and keyboard run for every RxProxyModel event, not only RELAY_COMMENT.
            AppUtil.focusView(binding.edComment)
            AppUtil.showSoftInputDelayed(this, binding.edComment)
        }
    }

    private fun handleFeedList(model: Any?) {
        // Any Boolean, true or false, refreshes the list.
        if (model is Boolean) {
            binding.recyclerView.refresh()
        } else if (model is RxProxyModel) {
            if (model.type == "REFRESH_FEED_LIST_ITEM") {
                refreshFeed(model)
            }
        }

    }

    private fun refreshFeed(model: RxProxyModel) {
        val entity = model.model
        if (entity is FeedBean) {
            entity.run {
                // Inside run, feedStatus reads the event's FeedBean; a null proxy or any value
                // other than "businessNeedStatus" changes nothing.
                when (model.proxy) {
                    null -> {
                    }
                    "businessNeedStatus" -> {
                        viewModel.feedStatus = feedStatus
                        viewModel.updateStatusView()
                    }
                }
            }
        }
    }

    private fun updateSendButton(commentButtonEnabled: Boolean?) {
        // A null value leaves the current icon in place.
        if (commentButtonEnabled == true) {
            binding.buttonSend.setImageResource(R.drawable.ic_send_enabled)
        } else if (commentButtonEnabled == false) {
            binding.buttonSend.setImageResource(R.drawable.ic_send_disabled)
        }
    }

    private fun updateComments(comments: List<FeedCommentAdapterViewModel>?) {
        binding.recyclerView.onDataLoaded(comments)
    }

    private fun hideSkeleton(success: Boolean?) {
        // False or null keeps the skeleton showing.
        if (success == true) {
            skeletonScreen?.hide()
        }
    }

    private fun handleReport(event: ViewEvent<String>?) {
        // The event is checked and then read through contentIfNotHandled, so one report event
        // leads to at most one navigation here.
        if (event != null && event.isNotHandled()) {
            val reportFeedId = event.contentIfNotHandled
            val bundle = Bundle()
            bundle.putString("report_feed_id", reportFeedId)
            Navigator.navigate(this, "/privacy/report_edit", bundle)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Adds the picked user as a mention only when both nickname and id are non-empty; the
        // keyboard is toggled either way.
        if (requestCode == 1001) {
            val selectedUser = data?.getParcelableExtra<UserBean>("FEED_SEARCH_AT_MODEL")
            if (selectedUser?.nickName.isNullOrEmpty().not() && selectedUser?.id.isNullOrEmpty().not()) {
                binding.edComment.addMention(selectedUser?.nickName, selectedUser?.id)
            }
            AppUtil.toggleSoftInputDelayed(activity, binding.edComment)
        }
    }

    private fun setBindingListener() {
        // Unchecked cast that depends on setUpSingle in initData having put a SingleAdapter inside
        // recyclerAdapter, so this must run after recyclerAdapter is assigned.
        val singleAdapter = recyclerAdapter?.innerAdapter as SingleAdapter<FeedCommentAdapterViewModel>
        singleAdapter.setBindingListener(object :
                AbstractAdapter.OnBindingViewHolderListener<FeedCommentAdapterViewModel> {
            override fun onBindingCreated(binding: ViewDataBinding) {
            }

            // Rows are reused, so each bind reapplies that comment's expand state, with null
            // treated as true.
            override fun onBindingBound(binding: ViewDataBinding, list: MutableList<FeedCommentAdapterViewModel>?, position: Int) {
                val currentBinding = binding as AdapterFeedDetailCommentBinding
                val adapterViewModel = list?.get(position) as FeedCommentAdapterViewModel
                currentBinding.etvContent.setTextWithState(adapterViewModel.content,
                        adapterViewModel.expandState.get() ?: true)
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Copies the view model's counts and flags onto the passed feed so the posted item carries
        // them; with no feed passed, the event carries null.
        feed?.likeCount = viewModel.likeCount.get()
        feed?.commentCount = viewModel.commentCount.get()
        feed?.myComment = viewModel.myComment.get()
        feed?.myLike = viewModel.myLike.get()
        // A null proxy means refreshFeed in this class ignores the event if it receives it.
        RxBus.getInstance().post("feedList", RxProxyModel("REFRESH_FEED_LIST_ITEM", feed, null))
    }

    override fun initViews() {
        feed = intent?.getParcelableExtra("feed_detail")
        feedId = intent?.getStringExtra("feed_id")
        feed?.run { this@FeedDetailActivity.feedId = feed?.feedId }
        viewModel.feed = feed

        // Both subscriptions go into busDisposables so onDestroy can dispose them.
        busDisposables.add(rxViewModel.getProcessor("COMMENT").subscribe {
            handleComment(it)
        })
        busDisposables.add(rxViewModel.getProcessor("feedList").subscribe {
            handleFeedList(it)
        })
        binding.data = viewModel
        // Hands the comment EditText to the view model after binding.data is set.
        viewModel.bindCommentEditText(binding.edComment)
    }

    override fun onDestroy() {
        busDisposables.clear()
        super.onDestroy()
    }

    override fun initData() {
        // Starts from whatever comments.value holds, possibly null; every row uses the same
        // layout, bound through BR.data.
        binding.recyclerView.setUpSingle(viewModel.comments.value,
                BR.data,
                { R.layout.adapter_feed_detail_comment })

        recyclerAdapter = binding.recyclerView.adapter as LRecyclerViewAdapter

        // Ten non-shimmering placeholder rows cover the list until refreshEvent delivers true.
        skeletonScreen = Skeleton.bind(binding.recyclerView)
                .adapter(recyclerAdapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(10)
                .load(R.layout.skeleton_feed_detail_item)
                .show()
        // The header goes in after the skeleton is bound, into the same LRecyclerViewAdapter.
        recyclerAdapter?.addHeaderView(createHeaderView())
        // A refresh reloads the feed by feedId; with no id it does nothing.
        binding.recyclerView.setRefreshListener({ feedId?.let { viewModel.loadFeed(it) } })
        setBindingListener()
        viewModel.commentButtonEnabled.observe(this, Observer(::updateSendButton))
        // Each new comments list is passed to onDataLoaded, including the copy published in
        // handleComment.
        viewModel.comments.observe(this, Observer(::updateComments))
        viewModel.refreshEvent.observe(this, Observer(::hideSkeleton))
        viewModel.reportEvent.observe(this, Observer(::handleReport))
    }
}
