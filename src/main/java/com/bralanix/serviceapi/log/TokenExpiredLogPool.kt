/*
 * Records token-expiry events only in debug mode and keeps the latest 50. The tag fills the item's
 * request field and the description, cut to 2048 characters, fills its response field.
 */
package com.bralanix.serviceapi.log

import com.bralanix.serviceapi.NetWorkEnvironmentManager

object TokenExpiredLogPool {
    private val items = mutableListOf<NetworkLogItem>()

    fun addTokenExpiredLog(tag: String, desc: String) {
        synchronized(this) {
            // Outside debug mode the call returns without storing anything.
            if (NetWorkEnvironmentManager.isDebugMode()) {

                var data = desc
                if (desc.length > 2048) {
                    data = desc.substring(0, 2048)
                }

                if (items.size >= 50) {
                    items.removeAt(0)
                }

                items.add(NetworkLogItem(tag, data, System.currentTimeMillis()))
            }
        }
    }
}
