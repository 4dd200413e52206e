/*
 * Builds the query string that goes after a mini app's launch URL, and reads each mini app's own
 * parameters from a JSON file in assets. buildQueryString starts with "?" and the language tag.
 * Unless the bars are excluded, it adds the navigation and status bar heights in dp. It then adds
 * the current user's uuid and the caller's entries. loadParams turns "<name>.json" into a flat
 * string map and returns null when anything fails.
 */
package com.ww.tars.core.util

import android.net.Uri
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.foundation.DataManager
import org.json.JSONObject

object MiniAppHelper {
    /**
     * Heights are sent in dp rather than raw pixels, converted from BarUtils' pixel values.
     */
    private fun navigationBarHeightParam() = "navigationBarHeight=${ConvertUtils.px2dp(BarUtils.getNavBarHeight().toFloat())}"

    private fun statusBarHeightParam() = "statusBarHeight=${ConvertUtils.px2dp(BarUtils.getStatusBarHeight().toFloat())}"

    private fun languageParam(): String {
        return "com.bralanix.app.language=${DataManager.instance.getLanguageTag()}"
    }

    private fun userUuidParam(): String {
        val user = ActiveUserManager.getUser()
        // With no active user the key is still sent, just with an empty value.
        return "userUuid=${user?.uuid ?: ""}"
    }

    /**
     * An empty name skips the asset read and yields an empty map. A missing asset, invalid JSON or
     * a failing getString is caught and yields null instead.
     */
    fun loadParams(miniAppName: String): HashMap<String, String>? {
        return try {
            val params = hashMapOf<String, String>()
            if (miniAppName.isNotEmpty()) {
                val paramsFileName = "$miniAppName.json"
                val paramsFileText = ResourceUtils.readAssets2String(paramsFileName)
                val json = JSONObject(paramsFileText)
                // Keys are iterated from a second parse of the same text, while values are read
                // from the first parse, json.
                JSONObject(paramsFileText).keys().forEach { key ->
                    val value = json.getString(key)
                    params[key] = value
                }
            }
            params
        } catch (t: Throwable) {
            //ignore
            null
        }
    }

    /**
     * The result always begins with "?", so callers append it to a URL that has no query yet.
     */
    fun buildQueryString(params: Map<String, Any>?, excludeBars: Boolean): String {
        val builder = StringBuilder()
        if (!builder.contains("com.bralanix.app.language", ignoreCase = true)) {
            builder.append("?")
            builder.append(languageParam())
        }
        if (!excludeBars) {
            if (!builder.contains("navigationBarHeight", ignoreCase = true)) {
                builder.append("&")
                builder.append(navigationBarHeightParam())
            }
            if (!builder.contains("statusBarHeight", ignoreCase = true)) {
                builder.append("&")
                builder.append(statusBarHeightParam())
            }
        }
        if (!builder.contains("userUuid", ignoreCase = true)) {
            builder.append("&")
            builder.append(userUuidParam())
        }
        // Values are URL-encoded through toString, but keys go in as given, and the "miniapp"
        // entry is never added. For example, {"id": 5, "miniapp": "x"} adds only "&id=5".
        params?.entries?.forEach {
            if (it.key != "miniapp") {
                builder.append("&")
                builder.append(it.key)
                builder.append("=")
                builder.append(Uri.encode(it.value.toString()))
            }
        }
        return builder.toString()
    }
}
