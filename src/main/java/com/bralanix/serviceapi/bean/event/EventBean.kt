/*
 * Holds one event's display text, location, timing and attendance details in a Serializable data
 * class, so a whole event can be passed where Java serialization is required.
 */
package com.bralanix.serviceapi.bean.event

import java.io.Serializable

/**
 * Every property is a nullable var, so an instance can be built from partial data and changed
 * later; data-class equality compares all of them, both lists included.
 */
data class EventBean(
    var eventName: String?,
    var eventUUId: String?,
    var eventSlug: String?,
    var imageUrl: String?,
    var locationName: String?,//场所名称
    var timeRange: String?,//时间段
    var startDate: String?,//开始日期
    var description: String?, //描述信息
    var longitude: String?,
    var latitude: String?,
    var startTimestamp: Long?,
    var endTimestamp: Long?,
    var attendingUserUUIds: MutableList<String>?,
    var attendingUserAvatars: MutableList<String>?,
    var isAttended: Boolean?,//是否已经报名
    var attendLimit: Int?,//参与上限
    var isRestricted: Boolean?,//是否有访问限制
    var openShareUrl: String?,
    var reserveSpaceName: String?

) : Serializable
