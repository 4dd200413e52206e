/*
 * Serializable feed page request: size starts at 10, and lastId and feedFilterType start null.
 */
package com.bralanix.serviceapi.bean.feed

import java.io.Serializable

class FeedRequestBean : Serializable {
    var size = 10
    var lastId: String? = null
    var feedFilterType: String? = null

}
