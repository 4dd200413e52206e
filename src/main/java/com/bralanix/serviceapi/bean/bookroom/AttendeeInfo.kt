/*
 * Serializable attendee record; when omitted, showPicture and isSelected default to true and
 * isHolder to false.
 */
package com.bralanix.serviceapi.bean.bookroom

import java.io.Serializable

data class AttendeeInfo(
    var uuid: String?,
    var nickName: String?,
    var company: String?,
    var avatar: String?,
    var showPicture: Boolean = true,
    var isSelected: Boolean = true,
    var isHolder: Boolean = false//是否会议发起者
) : Serializable
