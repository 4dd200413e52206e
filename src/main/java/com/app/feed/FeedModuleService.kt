/*
 * Implements IFeedModuleService for the feed module and is registered with ARouter under
 * "/feed/service" so other modules can reach it by path. It tells callers which row layout,
 * binding variable, detail path and processor name to use, and it wraps FeedBean objects in
 * FeedItemViewModel. It can also find or remove those view models by feed id inside a list the
 * caller owns. requestFeeds fetches one page of a user's feeds and returns view models plus a
 * paging cursor. loadFeedAdapter wires each bound row to the caller's hide callbacks and to a
 * full-screen photo viewer.
 */
package com.app.feed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.feed.databinding.AdapterFeedItemBinding
import com.app.feed.list.FeedItemViewModel
import com.app.feed.model.FeedServiceHelper
import com.app.feed.picture.PhotoViewPagerActivity
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.service.IFeedModuleService
import com.bralanix.serviceapi.bean.FeedBean
import com.bralanix.serviceapi.bean.feed.UserFeedRequestBean
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.bralanix.widgets.recyclerview.SingleAdapter
import com.bralanix.widgets.recyclerview.grid.GridPictureItem
import com.bralanix.widgets.recyclerview.grid.GridRecyclerView

@Route(path = "/feed/service")
class FeedModuleService : IFeedModuleService {

    override fun getFeedItemVariableId(): Int {
        // BR.data is the binding variable through which the row layout from getFeedItemLayoutId
        // receives its FeedItemViewModel.
        return BR.data
    }

    override fun getFeedDetailPath(): String {
        return "/feed/detail"
    }

    override fun getFeedProcessorName(): String {
        return "RxFeed"
    }

    override fun getFeedItemLayoutId(): Int {
        return R.layout.adapter_feed_item
    }

    override fun findFeedItem(
        data: MutableList<Any>,
        bnid: String,
        status: String
    ): Any? {
        // Only the first FeedItemViewModel whose feedId equals bnid gets the new status and is
        // returned; other element types are skipped, and null means no match.
        data.forEach {
            if (it is FeedItemViewModel && bnid == it.feedId) {
                it.feedStatus = status
                return it
            }
        }
        return null
    }

    override fun createFeedItem(bean: FeedBean): Any {
        return FeedItemViewModel(bean)
    }

    override fun removeFeedItem(data: MutableList<Any>, bnid: String) {
        // Returning right after the remove stops the iteration, so the list is never walked after
        // it changes; only the first match is removed.
        data.forEach {
            if (it !is FeedItemViewModel) {
                return@forEach
            }

            if (bnid == it.feedId) {
                data.remove(it)
                return
            }
        }
    }

    override fun removeFeed(list: MutableList<Any>, item: Any) {
        list.forEach {
            // Nothing is removed unless item is a FeedBean; a match needs the same feedId on both
            // sides.
            if (it is FeedItemViewModel && item is FeedBean) {
                if (item.feedId == it.feedId) {
                    list.remove(it)
                    return
                }
            }
        }
    }

    override fun requestFeeds(
        userId: String,
        page: Int,
        toastEnabled: Boolean,
        lastId:String,
        onFetchSuccess: ((MutableList<Any>, String) -> Unit)?,
        onFetchError: (() -> Unit)?
    ) {
        val requestBean = UserFeedRequestBean().apply {
            // lastId is sent only past the first page: page 1 leaves it unset whatever is passed,
            // while page 2 with lastId "x" sends "x".
            this.feedType = "ALL"
            this.page = page
           if (page > 1) {
                this.lastId = lastId
            }
        }

        FeedServiceHelper.getFeedService().getUserFeeds(
            requestBean,
            userId
        )
            .subscribe(SubObserver(object : CallBack<ArrayList<FeedBean>> {
                // The error code and message are dropped, so the caller learns only that the fetch
                // failed.
                override fun onFailure(code: Int?, message: String?) {
                    onFetchError?.invoke()
                }

                override fun onSuccess(data: ArrayList<FeedBean>?) {
                    // A null data list yields an empty page, and each FeedBean becomes a
                    // FeedItemViewModel in the same order.
                    val list = ArrayList<FeedItemViewModel>()
                    data?.forEach {
                        list.add(FeedItemViewModel(it))
                    }
                    // The cursor handed back is the last item's beanId, or null for an empty
                    // page.
                    onFetchSuccess?.invoke(list.toMutableList(), list.lastOrNull()?.beanId ?: "")
                }
            }, toastEnabled))
    }

    override fun loadFeedAdapter(
        activity: Activity,
        adapter: SingleAdapter<Any>,
        hideCallBack: ((Boolean) -> Unit)?,
        isHideCallBack: () -> Boolean
    ) {
        // One pool is shared by the nested grid RecyclerView of every row this adapter creates, so
        // picture views can be reused across rows; view type 0 is capped at 9 pooled views, and
        // the cap is set again on each row creation.
        val recyclerViewPool = RecyclerView.RecycledViewPool()
        // The listener is typed for FeedItemViewModel but cast to the Any-typed listener the
        // adapter accepts, so it relies on every bound item being a FeedItemViewModel and every
        // binding an AdapterFeedItemBinding.
        adapter.setBindingListener(object :
            AbstractAdapter.OnBindingViewHolderListener<FeedItemViewModel> {
            override fun onBindingCreated(binding: ViewDataBinding) {
                val feedBinding = binding as AdapterFeedItemBinding
                recyclerViewPool.setMaxRecycledViews(0, 9)
                feedBinding.mRecyclerView.setRecycledViewPool(recyclerViewPool)
            }

            override fun onBindingBound(
                binding: ViewDataBinding,
                data: MutableList<FeedItemViewModel>?,
                position: Int
            ) {
                val feedBinding = binding as AdapterFeedItemBinding
                // Each bind gives the item at position a fresh FeedCallBack that forwards to the
                // caller's lambdas, replacing any earlier one; when data is null nothing is
                // attached.
                data?.get(position)?.feedCallBack = (object : FeedItemViewModel.FeedCallBack {
                    override fun onVisibilityChanged(isHidden: Boolean) {
                        hideCallBack?.invoke(isHidden)
                    }

                    override fun isHidden(): Boolean {
                        return isHideCallBack.invoke()
                    }
                })
                feedBinding.mRecyclerView.setGridPictureListener(object :
                    GridRecyclerView.GridPictureListener {
                    override fun showPictureClick(
                        pictures: ArrayList<GridPictureItem>,
                        position: Int
                    ) {
                        // The tapped grid's pictures are passed as a Serializable with the tapped
                        // index, and overridePendingTransition(0, 0) opens the viewer with no
                        // transition animation.
                        val bundle = Bundle()
                        bundle.putSerializable("pictures", pictures)
                        bundle.putInt("position", position)
                        val intent =
                            Intent(activity, PhotoViewPagerActivity::class.java)
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(0, 0)
                    }

                })
            }

        } as AbstractAdapter.OnBindingViewHolderListener<Any>)
    }

    override fun init(context: Context?) {

    }

}
