/*
 * Shows the paged list of notification messages and opens the destination each one points to.
 * NotificationMessageViewModel publishes items as LiveData, observed from beforeInitViews.
 * updateList copies them into the adapter and switches between the list and the empty hint.
 * initData and pull-to-refresh call refresh on the notification model and fetch the unread state
 * from MessageListViewModel. Load-more asks the notification model for more. A click is logged to
 * analytics and then routed by the item's skipPath.
 */
package com.app.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.message.databinding.FragmentMessageMainBinding
import com.app.message.model.NotificationMessageItemModel
import com.app.message.notification.NotificationMessageAdapter
import com.app.message.notification.NotificationMessageViewModel
import com.app.message.viewmodel.MessageListViewModel
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.bralanix.appkit.base.AppConfig
import com.bralanix.appkit.base.BaseAppFragment
import com.bralanix.appkit.ext.setVisible
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.foundation.GsonUtil
import com.bralanix.widgets.recyclerview.PageableRecyclerView
import com.ww.tars.core.util.startPlaygroundFromActivity

@Route(path = "/message/main")
class MessageMainFragment : BaseAppFragment() {

    private var binding: FragmentMessageMainBinding? = null

    private var adapter: NotificationMessageAdapter? = null

    private val notificationViewModel by lazy {
        ViewModelProvider(this).get(NotificationMessageViewModel::class.java)
    }

    private val messageViewModel by lazy {
        ViewModelProvider(this).get(MessageListViewModel::class.java)
    }

    private fun updateList(it: List<NotificationMessageItemModel>?) {
        // A null result keeps the current items, so the empty hint shows only when the
        // adapter has nothing at all.
        if (it != null) {
            adapter?.setItems(it)
        }
        binding?.recyclerView?.refreshComplete(notificationViewModel.pageSize)
        // The list and the hint are always set opposite to each other, from the adapter's count
        // after the update.
        val hasData = (adapter?.itemCount ?: 0) > 0
        binding?.tvEmptyHint?.setVisible(!hasData)
        binding?.recyclerView?.setVisible(hasData)
    }

    /**
     * Reloads the notifications and the unread state together, both for the first load and for
     * pull-to-refresh.
     */
    private fun refresh() {
        notificationViewModel.refresh()
        messageViewModel.fetchUnreadState()
    }

