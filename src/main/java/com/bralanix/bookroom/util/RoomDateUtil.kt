/*
 * Chooses a month-day date format from the language saved in the "language_name" preferences: "MMM
 * d" only for "en_US", and the Chinese month-day pattern for anything else, including the "def"
 * fallback.
 */
package com.bralanix.bookroom.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Locale

object RoomDateUtil {
    fun getDateFormat(context: Context): SimpleDateFormat {
        val sharedPreferences = context.getSharedPreferences("language_name", Context.MODE_PRIVATE)
        val language = sharedPreferences.getString("language", "def")
        return if (language == "en_US") SimpleDateFormat(
            "MMM d", Locale.getDefault()
        )
        else
            SimpleDateFormat(
                "MM月dd日", Locale.getDefault()
            )

    }
}
