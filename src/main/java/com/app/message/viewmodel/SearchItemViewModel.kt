/*
 * Represents one user row in the new-chat search results: the company short name, nickname, photo
 * or letter, and a selection flag that clicks toggle and announce over RxBus.
 */
package com.app.message.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.app.message.model.rx.MessageRxModel
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.utils.BitmapUtil
import com.bralanix.serviceapi.bean.UserBean

class SearchItemViewModel(data: UserBean) {

    val selected: ObservableField<Boolean>
    val user: UserBean
    val shortName: String?
    val nickName: String?
    val avatarVisible: ObservableField<Boolean>
    val letter: ObservableField<String>
    /**
     * Null when the text itself is null, false when it is empty.
     */
    val hasNickName: Boolean?
    val hasShortName: Boolean?
    val accountId: String?
    var photoUrl: String? = null
        private set

    /**
     * Flips selected and posts SEARCH_USER with this user on the messageNewChat channel; selected
     * starts as false in init.
     */
    fun onSelectClick(view: View) {
        this.selected.set(!selected.get()!!)
        RxBus.getInstance().post("messageNewChat", MessageRxModel("SEARCH_USER", user, null))

    }

    init {
        this.user = data
        this.shortName = user.companyRole?.company?.shortName
        this.nickName = user.nickName
        this.accountId = user.id
        this.hasNickName = this.nickName?.isNotEmpty()
        this.hasShortName = this.shortName?.isNotEmpty()
        this.selected = ObservableField<Boolean>()
        this.selected.set(false)
        val liveData = MutableLiveData<Any>()
        this.avatarVisible = ObservableField<Boolean>()
        this.letter = ObservableField<String>()
        val photo = user.photo

        // avatarVisible is true when there is no photo, which is also when the nickname letter is
        // set; a non-empty photo sets photoUrl instead.
        if (photo != null && !photo.isEmpty()) {
            this.avatarVisible.set(false)
            this.photoUrl = BitmapUtil.getImageUrl(user.photo)
        } else {
            this.avatarVisible.set(true)
            this.letter.set(this.nickName?.firstOrNull()?.toString())
        }
    }

}
