/*
 * Standalone extension helpers: join strings with a separator, find a running process name by pid,
 * post a WeakHandler message now or after a delay, and round a numeric string; they share no
 * state.
 */
package com.bralanix.appkit.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Message
import com.github.jdsjlzx.util.WeakHandler
import com.bralanix.foundation.PatternUtil
import java.math.BigDecimal

inline fun ArrayList<String>.joinStrings(separator: String?): String? {
    val result = StringBuffer()
    for (item in this) {
        result.append(item)
        if (separator != null) {
            result.append(separator)
        }
    }

    // The loop leaves a separator after the last item, so it is cut here: ["a","b"] with ","
    // builds "a,b," and returns "a,b"; an empty list, or text no longer than the separator,
    // returns null.
    return if (result.length > (separator?.length ?: 0)) {
        result.substring(0, result.length - (separator?.length ?: 0))
    } else {
        null
    }
}

fun Context.getProcessNameByPid(targetPid:Int?) : String?{
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val procList  = activityManager.runningAppProcesses ?: return null
    for (process in procList) {
        val pid = process.pid
        if (targetPid != null && pid == targetPid) {
            return process.processName
        }
    }

    return null
}

fun WeakHandler.sendWhatMessage(what: Int, any: Any, delay: Long) {
    val msg: Message = this.obtainMessage()
    msg.what = what
    msg.obj = any
    if (delay > 0) {
        this.sendMessageDelayed(msg, delay)
    } else {
        this.sendMessage(msg)
    }
}

fun String.formatDecimal(
    scale: Int
): String {
    var outValue = this.toString()
    if (PatternUtil.isDigits(this)) {
        // The text passes through a Double and is rounded HALF_UP, so "1.5" at scale 0 gives "2";
        // text that PatternUtil.isDigits rejects comes back unchanged.
        val blueAmountDecimal = BigDecimal(this.toDouble())
        outValue = blueAmountDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
    }
    return outValue
}
