/*
 * Plain data row: an item type, card number and two mutable statuses.
 */
package com.bralanix.keycard.model

data class DoorSupportItemModel(
    val itemType: Int = 0,
    val cardNumber: String? = null,
    var faceStatus: String? = null,
    var keyCardStatus: String? = null
)
