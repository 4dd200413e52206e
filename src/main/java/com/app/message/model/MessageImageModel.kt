/*
 * Holds binding state for one image tile. The constructor decides once whether the tile shows a
 * formatted picture url or a name placeholder.
 */
package com.app.message.model

import androidx.databinding.ObservableField
import com.bralanix.appkit.utils.BitmapUtil

/**
 * 图片模型
 */
class MessageImageModel (url: String? , name: String? = null ,val more: Boolean = false ) {

    val url = url
    private val name = name

    val noPictureFlag = ObservableField<Boolean>()
    val nameText = ObservableField<String>()
    val pictureUrl = ObservableField<String>()

    init {
        // Null and empty urls both count as missing; for example, ("", "A") sets the flag and
        // shows A.
        if (url.isNullOrEmpty()) {
            noPictureFlag.set(true)
            nameText.set(name)
        } else {
            noPictureFlag.set(false)
            pictureUrl.set(BitmapUtil.formatImageUrl(url))
        }
    }
}
