/*
 * Wraps a face verification bean as a Parcelable and copies its fields into read-only properties
 * when built. Only the bean is written to the parcel, and CREATOR rebuilds the model from it, so
 * every property is derived again on read. The ID, token and message properties go through
 * toString(), while time used, ID exceptions, result and liveness keep the bean's own types
 * unchanged.
 */
package com.bralanix.keycard.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.bralanix.serviceapi.bean.keycard.KeyCardVerifyFaceBean

@SuppressLint("ParcelCreator")
data class VerifyUserFaceModel(private val bean: KeyCardVerifyFaceBean) : Parcelable {

    @Suppress("SpellCheckingInspection")
    val requestId = bean.request_id.toString()
    val timeUsed = bean.time_used
    val tokenFrontFace = bean.token_front_face.toString()
    val errorMessage = bean.error_message.toString()
    val tokenSideFace = bean.token_side_face.toString()
    val idExceptions = bean.id_exceptions
    /**
     * Exposed as result, but it is read from the bean's result_faceid field.
     */
    val result = bean.result_faceid
    val liveness = bean.liveness

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(bean, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VerifyUserFaceModel> {
            override fun createFromParcel(parcel: Parcel): VerifyUserFaceModel {
                // Uses this class's class loader so the bean type can be resolved during
                // unparceling.
                val bean = parcel.readParcelable<KeyCardVerifyFaceBean>(
                        VerifyUserFaceModel::class.java.classLoader)

                return VerifyUserFaceModel(bean)
            }

            override fun newArray(size: Int): Array<VerifyUserFaceModel?> = arrayOfNulls(size)
        }
    }
}
