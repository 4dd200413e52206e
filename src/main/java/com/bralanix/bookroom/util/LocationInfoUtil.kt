/*
 * Stores the chosen booking location as Gson JSON under one WWKV key and reads it back; the reader
 * returns null when nothing was saved or when reading or parsing throws, so callers must handle a
 * missing location.
 */
package com.bralanix.bookroom.util

import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.WWKV
import com.bralanix.serviceapi.bean.bookroom.CacheLocationBean

fun getSelectedLocation(): CacheLocationBean? {
    return try {
        val json = WWKV.get("book_room_selected_location", "")
        if (!json.isNullOrEmpty()) {
            GsonUtil.getGson().fromJson(json, CacheLocationBean::class.java)
        } else {
            null
        }
    } catch (e: Throwable) {
        null
    }
}

fun saveSelectedLocation(data: CacheLocationBean) {
    val json: String = GsonUtil.getGson().toJson(data)
    WWKV.putString("book_room_selected_location", json)
}
