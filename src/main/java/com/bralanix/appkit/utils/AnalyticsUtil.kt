/*
 * Sends analytics events through MobclickAgent, but only after initAnalytics or preInitAnalytics
 * has stored the running application; until then every logging method does nothing. signInProfile
 * and signOutProfile keep a user id that each event carries under "user_id". Extra key/value pairs
 * are collected in AdditionalPropertyBuilder and stored as a single JSON string under
 * "add_properties".
 */
package com.bralanix.appkit.utils

import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.bralanix.appkit.base.AppConfig
import com.bralanix.appkit.base.ComponentApplication
import com.bralanix.appkit.ext.NotNullAny
import com.bralanix.appkit.ext.NullAny
import com.bralanix.appkit.ext.NullableAnyExt
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import java.util.HashMap
import java.util.UUID

object AnalyticsUtil {

    /**
     * Set only by initAnalytics and preInitAnalytics, and only for a non-empty key; while it is
     * null, events are dropped without error.
     */
    private var currentApplication: ComponentApplication? = null
    /**
     * Stays empty until signInProfile is called, so events sent before sign-in carry an empty
     * "user_id".
     */
    private var userId: String = ""

    @JvmStatic
    val uniqueId: String
        get() {
            // Read through the Preference delegate; when it is empty, a value such as
            // "<manufacturer> <model> <random UUID>" is generated and assigned back through the
            // same delegate.
            var uuid: String by Preference("unique_identification_of_mobile_phone", "")
            if (TextUtils.isEmpty(uuid)) {
                uuid = "${Build.MANUFACTURER} ${Build.MODEL} ${UUID.randomUUID()}"
            }
            return uuid
        }

    /**
     *  向额外属性的Json格式中添加一个属性<K,V>
     *
     * @param properties Json两侧的Map表达式
     * @param name Json中属性的键
     * @param value Json中属性的值
     *
     * @return 返回一个已经添加好额外属性的Json
     */
    @JvmStatic
    fun addAdditionalProperty(properties: MutableMap<String, String>, name: String, value: String): MutableMap<String, String> {
        // Replaces any existing "add_properties" entry, and the JSON holds only this one pair,
        // e.g. {"name":"value"}.
        properties.put("add_properties", AdditionalPropertyBuilder().addProperty(name, value).toJson())
        return properties
    }

    /**
     * Writes "user_id" into the caller's own map, replacing any value already there, and logs only
     * when the application's isDebugMode is true.
     */
    @JvmStatic
    fun logScreenEvent(event: String, map: HashMap<String, String>) {
        currentApplication?.run {
            map.put("user_id", this@AnalyticsUtil.userId)
            MobclickAgent.onEvent(this, event, map)
            if (isDebugMode()) {
                Log.i("AnalyticsUtil", "Analytics-Screen:event=$event,properties=$map")
            }
        }
    }

    /**
     * The same as logScreenEvent except for the log label.
     */
    @JvmStatic
    fun logTrackEvent(event: String, map: HashMap<String, String>) {
        currentApplication?.run {
            map.put("user_id", this@AnalyticsUtil.userId)
            MobclickAgent.onEvent(this, event, map)
            if (isDebugMode()) {
                Log.i("AnalyticsUtil", "Analytics-Track:event=$event,properties=$map")
            }
        }
    }

    /**
     * Clears the stored id even when analytics was never initialized.
     */
    @JvmStatic
    fun signOutProfile() {
        MobclickAgent.onProfileSignOff()
        userId = ""
    }

    /**
     * Builds a fresh map and leaves out any null argument rather than sending it empty; e.g.
     * trackEvent(feature = "cart", screenName = "home") sends "click" with user_id, feature and
     * screen_name. Returns NotNullAny(Unit) when the event was sent and NullAny when no
     * application is set, and logs based on AppConfig.isDebug rather than the application's flag.
     */
    @JvmStatic
    fun trackEvent(
        eventValue: String = "click",
        feature: String? = null,
        objectName: String? = null,
        screenName: String? = null,
        function: (AdditionalPropertyBuilder.() -> AdditionalPropertyBuilder)? = null
    ): NullableAnyExt<Unit> = currentApplication?.run {
        val map = HashMap<String, String>()
        map.put("user_id", this@AnalyticsUtil.userId)

        feature?.let {
            map.put("feature", it)
        } ?: NullAny

        objectName?.let {
            map.put("object", it)
        } ?: NullAny

        screenName?.let {
            map.put("screen_name", it)
        } ?: NullAny

        // The lambda receives a new builder and must return a builder, usually the end of an
        // addProperty chain.
        function?.let {
            map.put("add_properties", AdditionalPropertyBuilder().it().toJson())
        } ?: NullAny

        MobclickAgent.onEvent(this, eventValue, map)

        if (AppConfig.isDebug) {
            Log.i("AnalyticsUtil", "Analytics-Track:event=$eventValue,properties=$map")
        }
        NotNullAny(Unit)
    } ?: NullAny

    /**
     * An empty key skips initialization completely; otherwise the application must be a
     * ComponentApplication, or the cast throws. Page collection is switched to automatic.
     */
    fun initAnalytics(targetStoreName: String) {
        if (!TextUtils.isEmpty(targetStoreName)) {
            currentApplication = Utils.getApp() as ComponentApplication
            UMConfigure.init(
                currentApplication,
                targetStoreName/*此处只支持appkey*/,
                "Umeng", UMConfigure.DEVICE_TYPE_PHONE,
                null
            )
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        }
    }

    /**
     * The same precondition as initAnalytics applies, but this path calls UMConfigure.preInit and
     * passes no device type.
     */
    fun preInitAnalytics(targetStoreName: String) {
        if (!TextUtils.isEmpty(targetStoreName)) {
            currentApplication = Utils.getApp() as ComponentApplication
            UMConfigure.preInit(
                currentApplication,
                targetStoreName/*此处只支持appkey*/,
                "Umeng"
            )
        }
    }

    /**
     * 注：请务必在 init 函数之后调用 onProfileSignIn 接口!!! 这里是建立统计数据和用户之间的连接
     *
     * @param userId 用户的id
     */
    fun signInProfile(userId: String, map: HashMap<String, String>) {
        this.userId = userId
        MobclickAgent.onProfileSignIn(userId)
    }

    /**
     * Adding a name that is already present replaces its earlier value.
     */
    class AdditionalPropertyBuilder {
        private val properties = HashMap<String, String>()

        /**
         * 一个属性对应一个值
         *
         * @param name 属性
         * @param value 值
         */
        fun addProperty(name: String, value: String): AdditionalPropertyBuilder {
            properties.put(name, value)
            return this
        }

        /**
         * 创建Json字符串
         *
         * @return 返回一个以{}为两侧的字符串
         */
        fun toJson(): String {
            val gson = GsonUtil.getGson()
            // Serializes the map as a JSON object string.
            return gson.toJsonTree(properties).toString()
        }
    }

}
