/*
 * Loads the feed list and the newest announcement through FeedServiceHelper, and reports results,
 * paging, completion and failure through LiveData that the screen observes. loadFeeds pages by
 * keeping the id of the last item in each response as lastId and sending it with any page after
 * the first, so pages must be requested in order. filterType narrows the request to two accepted
 * values. loadAnnouncement turns the first announcement into a two-colour Spannable.
 * reportVisibleFeeds logs an analytics event for each feed row currently attached to a
 * RecyclerView.
 */
package com.app.feed.list

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.app.feed.R
import com.app.feed.databinding.AdapterFeedItemBinding
import com.app.feed.model.FeedServiceHelper
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.BaseViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.serviceapi.bean.FeedBean
import com.bralanix.serviceapi.bean.announcement.AnnouncementBean
import com.bralanix.serviceapi.bean.feed.FeedRequestBean
import com.bralanix.widgets.recyclerview.AbstractAdapter
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.HashMap

class FeedListViewModel: BaseViewModel() {
    private var disposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    val loading = MutableLiveData<Boolean>()
    val feedItems = MutableLiveData<List<FeedItemViewModel>>()
    val finished = MutableLiveData<Boolean>()
    val failed = MutableLiveData<Boolean>()
    val messageEvent = MutableLiveData<ViewEvent<Int>>()
    val announcement = MutableLiveData<Spannable>()
    val announcementVisible = MutableLiveData<Boolean>()
    /**
     * Id of the announcement last shown. It is set only when a non-empty announcement list arrives
     * and a current activity exists.
     */
    var announcementUuid:String? = null

    /**
     * Setting the filter resets loading to false. The new value is read by the next loadFeeds
     * call.
     */
    var filterType:String? = null
        set(value) {
            field = value
            loading.value = false
        }

    /**
     * Paging cursor: the beanId of the last item from the most recent successful load, or null
     * after an empty page.
     */
    var lastId: String? = null

    fun loadAnnouncement(locationUUId: String){
        FeedServiceHelper.getAnnouncementService()
                .getNewestAnnouncements(locationUUId)
                .subscribe(SubObserver(object: CallBack<List<AnnouncementBean>> {
                    override fun onFailure(code: Int?, msg: String?) {
                        announcementVisible.postValue(false)
                    }

                    override fun onSuccess(data: List<AnnouncementBean>?) {
                        // Only the first announcement is shown, and an empty or null list hides
                        // the banner.
                        if (data != null && data.isNotEmpty()) {
                            // Colours are resolved against the current activity. If there is none,
                            // the callback returns without changing the text or the visibility.
                            val activity = BaseApplication.getCurrentActivity() ?: return
                            val item = data[0]
                            announcementUuid = item.announcementUUId

                            // An empty or unparseable titleColor falls back to R.color.d.
                            val titleColor = when (item.titleColor.isNullOrEmpty()) {
                                true -> ContextCompat.getColor(activity, R.color.d)
                                false -> try {
                                    Color.parseColor(item.titleColor)
                                } catch (e: IllegalArgumentException) {
                                    ContextCompat.getColor(activity, R.color.d)
                                }
                            }

                            val contentColor = ContextCompat.getColor(activity, R.color.f)


                            // Builds "title content" with the title in titleColor and the space
                            // plus content in contentColor. A null title becomes empty text.
                            val message = SpannableStringBuilder()
                                        .append(item.title ?: "", ForegroundColorSpan(titleColor), 0)
                                        .append(" "+item.content, ForegroundColorSpan(contentColor), 0)

                            announcement.value = message

                            announcementVisible.postValue(true)
                        }else {
                            announcementVisible.postValue(false)
                        }
                    }
                }))
    }

    fun loadFeeds(page: Int) {
        val requestBean = FeedRequestBean()
        // Only COMMUNITY or CITY are sent. Any other value, including null, requests the
        // unfiltered feed.
        requestBean.feedFilterType = if (filterType == "COMMUNITY" || filterType == "CITY") filterType else null
        // Page 1 starts from the top, and later pages continue after lastId. For example, if the
        // first page ends with item X, page 2 sends X's beanId.
        if (page > 1) {
            requestBean.lastId = lastId
        }

        FeedServiceHelper.getFeedService().listFeeds(requestBean).subscribe(SubObserver(object : CallBack<ArrayList<FeedBean>> {
            override fun onFailure(code: Int?, msg: String?) {
                loading.postValue(true)
                finished.value = true
                failed.value = true
            }

            override fun onSuccess(data: ArrayList<FeedBean>?) {
                val list = arrayListOf<FeedItemViewModel>()
                // A null response gives an empty list, which still replaces feedItems and marks
                // the load finished.
                data?.forEach {
                    list.add(FeedItemViewModel(it))
                }

                // The cursor is read from the mapped items, so it always matches the last row just
                // published.
                lastId = list.lastOrNull()?.beanId
                feedItems.value = list

                finished.value = true
            }
        }))
    }


    /**
     * Walks the children that are currently laid out, so only rows attached to the view are
     * reported. Each row with a non-null feedId gets one feed_post_scroll event.
     */
    fun reportVisibleFeeds(recyclerView: RecyclerView) {
        // Without a layout manager the count is zero and nothing is logged.
        val childCount = recyclerView.layoutManager?.childCount ?: 0
        if (childCount == 0) {
            return
        }

        for (i in 0 until childCount) {
            val itemView = recyclerView.getChildAt(i)
            if (itemView != null) {
                val holder = recyclerView.getChildViewHolder(itemView)
                if (holder is AbstractAdapter.DataBindingViewHolder) {
                    // Assumes every data-binding holder in this list uses AdapterFeedItemBinding.
                    // A holder with a different binding makes this cast throw.
                    val binding = holder.binding as AdapterFeedItemBinding
                    val feedId = binding.data?.feedBean?.feedId
                    if (feedId != null) {
                        val params = HashMap<String, String>()
                        params["feed_id"] = feedId
                        AnalyticsUtil.logTrackEvent("feed_post_scroll", params)
                    }
                }
            }
        }
    }
}
