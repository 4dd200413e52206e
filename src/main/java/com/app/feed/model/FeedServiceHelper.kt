/*
 * Looks up service implementations from Services by string key and casts each one to its
 * interface. Each getter calls Services.getService again, with no caching here, and a key bound to
 * another type makes the cast throw ClassCastException.
 */
package com.app.feed.model

import com.bralanix.serviceapi.service.IAnnouncementService
import com.bralanix.serviceapi.service.ICommentService
import com.bralanix.serviceapi.service.IFeedService
import com.bralanix.serviceapi.service.IUserService
import com.bralanix.serviceapi.service.Services

object FeedServiceHelper {

  fun getFeedService(): IFeedService {
    return Services.getService("feed") as IFeedService
  }

  fun getUserService(): IUserService {
    return Services.getService("user") as IUserService
  }

  fun getCommentService(): ICommentService {
    return Services.getService("comment") as ICommentService
  }

  fun getAnnouncementService(): IAnnouncementService {
    return Services.getService("announcement") as IAnnouncementService
  }
}
