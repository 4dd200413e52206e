/*
 * Holds one support category that Gson fills from JSON, taking the icon URL from the icon_url key,
 * and passes it between Android components as a Parcelable. Writing and reading must cover the
 * five fields in the same order.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class SupportCategoryBean(
    var id: String?,
    var value: String?,
    var name: String?,
    var selected: Boolean?,
    @SerializedName("icon_url")
    var iconUrl: String?
) : BaseModel(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(value)
        out.writeString(name)
        // A presence flag comes first, then the value itself when it is set
        if (selected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (selected!!) 1 else 0)
        }
        out.writeString(iconUrl)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SupportCategoryBean> =
            object : Parcelable.Creator<SupportCategoryBean> {

                override fun createFromParcel(parcel: Parcel): SupportCategoryBean {
                    // Arguments evaluate left to right, so the reads follow the write order. For
                    // selected, a flag of 1 followed by 0 yields false, and a flag of 0 yields
                    // null without reading a second int.
                    return SupportCategoryBean(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<SupportCategoryBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
