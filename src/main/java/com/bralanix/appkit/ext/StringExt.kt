/*
 * String helpers for URL query handling, colour parsing and toasts. Toasts are posted to the main
 * handler and shown on the current top activity, so they can be requested from any thread.
 */
package com.bralanix.appkit.ext

import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bralanix.appkit.utils.ToastUtil
import java.net.URI

fun String.addQueryParam(key: String, value: String, sign: String = "?"): String {
    return runCatching {
        val uri = URI(this)
        // Building the pair as a URI query percent-escapes illegal characters. If any URI step
        // throws, the raw pair is appended after sign; for example "a b".addQueryParam("k","v")
        // fails to parse and gives "a b?k=v".
        val added = URI(null, null, null, "$key=$value", null).rawQuery
        val newQuery = if (uri.rawQuery == null) added else uri.rawQuery + "&" + added
        val newUri = URI(uri.scheme, uri.authority, uri.path, null, null).toString() + "?" + newQuery +
            (uri.rawFragment?.let { "#$it" } ?: "")
        newUri.toString()
    }.getOrElse {
        "$this$sign$key=$value"
    }
}

fun String.customToast(duration: Int = 1) {
    ThreadUtils.getMainHandler().post {
        this@customToast.showToastOnUi(duration)
    }

}

private fun String.showToastOnUi(duration: Int) {
    ToastUtil.getInstance().toastL(ActivityUtils.getTopActivity(), this, duration)
}

fun Context.getLanguage(): String =
    getSharedPreferences("language_name", Context.MODE_PRIVATE).getString("language", "def")
        ?: "def"

fun String.getUriPath(): String = URI(this).path

fun String.parseQueryParams(): HashMap<String, String> {
    val result = HashMap<String, String>()
    val params = URI(this).query?.split("&") ?: run {
        return result
    }
    for (item in params) {
        val param = item.split("=")
        // A pair without "=" maps to "", and a repeated key keeps its last value; query is the
        // decoded form.
        result[param[0]] = param.getOrElse(1) { "" }
    }
    return result
}

fun String.parseColor(): Int = Color.parseColor(this)

fun String.toColor(): Int = parseColor()

fun String.showToast() = customToast()
