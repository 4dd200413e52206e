/*
 * Declares the data contract that business-need screens use to load, change, rate, post and delete
 * needs and their comments. Every method except getBusinessNeedTypes works asynchronously and
 * returns a Disposable the caller can dispose to cancel. Most of them report through a
 * DataProviderCallback; rateBusinessNeed has no callback. getBusinessNeedTypes returns its list
 * directly. Paged lists come back as BusinessNeedListRsp, which is Parcelable so a page can be
 * passed through a Bundle or Intent.
 */
package com.bralanix.businessneed.model

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.model.BusinessNeedItem
import com.bralanix.appkit.model.BusinessNeedType
import com.bralanix.appkit.model.MentionableContent
import com.bralanix.appkit.widget.comment.CommentItem
import com.bralanix.serviceapi.bean.FeedBean
import io.reactivex.disposables.Disposable

interface IBusinessNeedDataProvider {
    fun getMentionableContents(id: String, type: String, language: String, callback: DataProviderCallback<ArrayList<MentionableContent>?>): Disposable

    fun getBusinessNeed(id: String, callback: DataProviderCallback<BusinessNeedItem?>): Disposable

    fun updateBusinessNeed(id: String, status: String, callback: DataProviderCallback<Unit>): Disposable

    fun getBusinessNeedTemplate(callback: DataProviderCallback<BusinessNeedItem?>): Disposable

    /**
     * The response carries hasNext and lastId, which match the lastId argument used to request a
     * following page.
     */
    fun getBusinessNeedList(lastId: String?, type: String?, pageSize: Int, callback: DataProviderCallback<BusinessNeedListRsp>): Disposable

    fun getComments(businessNeedId: String, lastId: String?, callback: DataProviderCallback<List<CommentItem>>): Disposable

    fun getSolvedCount(callback: DataProviderCallback<String>): Disposable

    fun rateBusinessNeed(id: String, rating: Float, userAction: String, rateMessage: String?): Disposable

    fun postBusinessNeedFeed(userid: String, tagId: Long, typeName: String, subject: String, content: String, pictures: List<Any>, callback: DataProviderCallback<FeedBean>): Disposable

    fun updateVisibility(userId: String, hide: Boolean, callback: DataProviderCallback<Unit>): Disposable

    fun deleteBusinessNeed(id: String, callback: DataProviderCallback<Unit>): Disposable

    fun getBusinessNeedTypes(context: Context): ArrayList<BusinessNeedType>

    @SuppressLint("ParcelCreator")
    data class BusinessNeedListRsp(
            val bnList: ArrayList<BusinessNeedItem>,
            val hasNext: Boolean,
            val lastId: String?
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        // The write order is count, items, hasNext, lastId, and createFromParcel must read in
        // exactly this order. For example, two items with hasNext true and lastId "a" write 2,
        // item, item, 1, "a".
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(bnList.size)
            bnList.forEach{
                out.writeParcelable(it, flags)
            }

            // The boolean is stored as an int; the reader treats any nonzero value as true.
            out.writeInt(if(hasNext) 1 else 0)
            out.writeString(lastId)
        }

        // Naming the companion object CREATOR exposes the static creator that Android's Parcel
        // machinery looks up.
        companion object CREATOR: Parcelable.Creator<BusinessNeedListRsp> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): BusinessNeedListRsp {
                val count = source.readInt()
                // The list is typed nullable because readParcelable can return null; the cast at
                // the return drops that nullability without checking.
                val bizList= ArrayList<BusinessNeedItem?>(count)
                for (i in 0 until count){
                    // This class's class loader is passed so the framework can find the
                    // BusinessNeedItem class when it unparcels each item.
                    bizList.add(source.readParcelable<BusinessNeedItem>(BusinessNeedListRsp::class.java.classLoader))
                }

                val hasNext= source.readInt() !=0

                val lastId= source.readString()

                return BusinessNeedListRsp(bizList as ArrayList<BusinessNeedItem>, hasNext, lastId)
            }

            /**
             * Required by Parcelable.Creator; it returns an array of the given size with every
             * slot null.
             */
            override fun newArray(size: Int): Array<BusinessNeedListRsp?> {
                return arrayOfNulls(size)
            }
        }

    }
}
