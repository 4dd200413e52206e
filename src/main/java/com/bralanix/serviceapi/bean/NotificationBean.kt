/*
 * Mutable data class holding one notification's fields, each nullable so any may be absent; it
 * nests BrokerBean, ParameterBean and AndroidSignBean, and only caseKey is fixed after
 * construction.
 */
package com.bralanix.serviceapi.bean

data class NotificationBean(
    var messageId: String?,
    var showPicture: String?,
    var isRead: Boolean?,
    var skipType: String?,
    var broker: BrokerBean?,
    var title: String?,
    var content: String?,
    var link: String?,
    var linkTitle: String?,
    var parameter: ParameterBean?,
    var androidSign: AndroidSignBean?,
    val caseKey: String?,
    var iconUrlEn: String?,
    var iconUrlZhCn: String?,
    var iconUrlZhHk: String?,
    var notificationType: String?,
    var createTime: String?
)
