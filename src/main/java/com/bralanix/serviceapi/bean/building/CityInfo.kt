/*
 * Holds a city's name and UUID under snake_case property names.
 */
package com.bralanix.serviceapi.bean.building

data class CityInfo(

  val city_name: String,
  val city_uuid: String
)
