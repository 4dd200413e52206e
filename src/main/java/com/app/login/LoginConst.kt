/*
 * Decides whether a user action may proceed by reading the stored user JSON from preferences. The
 * check functions return true only when the action may continue; otherwise they may show a dialog
 * or hand off to handleSource. checkUserStatus repeats checkUser's first checks and adds
 * inactive-account and email-verification rules. handleSource shows a space prompt. For
 * "MemberTypeGoRoom" it shows the prompt once, and later calls log an analytics event and open the
 * meeting-locations playground with GPS coordinates.
 */
package com.app.login

import android.view.View
import com.app.login.dialog.ShowDialog
import com.bralanix.appkit.gps.GpsLiveData
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.UserBean
import com.ww.tars.core.util.startPlayground

object LoginConst {

    /**
     * A null user or null id returns false with no UI. A null uuid returns false after either
     * handleSource or the unavailable dialog. Any uuid returns true.
     */
    fun checkUser(view: View?, source: String): Boolean {
        // The delegated property reads the stored user JSON when it is accessed here.
        val preJson by Preference("preferenceUser", "")
        // 未登录
        val user = GsonUtil.getInstance().fromJson(preJson, UserBean::class.java)
        if (user?.id == null) return false
        return when {
            user.uuid == null -> {
                // isInGlobal of null or false both take the handleSource path; only true shows the
                // unavailable dialog.
                if (user.isInGlobal != true) {
                    handleSource(view, source)
                    false
                } else {
                    view?.let { ShowDialog.showUnavailableDialog(view.context) }
                    false
                }
            }
            else -> true
        }
    }

    fun checkUserStatus(view: View?, source: String): Boolean {
        val preJson by Preference("preferenceUser", "")
        // 未登录
        val user = GsonUtil.getInstance().fromJson(preJson, UserBean::class.java)
        if (user?.id == null) return false

        return when {
            user.uuid == null -> {
                if (user.isInGlobal != true) {
                    handleSource(view, source)
                    false
                } else {
                    view?.let { ShowDialog.showUnavailableDialog(view.context) }
                    false
                }
            }
            else -> {
                //inActive
                val status = user.status
                // An inactive user is always refused: without a companyRole it goes through
                // handleSource, with one it gets the inactive-account contact dialog.
                if (status == "inactive") {
                    if (user.companyRole == null) {
                        handleSource(view, source)
                    } else {
                        view?.let { ShowDialog.showContactDialog(view.context, R.string.login_account_inactive) }
                    }
                    false
                } else {
                    // Only an explicit false blocks the user; a null isEmailVerified falls through
                    // to true.
                    if (user.isEmailVerified == false) {
                        view?.let { ShowDialog.showUnavailableDialog(view.context) }
                        false
                    } else {
                        true
                    }
                }
            }
        }
    }

    fun handleSource(view: View?, source: String) {
        if (source == "MemberTypeGoRoom") {
            view?.let {
                // The flag defaults to true, so the first call for this source shows the prompt.
                var isShowRoomDialog by Preference("preferenceIsShowRoomDialog", true)
                if (isShowRoomDialog == true) {
                    // The flag is cleared through the Preference delegate before the prompt is
                    // shown, which routes later calls to the analytics and playground branch.
                    isShowRoomDialog = false
                    ShowDialog.showSpacePrompt(view.context, source)
                } else {

                    // 增加track
                    val analytics = hashMapOf<String, String>().apply {
                        put("feature", "book_rooms")
                        put("object", "book_as_guest")
                        put("screen_name", "choose_membership")
                    }
                    AnalyticsUtil.logTrackEvent("click", analytics)

                    val params = hashMapOf<String, String>().apply {
                        val location = GpsLiveData().getGpsInfo()
                        // Missing location data or missing keys become empty strings, so both
                        // parameters are always present.
                        put("latitude", location?.get("latitude") ?: "")
                        put("longitude", location?.get("longitude") ?: "")
                    }
                    view.context.startPlayground("miniapp-meeting-locations", params)
                }
            }
        } else {
            // With a null view, no prompt is shown for any source.
            view?.let {
                ShowDialog.showSpacePrompt(view.context, source)
            }
        }
    }
}
