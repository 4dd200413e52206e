/*
 * Holds one notification row: what is shown, a read flag the list can change, and where a tap
 * leads with its parameters.
 */
package com.app.message.model

data class NotificationMessageItemModel(
    val refId: String?,
    val showPicture: String?,
    var isRead: Boolean?,
    val skipPath: String,
    val moduleName: String?,
    val title: String?,
    val content: String?,
    val link:String?,
    val caseKey:String?,
    val iconUrl: String?,
    val time: String?,
    val map: HashMap<String, Any?>,
    val notificationType: String?,
    val messageId: String?
)
