/*
 * Serializable banner record carrying its id, image, per-platform links and start and end times as
 * strings.
 */
package com.bralanix.serviceapi.bean

import java.io.Serializable

data class BannerBean(
    var id: String?,
    var url: String?,
    var banner: String?,
    var startTime: String?,
    var endTime: String?,
    var iosLink: String?,
    var androidLink: String?
) : Serializable
