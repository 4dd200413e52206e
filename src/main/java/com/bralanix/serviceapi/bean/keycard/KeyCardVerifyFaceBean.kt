/*
 * Parcelable data class holding a face-verification result as eight nullable strings, such as
 * request id, face tokens, error message and liveness. writeToParcel and createFromParcel must
 * handle the fields in the same order.
 */
package com.bralanix.serviceapi.bean.keycard

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class KeyCardVerifyFaceBean(

        var request_id: String?,

        var time_used: String?,

        var token_front_face: String?,

        var error_message: String?,

        var token_side_face: String?,

        var id_exceptions: String?,

        var result_faceid: String?,

        var liveness: String?

) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes all eight fields in constructor order. Since every field is String?, a change of
     * order here that is not repeated in createFromParcel moves values into the wrong fields
     * silently.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(request_id)
        out.writeString(time_used)
        out.writeString(token_front_face)
        out.writeString(error_message)
        out.writeString(token_side_face)
        out.writeString(id_exceptions)
        out.writeString(result_faceid)
        out.writeString(liveness)
    }

    companion object CREATOR : Parcelable.Creator<KeyCardVerifyFaceBean> {
        /**
         * The eight readString calls fill the constructor parameters in order, from request_id to
         * liveness, matching the writes above.
         */
        override fun createFromParcel(parcel: Parcel): KeyCardVerifyFaceBean {
            return KeyCardVerifyFaceBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<KeyCardVerifyFaceBean?> {
            return arrayOfNulls<KeyCardVerifyFaceBean>(size)
        }
    }
}
