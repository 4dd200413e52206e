/*
 * Gate checks that read the saved user JSON from the "preferenceUser" preference and decide
 * whether an action may go on, showing at most one dialog when it may not. checkLoggedIn runs the
 * id check and then the uuid check. checkFullAccess adds the status check and then the
 * email-verification check, and the first failing check ends the chain. A missing uuid leads to
 * the account dialog for global users, or otherwise to showMembershipDialog. Every dialog needs a
 * non-null view; with a null view the checks still return false but show nothing.
 */
package com.app.login

import android.view.View
import com.app.login.dialog.ShowDialog
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.UserBean

object Const {

    /**
     * 检查是否已登录
     * 是 允许继续下一步
     * 否 弹出dialog
     * @param view
     * @param source dialog弹出来源，用于区分按钮跳转行为
     * true 已登录
     */
    fun checkLoggedIn(view: View?, source: String): Boolean {
        val preJson: String by Preference("preferenceUser", "")
        val userBean = GsonUtil.getInstance().fromJson(preJson, UserBean::class.java)
        // A null bean or a missing id fails silently with no dialog; only the uuid check and the
        // checks after it show any UI.
        if (!hasUserId(userBean)) return false
        // A user with an id but no uuid counts as not logged in, and checkUuid shows the matching
        // dialog before this returns false.
        if (!checkUuid(userBean, view, source)) return false
        return true
    }

    /**
     * 检查当前用户是否具有完全访问
     * 是 允许继续下一步
     * 否 弹出dialog
     * @param view
     * @param source dialog弹出来源，用于区分按钮跳转行为
     * true 具有完全权限 否则false
     */
    fun checkFullAccess(view: View?, source: String): Boolean {
        val preJson: String by Preference("preferenceUser", "")
        val userBean = GsonUtil.getInstance().fromJson(preJson, UserBean::class.java)
        // The checks run in this order and stop at the first failure, so a user with neither a
        // uuid nor a verified email sees only the dialog from the uuid path.
        if (!hasUserId(userBean)) return false
        if (!checkUuid(userBean, view, source)) return false
        if (!checkStatus(userBean, view, source)) return false
        if (!checkEmailVerified(userBean, view)) return false
        return true
    }

    /**
     * 弹出对应的弹窗逻辑
     * @param view
     * @param source dialog弹出来源，用于区分按钮跳转行为
     */
    fun showMembershipDialog(view: View?, source: String) {
        // Only this source has two-stage behaviour: the first call shows the source dialog, and
        // later calls skip it and go straight to room booking.
        if (source == "MemberTypeGoRoom"){
            if (view != null) {
                var isShowRoomDialog: Boolean by Preference("preferenceIsShowRoomDialog", true)
                if (isShowRoomDialog){
                    // Clearing the flag before showing the dialog makes later calls with this
                    // source take the analytics-and-navigate branch instead.
                    isShowRoomDialog = false
                    ShowDialog.showSourceDialog(view.context, source)
                }else{
                    // The click event is logged before navigating, with fixed values that describe
                    // a guest booking from the membership screen.
                    val trackData: HashMap<String, String> = hashMapOf()
                    trackData["feature_group"] = "space"
                    trackData["feature"] = "book_rooms"
                    trackData["object"] = "book_as_guest"
                    trackData["screen_name"] = "choose_membership"
                    AnalyticsUtil.logTrackEvent("click", trackData)
                    Navigator.navigate(view.context, "/bookroom/main")
                }
            }
        }else{
            if (view != null) {
                ShowDialog.showSourceDialog(view.context, source)
            }
        }

    }

    /**
     * Both a null bean and a null id give false.
     */
    private fun hasUserId(userBean: UserBean?): Boolean = userBean?.id != null

    /**
     * 根据uuid进行判断，如果没有uuid则弹出对应的弹窗
     */
    private fun checkUuid(userBean: UserBean?, view: View?, source: String): Boolean {
        // The global check runs first, so global users without a uuid get the account dialog and
        // never the membership dialog.
        return if (userBean?.uuid == null) {
            if (!checkNotInGlobal(userBean, view)) return false
            showMembershipDialog(view, source)
            false
        } else {
            true
        }
    }

    /**
     * 根据用户状态来弹出相应的弹窗
     */
    private fun checkStatus(userBean: UserBean?, view: View?, source: String): Boolean {
        // The safe call lets a null bean or a null status pass; once the comparison matches,
        // userBean is known to be non-null, so the plain access below compiles.
        if (userBean?.status == "inactive") {//如果是inactive
            // Inactive users with a company role get a fixed message dialog; those without one are
            // sent to the membership dialog for the given source.
            if (userBean.companyRole != null) {
                if (view != null) {
                    ShowDialog.showMessageDialog(view.context, R.string.space_popup)
                }
            } else {
                showMembershipDialog(view, source)
            }
            return false
        } else {
            return true
        }
    }

    /**
     * 判断用户是否在global，如果是则弹出弹窗
     */
    private fun checkNotInGlobal(userBean: UserBean?, view: View?): Boolean {
        // Only an explicit true blocks; a null bean or a null or false flag returns true and lets
        // checkUuid go on.
        if (userBean?.isInGlobal == true) {
            if (view != null) {
                ShowDialog.showAccountDialog(view.context)
            }
            return false
        } else {
            return true
        }
    }

    /**
     * 判断用户是否有进行邮箱验证，如果没有则弹出弹窗
     */
    private fun checkEmailVerified(userBean: UserBean?, view: View?): Boolean {
        // Only an explicit false blocks; a null flag or a null bean passes this check.
        if (userBean?.isEmailVerified == false) {
            if (view != null) {
                ShowDialog.showAccountDialog(view.context)
            }
            return false
        } else {
            return true
        }
    }
}
