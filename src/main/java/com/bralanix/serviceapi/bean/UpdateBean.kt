/*
 * Holds optional update details: version number, url, description and a force flag.
 */
package com.bralanix.serviceapi.bean

data class UpdateBean(var version: Int?, var url: String?, var desc: String?, var forceUpdate: Boolean?) : BaseModel()
