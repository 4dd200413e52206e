/*
 * Provides app-wide helpers: reading the stored user from JSON in preferences, and putting a
 * locale code into a URL template based on the saved language.
 */
package com.bralanix.appkit

import android.content.Context
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.UserBean

object Const {

    fun getUser(): UserBean {
        val preJson: String by Preference("preferenceUser", "")
        // When the stored JSON parses to null, it falls back to a UserBean parsed from an empty
        // object.
        return GsonUtil.getGson().fromJson(preJson, UserBean::class.java)
            ?: GsonUtil.getGson().fromJson("{}", UserBean::class.java)
    }

    /**
     * description: 单独处理一些本地化url
     */
    fun localizeUrl(mContext: Context, url: String): String {
        val sp = mContext.getSharedPreferences("language_name", Context.MODE_PRIVATE)
        val language = sp.getString("language", "def")
        // Any language other than the three listed, including the missing-key default, keeps
        // en-GB.
        var local = "en-GB"
        when (language) {
            "en_US" -> {
                local = "en-GB"
            }
            "zh_CN" -> {
                local = "zh-CN"
            }
            "zh_TW" -> {
                local = "zh-TW"
            }
        }
        // The URL must contain one %s placeholder, which receives the locale code.
        return String.format(url, local)
    }


}
