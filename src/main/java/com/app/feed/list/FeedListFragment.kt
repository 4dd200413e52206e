/*
 * Shows a paged list of feed posts for the filter type passed in the fragment arguments.
 * FeedListViewModel supplies the items, the paging and the announcement. Its feedItems list backs
 * a SingleAdapter, which is wrapped in an LRecyclerViewAdapter so a header can be added. A
 * skeleton screen covers the list until the view model's finished value becomes true. Rx messages
 * then refresh the list, or patch, delete or filter its items in place and notify the adapter. For
 * the "COMMUNITY" filter, a header shows an announcement loaded with the uuid of the location
 * stored as JSON in a preference.
 */
package com.app.feed.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.feed.BR
import com.app.feed.R
import com.app.feed.databinding.AdapterFeedItemBinding
import com.app.feed.databinding.FragmentFeedListBinding
import com.app.feed.databinding.HeaderFeedListBinding
import com.app.feed.picture.PhotoViewPagerActivity
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.FeedBean
import com.bralanix.serviceapi.bean.LocationBean
import com.bralanix.serviceapi.bean.RxProxyModel
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.bralanix.widgets.recyclerview.SingleAdapter
import com.bralanix.widgets.recyclerview.grid.GridPictureItem
import com.bralanix.widgets.recyclerview.grid.GridRecyclerView
import com.bralanix.widgets.skeleton.Skeleton
import com.bralanix.widgets.skeleton.SkeletonScreen
import com.ww.tars.core.util.startPlayground

@Route(path = "/feed/list")
class FeedListFragment : com.bralanix.appkit.base.BaseFragment<FragmentFeedListBinding>() {

    /**
     * The view model is resolved on first access to viewModel, not when the fragment is
     * constructed.
     */
    private val viewModelLazy = lazy { getViewModel(FeedListViewModel::class.java) }
    private var listAdapter : LRecyclerViewAdapter? = null
    private var skeleton : SkeletonScreen? = null
    //location pref
    private var location : LocationBean? = null
    private val locationPreference = Preference("preferenceLocation", "")
    /**
     * Each read goes through locationPreference, so it returns whatever JSON is stored at that
     * moment.
     */
    private var locationJson : String by locationPreference
    private val viewModel : FeedListViewModel
        get() = viewModelLazy.value

    override val layoutId: Int = R.layout.fragment_feed_list

    override fun initView() {
        arguments?.let {
            // filterType is null when the "type" argument is absent. In that case every
            // "COMMUNITY" and "CITY" check below is false.
            viewModel.filterType = it.getString("type")
        }

        binding?.let {
            it.model = viewModel
        }

        if (viewModel.filterType == "COMMUNITY") {
            // loadAnnouncement runs only when the JSON parses to a bean and that bean's uuid is
            // non-null.
            location = GsonUtil.getInstance().fromJson(locationJson, LocationBean::class.java)
            location?.uuid?.run {
                viewModel.loadAnnouncement(this)
            }
        }

        // Boolean and RxProxyModel messages on "feedList" are dispatched by onFeedListMessage.
        // Category messages are handled by onCategoryFeedMessage.
        rxViewModel.getProcessor("feedList")
                .subscribe(::onFeedListMessage)

        rxViewModel.getCategoryProcessor("rx_category_feed")
                .subscribe(::onCategoryFeedMessage)
    }

