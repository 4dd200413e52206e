package com.bralanix.keycard.model

// doorExtra and doorStatus are accepted but not kept.
class DoorItemModel(
    val doorName: String? = null,
    doorExtra: String? = null,
    val locationName: String? = null,
    doorStatus: String? = null
)
