/*
 * Copies a LocationBean field by field into a Location model. Only id, uuid, name and description
 * default to empty strings. Everything else, including the coordinates, opening times and wifi
 * details, passes through as given, possibly null.
 */
package com.bralanix.appkit.dataprovider.convertor

import com.bralanix.appkit.model.Location
import com.bralanix.serviceapi.bean.LocationBean

object LocationConvertor {

    fun toLocation(locationBean: LocationBean): Location{
        // The arguments are positional, and latitude sits well before longitude, which comes last.
        // Any change to the Location parameter order must therefore be mirrored here.
        return Location(
            locationBean.id ?: "",
            locationBean.uuid ?: "",
            locationBean.name ?: "",
            locationBean.description ?: "",
            locationBean.avatarUrl,
            locationBean.cityName,
            locationBean.address1,
            locationBean.address2,
            locationBean.wifiName,
            locationBean.distance,
            locationBean.zip,
            locationBean.cityId,
            locationBean.address,
            locationBean.wifiPassword,
            locationBean.timezone,
            locationBean.printerId,
            locationBean.printerPin,
            locationBean.latitude,
            locationBean.openTime,
            locationBean.closeTime,
            locationBean.longitude)
    }
}
