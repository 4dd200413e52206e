/*
 * Mutable Serializable state for a keycard request, extending BaseModel. It holds identity fields,
 * the error messages of the facial, three-check and OCR steps, a two-factor token, and nullable
 * employee status.
 */
package com.bralanix.serviceapi.bean

import java.io.Serializable

class KeycardRequestBean : BaseModel(), Serializable {
    var isOpenFaceChoose : Boolean = false
    var leftNumber: String? = null
    var rightNumber: String? = null
    var fullName: String? = null
    var idNumber: String? = null
    var nFacialCheckErrorMessage: String? = null
    var threeCheckErrorMsg: String? = null
    var ocrErrorMessage: String? = null
    var isAddToBusinessFlowActivityStack: Boolean = false
    var userStatus: String? = null
    var twoFactorToken: String? = null
    var isEmployee: Boolean? = null
}
