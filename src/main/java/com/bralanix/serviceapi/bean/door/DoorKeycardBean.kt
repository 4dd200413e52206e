package com.bralanix.serviceapi.bean.door

import java.io.Serializable

/**
 * Card format information of the own card
 */
data class DoorKeycardBean(
    var cardFormat: String?,
    var hotstamp: String?
) : Serializable
