/*
 * Holds the post button state for the community screen and decides what a new-post click does.
 * With the "feed.post" privilege and a bound mobile it emits navigatePostEvent. With the privilege
 * but no bound mobile it shows the bind-mobile dialog on the top activity, and without the
 * privilege it emits requireLoginEvent. The fragment observes both events and sets isMobileBound
 * through updateState and updateMobileBound, which must run before any click.
 */
package com.bralanix.community.main

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.ext.FalseAny
import com.bralanix.appkit.ext.TrueAny
import com.bralanix.appkit.terms.showBindMobileDialog

class CommunityMainViewModel(application: Application) :
    BaseActivityViewModel(application) {
    private val isMobileBound = MutableLiveData<Boolean>()
    var requireLoginEvent = MutableLiveData<ViewEvent<Boolean>>()
        private set
    var navigatePostEvent = MutableLiveData<ViewEvent<Boolean>>()
        private set
    /**
     * Starts true and is replaced by updateState.
     */
    val isPostActionVisible = MutableLiveData(true)

    private var isEnabled=false
    private val isEnabledDefault = true
    override fun hasToolbar():Boolean =isEnabled

    protected  override fun hasLoading():Boolean = isEnabledDefault

    /**
     * 处理“新帖”按钮的点击事件
     */
    fun handleNewPostClick() {
        // 当前用户有发帖权限
        if (ActiveUserManager.getPrivilege("feed.post", false)) {
            // Throws if neither update method has set isMobileBound yet.
            val result = if (isMobileBound.value!!) {
                navigatePostEvent.value = ViewEvent(true)
                TrueAny(Unit)
            } else {
                FalseAny
            }
            // Only the FalseAny branch acts, casting the top activity to AppCompatActivity, which
            // throws for any other type; TrueAny just yields its value after navigatePostEvent was
            // set.
            when (result) {
                // 但未绑定手机号
                is FalseAny -> ActivityUtils.getTopActivity().let { act ->
                    (act as AppCompatActivity).showBindMobileDialog()
                }
                is TrueAny -> result.value
            }
        }
        // 当前用户没有发帖权限
        else {
            // The fragment answers this event by showing the non-full-time member dialog and
            // logging the click.
            requireLoginEvent.value = ViewEvent(true)
        }
    }

    fun updateMobileBound(isMobileBound: Boolean) {
        this.isMobileBound.value = isMobileBound
    }

    fun updateState(needShowAction: Boolean, isMobileBound: Boolean) {
        isPostActionVisible.value = needShowAction
        this.isMobileBound.value = isMobileBound
    }
}
