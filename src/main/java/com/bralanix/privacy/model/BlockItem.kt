package com.bralanix.privacy.model

import android.text.TextUtils

/**
 * 主要用于标识 隐藏的朋友 或者 黑名单 两种类型
 */
data class BlockItem(var id:String,var userId:String,var title:String,var content:String,var imgUrl:String){
    //判断Block 中是否有 content
    fun hasContent(): Boolean {
        // Whitespace-only content still counts as content, since only empty strings are rejected.
        return !TextUtils.isEmpty(content)
    }
}
