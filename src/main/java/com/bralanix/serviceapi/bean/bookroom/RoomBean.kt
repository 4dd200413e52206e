/*
 * Carries one room entry and turns it into an Android Parcel and back. writeToParcel writes the
 * fields in a fixed order, and CREATOR.createFromParcel reads them in that same order, so the two
 * must always change together. Each nullable nested value is preceded by an int flag: 0 means null
 * and 1 means present. The time-slot list also carries its length. MxRoomExtraInfo and
 * TimeSlotBean values are written and read through their own writeToParcel and CREATOR.
 */
package com.bralanix.serviceapi.bean.bookroom

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.bralanix.serviceapi.bean.LocationBean

/**
 *  房间列表
 */
@SuppressLint("ParcelCreator")
data class RoomBean(
    var amenities: ArrayList<String>?,
    var imageUrl: String?,
    var location: LocationBean?,
    var name: String?,
    var uuid: String?,
    var floor: String?,
    var minPrice: String?,
    var metaUnit: String?,
    var mxExtraInfos: MxRoomExtraInfo?,
    var capacity: Int?,
    var timeSlots: ArrayList<TimeSlotBean>?,
    var roomCloseNotice: String?
) : Parcelable {
    /**
     * Returns 0 because the written data holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(amenities)
        out.writeString(imageUrl)
        out.writeSerializable(location)
        out.writeString(name)
        out.writeString(uuid)
        out.writeString(floor)
        out.writeString(minPrice)
        out.writeString(metaUnit)
        // The presence flag comes first, and the reader checks it before calling
        // MxRoomExtraInfo.CREATOR.
        if (mxExtraInfos == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            mxExtraInfos?.writeToParcel(out, flags)
        }
        // For example, capacity 8 writes 1 then 8, while null writes only 0, so the reader takes
        // one or two ints.
        if (capacity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(capacity!!)
        }

        // A null list and an empty list stay distinct: null writes 0, empty writes 1 then size 0,
        // and they read back as null and as an empty ArrayList.
        if (timeSlots == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(timeSlots?.size ?: 0)
            timeSlots?.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // This field is written last, and the reader takes it in the final constructor argument.
        out.writeString(roomCloseNotice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomBean> = object : Parcelable.Creator<RoomBean> {
            override fun createFromParcel(parcel: Parcel): RoomBean {
                var amenities = parcel.createStringArrayList()
                var imageUrl = parcel.readString()
                var location = parcel.readSerializable() as LocationBean?
                var name = parcel.readString()
                var uuid = parcel.readString()
                var floor = parcel.readString()
                var minPrice = parcel.readString()
                var metaUnit = parcel.readString()
                var mxExtraInfos = if (parcel.readInt() == 0) {
                    null
                } else {
                    MxRoomExtraInfo.CREATOR.createFromParcel(parcel)
                }
                var capacity = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }

                var timeSlots = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The loop reads exactly size entries, and each one takes what TimeSlotBean's
                    // writeToParcel produced.
                    ArrayList<TimeSlotBean>(size).apply {
                        for (i in 0 until size) {
                            add(TimeSlotBean.CREATOR.createFromParcel(parcel))
                        }

                    }
                }

                // Named arguments are evaluated in source order, so roomCloseNotice is read here
                // after timeSlots, matching its last place in writeToParcel.
                return RoomBean(
                    amenities = amenities,
                    imageUrl = imageUrl,
                    location = location,
                    name = name,
                    uuid = uuid,
                    floor = floor,
                    minPrice = minPrice,
                    metaUnit = metaUnit,
                    mxExtraInfos = mxExtraInfos,
                    capacity = capacity,
                    timeSlots = timeSlots,
                    roomCloseNotice = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RoomBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
