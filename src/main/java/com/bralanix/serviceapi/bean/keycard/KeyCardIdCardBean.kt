/*
 * Serializable data class pairing an ID card value with a real name.
 */
package com.bralanix.serviceapi.bean.keycard

import java.io.Serializable

data class KeyCardIdCardBean(
        var idCard: String? = null,
        var realName: String? = null
) : Serializable {

}
