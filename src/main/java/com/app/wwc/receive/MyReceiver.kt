/*
 * Handles JPush broadcast intents and logs each one with its extras. A received notification posts
 * a count increment on RxBus. An opened notification is logged to analytics, and its JSON extra is
 * then parsed. A non-null "broker" deep link takes priority and opens a business-need page or a
 * mini app. Otherwise "targetPageInfo" is mapped by navigate to a screen. Navigation goes through
 * toRouter, ARouter, Navigator or startPlayground, depending on the destination.
 */
package com.app.wwc.receive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.ext.getUriPath
import com.bralanix.appkit.ext.parseQueryParams
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.BrokerBean
import com.bralanix.serviceapi.bean.NotificationBean
import com.bralanix.serviceapi.bean.RxProxyModel
import com.ww.tars.core.util.startPlayground
import org.json.JSONException
import org.json.JSONObject

class MyReceiver : BroadcastReceiver() {
  companion object {
    private val TAG = "JPush"

    /**
     * Builds a newline-separated key/value dump for logging. The notification id is read with
     * getInt and the connection-change flag is skipped. For example, a bundle holding notification
     * id 5 and message "hi" yields "\nkey:<id key>, value:5\nkey:<message key>, value:hi", in
     * keySet order.
     */
    private fun formatBundle(bundle: Bundle): String {
      val sb = StringBuilder()
      for (key in bundle.keySet()) {
        if (key == JPushInterface.EXTRA_NOTIFICATION_ID) {
          sb.append("\nkey:" + key + ", value:" + bundle.getInt(key))
        } else if (key == JPushInterface.EXTRA_CONNECTION_CHANGE) {
          // 连接状态不打印
          continue
        } else {
          sb.append("\nkey:" + key + ", value:" + bundle.getString(key))
        }
      }
      return sb.toString()
    }
  }

