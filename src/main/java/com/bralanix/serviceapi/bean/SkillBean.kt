/*
 * Holds a skill's id and name, both nullable, on top of BaseModel. Both fields go through a
 * parcel, and createFromParcel reads them in the order writeToParcel writes them.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class SkillBean(var id: String?, var name: String?) : BaseModel(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SkillBean> {
        /**
         * The read order must match writeToParcel: id first, then name.
         */
        override fun createFromParcel(parcel: Parcel): SkillBean {
            return SkillBean(
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SkillBean?> {
            return arrayOfNulls(size)
        }
    }
}
