/*
 * Serializable payload for posting feed content with optional pictures; feedType falls back to the
 * shared DEFAULT constant unless set.
 */
package com.bralanix.serviceapi.bean.feed

import com.bralanix.serviceapi.bean.PictureBean
import java.io.Serializable

class PostFeedRequestBean : Serializable {
    var pictures: List<PictureBean>? = null
    var content: String? = null
    var userId: String? = null
    var feedType:String = FEED_TYPE_DEFAULT
}
