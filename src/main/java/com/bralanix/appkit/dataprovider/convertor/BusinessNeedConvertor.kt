/*
 * Maps a service-layer business need bean into the app's BusinessNeedItem model. Missing strings
 * become empty, counts become 0 and status becomes "DEMAND". Nested content, pictures and the
 * issuing user are handed to ContentDetailConvertor, GridPictureConvertor and UserConvertor, and
 * only the first tag becomes the item's type.
 */
package com.bralanix.appkit.dataprovider.convertor

import android.text.TextUtils
import com.bralanix.appkit.model.BusinessNeedItem
import com.bralanix.appkit.model.BusinessNeedType
import com.bralanix.appkit.model.User
import com.bralanix.serviceapi.bean.BusinessNeedItemBean
import com.bralanix.serviceapi.bean.BusinessNeedTypeBean

object BusinessNeedConvertor {

    private fun toBusinessNeedType(businessNeedTypeBeans: List<BusinessNeedTypeBean>?): BusinessNeedType? {
        // Returns null when the list is null or empty, or when its first tag's name is null or
        // empty; any later tags are never read.
        if (businessNeedTypeBeans == null || businessNeedTypeBeans.size <= 0 || TextUtils.isEmpty(businessNeedTypeBeans[0].tagName)) {
            return null
        }
        // Only the first tag's id and name are used, and the other constructor arguments get two
        // empty strings and a new empty list.
        return BusinessNeedType(
            businessNeedTypeBeans[0].id, businessNeedTypeBeans[0].tagName ?: "",
            "", "", ArrayList()
        )
    }

    fun toBusinessNeedItem(businessNeedItemBean: BusinessNeedItemBean): BusinessNeedItem {
        return BusinessNeedItem(
            businessNeedItemBean.id ?: "", businessNeedItemBean.bizId?:"",
            toBusinessNeedType(businessNeedItemBean.tags), businessNeedItemBean.title ?: "",
            ContentDetailConvertor.toMentionableContents(businessNeedItemBean.contentDetails),
            GridPictureConvertor.toGridPictureItems(businessNeedItemBean.pictures),
            businessNeedItemBean.viewCounts ?: 0,
            businessNeedItemBean.callCounts ?: 0,
            businessNeedItemBean.commentCounts ?: 0,
            (businessNeedItemBean.issueTime ?: 0)*1000,
            businessNeedItemBean.location ?: "",
            businessNeedItemBean.status ?: "DEMAND",

            businessNeedItemBean.issueUser?.run{UserConvertor.toUser(this)} ?: User("","","",null,"","",false,false,false),
            null,
            null
        )
    }
}
