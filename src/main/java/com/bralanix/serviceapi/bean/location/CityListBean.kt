/*
 * Named list of CityItemBean markets; serializing it needs each CityItemBean to be Serializable
 * too.
 */
package com.bralanix.serviceapi.bean.location

import java.io.Serializable

data class CityListBean(var markets: List<CityItemBean>?, var name: String?) : Serializable