    override fun initData() {
        // The last argument receives a FeedItemViewModel and logs a "scroll" analytics event
        // tagged with the filter and the post id.
        val adapter = SingleAdapter(
                viewModel.feedItems.value,
                BR.data,
                { _: Int -> R.layout.adapter_feed_item },
                { feedItemViewModel ->
                    val hashMap = HashMap<String, String>()
                    hashMap["feature"] = "posts"

                    // Analytics "object" value for the current filter type, empty when unknown
                    hashMap["object"] = when(viewModel.filterType) {
                        "COMMUNITY" -> {
                            "my_building"
                        }
                        "CITY" -> {
                            "my_city"
                        }
                        "all" -> {
                            "all_posts"
                        }
                        else -> ""
                    }

                    hashMap["screen_name"] = "community"
                    // A null feedId is logged as an empty post_id rather than being skipped.
                    AnalyticsUtil.addAdditionalProperty(hashMap, "post_id", feedItemViewModel.feedId ?: "")
                    AnalyticsUtil.logTrackEvent("scroll", hashMap)
                }
        )
        adapter.setBindingListener(object : AbstractAdapter.OnBindingViewHolderListener<FeedItemViewModel>{

            // One pool is created per listener and shared by the nested picture grid of every
            // item, so grid cells can be reused across rows.
            private val recycledViewPool = RecyclerView.RecycledViewPool()

            override fun onBindingCreated(binding: ViewDataBinding) {
                binding as AdapterFeedItemBinding
                // Caps cached views of view type 0 at 9 for the shared pool.
                recycledViewPool.setMaxRecycledViews(0, 9)
                binding.mRecyclerView.setRecycledViewPool(recycledViewPool)
            }

            override fun onBindingBound(binding: ViewDataBinding, items: MutableList<FeedItemViewModel>?, position: Int) {
                binding as AdapterFeedItemBinding
                // The listener is set on every bind, so clicks use the current binding. The inner
                // position is the tapped picture's index, not the row's position.
                binding.mRecyclerView.setGridPictureListener(object : GridRecyclerView.GridPictureListener {
                    override fun showPictureClick(pictures: ArrayList<GridPictureItem>, position: Int) {
                        val bundle = Bundle()
                        bundle.putSerializable("pictures", pictures)
                        bundle.putInt("position", position)
                        val intent = Intent(activity, PhotoViewPagerActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        // Passing 0 for both animations suppresses the activity transition
                        // animation.
                        activity?.overridePendingTransition(0, 0)
                    }
                })
            }
        })

        binding!!.recyclerView.let {
            val layoutManager = LinearLayoutManager(it.context)
            it.layoutManager = layoutManager
            listAdapter = LRecyclerViewAdapter(adapter)

            // RecyclerView rejects setHasStableIds once the adapter has observers, so this must
            // come before the adapter is attached on the next line.
            listAdapter?.setHasStableIds(true)
            it.adapter = listAdapter

            if (viewModel.filterType == "COMMUNITY")
                // Only the "COMMUNITY" list gets the announcement header.
                listAdapter?.addHeaderView(createHeaderView())


            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Visible feeds are reported only when scrolling stops, not on every scroll
                    // step.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewModel.reportVisibleFeeds(binding!!.recyclerView)
                    }
                }

            })
            // Refresh and load-more both call loadFeeds with the page number supplied by the
            // recycler view.
            it.setRefreshListener({ page: Int ->
                viewModel.loadFeeds(page) })
            it.setLoadMoreListener { page: Int ->
                viewModel.loadFeeds(page) }

            // Ten placeholder rows are shown over the list until onSkeletonVisibilityChanged hides
            // them.
            listAdapter?.let { listAdapter->
                skeleton = Skeleton.bind(binding!!.recyclerView)
                        .adapter(listAdapter)
                        .shimmer(false)
                        .angle(20)
                        .frozen(false)
                        .duration(1200)
                        .count(10)
                        .load(R.layout.skeleton_feed_list_item)
                        .show()
            }
        }
        // Both observers are tied to the fragment's lifecycle.
        viewModel.finished.observe(this@FeedListFragment, ::onSkeletonVisibilityChanged)
        viewModel.messageEvent.observe(this@FeedListFragment, ::showToastEvent)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // The announcement is reloaded only when isDataLoaded is true. The screen_view event
            // is logged on every change to visible regardless.
            if (isDataLoaded) {
                if (viewModel.filterType == "COMMUNITY") {
                    location = GsonUtil.getInstance().fromJson(locationJson, LocationBean::class.java)
                    location?.uuid?.run {
                        viewModel.loadAnnouncement(this)
                    }
                }
            }
            val hashMap = HashMap<String, String>()
            hashMap["screen_name"] = "posts"
            AnalyticsUtil.logScreenEvent("screen_view", hashMap)
        }
    }

    /**
     * Feeds are loaded through the refresh and load-more listeners and the Rx messages, not here.
     */
    override fun loadData() {
    }

    private fun onFeedListMessage(message: Any) {
        when(message) {
            is Boolean -> {
                // Any Boolean message, true or false, starts a refresh.
                binding!!.recyclerView.startRefresh()
            }
            is RxProxyModel -> {
                // RxProxyModel types other than the four listed are ignored.
                when(message.type) {
                    "REFRESH_FEED_LIST" -> {
                        viewModel.loadFeeds(1)
                    }
                    "REFRESH_FEED_LIST_ITEM" -> {
                        updateFeedItem(message)
                    }
                    "DELETE" -> {
                        removeFeedItem(message)
                    }
                    "BLACK_LIST" -> {
                        removeBlockedItems(message)
                    }
                }
            }
        }
    }

    private fun onCategoryFeedMessage(message: RxMessage) {
        // Only "rx_feed_update" is handled. arg2String is passed as the announcement uuid.
        if (message.what == "rx_feed_update") {
            when(message.arg1String) {
                "rx_city_and_my_feed_update" -> {
                    // The city-and-my update refreshes both "COMMUNITY" and "CITY" lists, but
                    // reloads the announcement only for "COMMUNITY".
                    if (viewModel.filterType == "COMMUNITY" || viewModel.filterType == "CITY") {
                        binding?.recyclerView?.startRefresh(true)
                        if (viewModel.filterType == "COMMUNITY") {
                            message.arg2String.run {
                                viewModel.loadAnnouncement(this)
                            }
                        }
                    }
                }
                "rx_my_feed_update" -> {
                    // "rx_my_feed_update" affects the "COMMUNITY" list only.
                    if (viewModel.filterType == "COMMUNITY") {
                        binding?.recyclerView?.startRefresh(true)
                        message.arg2String.run {
                            viewModel.loadAnnouncement(this)
                        }
                    }
                }
            }
        }

    }

    private fun showToastEvent(event: ViewEvent<Int>?) {
        // The event content is a string resource id that is resolved with getString.
        event?.getContentIfNotHandled()?.run {
            ToastUtil.getInstance().showToast(BaseApplication.getInstance(), getString(this), Toast.LENGTH_SHORT)
        }
    }

    private fun onSkeletonVisibilityChanged(finished: Boolean?) {
        // A null or false value leaves the skeleton visible.
        if (finished == true)
            skeleton?.hide()
    }

    private fun updateFeedItem(model: RxProxyModel) {
        // Items are looked up in the inner adapter's list, so header rows do not shift the
        // positions used below.
        val adapter = listAdapter?.innerAdapter as AbstractAdapter<FeedItemViewModel>?
        val data = adapter?.getItems()
        (model.model as? FeedBean)?.let { bean ->
            val position = data?.indexOf(FeedItemViewModel(bean))
            if ((position ?: -1) > -1) {
                val itemModel = data?.let {
                    // The fallback to 0 is never reached, because position is already known to be
                    // at least 0 here.
                    it[position ?: 0]
                }

                itemModel?.run {
                    hasComment.set(bean.myComment)
                    liked.set(bean.myLike)
                    likeCount.set(bean.likeCount)
                    commentCount.set(bean.commentCount)
                    feedStatus = bean.feedStatus
                    updateStatusView()
                    // The status is written to both the item and its underlying feedBean so the
                    // two stay consistent.
                    feedBean.feedStatus = bean.feedStatus
                }

                // The whole inner adapter is redrawn, not only the changed row.
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Accepts either a FeedBean, which is matched through a wrapper's equality, or a
     * FeedItemViewModel, which is removed directly.
     */
    private fun removeFeedItem(model: RxProxyModel) {
        val adapter = listAdapter?.innerAdapter as AbstractAdapter<FeedItemViewModel>?
        val data = adapter?.getItems()

        (model.model as? FeedBean)?.run {
            val position = data?.indexOf(FeedItemViewModel(this) )
            if ((position ?: -1) > -1) {
                data?.removeAt(position ?: 0)
            }

        }

        (model.model as? FeedItemViewModel)?.run {
            data?.remove(this)
        }
        // Notifies the adapter even when nothing was removed.
        adapter?.notifyDataSetChanged()

    }

    private fun removeBlockedItems(model: RxProxyModel) {
        val adapter = listAdapter?.innerAdapter as AbstractAdapter<FeedItemViewModel>?
        val newData: List<FeedItemViewModel>? = adapter?.getItems()?.filter {
            // The model must be a String user id. Any other type throws ClassCastException. Only
            // items whose userId differs from it are kept.
            it.userId != model.model as String
        }?.toList()

        newData?.let {
            // The recycler view's data is replaced with the filtered list.
            binding?.recyclerView?.replaceData(it)
            // The count is read after replaceData. refreshComplete is called only when that count
            // is 10 or less.
            val pageSize = adapter?.itemCount ?: 0
            if (pageSize <= 10)
                binding?.recyclerView?.refreshComplete(pageSize)
            binding?.recyclerView?.smoothScrollBy(1, -1)
        }
    }


    private fun createHeaderView(): View {
        // Inflated with a null parent because the header is attached by addHeaderView.
        val headerBinding = DataBindingUtil.inflate<HeaderFeedListBinding>(LayoutInflater.from(activity), R.layout.header_feed_list, null, false)
        headerBinding.viewModel = viewModel
        // The lifecycle owner lets the header's LiveData bindings update with the view model.
        headerBinding.lifecycleOwner = this
        headerBinding.announcementLayout.setOnClickListener(::onAnnouncementClick)
        return headerBinding.root
    }

    private fun onAnnouncementClick(view: View) {
        // A click does nothing while announcementUuid is null. Otherwise it opens
        // "miniapp-announcement-detail" with the uuid as a parameter.
        viewModel.announcementUuid?.run {
            val params = HashMap<String, String>()
            params["uuid"] = this
            context?.startPlayground("miniapp-announcement-detail", params)
        }

    }

    companion object
}
