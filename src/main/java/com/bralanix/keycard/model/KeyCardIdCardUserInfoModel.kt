/*
 * Wraps an ID card user info bean as a Parcelable and exposes its name and number as strings. Only
 * the wrapped bean goes into the parcel, and CREATOR rebuilds the model from that bean, so both
 * string properties are computed again after unparceling.
 */
package com.bralanix.keycard.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.bralanix.serviceapi.bean.keycard.KeyCardIdCardUserInfoBean

@SuppressLint("ParcelCreator")
data class KeyCardIdCardUserInfoModel(
        private val bean: KeyCardIdCardUserInfoBean) : Parcelable {

    /**
     * Read once, when the object is built; toString() always yields a String, whatever the bean
     * field holds.
     */
    val idName = bean.id_name.toString()

    val idNumber = bean.id_number.toString()

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(bean, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KeyCardIdCardUserInfoModel> {
            override fun createFromParcel(parcel: Parcel): KeyCardIdCardUserInfoModel {
                // This class's class loader is passed so the bean's class can be found when it is
                // read back.
                val bean = parcel.readParcelable<KeyCardIdCardUserInfoBean>(
                        KeyCardIdCardUserInfoModel::class.java.classLoader)

                return KeyCardIdCardUserInfoModel(bean)
            }

            override fun newArray(size: Int): Array<KeyCardIdCardUserInfoModel?> = arrayOfNulls(size)
        }
    }
}
