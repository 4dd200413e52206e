/*
 * Fills one notification row from an item model. A dot marks unread items, and the detail picture
 * and the title are hidden when their values are empty.
 */
package com.app.message.notification

import android.view.ViewGroup
import com.app.message.R
import com.app.message.databinding.MessageItemNotificationBinding
import com.app.message.model.NotificationMessageItemModel
import com.bralanix.appkit.base.BaseViewHolder
import com.bralanix.appkit.ext.setVisible
import com.bralanix.appkit.utils.BitmapUtil
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.widgets.utils.loadImage

internal class NotificationMessageViewHolder(parent: ViewGroup) : BaseViewHolder(R.layout.message_item_notification,parent) {

    private val binding = MessageItemNotificationBinding.bind(itemView)

    fun bind2(data: NotificationMessageItemModel) {
        // A null read flag counts as unread, so the dot shows.
        val isRead = data.isRead ?: false
        val showPicture=BitmapUtil.resizeImageUrl(data.showPicture)
        binding.ivDot.setVisible(!isRead)
        // Visibility is tested on the resized URL, which is the same value loaded into the view
        // below.
        binding.ivImgDetail.setVisible(!showPicture.isNullOrEmpty())
        binding.tvTitle.setVisible(!data.title.isNullOrEmpty())
        binding.tvTime.text = DateUtil.getTimeAgo(context, data.time)
        binding.ivImgDetail.loadImage(showPicture)
        binding.ivImg.loadImage(data.iconUrl)
        binding.tvTitle.text=data.title
        binding.tvContent.text=data.content
    }


}
