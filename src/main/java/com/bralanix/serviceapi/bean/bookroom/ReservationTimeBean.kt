/*
 * Holds one reserved time slot with its start, finish, uuid and user, and copies it to and from an
 * Android Parcel in a fixed field order that both directions share.
 */
package com.bralanix.serviceapi.bean.bookroom

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.bralanix.serviceapi.bean.UserBean

@SuppressLint("ParcelCreator")
data class ReservationTimeBean(var start: String?, var finish: String?, var uuid: String?,val user: UserBean?):Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(start)
        out.writeString(finish)
        out.writeString(uuid)
        // The user is preceded by 0 for null or 1 for present, followed by the UserBean's own
        // fields.
        user.let {
            if(it==null){
                out.writeInt(0)
            }else{
                out.writeInt(1)
                it.writeToParcel(out,flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReservationTimeBean> {
            override fun createFromParcel(parcel: Parcel): ReservationTimeBean {
                // The marker int is read before deciding whether UserBean.CREATOR should read the
                // user's fields.
                return ReservationTimeBean(parcel?.readString(), parcel?.readString(), parcel?.readString(),if(parcel!!.readInt()==0)null else UserBean.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ReservationTimeBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents()=0
}
