/*
 * Wraps one lazily opened MMKV instance, "ww.default", behind static get, put, remove and clear
 * calls. init must run MMKV.initialize before the first call that touches wwMMKV, because the lazy
 * instance is created at that moment.
 */
package com.bralanix.foundation

import android.app.Application
import android.os.Parcelable
import com.tencent.mmkv.MMKV

class WWKV {

    companion object {

        private val wwMMKV: MMKV? by lazy { MMKV.mmkvWithID("ww.default", 1, "your-crypt-key") }

        fun init(app: Application) {
            MMKV.initialize(app)
        }

        fun <T> get(
            key: String,
            default: T,
        ): T? {
            return when {
                // The runtime type of default picks the decoder; a null default, a Float or any
                // unlisted type returns default without reading, and the Set branch ignores
                // default and returns whatever decodeStringSet gives.
                default is String -> wwMMKV?.decodeString(key, default) as T?
                default is Int -> wwMMKV?.decodeInt(key, default) as T?
                default is Long -> wwMMKV?.decodeLong(key, default) as T?
                default is Double -> wwMMKV?.decodeDouble(key, default) as T?
                default is Boolean -> wwMMKV?.decodeBool(key, default) as T?
                default is Parcelable -> wwMMKV?.decodeParcelable(key, default::class.java as Class<Parcelable>, default) as T?
                default is ByteArray -> wwMMKV?.decodeBytes(key, default) as T?
                default is Set<*> -> wwMMKV?.decodeStringSet(key) as T?
                else -> default
            }
        }

        fun putString(
            key: String, value: String,
        ) {
            // wwMMKV is nullable, so each put, remove and clear here does nothing when it is null.
            wwMMKV?.encode(key, value)
        }

        fun putBoolean(
            key: String, value: Boolean,
        ) {
            wwMMKV?.encode(key, value)
        }

        fun putParcelable(
            key: String, value: Parcelable,
        ) {
            wwMMKV?.encode(key, value)
        }

        fun remove(
            key: String,
        ) {
            wwMMKV?.remove(key)
        }

        fun clearAll() {
            wwMMKV?.clearAll()
        }
    }
}
