/*
 * Rewrites mention-bearing text so that each mentioned span is replaced by a marker holding the
 * user id and MD5.encode of that id. It works in two passes. The first splits the text into the
 * pieces around the ranges, and the second interleaves those pieces with one marker per range.
 */
package com.bralanix.appkit.utils

import android.text.TextUtils
import com.bralanix.appkit.widget.edittext.MentionEditText
import com.bralanix.foundation.MD5

object FeedAtUtil {
    fun addMentionMarkers(
        rangeList: List<MentionEditText.Range>?,
        str: String
    ): String {
        rangeList ?: return str
        // step 1，通过切割获得文本内容，保存到List
        val list = ArrayList<String>()
        var startNum = 0
        val size = rangeList.size
        if (size <= 0) {
            return str
        }
        for (i in 0 until size) {
            val item = rangeList[i]
            list.add(str.substring(startNum, item.start))
            startNum = item.end

            // After the last range the remaining tail is added, so the list holds one more piece
            // than there are ranges.
            if (i == size - 1) {
                list.add(
                    str.substring(
                        rangeList[i].end,
                        str.length
                    )
                )
            }
        }
        // step 2：拼接标注用户id格式的字符串
        val stringBuffer = StringBuffer()
        val listSize = list.size - 1
        if (listSize <= 0) {
            return str
        }
        for (i in 0 until listSize) {
            val userId = rangeList[i].id
            val sign = "(^toUserId:${userId},key:${MD5.encode(userId.toString())}$)"
            stringBuffer.append(list[i] + sign)
            // The tail piece is appended right after the last marker.
            if (i == list.size - 2) {
                stringBuffer.append(list[list.size - 1])
            }
        }

        return if (TextUtils.isEmpty(stringBuffer.toString())) {
            stringBuffer.append(str)
            stringBuffer.toString()
        } else {
            stringBuffer.toString()
        }
    }
}
