/*
 * Holds one selected user shown in the new-chat screen's horizontal list: it chooses between a
 * photo URL and the nickname's first letter, and it asks over RxBus for that user to be removed.
 */
package com.app.message.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import com.app.message.model.rx.MessageRxModel
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.utils.BitmapUtil
import com.bralanix.serviceapi.bean.UserBean

class MessageNewChatHListViewModel(data: UserBean) {
    val accountId: String?
    val user: UserBean
    val letterVisible: ObservableField<Boolean>
    val letter: ObservableField<String>
    var photoUrl: String? = null
        private set


    fun onDeleteClick(view: View) {
        // Posts DELETE_USER with this user on the messageNewChat channel.
        RxBus.getInstance().post("messageNewChat", MessageRxModel("DELETE_USER", user, null))
    }


    init {
        this.accountId = data.id
        this.user = data
        this.letterVisible = ObservableField()
        this.letter = ObservableField()
        val photo = user.photo
        val picUrl = user.picUrl
        // photo takes precedence, and picUrl is checked only when photo is null. An empty value in
        // the one chosen shows the nickname letter instead; for example, a null photo and an empty
        // picUrl give the letter.
        if (photo != null) {
            if (photo.isEmpty()) {
                this.letterVisible.set(true)
                this.letter.set(user.nickName?.firstOrNull()?.toString())
            } else {
                this.letterVisible.set(false)
                this.photoUrl = BitmapUtil.getImageUrl(photo)
            }
        } else if (picUrl != null) {
            if (picUrl.isEmpty()) {
                this.letterVisible.set(true)
                this.letter.set(user.nickName?.firstOrNull()?.toString())
            } else {
                this.letterVisible.set(false)
                this.photoUrl = BitmapUtil.getImageUrl(picUrl)
            }
        } else {
            this.letterVisible.set(true)
            this.letter.set(user.nickName?.firstOrNull()?.toString())
        }
    }
}
