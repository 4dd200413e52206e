/*
 * Serializable request holding left and right card numbers and a face-door flag, false by default.
 */
package com.bralanix.serviceapi.bean.keycard

import java.io.Serializable

class AddUserCardRequestModel: Serializable {

    var leftCardNumber: String? = null

    var rightCardNumber: String? = null

    var openFaceDoor: Boolean? = false

}
