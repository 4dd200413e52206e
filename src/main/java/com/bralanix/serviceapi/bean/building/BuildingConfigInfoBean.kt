/*
 * Serializable key-value configuration entry for a building, tagged with its type, category and
 * link.
 */
package com.bralanix.serviceapi.bean.building

import java.io.Serializable

data class BuildingConfigInfoBean(
    var id: String?,
    var typeId: String?,

    var key: String?,
    var value: String?,
    var category: String?,
    var link: String?

) : Serializable
