/*
 * Shows a paged notification list routed at /message/notification. The list widget starts from the
 * view model's current notifications, and both pull-to-refresh and load-more call the same loader.
 * A subscription to the "notificationList" processor removes deleted items straight from the
 * adapter's backing list. Leaving with back posts a zero RxNotificationNum model on the rx_message
 * channel.
 */
package com.app.message

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.message.databinding.ActivityNotificationBinding
import com.app.message.model.rx.NotificationRxModel
import com.app.message.viewmodel.NotificationViewModel
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.rx.RxBus
import com.bralanix.serviceapi.bean.RxProxyModel
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.bralanix.widgets.recyclerview.PageRecyclerView
import com.bralanix.widgets.recyclerview.setUp
import io.reactivex.functions.Consumer

@Route(path = "/message/notification")
class NotificationActivity : BaseActivity<ActivityNotificationBinding>() {

    /**
     * Created on first use, so initViews and initData share one view model instance.
     */
    private val viewModelLazy = lazy { obtainViewModel(NotificationViewModel::class.java) }
    private fun getViewModel() = viewModelLazy.value

    private var adapter : LRecyclerViewAdapter? = null

    override val layoutId = R.layout.activity_notification

    override fun initViews() {
        val recyclerView = findViewById<PageRecyclerView>(R.id.recycler_view)
        // Every row uses the one adapter_notification layout, bound through BR.model.
        recyclerView.setUp<Any>(getViewModel().notifications.value as MutableList<Any>?, BR.model, { R.layout.adapter_notification })

        // Refresh and load-more both pass the widget's callback argument on unchanged, so the view
        // model has to tell the two apart.
        recyclerView.setRefreshListener({
            getViewModel().loadNotifications(it)
        })

        recyclerView.setLoadMoreListener({
            getViewModel().loadNotifications(it)
        })

    }

    override fun initData() {
        binding.setViewModel(getViewModel())

        rxViewModel.getProcessor("notificationList").subscribe(Consumer<Any> {
            if(it is NotificationRxModel){
                when(it.type){
                    "DELETE" -> {
                        // The adapter is read from the view on every event. The item equal to
                        // it.model is removed in place from the inner adapter's list, and then the
                        // whole list is redrawn.
                        adapter = findViewById<RecyclerView>(R.id.recycler_view).adapter as LRecyclerViewAdapter
                        val list = (adapter?.innerAdapter as AbstractAdapter<Any>).getItems()
                        list?.remove(it.model)
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        })

    }

    override fun onBackPressed() {
        super.onBackPressed()
        RxBus.getInstance().post("rx_message", RxProxyModel("RxNotificationNum", 0))
        closeActivity()
    }

}
