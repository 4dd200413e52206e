/*
 * Serializable request for a face-ID check holding the ID number, name, front and side face,
 * ID-card URL and the two face tokens.
 */
package com.bralanix.serviceapi.bean.keycard

import java.io.Serializable

class FaceIdCheckRequestModel : Serializable {

    var idCardNumber: String? = null

    var name: String? = null

    var frontFace: String? = null

    var sideFace: String? = null

    var idCardUrl: String? = null

    var frontToken: String? = null

    var sideToken: String? = null

}
