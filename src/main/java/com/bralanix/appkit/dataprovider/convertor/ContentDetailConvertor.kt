/*
 * Turns content detail beans into MentionableContent models, either one at a time or as a list.
 */
package com.bralanix.appkit.dataprovider.convertor

import com.bralanix.appkit.model.MentionableContent
import com.bralanix.serviceapi.bean.ContentDetailBean

object ContentDetailConvertor {

    /**
     * Only content gets a default (an empty string); the type, origin URL, user id and nick name
     * pass through as given, possibly null.
     */
    fun toMentionableContent(contentDetailBean: ContentDetailBean): MentionableContent{
        return MentionableContent(
            contentDetailBean.contentType,
            contentDetailBean.content ?: "",
            contentDetailBean.originUrl,
            contentDetailBean.userId,
            contentDetailBean.nickName
        )
    }

    /**
     * A null list gives an empty ArrayList; otherwise the order and length are kept.
     */
    fun toMentionableContents(contentDetailBeans: List<ContentDetailBean>?): ArrayList<MentionableContent> {
        val contents = ArrayList<MentionableContent>()
        if (contentDetailBeans != null) {
            for (contentDetailBean in contentDetailBeans!!) {
                contents.add(toMentionableContent(contentDetailBean))
            }
        }
        return contents
    }
}