    private fun initRecyclerView() {
        adapter = NotificationMessageAdapter().apply {
            onItemClickListener = { data ->
                handleNotification(data)
            }
        }
        binding?.recyclerView?.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Inside apply, adapter means the RecyclerView's own property, so the fragment's field
            // needs the qualified this. The click-enabled NotificationMessageAdapter is wrapped in
            // LRecyclerViewAdapter.
            adapter = LRecyclerViewAdapter(this@MessageMainFragment.adapter)
            setPageableRecyclerViewListener(object : PageableRecyclerView.PageableRecyclerViewListener {
                override fun onRefresh() {
                    refresh()
                }

                override fun onLoadMore() {
                    notificationViewModel.loadMore()
                }
            })
        }
    }

    /**
     * Logs the click, then picks a destination by comparing skipPath with each branch in order.
     * Every branch acts only while the fragment has an activity. A path that matches nothing opens
     * the not-found page in debug builds and does nothing otherwise.
     */
    private fun handleNotification(model: NotificationMessageItemModel) {
        // Null content, type or id fields are logged as empty strings.
        trackEvent(
            objectName = "notification",
            screenName = "notification",
            feature = "notification",
            eventName = "click",
            map = hashMapOf(
                "content" to (model.content ?: ""),
                "notice_type" to (model.notificationType ?: ""),
                "message_id" to (model.messageId ?: "")
            )
        )
        val bundle = Bundle()
        when (model.skipPath) {
            "/event/detail" -> {
                activity?.let {
                    bundle.putString("event_uuid", model.refId)
                    Navigator.navigate(it, model.skipPath, bundle)
                }
            }
            // This branch's value is read from the feed service on each click, so it matches
            // whatever feed detail route that service reports.
            RouterPath.getFeedService()?.getFeedDetailPath() -> {
                activity?.let {
                    bundle.putString("feed_id", model.refId)
                    Navigator.navigate(it, model.skipPath, bundle)
                }
            }
            "/feed/announcement" -> {
                activity?.let {
                    // Opens the announcement mini app with the item's refId as uuid, or an empty
                    // string when refId is missing.
                    it.startPlaygroundFromActivity(
                        "miniapp-announcement-detail",
                        hashMapOf("uuid" to (model.refId ?: "")),
                        null,
                        true
                    )
                }
            }
            "/web/view" -> {
                activity?.let {
                    bundle.putString("url", model.link)
                    Navigator.navigate(it, model.skipPath, bundle)
                }
            }
            "/reservation/detail" -> {
                activity?.let {
                    bundle.putString("reservationId", model.refId)
                    // Opens the room service's route, not skipPath.
                    RouterPath.getRoomService()?.getRoomName()?.let { roomPath ->
                        Navigator.navigate(it, roomPath, bundle)
                    }
                }
            }
            "/reservation/desk_history" -> {
                activity?.let {
                    bundle.putString("reservationId", model.refId)
                    // Desk history always opens the fixed hotdesk order route, not skipPath.
                    Navigator.navigate(it, "/hotdesk/order", bundle)
                }
            }
            "/reservation/register_guest_history" -> {
                activity?.let {
                    // The guest service receives the refId directly, with no bundle.
                    RouterPath.getGuestService()?.showGuestInfo(it, model.refId ?: "")
                }
            }
            "/user/profile" -> {
                activity?.let {
                    bundle.putString("userId", model.refId)
                    Navigator.navigate(it, model.skipPath, bundle)
                }
            }
            "/businessneed/detail" -> {
                activity?.let {
                    // The id comes from the item's map; when it is missing, toString on null puts
                    // the text "null" in the bundle.
                    bundle.putString("bn_id", model.map?.get("id").toString())
                    Navigator.navigate(it, model.skipPath, bundle)
                }
            }
            "/miniapp2/playground" -> {
                activity?.let {
                    // The map's values are turned into strings; null values stay null.
                    it.startPlaygroundFromActivity(model.moduleName ?: "", model.map.mapValues { e -> e.value?.toString() })
                }
            }
            else -> {
                // AppConfig.isDebug limits the not-found page to debug builds.
                if (AppConfig.isDebug) {
                    activity?.let {
                        Navigator.openPathNotFound(it)
                    }
                }
            }
        }
    }

    /**
     * Sends one analytics event with fixed object, screen_name and feature keys.
     */
    private fun trackEvent(
        objectName: String,
        screenName: String,
        feature: String,
        eventName: String,
        map: HashMap<String, String>? = null
    ) {
        val actions = hashMapOf(
            "object" to objectName,
            "screen_name" to screenName,
            "feature" to feature
        )
        if (map != null) {
            // Extra properties travel as a single JSON string, e.g. a map with content "Hi"
            // becomes {"content":"Hi"} under add_properties.
            actions["add_properties"] = GsonUtil.getGson().toJson(map).toString()
        }

        AnalyticsUtil.logTrackEvent(
            eventName,
            actions
        )
    }

    override fun getContentView(): ConstraintLayout {
        binding = FragmentMessageMainBinding.inflate(LayoutInflater.from(requireContext()))
        // binding was assigned on the line before, so the non-null assertion holds here.
        return binding?.root!!
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        super.initViews(contentView, savedInstanceState)

        binding?.toolBar?.apply {
            setCenterText(getString(R.string.message_notification))
            setShowBottomLine(true)
        }

        initRecyclerView()
    }

    override fun beforeInitViews() {
        super.beforeInitViews()
        // The observer is tied to the fragment's lifecycle and calls updateList for each new item
        // list.
        notificationViewModel.items.observe(this) {
            updateList(it)
        }
    }

    override fun initData() {
        // The first load runs once initData is called.
        refresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each time the fragment becomes visible, the unread state is refetched and a screen view
        // is logged. Hiding it does neither.
        if (isVisibleToUser) {
            messageViewModel.fetchUnreadState()
            trackEvent("screen_view", "notifications", "notifications", "screen_view")
        }
    }
}
