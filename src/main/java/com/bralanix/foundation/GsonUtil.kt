package com.bralanix.foundation

import com.google.gson.Gson

/**
 * The one Gson instance the app shares for its JSON (de)serialization.
 */
object GsonUtil {
    private val gson: Gson = Gson()

    @JvmStatic
    fun getInstance(): Gson = gson

    @JvmStatic
    fun getGson(): Gson = gson
}
