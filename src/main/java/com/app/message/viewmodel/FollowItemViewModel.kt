/*
 * Wraps a followed user for a selectable list row, deriving the names, an avatar URL or initial
 * letter, and a selection flag. A click toggles the flag and posts the user on the messageNewChat
 * bus as a FOLLOW_USER event.
 */
package com.app.message.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import com.app.message.model.rx.MessageRxModel
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.utils.BitmapUtil
import com.bralanix.serviceapi.bean.UserBean

class FollowItemViewModel(
    data: UserBean,
    str: String,

    titleIsShow: Boolean
) {


    val user = data
    val extra = str

    val shortName = data.companyRole?.company?.shortName
    val nickName = data.nickName
    var avatarUrl: String? = null
        private set

    val id = data.id
    val selected = ObservableField<Boolean>()
    val showInitial = ObservableField<Boolean>()
    val initial = ObservableField<String>()


    var hasNickName: Boolean? = false
    var hasShortName: Boolean? = false


    init {
        selected.set(false)
        // Each flag is null when its name is null and false when the name is empty.
        hasNickName = nickName?.isNotEmpty()
        hasShortName = shortName?.isNotEmpty()
        // With no photo, a nickName of "Ann" shows the initial "A". Otherwise the photo is passed
        // through BitmapUtil to build the avatar URL.
        if (user.photo.isNullOrEmpty()) {
            showInitial.set(true)
            initial.set(nickName?.firstOrNull()?.toString())
        } else {
            showInitial.set(false)
            avatarUrl = BitmapUtil.getImageUrl(user.photo)
        }
    }


    fun onItemClick(view: View) {
        // The !! relies on init having set selected to false.
        selected.set(!selected.get()!!)
        RxBus.getInstance().post("messageNewChat", MessageRxModel("FOLLOW_USER", user, null))
    }


}
