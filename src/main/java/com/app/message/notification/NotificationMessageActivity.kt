/*
 * Shows a paged list of notification messages that NotificationMessageViewModel loads and
 * NotificationMessageAdapter renders inside a PageableRecyclerView. initData sets up the toolbar,
 * subscribes to the view model's items LiveData, starts the first refresh and then builds the
 * adapter and list listeners. Each emission hands non-empty lists to the adapter, ends the list's
 * loading state and switches between the list and the empty hint. Tapping an item logs a click and
 * routes on the item's skipPath to a screen, mini app or guest info page. Leaving by back posts a
 * zero notification count on the RxBus "rx_message" channel.
 */
package com.app.message.notification

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.message.R
import com.app.message.databinding.MessageActivityNotificationBinding
import com.app.message.model.NotificationMessageItemModel
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.bralanix.appkit.base.AppConfig
import com.bralanix.appkit.base.BaseAppActivity
import com.bralanix.appkit.ext.setVisible
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.foundation.GsonUtil
import com.bralanix.serviceapi.bean.RxProxyModel
import com.bralanix.widgets.recyclerview.PageableRecyclerView
import com.ww.tars.core.util.startPlaygroundFromActivity
import java.util.HashMap

@Route(path = "/message/notification")
class NotificationMessageActivity : BaseAppActivity() {
    /**
     * Set in getContentView; every later access goes through safe calls.
     */
    private var binding: MessageActivityNotificationBinding? = null
    private var adapter: NotificationMessageAdapter? = null

    /**
     * Lazy, so the ViewModelProvider is only created on first use, once the activity exists.
     */
    private val _viewModel: NotificationMessageViewModel by lazy { ViewModelProvider(this).get(NotificationMessageViewModel::class.java) }

    private fun getViewModel(): NotificationMessageViewModel {
        return _viewModel
    }

    override fun getContentView(): View? {
        binding = MessageActivityNotificationBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Resets the notification count to zero for subscribers on "rx_message"; the toolbar back
        // button posts the same event.
        RxBus.getInstance().post("rx_message", RxProxyModel("RxNotificationNum", 0))
        finish()
    }

    private fun setupToolBar(savedInstanceState: Bundle?) {
        binding?.toolBar?.run {
            setCenterText(getString(R.string.message_notification))
            setLeftDrawable(R.drawable.message_ic_back)
            setShowBottomLine(true)
            setLeftOnClickListener {
                RxBus.getInstance().post("rx_message", RxProxyModel("RxNotificationNum", 0))
                trackClick("back_btn")
                finish()
            }
        }
    }

    private fun observeViewModel() {
        getViewModel().items.observe(this, Observer {
            // A null or empty emission leaves the adapter's current items unchanged, so an empty
            // page does not clear rows already shown.
            if (null != it && it.size > 0) {
                adapter?.setItems(it)
            }
            // Runs on every emission, empty ones included, so the list's refresh or load-more
            // state always ends.
            binding?.recyclerView?.refreshComplete(getViewModel().pageSize)

            // Decided from the adapter rather than the emitted list. For example, an empty first
            // refresh gives itemCount 0, which shows tvEmptyHint and hides the list.
            val isContentNotEmpty = (adapter?.itemCount ?: 0) > 0
            binding?.tvEmptyHint?.setVisible(!isContentNotEmpty)
            binding?.recyclerView?.setVisible(isContentNotEmpty)
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        setupToolBar(savedInstanceState)
        observeViewModel()
        // Starts the first load; the list's pull-to-refresh later calls the same method.
        getViewModel().refresh()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        adapter = NotificationMessageAdapter().apply {
            onItemClickListener = { model ->
                openNotification(model)
            }
        }
        binding?.recyclerView?.run {
            // With no item animator, item updates are shown without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The list gets the adapter wrapped in an LRecyclerViewAdapter, not the adapter
            // itself.
            setAdapter(LRecyclerViewAdapter(this@NotificationMessageActivity.adapter))
            setPageableRecyclerViewListener(object : PageableRecyclerView.PageableRecyclerViewListener {
                override fun onLoadMore() {
                    getViewModel().loadMore()
                }

                override fun onRefresh() {
                    getViewModel().refresh()
                }
            })
        }
    }

    private fun openNotification(model: NotificationMessageItemModel) {
        // Null fields become empty strings, so the logged JSON always holds all three keys.
        val properties = hashMapOf<String, String>()
        properties["content"] = model.content ?: ""
        properties["notice_type"] = model.notificationType ?: ""
        properties["message_id"] = model.messageId ?: ""
        trackClick("notification", properties)

        val bundle = Bundle()
        val router = model.skipPath
        // Most branches match skipPath against literal paths; only the feed detail branch takes
        // its path from RouterPath.
        when (router) {
            "/event/detail" -> {
                bundle.putString("event_uuid", model.refId)
                Navigator.navigate(this, model.skipPath, bundle)
            }
            RouterPath.feedService.getFeedDetailPath() -> {
                bundle.putString("feed_id", model.refId)
                Navigator.navigate(this, model.skipPath, bundle)
            }
            "/feed/announcement" -> {
                val params = HashMap<String, String?>()
                params["uuid"] = model.refId ?: ""
                // The announcement opens as a mini app, with an empty uuid when refId is null.
                startPlaygroundFromActivity("miniapp-announcement-detail", params)
            }
            "/web/view" -> {
                bundle.putString("url", model.link)
                Navigator.navigate(this, model.skipPath, bundle)
            }
            "/reservation/detail" -> {
                bundle.putString("reservationId", model.refId)
                // Opens the room service's reservation detail route rather than skipPath.
                RouterPath.roomService.getRoomName().let { router ->
                    Navigator.navigate(this, router, bundle)
                }
            }
            "/reservation/desk_history" -> {
                bundle.putString("reservationId", model.refId)
                // The desk history route is sent to the fixed "/hotdesk/order" path, not to
                // model.skipPath.
                Navigator.navigate(this, "/hotdesk/order", bundle)
            }
            "/reservation/register_guest_history" -> {
                RouterPath.guestService.showGuestInfo(this, model.refId ?: "")
            }
            "/user/profile" -> {
                bundle.putString("userId", model.refId)
                Navigator.navigate(this, model.skipPath, bundle)
            }
            "/businessneed/detail" -> {
                // Kotlin's toString on a missing "id" entry gives the text "null", which is then
                // passed as bn_id.
                bundle.putString("bn_id", model.map["id"].toString())
                Navigator.navigate(this, model.skipPath, bundle)
            }
            "/miniapp2/playground" -> {
                // Map values are turned into strings, and null values stay null.
                startPlaygroundFromActivity(model.moduleName ?: "", model.map.mapValues { it.value?.toString() })
            }

            else -> {
                // A skipPath with no matching branch only navigates in debug builds, to the main
                // tab. Release builds just log the click.
                if (AppConfig.isDebug) {
                    Navigator.navigate(this, "/main/tab")
                }
            }
        }
    }

    /**
     * Every click event carries the same screen_name and feature. Extra properties go in as one
     * JSON string under add_properties, e.g. {"content":"Hi","notice_type":"a","message_id":"7"}.
     * The back button passes none, so its event has no add_properties key.
     */
    private fun trackClick(actionName: String, properties: HashMap<String, String>? = null) {
        val params = HashMap<String, String>()
        params["object"] = actionName
        params["screen_name"] = "notification"
        params["feature"] = "notification"
        properties?.let {
            val data: String = GsonUtil.getGson().toJson(properties).toString()
            params["add_properties"] = data
        }
        AnalyticsUtil.logTrackEvent("click", params)
    }
}
