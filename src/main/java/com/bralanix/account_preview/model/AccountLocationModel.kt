/*
 * Holds one row of a flattened company and location list and passes it between Android components
 * through Parcel. Company header rows (type 0) and selectable location rows (type 1) share this
 * class. fromMemberData builds the list in display order, and the companion helpers find or flag
 * the chosen row by its location and company uuid pair.
 */
package com.bralanix.account_preview.model

import android.os.Parcel
import android.os.Parcelable
import com.bralanix.foundation.DataManager
import com.bralanix.serviceapi.bean.feature.MemberData

/**
 * 账户地点数据
 */
class AccountLocationModel() : Parcelable {
    @JvmField
    var locationUuid:String? = null
    @JvmField
    var locationName:String? = null
    /**
     * Only location rows get features, assigned by reference from the member data; company rows
     * keep the empty list.
     */
    @JvmField
    var features: ArrayList<String>? = ArrayList()
    @JvmField
    var selected = false
    /**
     * 0 marks a company header row and 1 a location row, as fromMemberData assigns them.
     */
    @JvmField
    var type = 0
    @JvmField
    var companyName: String? = null
    @JvmField
    var shortCode: String? = null
    @JvmField
    var companyUuid:String? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any change to one side must
     * be mirrored in the other.
     */
    constructor(parcel: Parcel) : this() {
        locationUuid = parcel.readString()
        locationName = parcel.readString()
        features = parcel.createStringArrayList()
        selected = parcel.readByte() != 0.toByte()
        type = parcel.readInt()
        companyName = parcel.readString()
        shortCode = parcel.readString()
        companyUuid = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(locationUuid)
        dest.writeString(locationName)
        dest.writeStringList(features)
        dest.writeByte(if (selected) 1 else 0)
        dest.writeInt(type)
        dest.writeString(companyName)
        dest.writeString(shortCode)
        dest.writeString(companyUuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountLocationModel> {
            override fun createFromParcel(parcel: Parcel): AccountLocationModel {
                return AccountLocationModel(parcel)
            }

            override fun newArray(size: Int): Array<AccountLocationModel?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun findSelected(locations: List<AccountLocationModel>?): AccountLocationModel? {
            if (locations == null) return null
            for (loc in locations) {
                if (loc.selected) return loc
            }
            return null
        }

        /**
         * Both uuids are compared with ==, so a null argument only matches a row whose field is
         * also null; company rows have no location uuid and can match a null locationUuid.
         */
        fun findByUuid(locations: List<AccountLocationModel>?, locationUuid: String?, companyUuid: String?): AccountLocationModel? {
            if (locations == null) return null
            for (loc in locations) {
                if (locationUuid == loc.locationUuid && companyUuid == loc.companyUuid) {
                    return loc
                }
            }
            return null
        }

        /**
         * Output order is each company row followed by its location rows, e.g. two companies with
         * 2 and 0 locations give [C1, L1, L2, C2]. A null response or member yields an empty list.
         */
        fun fromMemberData(data: MemberData?): List<AccountLocationModel> {
            val result = ArrayList<AccountLocationModel>()
            if (data == null) return result
            if (data.member == null) return result
            data.member!!.companies?.let { companies ->
                for (comp in companies) {
                    AccountLocationModel().let { companyRow ->
                        companyRow.type = 0
                        companyRow.companyName = comp.name
                        companyRow.companyUuid = comp.uuid
                        result.add(companyRow)
                    }
                    comp.locations?.let { locations ->
                        for (loc in locations) {
                            AccountLocationModel().let { locationRow ->
                                locationRow.type = 1
                                // Only the exact tag "zh_CN" picks the Chinese name; every other
                                // language uses the default name.
                                locationRow.locationName = if (DataManager.instance.getLanguage() == "zh_CN") {
                                    loc.chineseName
                                } else {
                                    loc.name
                                }
                                locationRow.locationUuid = loc.uuid
                                locationRow.features = loc.features
                                locationRow.companyName = comp.name
                                locationRow.companyUuid = comp.uuid
                                locationRow.shortCode = comp.shortCode
                                result.add(locationRow)
                            }
                        }
                    }
                }
            }
            return result
        }

        /**
         * Sets the flag on every row, which clears any earlier pick; company rows are never
         * flagged, even when their uuids match.
         */
        fun markSelected(locations: List<AccountLocationModel>?, locationUuid: String?, companyUuid: String?) {
            if (locations == null) return
            for (loc in locations) {
                loc.selected = loc.type == 1 && locationUuid == loc.locationUuid && loc.companyUuid == companyUuid
            }
        }
    }
}
