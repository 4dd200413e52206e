/*
 * FeedBean holds one feed entry, including its nested pictures, content details, comments and
 * liking users, and lets it pass through an Android Parcel. writeToParcel writes the fields in a
 * fixed order, and the CREATOR's createFromParcel reads them back in exactly that order, so the
 * two must always be changed together. A nullable number, boolean or list is written as a presence
 * flag (1 or 0), followed by its value only when present. A list adds its size and then each
 * element's own parcel output. equals, hashCode and toString are written out by hand over all 24
 * constructor fields.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class FeedBean(
    val id: String?,
    val feedId: String?,
    val userId: String?,
    val nickName: String?,
    val picUrl: String?,
    val company: String?,
    val feedType: String?,
    val refType: String?,
    val refId: Int?,
    val businessCategory: String?,
    val pictures: List<PictureBean>?,
    var feedStatus: String?,
    var myLike: Boolean?,
    var myComment: Boolean?,
    var isHide: Boolean?,
    var isBlock: Boolean?,
    var likeCount: Int?,
    var commentCount: Int?,
    val contentDetails: List<ContentDetailBean>?,
    val cityName: String?,
    val hubName: String?,
    val createTime: Long,
    val comments: List<FeedCommentBean>?,
    val likeUsers: List<UserBean>?
): Parcelable {



    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedBean> = object: Parcelable.Creator<FeedBean> {
            // Every read here consumes the next value that writeToParcel produced, so reordering
            // or skipping a single read shifts every later field onto the wrong data.
            override fun createFromParcel(source: Parcel): FeedBean {
                val id = source.readString()
                val feedId = source.readString()
                val userId = source.readString()
                val nickName = source.readString()
                val picUrl= source.readString()
                val company= source.readString()
                val feedType= source.readString()
                val refType= source.readString()
                // A nullable Int arrives as a flag followed by an optional value, so refId = 42 is
                // read from the pair 1, 42, while a null refId is read from a single 0.
                val refIdNotNull = source.readInt() != 0
                val refId = if (refIdNotNull) source.readInt() else null
                val businessCategory = source.readString()
                val picturesNotNull =  source.readInt() != 0
                // The flag comes first, then the size, then that many PictureBean records. A flag
                // of 1 with a size of 0 gives an empty list rather than null. PictureBean.CREATOR
                // must read exactly what PictureBean.writeToParcel wrote, or the fields after the
                // list are misread.
                val pictures =if (picturesNotNull) source.readInt().let { count ->
                    ArrayList<PictureBean>(count).apply {
                        repeat(count) {
                            this.add(PictureBean.CREATOR.createFromParcel(source))
                        }
                    }
                } else null
                val feedStatus= source.readString()
                //myLike
                val myLikeNotNull = source.readInt() != 0
                // A Boolean takes two ints: myLike = false arrives as 1, 0, true arrives as 1, 1,
                // and null arrives as a lone 0.
                val myLike = if (myLikeNotNull) source.readInt() != 0 else null
                //myComment
                val myCommentNotNull = source.readInt() != 0
                val myComment = if (myCommentNotNull) source.readInt() != 0 else null
                //isHide
                val isHideNotNull = source.readInt() != 0
                val isHide = if (isHideNotNull) source.readInt() != 0 else null
                //isBlock
                val isBlockNotNull = source.readInt() != 0
                val isBlock = if (isBlockNotNull) source.readInt() != 0 else null
                //likeCount
                val likeCountNotNull= source.readInt() != 0
                // likeCount and commentCount keep a null apart from zero. A count of 0 arrives as
                // 1, 0, while a missing count arrives as just 0.
                val likeCount = if (likeCountNotNull) source.readInt() else null
                //commentCount
                val commentCountNotNull= source.readInt() != 0
                val commentCount = if (commentCountNotNull) source.readInt() else null
                //contentDetails
                val contentDetailsNotNull = source.readInt() != 0
                // contentDetails uses the same flag, size and element layout as pictures, with
                // each element read by ContentDetailBean.CREATOR.
                val contentDetails = if(contentDetailsNotNull) source.readInt().let { count ->
                    ArrayList<ContentDetailBean>(count).apply {
                        repeat(count) {
                            this.add(ContentDetailBean.CREATOR.createFromParcel(source))
                        }
                    }
                } else null
                val cityName = source.readString()
                val hubName = source.readString()
                // createTime is a non-null Long, so it is read directly with no presence flag in
                // front of it.
                val createTime = source.readLong()
                //comments
                val commentsNotNull = source.readInt() != 0
                // comments is rebuilt with FeedCommentBean.CREATOR, one record for each counted
                // element.
                val comments = if( commentsNotNull) source.readInt().let { count ->
                    ArrayList<FeedCommentBean>(count).apply {
                        repeat(count) {
                            this.add(FeedCommentBean.CREATOR.createFromParcel(source))
                        }
                    }
                } else null
                //likeUsers
                val likeUserNotNull = source.readInt() != 0
                // likeUsers is the last section of the parcel, so anything written after it by
                // writeToParcel would also need a matching read here.
                val likeUsers = if(likeUserNotNull) source.readInt().let { count ->
                    ArrayList<UserBean>(count).apply {
                        repeat(count) {
                            this.add(UserBean.CREATOR.createFromParcel(source))
                        }
                    }
                } else null
                // The arguments must follow the constructor's parameter order. Several
                // neighbouring parameters share a type, such as the String fields and the Boolean
                // flags, so swapping two of them would still compile.
                return FeedBean(id, feedId, userId, nickName, picUrl, company, feedType, refType, refId, businessCategory,
                    pictures, feedStatus, myLike, myComment, isHide, isBlock, likeCount, commentCount, contentDetails,
                    cityName, hubName, createTime, comments, likeUsers
                )
            }



            // This returns an array of nulls of the requested size, for callers that unparcel
            // arrays of FeedBean.
            override fun newArray(size: Int): Array<FeedBean?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each write here is mirrored by a read in createFromParcel at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(feedId)
        dest.writeString(userId)
        dest.writeString(nickName)
        dest.writeString(picUrl)
        dest.writeString(company)
        dest.writeString(feedType)
        dest.writeString(refType)
        // writeInt returns Unit, which is not null, so the let block's result is non-null and the
        // elvis branch writes 0 only when refId itself is null.
        refId?.let {
            dest.writeInt(1)
            dest.writeInt(this@FeedBean.refId!!)
        } ?: dest.writeInt(0)
        dest.writeString(businessCategory)
        // A list is written as flag 1, then its size, then each element written in turn; for
        // example, two pictures give 1, 2, picture one, picture two.
        pictures?.let {
            dest.writeInt(1)
            dest.writeInt(this@FeedBean.pictures!!.size)
            this@FeedBean.pictures.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        // feedStatus goes through writeString, which carries null itself, so it needs no separate
        // flag.
        dest.writeString(feedStatus)
        // A Boolean is stored as a flag plus 1 or 0, matching the two reads in createFromParcel.
        myLike?.let {
            dest.writeInt(1)
            dest.writeInt(if (this@FeedBean.myLike!!) 1 else 0)
        } ?: dest.writeInt(0)
        myComment?.let {
            dest.writeInt(1)
            dest.writeInt(if (this@FeedBean.myComment!!) 1 else 0)
        } ?: dest.writeInt(0)
        isHide?.let {
            dest.writeInt(1)
            dest.writeInt(if (this@FeedBean.isHide!!) 1 else 0)
        } ?: dest.writeInt(0)
        isBlock?.let {
            dest.writeInt(1)
            dest.writeInt(if (this@FeedBean.isBlock!!) 1 else 0)
        } ?: dest.writeInt(0)
        // likeCount and commentCount use the same flag-then-value layout as refId.
        likeCount?.let {
            dest.writeInt(1)
            dest.writeInt(this@FeedBean.likeCount!!)
        } ?: dest.writeInt(0)
        commentCount?.let {
            dest.writeInt(1)
            dest.writeInt(this@FeedBean.commentCount!!)
        } ?: dest.writeInt(0)
        // contentDetails elements are written with the same flags value that was passed in to this
        // method.
        contentDetails?.let {
            dest.writeInt(1)
            dest.writeInt(this@FeedBean.contentDetails!!.size)
            this@FeedBean.contentDetails.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        dest.writeString(cityName)
        dest.writeString(hubName)
        // createTime is written bare because it can never be null, and the reader expects a long
        // at this position.
        dest.writeLong(createTime)
        comments?.let {
            dest.writeInt(1)
            dest.writeInt(this@FeedBean.comments!!.size)
            this@FeedBean.comments.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        // likeUsers closes the parcel, in the same position where createFromParcel reads it last.
        likeUsers?.let {
            dest.writeInt(1)
            dest.writeInt(this@FeedBean.likeUsers!!.size)
            this@FeedBean.likeUsers.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
    }

    /**
     * This gives the same field-by-field equality a data class would. Lists are compared with List
     * equality, which checks the elements in order.
     */
    override fun equals(other: Any?) : Boolean{
        if (this === other)
            return true
        if (other !is FeedBean)
            return false
        other as FeedBean
        // Nullable fields compare equal when both sides are null.
        if (this.id != other.id) return false
        if (this.feedId != other.feedId) return false
        if (this.userId != other.userId) return false
        if (this.nickName != other.nickName) return false
        if (this.picUrl != other.picUrl) return false
        if (this.company != other.company) return false
        if (this.feedType != other.feedType) return false
        if (this.refType != other.refType) return false
        if (this.refId != other.refId) return false
        if (this.businessCategory != other.businessCategory) return false
        if (this.pictures != other.pictures) return false
        if (this.feedStatus != other.feedStatus) return false
        if (this.myLike != other.myLike) return false
        if (this.myComment != other.myComment) return false
        if (this.isHide != other.isHide) return false
        if (this.isBlock != other.isBlock) return false
        if (this.likeCount != other.likeCount) return false
        if (this.commentCount != other.commentCount) return false
        if (this.contentDetails != other.contentDetails) return false
        if (this.cityName != other.cityName) return false
        if (this.hubName != other.hubName) return false
        if (this.createTime != other.createTime) return false
        if (this.comments != other.comments) return false
        if (this.likeUsers != other.likeUsers) return false
        return true
    }


    /**
     * hashCode folds each field in turn, multiplying by 31 and counting a null field as 0. It uses
     * the same 24 fields as equals, so equal beans always hash alike.
     */
    override fun hashCode(): Int {
        // The var fields, such as likeCount and myLike, feed into this hash, so changing one after
        // the bean is stored in a hashed collection changes its hash while it is there.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (feedId?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (picUrl?.hashCode() ?: 0)
        result = 31 * result + (company?.hashCode() ?: 0)
        result = 31 * result + (feedType?.hashCode() ?: 0)
        result = 31 * result + (refType?.hashCode() ?: 0)
        result = 31 * result + (refId?.hashCode() ?: 0)
        result = 31 * result + (businessCategory?.hashCode() ?: 0)
        result = 31 * result + (pictures?.hashCode() ?: 0)
        result = 31 * result + (feedStatus?.hashCode() ?: 0)
        result = 31 * result + (myLike?.hashCode() ?: 0)
        result = 31 * result + (myComment?.hashCode() ?: 0)
        result = 31 * result + (isHide?.hashCode() ?: 0)
        result = 31 * result + (isBlock?.hashCode() ?: 0)
        result = 31 * result + (likeCount?.hashCode() ?: 0)
        result = 31 * result + (commentCount?.hashCode() ?: 0)
        result = 31 * result + (contentDetails?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (hubName?.hashCode() ?: 0)
        // createTime is a non-null Long, so its hashCode is taken directly with no null fallback.
        result = 31 * result + createTime.hashCode()
        result = 31 * result + (comments?.hashCode() ?: 0)
        result = 31 * result + (likeUsers?.hashCode() ?: 0)
        return result
    }


    /**
     * This builds the same "Name(field=value, ...)" text a data class prints, listing the fields
     * in constructor order. Nested lists are printed through their own toString.
     */
    override fun toString(): String {
        val sb = StringBuilder("FeedBean(")
        sb.append("id=$id, ")
        sb.append("feedId=$feedId, ")
        sb.append("userId=$userId, ")
        sb.append("nickName=$nickName, ")
        sb.append("picUrl=$picUrl, ")
        sb.append("company=$company, ")
        sb.append("feedType=$feedType, ")
        sb.append("refType=$refType, ")
        sb.append("refId=$refId, ")
        sb.append("businessCategory=$businessCategory, ")
        sb.append("pictures=$pictures, ")
        sb.append("feedStatus=$feedStatus, ")
        sb.append("myLike=$myLike, ")
        sb.append("myComment=$myComment, ")
        sb.append("isHide=$isHide, ")
        sb.append("isBlock=$isBlock, ")
        sb.append("likeCount=$likeCount, ")
        sb.append("commentCount=$commentCount, ")
        sb.append("contentDetails=$contentDetails, ")
        sb.append("cityName=$cityName, ")
        sb.append("hubName=$hubName, ")
        sb.append("createTime=$createTime, ")
        sb.append("comments=$comments, ")
        sb.append("likeUsers=$likeUsers)")
        return sb.toString()}
}
