/*
 * Wraps a UserBean for a list row. The constructor chooses once between an initial-letter
 * placeholder and a resized photo URL, and a click opens that user's profile by id.
 */
package com.app.user.viewmodel

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import com.bralanix.appkit.base.BaseViewModel
import com.bralanix.appkit.router.navigateView
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.BitmapUtil
import com.bralanix.serviceapi.bean.UserBean

class UserItemViewModel(data: UserBean, private val source: String? = null): BaseViewModel() {

    val user: UserBean = data
    var companyName: String? = null
        private set
    var avatarBitmap: String? = null
        private set
    val hasNoPhoto = ObservableField<Boolean>()
    val initial = ObservableField<String>()

    init {
        companyName = user.companyRole?.company?.fullName
        // True when the photo is null or empty; for example, nickname "Ana" gives initial "A",
        // while a null nickname leaves initial null.
        if (user.photo?.isEmpty() != false) {
            hasNoPhoto.set(true)
            initial.set(user.nickName?.firstOrNull()?.toString())
        }
        else {
            hasNoPhoto.set(false)
            avatarBitmap = BitmapUtil.resizeImageUrl(user.photo)
        }
    }

    fun onItemClicked(view: View) {
        val bundle = Bundle()
        bundle.putString("userId", user.id)
        view.navigateView("/user/profile", bundle)
        // The analytics event is logged only when source is "members".
        if (source == "members") AnalyticsUtil.logTrackEvent("click", hashMapOf("feature" to "company", "object" to "member", "screen_name" to "member_list"))
    }
}
