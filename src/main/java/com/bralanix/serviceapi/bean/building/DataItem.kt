/*
 * Serializable nested item: content and detail hold child DataItem lists, and extInfo can carry
 * Wi-Fi credentials.
 */
package com.bralanix.serviceapi.bean.building

import java.io.Serializable

data class DataItem(
    var title: String?,
    var content: List<DataItem>?,
    var detail: List<DataItem>?,
    var note: String?,
    var opt: String? = null,
    var text: String?,
    var copyValue: String?,
    var extInfo: WIFIItem?,
) : Serializable