  /**
   * Dispatches on the intent action. Only NOTIFICATION_RECEIVED and NOTIFICATION_OPENED do
   * anything beyond logging.
   */
  override fun onReceive(context: Context, intent: Intent) {

    val bundle = intent.extras!!
    val action = (intent.action).toString()

    Log.d(TAG, "[MyReceiver] onReceive - " + action + ", extras: " + formatBundle(bundle))
    if (JPushInterface.ACTION_REGISTRATION_ID == intent.action) {
      val regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID)!!
      Log.d(TAG, "[MyReceiver] 接收Registration Id : $regId")
    } else if (JPushInterface.ACTION_MESSAGE_RECEIVED == intent.action) {

      val message = bundle.getString(JPushInterface.EXTRA_MESSAGE)!!
      Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: $message")

    } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED == intent.action) {

      Log.d(TAG, "[MyReceiver] 接收到推送下来的通知")
      val notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID)
      Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: $notificationId")
        // Runs once per delivered notification, so each one adds exactly one to the count.
        sendNotificationNum(context, bundle)

    } else if (JPushInterface.ACTION_NOTIFICATION_OPENED == intent.action) {

      Log.d(TAG, "[MyReceiver] 用户点击打开了通知")
      handleNotificationOpened(context, intent.extras!!)
    } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK == intent.action) {
      val extras = bundle.getString(JPushInterface.EXTRA_EXTRA)!!
      Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: $extras")

    } else if (JPushInterface.ACTION_CONNECTION_CHANGE == intent.action) {
      val connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false)
      Log.w(TAG, "[MyReceiver]" + intent.action + " connected state change to " + connected)
      //连接状态改变
    } else {

      Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.action!!)

    }
  }
   private val preLogin: Boolean by Preference("preferenceLogin", false)//用户是否登录状态

  /**
   * Posts a fixed increment of 1, tagged RxNotificationNum, on the "rx_message" channel. The
   * context and bundle arguments are not read.
   */
  private fun sendNotificationNum(context: Context, bundle: Bundle) {
      RxBus.getInstance().post("rx_message", RxProxyModel("RxNotificationNum", 1))
  }


    /**
     * Handles only the two paths that handleNotificationOpened can assign. For the business-need
     * path, a missing "id" becomes the string "null", because a null's toString() returns "null".
     * For the playground path, every query parameter is forwarded and a null mini app name becomes
     * "".
     */
    private fun navigateMiniApp(context: Context, path: String, map: HashMap<String, String?>, miniAppName: String?) {
        val bundle = Bundle()
        when (path) {
            "/businessneed/detail" -> {
                bundle.putString("bn_id", map["id"].toString())
                toRouter(context, path, bundle)
            }
            "/miniapp2/playground" -> {
                context.startPlayground(miniAppName ?: "", map)
            }
        }
    }

    /**
     * Maps a targetPageInfo page key to a destination, and a key with no match does nothing. Some
     * branches pass through toRouter, while others go to Navigator, startPlayground or the guest
     * service directly.
     */
    private fun navigate(context: Context, path: String, id: String?, url: String?) {
        val bundle = Bundle()
        when (path) {
            "/event/detail" -> {//活动详情
                bundle.putString("event_uuid", id)
                toRouter(context, path, bundle)
            }
            // This branch key comes from the feed service and is evaluated each time the when
            // block is checked.
            RouterPath.feedService.getFeedDetailPath() -> {
                bundle.putString("feed_id", id)
                toRouter(context, path, bundle)
            }
            "/feed/announcement" -> {//公告
                val map = HashMap<String, String?>()
                // A missing refId is sent as an empty uuid rather than being left out.
                map["uuid"] = id ?: ""
                context.startPlayground("miniapp-announcement-detail", map)
            }
            "/web/view" -> {//H5链接
                bundle.putString("url", url)
                toRouter(context, path, bundle)
            }
            "/reservation/detail" -> {//预定会议室
                bundle.putString("reservationId", id)
                RouterPath.roomService.getRoomName().let { roomDetailPage ->
                    Navigator.navigate(context, roomDetailPage, bundle)
                }
            }
            "/reservation/desk_history" -> {//预定热点桌
                bundle.putString("reservationId", id)
                Navigator.navigate(context, "/hotdesk/order", bundle)
            }
            "/reservation/register_guest_history" -> {//访客
                RouterPath.guestService.showGuestInfo(context, id ?: "")
            }
            "/user/profile" -> {//用户个人主页
                bundle.putString("userId", id)
                toRouter(context, path, bundle)
            }
            "/message/notification" -> {//系统通知
                // Tab index 3 is opened on the main tab screen, and CLEAR_TOP with NEW_TASK lets
                // it start from a receiver context.
                bundle.putInt("tabType", 3)
                Navigator.navigate(context, "/main/tab", bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    /**
     * Logs the raw extra to analytics before parsing it, so the event is recorded even when no
     * navigation follows. A non-null broker data always ends the method, so targetPageInfo is only
     * used when broker or its data is missing.
     */
    private fun handleNotificationOpened(context: Context, bundle: Bundle) {

        val appinfo = bundle.getString(JPushInterface.EXTRA_EXTRA)

        AnalyticsUtil.logTrackEvent(
                "notification",
                hashMapOf(
                        "feature" to "notification",
                        "screen_name" to "notification",
                        "object" to "notification",
                        "content" to (appinfo ?: "")
                )
        )
        var brokerJson: String? = null
        var targetPageInfoJson: String? = null
        try {
            // A null extra is parsed as "{}", which leaves both values null. Malformed JSON is
            // caught, and any value already read before the failure is kept.
            val json = JSONObject(appinfo ?: "{}")
            targetPageInfoJson = if (!json.isNull("targetPageInfo")) {
                json.getString("targetPageInfo")
            } else {
                null
            }
            brokerJson = if (!json.isNull("broker")) {
                json.getString("broker")
            } else {
                null
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        if (!TextUtils.isEmpty(brokerJson)) {
            val bean = GsonUtil.getGson().fromJson(brokerJson, BrokerBean::class.java)
            // If the broker has no data, execution falls through to the targetPageInfo handling
            // below.
            bean.data?.let { data ->
                var path: String? = null
                var miniAppName: String? = null
                val params = HashMap<String, String?>()

                when {
                    data.startsWith("wework-china://") -> {
                        // params holds the Uri-decoded query values that are forwarded.
                        // originParams comes from parseQueryParams and is used only to check the
                        // miniapp2 flag.
                        Uri.parse(data).queryParameterNames
                                ?.forEach {
                                    params[it] = Uri.parse(data).getQueryParameter(it)
                                }
                        val originParams = data.parseQueryParams()
                        when {
                            // Matched by prefix, so query strings and deeper paths after it still
                            // qualify.
                            data.startsWith("wework-china://api.officehub.example/community/business_need/detail") -> {
                                path = "/businessneed/detail"
                            }
                            else -> {
                                path = "/miniapp2/playground"

                                // The flag is removed from both maps so it is not forwarded. The
                                // mini app name is derived from the path: if getUriPath() gives
                                // "/foo/bar", replace yields "-foo-bar" and drop(1) gives
                                // "foo-bar".
                                if (originParams["miniapp2"]?.toBoolean() == true) {
                                    originParams.remove("miniapp2")
                                    params.remove("miniapp2")
                                    miniAppName = data.getUriPath().replace("/", "-").drop(1)
                                } else {
                                    // 其余链接打开发票小程序，按链接选择页面
                                    if (data.startsWith("wework-china://api.officehub.example/finance/fapiao/head/success") || data.startsWith("wework-china://api.officehub.example/finance/fapiao/head/failed")) {
                                        // Invoice header results open the "information" page and
                                        // invoice details open "history_detail". Any other link
                                        // opens the invoice mini app without a page parameter.
                                        params["page"] = "information"
                                    } else if (data.startsWith("wework-china://api.officehub.example/finance/fapiao/detail/electronical") || data.startsWith("wework-china://api.officehub.example/finance/fapiao/detail/paper")) {
                                        params["page"] = "history_detail"
                                    }
                                    miniAppName = "miniapp-fapiao"
                                }

                            }
                        }
                    }
                }
                path?.let { p ->
                    navigateMiniApp(context, p, params, miniAppName)
                }
                // Returns even when the data did not use the custom scheme and path stayed null,
                // so in that case nothing opens.
                return
            }
        }

        if (!TextUtils.isEmpty(targetPageInfoJson)) {
            // Uses androidSign.customData.data as the page key, parameter.refId as the id and link
            // as the url. A null anywhere in that chain skips navigation.
            val bean = GsonUtil.getGson().fromJson(targetPageInfoJson, NotificationBean::class.java)
            //自定义字段非空处理
            bean.androidSign?.customData?.data?.let { data ->
                navigate(context, data, bean.parameter?.refId, bean.link)
            }
        }
    }

    /**
     * With no application instance, the route goes to "/main/main" and the real target is carried
     * under "path" in the bundle. If the bundle is null, that path is not attached. Otherwise the
     * target path is opened directly.
     */
    private fun toRouter(context: Context, path: String, bundle: Bundle?) {
        if (BaseApplication.getApplication() == null) {
            bundle?.putString("path", path)
            ARouter.getInstance().build("/main/main")
                    .with(bundle)
                    .navigation(context, object : NavCallback() {
                        // NavCallback requires onArrival, and nothing is done after arrival.
                        override fun onArrival(postcard: Postcard) {

                        }
                    })
        } else {
            ARouter.getInstance().build(path)
                    .with(bundle)
                    .navigation(context, object : NavCallback() {
                        // This empty callback mirrors the one on the "/main/main" route.
                        override fun onArrival(postcard: Postcard) {

                        }
                    })
        }
    }
}
