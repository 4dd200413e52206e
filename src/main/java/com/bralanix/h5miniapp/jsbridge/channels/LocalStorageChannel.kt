/*
 * Gives each mini app a key-value store backed by SharedPreferences, with the preferences file
 * named after the module of the hosting PlaygroundActivity. handleRequest maps getItem, setItem,
 * removeItem and clear onto private helpers. Each helper first resolves the module name and does
 * nothing when the context is not a PlaygroundActivity or the name is empty. Only getItem replies
 * to the page; the write methods send no callback.
 */
package com.bralanix.h5miniapp.jsbridge.channels

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.bralanix.h5miniapp.jsbridge.JsBridgeHandler
import com.bralanix.h5miniapp.ui.PlaygroundActivity

class LocalStorageChannel(private val context: Context): AbsChannel() {

    override fun handleRequest(handler: JsBridgeHandler, requestId: String, method: String?, params: Map<String, Any>?) {
        when (method) {
            "getItem" -> {
                val key = params?.get("key") as? String
                // An empty key, a missing module and an unknown key all reply with an empty
                // string, so the page sees "" for every miss.
                val value = readStoredItem(key)

                val callback = handler.obtainMessage(100, AbsChannel.buildResponse(0, null, requestId, value))
                callback.sendToTarget()
            }

            "setItem" -> {
                val (key, value) = (params?.get("key") as? String) to (params?.get("value") as? String)
                storeItem(key, value)
            }

            "removeItem" -> {
                val key = params?.get("key") as? String
                removeItem(key)
            }

            "clear" -> {
                clearData()
            }
        }
    }

    private fun storeItem(key: String?, value: String?) {
        // An empty value is refused rather than stored, so setItem with "" leaves any earlier
        // value in place; removeItem is the way to delete.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return
        }

        var moduleName: String? = ""
        (context as? PlaygroundActivity)?.let {
            moduleName = it.getViewModel().moduleName
            if (TextUtils.isEmpty(moduleName)) {
                return
            }
            val sharedPreferences: SharedPreferences = it.getSharedPreferences(moduleName, Context.MODE_PRIVATE)
            // apply() writes to disk asynchronously, but a getItem right after still sees the
            // value through the in-memory preferences.
            sharedPreferences.edit().putString(key, value).apply()
        }
    }

    private fun readStoredItem(key: String?): String {
        var storedItem: String = ""
        if (!TextUtils.isEmpty(key)) {
            var moduleName: String? = ""
            (context as? PlaygroundActivity)?.let {
                moduleName = it.getViewModel().moduleName
                if (TextUtils.isEmpty(moduleName)) {
                    return storedItem
                }
                val sharedPreferences: SharedPreferences = it.getSharedPreferences(moduleName, Context.MODE_PRIVATE)
                // The default is "", so the non-null assertion holds for a key that is not stored.
                storedItem = sharedPreferences.getString(key, "")!!
            }
        }
        return storedItem
    }

    private fun removeItem(key: String?) {
        if (TextUtils.isEmpty(key)) {
            return
        }

        var moduleName: String? = ""
        (context as? PlaygroundActivity)?.let {
            moduleName = it.getViewModel().moduleName
            if (TextUtils.isEmpty(moduleName)) {
                return
            }
            val sharedPreferences: SharedPreferences = it.getSharedPreferences(moduleName, Context.MODE_PRIVATE)
            sharedPreferences.edit().remove(key).apply()
        }
    }

    private fun clearData() {
        var moduleName: String? = ""
        (context as? PlaygroundActivity)?.let {
            moduleName = it.getViewModel().moduleName
            if (TextUtils.isEmpty(moduleName)) {
                return
            }
            val sharedPreferences: SharedPreferences = it.getSharedPreferences(moduleName, Context.MODE_PRIVATE)
            // Clears only the current module's preferences file; the stores of other modules are
            // untouched.
            sharedPreferences.edit().clear().apply()
        }
    }
}
