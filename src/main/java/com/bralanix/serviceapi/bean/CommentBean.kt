/*
 * Parcels a comment with its author, time, content items, like and comment flags, and counts.
 * writeToParcel and CREATOR.createFromParcel go through the fields in the same order. Each
 * nullable field that is not a String is preceded by an int marker, 0 for null and 1 for present,
 * and the reader takes that marker before it decides whether to read a value. UserBean and
 * ContentDetailBean are written and read through their own writeToParcel and CREATOR, so their
 * formats must also stay in step with this one.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CommentBean(
    val id: String?,
    val commentId: String?,
    val replyCommentId:String?,
    val commentUser: UserBean?,
    val commentTime: Long,
    val contentDetailDTOs: MutableList<ContentDetailBean>?,
    val isLike:Boolean?,
    val isComment:Boolean?,
    val likeCounts:Int?,
    val commentCounts:Int?):Parcelable{

    override fun describeContents()=0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(commentId)
        out.writeString(replyCommentId)
        // A null author writes only marker 0. Otherwise marker 1 is followed by the user's own
        // parcel data.
        if(commentUser==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            commentUser.writeToParcel(out,flags)
        }
        // commentTime is a non-null Long, so it is written without a marker.
        out.writeLong(commentTime)
        if(contentDetailDTOs==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // The item count comes before the items so the reader knows how many entries to read.
            // For example, two items are written as 1, 2, item, item.
            out.writeInt(contentDetailDTOs.size)
            for (item in contentDetailDTOs) {
                item.writeToParcel(out,flags)
            }
        }
        if(isLike == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // Booleans are stored as ints, 1 for true and 0 for false.
            out.writeInt(if (isLike) 1 else 0)
        }
        if(isComment == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(if (isComment) 1 else 0)
        }
        if(likeCounts == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(likeCounts)
        }
        if(commentCounts == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(commentCounts)
        }
    }
    companion object {
        @JvmField
        val CREATOR :Parcelable.Creator<CommentBean>  = object :Parcelable.Creator<CommentBean>{
            override fun createFromParcel(source: Parcel): CommentBean {
                val id = source.readString()
                val commentId = source.readString()
                val replyCommentId = source.readString()
                val commentUser:UserBean?
                if( source.readInt()==0){
                    commentUser=null
                }else{
                    commentUser=UserBean.CREATOR.createFromParcel(source)
                }
                val commentTime = source.readLong()

                var contentDetailDTOs:MutableList<ContentDetailBean>?=null
                // Marker 0 leaves the list null. An empty list comes through as marker 1 with
                // count 0 and becomes an empty ArrayList, so null and empty stay distinct.
                if(source.readInt()==0) {

                }else{
                    val num_of_item = source.readInt()
                    // The list is sized to the count that was read, then filled with exactly that
                    // many items in order.
                    contentDetailDTOs= ArrayList<ContentDetailBean>(num_of_item)
                    var i = 0
                    while (i < num_of_item) {
                        val item = ContentDetailBean.CREATOR.createFromParcel(source)
                        contentDetailDTOs.add(item)
                        ++i
                    }
                }
                var isLike:Boolean?=null
                if(source.readInt()==0) {

                }else{
                    // The second int holds the value: 0 becomes false, and any other value becomes
                    // true.
                    isLike=if (source.readInt() == 0) false else true
                }
                var isComment:Boolean?=null
                if(source.readInt()==0) {

                }else{
                    isComment=if (source.readInt() == 0) false else true
                }
                var likeCounts:Int?=null
                if(source.readInt()==0) {

                }else{
                    likeCounts=source.readInt()
                }
                var commentCounts:Int?=null
                if(source.readInt()==0) {

                }else{
                    commentCounts= source.readInt()
                }
                // The argument order must match the constructor's declared field order.
                return CommentBean(id,commentId,replyCommentId,commentUser,commentTime,contentDetailDTOs,isLike,isComment,likeCounts,commentCounts)
            }

            override fun newArray(size: Int): Array<CommentBean?> {
                return arrayOfNulls<CommentBean>(size)
            }

        }
    }
}
