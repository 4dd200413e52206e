/*
 * Serializable configuration group with a title, subtitle and URL, holding its
 * BuildingConfigInfoBean entries in a mutable list.
 */
package com.bralanix.serviceapi.bean.building

import java.io.Serializable

data class BuildingConfigTypeBean(
    var id: String?,
    var title: String?,
    var subTitle: String?,
    var url: String?,

    var items: MutableList<BuildingConfigInfoBean>

) : Serializable
