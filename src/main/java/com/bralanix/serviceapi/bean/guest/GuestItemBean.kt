package com.bralanix.serviceapi.bean.guest

import com.bralanix.serviceapi.bean.LocationGuestHistoryBean
import java.io.Serializable

/**
 * 单个来客
 */
data class GuestItemBean(
    var last_name: String?,
    var first_name: String?,
    var email: String?,
    var badge_number: String?,
    var comment: String?,
    var company: String?,
    var created_at: String?,
    var deleted_at: String?,
    var expected_at: String?,
    var floor: String?,
    var guest_comment: String?,
    var host_id: String?,
    var id: String?,
    var location_id: String?,
    var meetup_point_id: String?,
    var organization_id: String?,
    var registered_by: String?,
    var room: String?,
    var send_guest_email: Boolean?,
    var updated_at: String?,
    var watchlist: Boolean?,
    var watchlist_fields: String?,
    var location: LocationGuestHistoryBean?,
    var guestMobile: String?,
    var guestPhoneCode: String?
                           ): Serializable
