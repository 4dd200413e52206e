/*
 * Dialog that checks the stored user record and shows a blocking panel when the user may not
 * continue. On content creation it parses the user from preferences and runs the checks in order.
 * The first failure stops the chain, and most failures inflate one ViewStub panel whose buttons
 * navigate and dismiss. When every check passes, the dialog dismisses itself at once. The source
 * argument changes the invite-code panel's texts and its cancel route.
 */
package com.bralanix.membertype

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.router.Navigator
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.widgets.upgrade.BaseDialogFragment

@Route(path = "/membertype/check")
class MemberTypeCheckFragment : BaseDialogFragment() {

    private var source: String? = null
    private var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        location = Local.CENTER
        super.onCreate(savedInstanceState)
    }


    override fun onContentViewCreated(view: View?) {
        // Kept first because every show helper looks up its ViewStub under this view.
        this.rootView = view
        // Null when no arguments were given. In that case the invite panel keeps its layout texts
        // and cancel only dismisses.
        source = arguments?.getString("MemberTypeSource")
        if (checkMemberType()) {
            dismissDialog()
        }
    }

    override fun getLayoutId() = R.layout.activity_member_type_check

    override fun getDialogWidth(): Int {
        // The fragment must be attached to an Activity for this cast to succeed.
        val hostActivity = context as Activity
        val display = hostActivity.windowManager.defaultDisplay
        val ratio = 0.85
        // Example: a display 1080 px wide gives a dialog width of 918 px.
        return (display.width * ratio).toInt()
    }

    /**
     * Order matters: id, then uuid, then status, then email. With an id, a uuid, a status other
     * than "inactive" and isEmailVerified null, the result is true and the dialog closes.
     */
    private fun checkMemberType(): Boolean {
        val preJson by Preference("preferenceUser", "")
        val user: UserBean? = GsonUtil.getGson().fromJson(preJson, UserBean::class.java)
        // A missing id returns false without inflating any panel.
        if (!hasUserId(user)) {
            return false
        }
        if (!checkUuid(user)) {
            return false
        }
        if (!checkUserStatus(user)) {
            return false
        }
        if (!checkEmailVerified(user)) {
            return false
        }
        return true
    }


    private fun hasUserId(user: UserBean?) = user?.id != null

    /**
     * A null uuid always fails. Global members get the unavailable panel and all others get the
     * invite-code panel.
     */
    private fun checkUuid(user: UserBean?): Boolean {
        if (user?.uuid == null) {
            if (!checkGlobalMember(user)) {
                return false
            }
            showInviteCodeDialog()
            return false
        }
        return true
    }

    /**
     * Returns false for global members, after it has already shown the unavailable panel.
     */
    private fun checkGlobalMember(user: UserBean?): Boolean {
        if (user?.isInGlobal == true) {
            showUnavailableDialog()
            return false
        }
        return true
    }


    private fun checkUserStatus(user: UserBean?): Boolean {
        if (user?.status == "inactive") {
            // Inactive users with a company role get the space popup. Those without one get the
            // invite-code panel.
            if (user?.companyRole != null) {
                showSpacePopup()
            } else {
                showInviteCodeDialog()
            }
            return false
        }
        return true
    }


    private fun checkEmailVerified(user: UserBean?): Boolean {
        // Only an explicit false fails. A null flag passes.
        if (user?.isEmailVerified == false) {
            showUnavailableDialog()
            return false
        }
        return true
    }


    private fun showSpacePopup() {
        (rootView?.findViewById<ViewStub>(R.id.layout_contact)?.inflate())?.apply {
            findViewById<AppCompatTextView>(R.id.tv_confirm)?.setOnClickListener {
                dismissDialog()
            }
            findViewById<TextView>(R.id.tv_content).setText(R.string.space_popup)
        }
    }

    private fun showInviteCodeDialog() {
        var bindInviteCodeTitle: Int? = null
        var bindInviteCodeDsc: Int? = null
        // Only this source replaces the layout's default title and description.
        if (source == "MemberTypeGoRoom") {
            bindInviteCodeTitle = R.string.space_my_bookings
            bindInviteCodeDsc = R.string.space_member_only
        }
        (rootView?.findViewById<ViewStub>(R.id.layout_bind_invite_code)?.inflate())?.apply {
            findViewById<AppCompatTextView>(R.id.tv_confirm).setOnClickListener {
                context?.apply {
                    Navigator.navigate(this, "/login/editPermission")
                    dismissDialog()
                }
            }
            findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener {
                // For this source, cancel opens the booking page before dismissing.
                if (source == "MemberTypeGoRoom") {
                    context?.apply {
                        Navigator.navigate(this, "/bookroom/main")
                        dismissDialog()
                    }
                } else {
                    dismissDialog()
                }
            }

            val tvBindInviteCodeTitle = findViewById<TextView>(R.id.tv_bind_invite_code_title)
            val tvBindInviteCodeDsc = findViewById<TextView>(R.id.tv_bind_invite_code_dsc)
            bindInviteCodeTitle?.run { tvBindInviteCodeTitle.setText(this) }
            bindInviteCodeDsc?.run { tvBindInviteCodeDsc.setText(this) }
        }
    }

    private fun showUnavailableDialog() {
        (rootView?.findViewById<ViewStub>(R.id.layout_unavailable)?.inflate())?.apply {
            findViewById<AppCompatTextView>(R.id.tv_confirm).setOnClickListener {
                context?.apply {
                    Navigator.navigate(this, "/login/check")
                    dismissDialog()
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun isDialogCancelable(): Boolean {
        return true
    }

}
