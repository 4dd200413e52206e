/*
 * Serializable, mutable holder for one announcement: its text, category, display colours, issue
 * time, emergency flag, link and location, all nullable.
 */
package com.bralanix.serviceapi.bean.announcement

import java.io.Serializable

data class AnnouncementBean(
    var announcementUUId: String?,
    var title: String?,
    var content: String?,
    var categoryUUId: String?,
    var pageColor: String?,
    var fontColor: String?,
    var categoryName: String?,
    var issueAt: String?,
    var emergency: Boolean?,
    var link: String?,
    var titleColor: String?,
    var locationName: String?,
    var locationUuid: String?
) : Serializable
