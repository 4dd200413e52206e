package com.app.message.model

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.utils.BitmapUtil
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.serviceapi.bean.NotificationBean

class NotificationItemModel(bean : NotificationBean) {

    val readState = ObservableField<Boolean>()
    val showInitialFlag = ObservableField<Boolean>()
    val initial = ObservableField<String>()
    /**
     *      通知内容
     */
    var content : String? = null
        private set
    private var route : String? = null
    private var miniappModule: String? = null
    private val queryParams: HashMap<String, Any?> = HashMap<String, Any?>()
    private var refId : String? = null
    private var link : String? = null
    /**
     *      发送时间
     */
    var time : String? = null
        private set
    var picture : String? = null
        private set

    init {
        content = bean.content

        bean.broker?.data?.let {
            bean.broker?.data?.let {
                if (it.startsWith("app-china://")) {
                    val uriData: Uri = Uri.parse(it)
                    uriData.queryParameterNames?.let {
                        for (item in it) {
                            queryParams.put(item, uriData.getQueryParameter(item))
                        }
                    }
                    // Example: a URI ending in business_need/detail?id=42 gives queryParams
                    // {id=42} and route /businessneed/detail, which navigate sends as bn_id 42.
                    if (it.startsWith("app-china://api.app.example/community/business_need/detail")) {
                        route = "/businessneed/detail"
                    } else {
                        route = "/h5miniapp/playground"
                        miniappModule = "miniapp-fapiao"
                        // This is set after the parsing loop, so this page value replaces any page
                        // parameter taken from the URI. Other mini-app URIs keep only their parsed
                        // parameters.
                        if (it.startsWith("app-china://api.app.example/finance/fapiao/head/success") || it.startsWith("app-china://api.app.example/finance/fapiao/head/failed")) {
                            queryParams["page"] = "profile"
                        } else if (it.startsWith("app-china://api.app.example/finance/fapiao/detail/electronical") || it.startsWith("app-china://api.app.example/finance/fapiao/detail/paper")) {
                            queryParams["page"] = "detail"
                        }
                    }
                }
            }
        } ?: let {
            route = bean.androidSign?.customData?.data
            // Only this path sets refId; routes from broker URIs rely on queryParams instead.
            refId = bean.parameter?.refId
        }
        link = bean.link

        (BaseApplication.getTopActivity() as? Activity)?.let {
            time = DateUtil.getTimeAgo(it, bean.createTime)
        }
        readState.set(bean.isRead)

        // Example: with no picture and content "Hello", the row shows the initial H; null content
        // leaves the initial null.
        if (bean.showPicture.isNullOrEmpty()) {
            showInitialFlag.set(true)
            initial.set(bean.content?.firstOrNull()?.toString())
        } else {
            showInitialFlag.set(false)
            picture = BitmapUtil.formatImageUrl(bean.showPicture)
        }
    }
    /**
     * Only the observable read flag changes here; the bean itself is not touched.
     */
    fun navigate(view : View) {
        readState.set(true)
        val bundle = Bundle()
        when(route) {
            "/event/detail" -> {
                bundle.putString("event_uuid", refId)
                route?.let {
                    Navigator.navigate(view.context, it, bundle)
                }
            }
            RouterPath.getFeedService()?.getFeedDetailPath() -> {
                bundle.putString("feed_id", refId)
                route?.let {
                    Navigator.navigate(view.context, it, bundle)
                }
            }
            "/feed/announcement" -> {
                bundle.putString("announcement_uuid", refId)
                route?.let {
                    Navigator.navigate(view.context, "/announcement/detail", bundle)
                }
            }
            "/web/view" -> {
                bundle.putString("url", link)
                route?.let {
                    Navigator.navigate(view.context, it, bundle)
                }
            }
            "/reservation/detail" -> {
                bundle.putString("reservationId", refId)
                // Nothing opens if the room service or its path is null.
                val path = RouterPath.getRoomService()?.getRoomName()
                path?.let {
                    Navigator.navigate(view.context, it, bundle)
                }
            }
            "/reservation/desk_history" -> {
                bundle.putString("reservationId", refId)
                Navigator.navigate(view.context, "/hotdesk/order", bundle)
            }
            "/reservation/register_guest_history" -> {
                // A null refId is passed as an empty string.
                RouterPath.getGuestService()?.showGuestInfo(view.context, refId ?: "")
            }
            "/user/profile" -> {
                bundle.putString("userId", refId)
                route?.let {
                    Navigator.navigate(view.context, it, bundle)
                }
            }
            "/businessneed/detail" -> {
                bundle.putString("bn_id", queryParams["id"].toString())
                route?.let {
                    Navigator.navigate(view.context, it, bundle)
                }
            }
            "/h5miniapp/playground" -> {
                bundle.putSerializable("miniapp_parameters", queryParams)
                bundle.putString("miniappp_module_name", miniappModule)
                route?.let {
                    Navigator.navigate(view.context, it, bundle)
                }
            }

        }
    }

    /**
     * Returning false leaves the long click unconsumed, so other handlers can still act on it.
     */
    fun onLongClick(view : View) : Boolean{
        return false
    }
}
