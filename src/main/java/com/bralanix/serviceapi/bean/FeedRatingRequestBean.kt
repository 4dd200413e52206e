/*
 * Mutable, Serializable holder for a feed rating request, with every field starting null.
 */
package com.bralanix.serviceapi.bean

import java.io.Serializable

class FeedRatingRequestBean : Serializable {
    var feedId: String? = null
    var userAction: String? = null
    var rating: Float? = null
    var rateMessage: String? = null
}
