/*
 * Loads pages of notifications for a list screen and closes that screen on back. Each successful
 * response replaces notifications with one NotificationItemModel per NotificationBean, and
 * failures leave the current value unchanged.
 */
package com.app.message.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.app.message.api.ImService
import com.app.message.model.NotificationItemModel
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.rx.RxBus
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.NotificationBean
import com.bralanix.serviceapi.bean.RxProxyModel

class NotificationViewModel(application: Application) :
    AndroidViewModel(application) {
    init {
        val context = application.applicationContext
    }

    val notifications: MutableLiveData<List<NotificationItemModel>> = MutableLiveData()


    /**
     * Requests 10 items of the given page, and a null page is passed through as is. A null list
     * yields an empty list, which still replaces what was shown.
     */
    fun loadNotifications(page: Int?) {
        val imService = Network.create(ImService::class.java)
        imService.getMessages(page, 10)
            .subscribe(
                SubObserver(object : CallBack<ArrayList<NotificationBean>?> {
                    override fun onSuccess(list: ArrayList<NotificationBean>?) {
                        val dataList = ArrayList<NotificationItemModel>()
                        list?.let {
                            for (notification in it) {
                                dataList.add(NotificationItemModel(notification))
                            }
                        }

                        notifications.value = dataList
                    }

                    override fun onFailure(code: Int?, msg: String?) {

                    }

                })
            )
    }

    /**
     * Posts RxNotificationNum with a count of 0 on the rx_message channel, then closes the
     * activity.
     */
    val onBackListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            RxBus.getInstance().post("rx_message", RxProxyModel("RxNotificationNum", 0))
            val context = view.context as BaseActivity<*>
            context.closeActivity()
        }
    }

}
