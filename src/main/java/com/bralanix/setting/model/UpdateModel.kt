/*
 * Update info from the server, parcelled by hand so that its nullable fields survive the round
 * trip.
 */
package com.bralanix.setting.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class UpdateModel(val versionCode: Int?, val downloadUrl: String?, val updateContent: String?, val hasForceUpdate: Boolean?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (null == versionCode) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(versionCode)
        }
        parcel.writeString(downloadUrl)
        parcel.writeString(updateContent)
        if (null == hasForceUpdate) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // After its presence flag, hasForceUpdate is written as 1 or 0, so a null value takes
            // one int while false or true takes two.
            parcel.writeInt(if (hasForceUpdate) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<UpdateModel> {
        override fun createFromParcel(source: Parcel): UpdateModel {

            // Kotlin evaluates arguments left to right, so the reads follow the write order. For
            // example, versionCode null and hasForceUpdate true were written as 0, url, content,
            // 1, 1 and rebuild as (null, url, content, true).
            return UpdateModel(if (source.readInt() != 0) source.readInt() else null, source.readString(), source.readString(), if (source.readInt() != 0) 0 != source.readInt() else null)
        }

        override fun newArray(size: Int): Array<UpdateModel?> {
            return arrayOfNulls(size)
        }
    }
}
