/*
 * Serializable record of one business need, holding its issuer, tags, status, content, pictures,
 * location, issue time, and call, view and comment counts.
 */
package com.bralanix.serviceapi.bean

import java.io.Serializable

/**
 * Every property is nullable, so each field may be absent.
 */
data class BusinessNeedItemBean(
    val id: String?,
    val bizId: String?,
    val issueUser: UserBean?,
    val tags: MutableList<BusinessNeedTypeBean>?,
    val status: String?,
    val title: String?,
    val contentDetails: MutableList<ContentDetailBean>?,
    val pictures: MutableList<PictureBean>?,
    val location: String?,
    val issueTime: Long?,
    val issueTimeStr: String?,
    val callCounts: Int?,
    val viewCounts: Int?,
    val isComment: Boolean?,
    val commentCounts: Int?
) : Serializable
