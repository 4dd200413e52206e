/*
 * Routed user module service that fetches the current user and the user's function links from the
 * network and stores the user in preferences. It also shows dialogs on the current activity for
 * logout, re-login prompts and picking an item from a list. requestUserInfo saves each fetched
 * user through saveUser before passing it on, so the preference keys already hold that user when
 * the callback runs. Both network requests ignore failures, and their callbacks run only on
 * success. The dialog and logout methods do nothing when no activity is current.
 */
package com.app.user.service

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.user.BR
import com.app.user.R
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.utils.UserQuiteLoginUtils
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.bean.user.FunctionItem
import com.bralanix.serviceapi.service.IUserModuleService
import com.bralanix.serviceapi.service.IUserService
import com.bralanix.widgets.dialog.ListDialog
import com.bralanix.widgets.dialog.MessageDialog
import com.bralanix.widgets.dialog.ShowDialog

/**
 * 用户接口
 */
@Route(path = "/user/service")
class UserModuleService : IUserModuleService {
    override fun init(context: Context?) {

    }

    override fun getUserListPath(): String {
        return "/user/lists"
    }

    /**
     * Creates a new service proxy on every call.
     */
    override fun requestUserInfo(callback: (UserBean) -> Unit) {
        val userService = Network.create(IUserService::class.java)
        userService.getMe().
                subscribe(SubObserver(object : CallBack<UserBean> {

                    override fun onSuccess(bodyBean: UserBean) {
                        //保存用户信息
                        saveUser(bodyBean)
                        callback(bodyBean)
                    }

                    override fun onFailure(code: Int?, msg: String?) {

                    }

                }))
    }

    /**
     * Hands the list straight to callback without storing it.
     */
    override fun requestFunctionItems(callback: (List<FunctionItem>) -> Unit) {
        val userService = Network.create(IUserService::class.java)
        userService.getMyFunctionLinks()
                .subscribe(SubObserver(object : CallBack<List<FunctionItem>> {

                    override fun onSuccess(bodyBean: List<FunctionItem>) {
                        //返回Functions
                        callback(bodyBean)
                    }

                    override fun onFailure(code: Int?, msg: String?) {

                    }

                }))
    }

    /**
     * 保存用户信息
     */
    override fun saveUser(user: UserBean) {
        user?.let {
            //通过GsonUtil将bean转为String
            val userJson = GsonUtil.getInstance().toJson(user)

            // assigning these delegated locals writes the values into the preferences
            var storedUserJson by Preference("preferenceUser", "")
            var signedInUserId by Preference("preferenceUserId", "")
            var signedInUserUuid by Preference("preferenceUserUUID", "")
            // The token key is written only for a non-empty token, so a user without one keeps
            // whatever token was stored before.
            it.accessToken?.let { token ->
                if (!TextUtils.isEmpty(token)) {
                    var accessToken by Preference("access_token", "")
                    accessToken = token
                }
            }

            storedUserJson = userJson
            // A null id or uuid is stored as an empty string, overwriting any earlier value.
            signedInUserId = it.id ?: ""
            signedInUserUuid = it.uuid ?: ""
        }

    }

    /**
     * 退出登录
     */
    override fun logout() {
        BaseApplication.getCurrentActivity()?.let { activity ->
            UserQuiteLoginUtils.quiteLogin(activity)
        }
    }

    /**
     * 重新登录
     */
    override fun updateUserId(errorCode: String) {
        // The error code only selects the dialog text. RE_LOGIN and TOKEN_EXPIRED get their own
        // strings, and any other code, even an empty one, gets the generic login error.
        BaseApplication.getCurrentActivity()?.let { activity ->

            val message = when (errorCode) {
                "RE_LOGIN" -> activity.getString(R.string.relogin_device)
                "TOKEN_EXPIRED" -> activity.getString(R.string.relogin_token_invalide)
                else -> {
                    activity.getString(R.string.dialog_login_error)
                }
            }
            // Only onConfirm is handled, so logout runs only after the user confirms the dialog.
            ShowDialog.showMessageDialog(activity, R.string.relogin_dialog_title, SpannableStringBuilder(message),
                    object : MessageDialog.Builder.MessageDialogListener {
                        override fun onConfirm(view: View) {
                            UserQuiteLoginUtils.quiteLogin(activity)
                        }

                    })

        }
    }

    override fun requestUserAction(
        context: Context,
        list: List<Any>,
        onGenderSelect: (String) -> Unit
    ) {
        context?.let {
            // Each item is bound into adapter_gender_list through the gender binding variable.
            ShowDialog.showListDialog(it, list, R.layout.adapter_gender_list, BR.gender, object : ListDialog.Builder.ListDialogListener {

                override fun onItemSelected(view: View, data: Any?, position: Int) {
                    // A non-String selection, including null, is reported as an empty string, so
                    // onGenderSelect always receives a value.
                    val sex = if (data is String) {
                        data
                    } else {
                        ""
                    }
                    onGenderSelect.invoke(sex)
                }

                // Cancelling does not call onGenderSelect.
                override fun onCancel(view: View) {

                }
            })
        }
    }
}
