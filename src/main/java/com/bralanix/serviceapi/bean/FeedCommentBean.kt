/*
 * Carries one feed comment as an immutable value that can be passed through an Android Parcel.
 * writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order, so the two must be changed together. The nullable list and the nullable
 * Int each get a leading 1/0 presence flag. Nested content details are handled by
 * ContentDetailBean's own parcel code.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The lint check is silenced because the CREATOR it looks for is declared by hand in the companion
 * object below.
 */
@SuppressLint("ParcelCreator")
data class FeedCommentBean(
    val commentCount: Int,
    val commentId: Int,
    val company: String,
    val contentDetails: List<ContentDetailBean>?,
    val createTime: Long,
    val deletedBy: String?,
    val hub: String,
    val id: String?,
    val likeCount: Int,
    val myComment: Boolean,
    val myLike: Boolean,
    val nickName: String?,
    val originContent: String?,
    val picUrl: String?,
    val refId: Int?,
    val refType: String?,
    val remark: String?,
    val userId: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the wire format. Each write must match the read at the same position in
     * createFromParcel, or every later field shifts and is read wrongly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(commentCount)
        out.writeInt(commentId)
        out.writeString(company)
        // A null list writes only a 0. A list of two details writes 1, then 2, then the two
        // element records.
        if (contentDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(contentDetails.size)
            contentDetails.forEach {
                // Each element writes its fields inline, so the reader must use
                // ContentDetailBean.CREATOR for the element layout to line up.
                it.writeToParcel(out, flags)
            }
        }
        out.writeLong(createTime)
        out.writeString(deletedBy)
        out.writeString(hub)
        out.writeString(id)
        out.writeInt(likeCount)
        // Booleans are written as Ints, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        out.writeInt(if (myComment) 1 else 0)
        out.writeInt(if (myLike) 1 else 0)
        out.writeString(nickName)
        out.writeString(originContent)
        out.writeString(picUrl)
        // The presence flag lets a null refId be told apart from a stored 0.
        if (refId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(refId)
        }
        out.writeString(refType)
        out.writeString(remark)
        out.writeString(userId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedCommentBean> =
            object : Parcelable.Creator<FeedCommentBean> {
                override fun createFromParcel(parcel: Parcel): FeedCommentBean? {
                    val commentCount = parcel.readInt()
                    val commentId = parcel.readInt()
                    // company and hub are non-null properties, so a null string read here throws
                    // at the not-null assertion.
                    val company = parcel.readString()!!
                    var contentDetails: MutableList<ContentDetailBean>? = null
                    if (parcel.readInt() != 0) {
                        parcel.readInt().also {
                            // The list is presized to the count read just before, and repeat reads
                            // exactly that many element records.
                            contentDetails = ArrayList<ContentDetailBean>(it).apply {
                                repeat(it) {
                                    this.add(ContentDetailBean.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    }
                    val createTime = parcel.readLong()
                    val deletedBy = parcel.readString()
                    val hub = parcel.readString()!!
                    val id = parcel.readString()
                    val likeCount = parcel.readInt()
                    val myComment = parcel.readInt() != 0
                    val myLike = parcel.readInt() != 0
                    val nickName = parcel.readString()
                    val originContent = parcel.readString()
                    val picUrl = parcel.readString()
                    var refId: Int? = null
                    if(parcel.readInt() != 0) {
                        refId = parcel.readInt()
                    }
                    val refType = parcel.readString()
                    val remark = parcel.readString()
                    val userId = parcel.readString()
                    return FeedCommentBean(
                        commentCount,
                        commentId,
                        company,
                        contentDetails,
                        createTime,
                        deletedBy,
                        hub,
                        id,
                        likeCount,
                        myComment,
                        myLike,
                        nickName,
                        originContent,
                        picUrl,
                        refId,
                        refType,
                        remark,
                        userId,
                    )
                }

                override fun newArray(size: Int): Array<FeedCommentBean?> {
                    return arrayOfNulls(size)
                }

            }

    }
}
