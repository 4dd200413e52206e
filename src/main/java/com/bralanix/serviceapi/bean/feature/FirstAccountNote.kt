/*
 * Mutable record of a note tied to company, location and admin ids. Every property has a default,
 * so it can be created empty and filled in later; numbers start at zero and strings at null.
 */
package com.bralanix.serviceapi.bean.feature

data class FirstAccountNote(
    var id: Int = 0,
    var uuid: String? = null,
    var companyUuid: String? = null,
    var locationUuid: String? = null,
    var adminUuid: String? = null,
    var adminName: String? = null,
    var adminAvatar: String? = null,
    var note: String? = null,
    var createdDate: String? = null,
    var createdBy: String? = null,
    var lastModifiedDate: String? = null,
    var lastModifiedBy: String? = null,
    var createdTimeNumber: Int = 0
)
