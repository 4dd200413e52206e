/*
 * Wraps a single nullable name in a Parcelable data class that also extends BaseModel. The parcel
 * layout is one string, written by writeToParcel and read back by CREATOR, so a null name comes
 * back as null.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class FlowBean (
    var name: String?,
):Parcelable,BaseModel() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlowBean> =
            object : Parcelable.Creator<FlowBean> {
                override fun createFromParcel(parcel: Parcel): FlowBean? {
                    return FlowBean(
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<FlowBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
