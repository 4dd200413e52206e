/*
 * Serializable holder for an optional feed id and feed status string.
 */
package com.bralanix.serviceapi.bean

import java.io.Serializable

class UpdateFeedStatusRequestBean : Serializable {
    //需要传递的参数
    var feedId: String? = null
    var feedStatus: String? = null
}
