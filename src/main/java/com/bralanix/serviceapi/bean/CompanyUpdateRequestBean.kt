/*
 * Bundles optional company profile fields (visibility, logo, description and contact details) into
 * one Serializable object.
 */
package com.bralanix.serviceapi.bean

import java.io.Serializable

data class CompanyUpdateRequestBean(
    var visible: Boolean?,
    var logo: String?,
    var description: String?,
    var website: String?,
    var email: String?,
    var phone: String?
) : BaseModel(), Serializable
