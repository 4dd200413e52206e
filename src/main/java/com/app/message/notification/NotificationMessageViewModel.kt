/*
 * Loads notifications page by page from the service and publishes them as row models through
 * items. refresh starts again at page 1 and replaces the list, while loadMore appends the next
 * page to what items already holds. Each page that loads is reported read. Each bean becomes a row
 * whose tap target, module name and parameters come from its broker link or, without one, from its
 * android sign data.
 */
package com.app.message.notification

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.message.api.ImService
import com.app.message.model.NotificationMessageItemModel
import com.bralanix.appkit.base.BaseAppViewModel
import com.bralanix.appkit.ext.getUriPath
import com.bralanix.appkit.ext.parseQueryParams
import com.bralanix.foundation.DataManager
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.NotificationBean
import java.util.HashMap

class NotificationMessageViewModel : BaseAppViewModel() {
    private val mutableItems = MutableLiveData<List<NotificationMessageItemModel>>()

    val items: LiveData<List<NotificationMessageItemModel>> = mutableItems

    /**
     * This is the next page to request. It only advances after a successful load, so a failed page
     * is requested again on the next call.
     */
    private var page: Int = 1
    val pageSize = 10
    private var queryParams=HashMap<String,Any?>()

    private fun loadNotifications(append: Boolean) {
        Network.create(ImService::class.java).getMessages(page, pageSize)
            .subscribe(ServiceObserver(object :
                ServiceCallback<List<NotificationBean>?> {
                override fun onSuccess(t: List<NotificationBean>?) {
                    // The page is on screen now, so the service records it as read.
                    Network.create(ImService::class.java).markRead(page).subscribe({}, {})
                    // This runs after markRead has been sent for the page just loaded. Example:
                    // refresh asks for page 1 with size 10, marks page 1 read, and leaves page at
                    // 2 for the next loadMore.
                    page++
                    val list = mutableListOf<NotificationMessageItemModel>()
                    if (append) {
                        // Appending starts from the published list. After an error that list is
                        // null, so the new page stands alone.
                        items.value?.let {
                            list.addAll(it)
                        }
                    }
                    t?.forEach {
                        list.add(it.toItemModel())
                    }
                    mutableItems.value = list
                }

                override fun onError(code: Int, message: String?, data: Any?) {
                    mutableItems.value = null
                }
            }))
    }

    fun loadMore() {
        loadNotifications(true)
    }

    fun refresh() {
        page = 1
        loadNotifications(false)
    }

    fun NotificationBean.toItemModel(): NotificationMessageItemModel {
        // Each item gets its own parameter map; a shared one would carry the last item's parameters.
        queryParams = HashMap()

        val language = DataManager.instance.getLanguage()
        // zh_TW takes iconUrlZhHk, en_US takes iconUrlEn, and any other value takes iconUrlZhCn.
        val iconUrl = when (language) {
            "zh_TW" -> {
                iconUrlZhHk
            }
            "en_US" -> {
                iconUrlEn
            }
            else -> {
                iconUrlZhCn
            }
        }
        var refId: String? = null
        var skipPath: String? = null
        var moduleName: String? = null


        // The run block below runs only when broker or its data is null, because this lambda ends
        // in an if without else and returns Unit. Data without the app scheme prefix leaves
        // skipPath and moduleName null.
        broker?.data?.let {
            if (it.startsWith("example-app://")) {
                val uri = Uri.parse(it)
                val queryParameterNames = uri.queryParameterNames
                // Every query parameter of the link is first copied into this item's map, and the
                // branches below may add to it or replace it.
                queryParameterNames?.forEach {
                    queryParams[it]=uri.getQueryParameter(it)
                }
                val queryParams =it.parseQueryParams()

                when{
                    it.startsWith("example-app://api.example/community/business_need/detail")->{
                        moduleName = null
                        skipPath = "/businessneed/detail"
                    }
                    // This branch uses the locally parsed map, which shadows the field. Its
                    // miniapp2 flag is removed, and the rest replaces the map copied above.
                    queryParams["miniapp2"].toBoolean()->{
                        queryParams.remove("miniapp2")
                        // Example: a link path of /a/b becomes -a-b, and drop(1) leaves a-b.
                        moduleName = it.getUriPath().replace("/","-").drop(1)
                        skipPath = "/miniapp2/playground"
                        this@NotificationMessageViewModel.queryParams.clear()
                        this@NotificationMessageViewModel.queryParams.putAll(queryParams)
                    }
                    //发票-抬头
                    it.startsWith("example-app://api.example/finance/fapiao/head/success")||
                        it.startsWith("example-app://api.example/finance/fapiao/head/failed")->{
                        moduleName = "miniapp-fapiao"
                        skipPath = "/miniapp2/playground"
                        // The page key is added on top of the link's own parameters.
                        this@NotificationMessageViewModel.queryParams["page"]="information"
                    }
                    //发票-开票记录
                    it.startsWith("example-app://api.example/finance/fapiao/detail/electronical")||
                            it.startsWith("example-app://api.example/finance/fapiao/detail/paper")->{
                        moduleName = "miniapp-fapiao"
                        skipPath = "/miniapp2/playground"
                        this@NotificationMessageViewModel.queryParams["page"]="history_detail"
                    }
                    else->{
                        // Any other app link opens the same module with only the link's own
                        // parameters.
                        moduleName = "miniapp-fapiao"
                        skipPath = "/miniapp2/playground"
                    }
            }
            }

        } ?: run {
            // Without a broker link, the tap target comes from the android sign data, and only
            // this path sets refId.
            androidSign?.customData?.data?.let {
                skipPath = it
                moduleName = null
            }

            parameter?.let {
                refId = it.refId
            }
        }



        // A missing tap target becomes an empty skipPath because the model field is not nullable.
        // createTime is passed as the display time.
        return NotificationMessageItemModel(
            refId,
            showPicture,
            isRead,
            skipPath ?: "",
            moduleName,
            title,
            content,
            link,
            caseKey,
            iconUrl,
            createTime,
            queryParams,
            notificationType,
            messageId
        )
    }

}
