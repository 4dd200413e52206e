/*
 * Simple string checks for URLs, digit-only text and slash-delimited paths.
 */
package com.bralanix.foundation

import android.text.TextUtils
import java.util.regex.Pattern

object PatternUtil {
    fun isHttpUrl(s: String?): Boolean {
        // Any text starting with http passes, so https does too.
        return if (TextUtils.isEmpty(s)) {
            false
        } else s!!.startsWith("http")
    }

    fun isDigits(s: String?): Boolean {
        if (TextUtils.isEmpty(s)) {
            return false
        }
        // Empty input is rejected above, so this pattern only ever matches one or more digits.
        val p = Pattern.compile("[0-9]*")
        val m = p.matcher(s)
        return m.matches()
    }

    fun isSlashPath(path: String?): Boolean {
        return try {
            // True only when a non-empty segment sits between a leading slash and a second slash:
            // /a/b and /a/ pass, while /a and //a fail.
            if (path != null && path.isNotEmpty() && path.startsWith("/")) {
                val index = path.indexOf("/", 1)
                if (index != -1) {
                    path.substring(1, index).length > 0
                } else {
                    false
                }
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
