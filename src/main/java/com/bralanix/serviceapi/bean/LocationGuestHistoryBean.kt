/*
 * Serializable record of a location's city, zip, string coordinates and address; timezone defaults
 * to the device's default zone ID.
 */
package com.bralanix.serviceapi.bean

import java.io.Serializable
import java.util.TimeZone

data class LocationGuestHistoryBean(
    var id:String?=null,
    var name:String?=null,
    var uuid:String?=null,
    var cityId:String?=null,
    var cityName:String?=null,
    var timezone:String=TimeZone.getDefault().id,
    var zip:String?=null,
    var latitude:String?=null,
    var longitude:String?=null,
    var address1:String?=null

):Serializable
