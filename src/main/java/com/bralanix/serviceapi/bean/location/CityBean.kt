/*
 * City record that groups LocationBean entries and extends BaseModel; every field, the list
 * included, may be null.
 */
package com.bralanix.serviceapi.bean.location

import com.bralanix.serviceapi.bean.BaseModel
import com.bralanix.serviceapi.bean.LocationBean

data class CityBean(
    var id: String?,
    var name: String?,
    var locations: ArrayList<LocationBean>?
) : BaseModel()
