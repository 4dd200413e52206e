/*
 * Holds the location a room booking is made for: display name, address, city, location ids and
 * UUIDs, timezone, opening hours, and whether only a city was chosen. Instances come from three
 * factories that map different service beans through the nested Builder. The Builder path turns
 * missing names into empty strings and always leaves isOnlySelectCity false. The class is
 * Parcelable, so writeToParcel and CREATOR must keep the same eleven-field order.
 */
package com.bralanix.bookroom.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.bralanix.appkit.ext.NotNullAny
import com.bralanix.appkit.ext.NullAny
import com.bralanix.serviceapi.bean.LocationBean
import com.bralanix.serviceapi.bean.LocationInfoBean
import com.bralanix.serviceapi.bean.bookroom.CacheLocationBean

/**
 * 预订会议室需要的位置信息
 */
@SuppressLint("ParcelCreator")
data class BookRoomLocationInfo(
        val showName: String,
        val address: String?,
        val cityId: String?,
        val cityName: String,
        val locationIds: ArrayList<String>?,
        val locationUUIDs: ArrayList<String>?,
        val locationName: String,
        val timezone: String?,
        val openTime: String? = null,
        val closeTime: String? = null,
        /** 是否仅适用于选择城市 */
        val isOnlySelectCity: Boolean = false
) : Parcelable {

    /**
     * Reached through Builder.build. Null show, city and location names become empty strings so
     * the non-null properties can be filled, while the other fields stay nullable;
     * isOnlySelectCity is left at its default of false.
     */
    private constructor(builder: Builder) : this(
            builder.getShowName() ?: "",
            builder.getAddress(),
            builder.getCityId(),
            builder.getCityName() ?: "",
            builder.getLocationIds(),
            builder.getLocationUUIDs(),
            builder.getLocationName() ?: "",
            builder.getTimezone(),
            builder.getOpenTime(),
            builder.getCloseTime()
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(showName)
        out.writeString(address)
        out.writeString(cityId)
        out.writeString(cityName)
        // Lists are written with writeStringList and read back with createStringArrayList, which
        // keeps a null list null.
        out.writeStringList(locationIds)
        out.writeStringList(locationUUIDs)
        out.writeString(locationName)
        out.writeString(timezone)
        out.writeString(openTime)
        out.writeString(closeTime)
        out.writeInt(if (isOnlySelectCity) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookRoomLocationInfo> = object : Parcelable.Creator<BookRoomLocationInfo> {
            override fun newArray(size: Int) = arrayOfNulls<BookRoomLocationInfo>(size)

            override fun createFromParcel(source: Parcel) = BookRoomLocationInfo(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.createStringArrayList(),
                    source.createStringArrayList(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0
            )
        }

        /**
         * Returns null for a null bean. An id such as "42" becomes the one-element list ["42"],
         * and a null id or uuid leaves that list null. The bean's name is used as both the
         * location name and the show name.
         */
        fun fromLocationBean(bean: LocationBean?): BookRoomLocationInfo? {
            if (bean == null) return null
            return Builder().setCityId(bean.cityId)
                    .setLocationIds(bean.id?.run { arrayListOf(this) })
                    .setLocationUUIDs(bean.uuid?.run { arrayListOf(this) })
                    .setCityName(bean.cityName)
                    .setTimezone(bean.timezone)
                    .setLocationName(bean.name)
                    .setOpenTime(bean.openTime ?: "08:00")
                    .setCloseTime(bean.closeTime ?: "24:00")
                    .setAddress(bean.address1)
                    .setShowName(bean.name)
                    .build()
        }

        /**
         * Maps the same way as fromLocationBean but sets no address and applies no default hours,
         * so openTime and closeTime may be null.
         */
        fun fromLocationInfoBean(bean: LocationInfoBean?): BookRoomLocationInfo? {
            if (bean == null) return null
            return Builder().setCityId(bean.cityId)
                    .setLocationIds(bean.locationId?.run { arrayListOf(this) })
                    .setLocationUUIDs(bean.locationUUID?.run { arrayListOf(this) })
                    .setCityName(bean.cityName)
                    .setOpenTime(bean.openTime)
                    .setCloseTime(bean.closeTime)
                    .setTimezone(bean.timezone)
                    .setLocationName(bean.locationName)
                    .setShowName(bean.locationName)
                    .build()
        }

        /**
         * Builds from a cached selection. Only city id, location ids, city name, show name and
         * hours are set, so address, UUIDs and timezone are null and locationName is the empty
         * string.
         */
        fun fromCacheLocation(cacheLocation: CacheLocationBean): BookRoomLocationInfo {
            // When specific locations were chosen, the show name joins all cached location names
            // with commas: ["Tower A", "Tower B"] gives "Tower A,Tower B", and a null name list
            // gives "". When only a city was chosen, it is the city name, or "" if that is null.
            val showName = if (!cacheLocation.isOnlySelectCity) {
                val names = cacheLocation.locationNames?.let { NotNullAny(it.joinToString(",")) } ?: NullAny
                when (names) {
                    is NullAny -> ""
                    is NotNullAny -> names.value
                }
            } else {
                cacheLocation.cityName ?: ""
            }
            return Builder().setCityId(cacheLocation.cityId)
                    .setLocationIds(cacheLocation.locationIds)
                    .setCityName(cacheLocation.cityName)
                    .setShowName(showName)
                    .setOpenTime(cacheLocation.openTime)
                    .setCloseTime(cacheLocation.closeTime)
                    .build()
                    .copy(isOnlySelectCity = cacheLocation.isOnlySelectCity)
        }
    }

    /**
     * Mutable collector for the constructor arguments; every setter returns this same builder for
     * chaining. Unset fields stay null until the private constructor substitutes its defaults.
     */
    class Builder {
        private var showName: String? = null
        private var address: String? = null
        private var cityId: String? = null
        private var cityName: String? = null
        private var locationIds: ArrayList<String>? = null
        private var locationUUIDs: ArrayList<String>? = null
        private var locationName: String? = null
        private var timezone: String? = null
        private var openTime: String? = null
        private var closeTime: String? = null

        fun setShowName(showName: String?): Builder {
            this.showName = showName
            return this
        }

        fun setAddress(address: String?): Builder {
            this.address = address
            return this
        }

        fun setCityId(cityId: String?): Builder {
            this.cityId = cityId
            return this
        }

        fun setCityName(cityName: String?): Builder {
            this.cityName = cityName
            return this
        }

        fun setLocationIds(locationIds: ArrayList<String>?): Builder {
            this.locationIds = locationIds
            return this
        }

        fun setLocationUUIDs(locationUUIDs: ArrayList<String>?): Builder {
            this.locationUUIDs = locationUUIDs
            return this
        }

        fun setLocationName(locationName: String?): Builder {
            this.locationName = locationName
            return this
        }

        fun setTimezone(timezone: String?): Builder {
            this.timezone = timezone
            return this
        }

        fun setOpenTime(openTime: String?): Builder {
            this.openTime = openTime
            return this
        }

        fun setCloseTime(closeTime: String?): Builder {
            this.closeTime = closeTime
            return this
        }

        fun getShowName() = showName

        fun getAddress() = address

        fun getCityId() = cityId

        fun getCityName() = cityName


        fun getLocationIds() = locationIds

        fun getLocationUUIDs() = locationUUIDs

        fun getLocationName() = locationName

        fun getTimezone() = timezone

        fun getOpenTime() = openTime

        fun getCloseTime() = closeTime

        /**
         * Each call creates a new BookRoomLocationInfo from the current field values; the
         * builder's lists are passed in by reference.
         */
        fun build() = BookRoomLocationInfo(this)


    }
}
