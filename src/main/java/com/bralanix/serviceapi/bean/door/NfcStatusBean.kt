package com.bralanix.serviceapi.bean.door

import java.io.Serializable

/**
 * Whether NFC is supported
 */
data class NfcStatusBean(
    var supportNFC: Boolean?
) : Serializable
