package com.bralanix.appkit.widget.share

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bralanix.appkit.databinding.WidgetShareBinding
import com.bralanix.appkit.utils.WeChatUtils

/**
 * Row of share targets (WeChat). The share is prepared with shareToMiniProgram and sent when the
 * WeChat target is tapped.
 */
class ShareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnShareCompleteListener {
        fun onComplete()
    }

    val binding: WidgetShareBinding = WidgetShareBinding.inflate(LayoutInflater.from(context), this)

    /**
     * image is a Bitmap thumbnail or an image url; a url is not downloaded here, so the card is
     * sent without a thumbnail.
     */
    fun shareToMiniProgram(
        userName: String,
        path: String,
        image: Any?,
        title: String,
        desc: String,
        listener: OnShareCompleteListener?,
        miniprogramType: Int,
        debug: Boolean
    ) {
        binding.tvWechat.setOnClickListener {
            WeChatUtils.shareMiniProgram(
                context, userName, path, image as? Bitmap, title, desc,
                false, miniprogramType, debug
            )
            listener?.onComplete()
        }
    }
}
