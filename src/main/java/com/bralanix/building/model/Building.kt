/*
 * Holds building data used both for list rows and for the detail screen, with hand-written
 * Parcelable support: writeToParcel writes twelve strings followed by the typed detail list, and
 * CREATOR reads them back.
 */
package com.bralanix.building.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Every field except buildingList has a default, so each constructor call must pass it. CREATOR
 * reads the fields back in the order writeToParcel writes them.
 */
@SuppressLint("ParcelCreator")
data class Building(
    val name: String? = null,
    val id: String? = null,
    val uuid: String? = null,
    val address: String? = null,
    val avatarUrl: String? = null,
    val wifiName: String? = null,
    val wifiPassword: String? = null,
    val printerId: String? = null,
    val printerPin: String? = null,
    val cityId: String? = null,
    val cityName: String? = null,
    val zip: String? = null,
    val buildingList: List<BuildingDetailListItem>?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Adding or reordering a field needs the same change here, in the count of 12, and in the
        // indices below, or values land in the wrong fields.
        listOf(name, id, uuid, address, avatarUrl, wifiName, wifiPassword, printerId, printerPin, cityId, cityName, zip)
            .forEach { dest.writeString(it) }
        // A null buildingList is written as a null marker, and createTypedArrayList reads it back
        // as null.
        dest.writeTypedList(buildingList)
    }

    companion object CREATOR : Parcelable.Creator<Building> {
        override fun createFromParcel(parcel: Parcel): Building {
            val fields = List(12) { parcel.readString() }
            return Building(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6], fields[7], fields[8], fields[9], fields[10], fields[11],
                parcel.createTypedArrayList(BuildingDetailListItem.CREATOR))
        }

        override fun newArray(size: Int): Array<Building?> = arrayOfNulls(size)
    }
}
