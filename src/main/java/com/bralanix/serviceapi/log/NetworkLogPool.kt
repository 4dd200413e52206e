/*
 * Keeps the 20 latest request/response pairs in memory and cuts each response to its first 1024
 * characters; adds are synchronized on the object.
 */
package com.bralanix.serviceapi.log

object NetworkLogPool {
    private val items = mutableListOf<NetworkLogItem>()

    fun addLog(request: String, response: String) {
        synchronized(this) {
            var loggedResponse = response
            if (response.length > 1024) {
                loggedResponse = response.substring(0, 1024)
            }

            // Removing index 0 first keeps the list at 20 entries: the 21st add drops the oldest
            // one.
            if (items.size >= 20) {
                items.removeAt(0)
            }
            items.add(NetworkLogItem(request, loggedResponse, System.currentTimeMillis()))
        }
    }


}
