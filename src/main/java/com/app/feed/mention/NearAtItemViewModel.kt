/*
 * Row model for one user in the grouped mention list. From a UserBean it derives either a
 * default-avatar flag with an initial or an image URL, plus presence flags for name and company.
 * When tapped, it returns that user to the calling screen.
 */
package com.app.feed.mention

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.utils.BitmapUtil
import com.bralanix.serviceapi.bean.UserBean

class NearAtItemViewModel(private val user: UserBean, val source: String, isSelected: Boolean) {
    var nickName = user.nickName
    var companyShortName = user.companyRole?.company?.shortName
    var nicknamePresent: Boolean? = false
    var companyPresent: Boolean? = false
    val defaultAvatarVisible = ObservableField<Boolean>()
    val avatarInitial = ObservableField<String>()
    var avatarBitmap: String? = null

    init {
        val photo = user.photo
        // Without a photo, the default avatar shows the nickname's first character, which stays
        // null when the nickname is null or empty.
        if (photo.isNullOrEmpty()) {
            defaultAvatarVisible.set(true)
            avatarInitial.set(user.nickName?.firstOrNull()?.toString())
        } else {
            defaultAvatarVisible.set(false)
            avatarBitmap = BitmapUtil.getImageUrl(photo)
        }

        // null when the value itself is missing, false when it is empty
        nicknamePresent = nickName?.isNotEmpty()
        companyPresent = companyShortName?.isNotEmpty()
    }

    /**
     * The view's context must be a BaseActivity. The user is sent back under FEED_SEARCH_AT_MODEL
     * with RESULT_OK, and the activity finishes.
     */
    fun returnSelectedUser(view: View) {
        val data = Bundle()
        data.putParcelable("FEED_SEARCH_AT_MODEL", user)
        (view.context as BaseActivity<*>).finishWithResult(data,Activity.RESULT_OK)
    }

}
