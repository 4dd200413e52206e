/*
 * Holds one relationship record between users as a Parcelable data class. writeToParcel and
 * CREATOR.createFromParcel share a fixed field order. Every nullable Boolean or Int is sent as a
 * 1/0 presence flag followed by its value, while follower and type go through writeString and
 * followedNum is a plain Int.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class FriendShipBean(
    var follower: String?,
    var isFollowing: Boolean?,
    var type: String?,
    var followedNum: Int,
    var isBlock:Boolean?,
    var isHide:Boolean?,
    var isBlockReverse:Boolean?,
    var followerNum:Int?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(follower)
        // For example, isFollowing = false writes 1 then 0, true writes 1 then 1, and null writes
        // a lone 0. A reader that skipped the flag would misread every field after it.
        if(isFollowing == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(isFollowing!!.let { if(it)1 else 0 })
        }
        out.writeString(type)
        // followedNum is non-null and has no flag, unlike followerNum at the end, so the reader
        // takes it with a single readInt at this position.
        out.writeInt(followedNum)
        if(isBlock == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(isBlock!!.let { if(it)1 else 0 })
        }
        if(isHide == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(isHide!!.let { if(it)1 else 0 })
        }
        if(isBlockReverse == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(isBlockReverse!!.let { if(it)1 else 0 })
        }
        if(followerNum == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(followerNum!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FriendShipBean> =
            object : Parcelable.Creator<FriendShipBean> {
                // Constructor arguments are evaluated left to right, so the parcel reads happen in
                // parameter order and match writeToParcel. The inner readInt runs only when the
                // flag is nonzero.
                override fun createFromParcel(parcel: Parcel): FriendShipBean? {
                    // Each nullable value is preceded by a presence flag
                    return FriendShipBean(
                        parcel.readString(),
                        parcel.readInt().let { if(it == 0)null else (parcel.readInt() != 0) },
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt().let { if(it == 0)null else (parcel.readInt() != 0) },
                        parcel.readInt().let { if(it == 0)null else (parcel.readInt() != 0) },
                        parcel.readInt().let { if(it == 0)null else (parcel.readInt() != 0) },
                        parcel.readInt().let { if(it == 0)null else (parcel.readInt()) },
                    )
                }

                // The framework uses this when unparceling arrays, and every slot starts as null.
                override fun newArray(size: Int): Array<FriendShipBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
