/*
 * Holds the edit-permission screen's message text and its one-shot events. Each fire method sets a
 * new ViewEvent on its LiveData, which the activity observes to navigate or to show a dialog.
 * updateEmailContent formats the change-email string with the active user's email and bolds that
 * email inside it, then publishes the result through contentText.
 */
package com.app.login.login.editpermission

import android.app.Activity
import android.content.Context
import android.app.Application
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.lifecycle.MutableLiveData
import com.app.login.R
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.ViewEvent

class EditUserPermissionViewModel(app: Application): BaseActivityViewModel(app) {

    val contentText = MutableLiveData<SpannableStringBuilder>()

    val inviteEvent = MutableLiveData<ViewEvent<Boolean>>()

    val emailEvent = MutableLiveData<ViewEvent<Boolean>>()

    val dialogEvent = MutableLiveData<ViewEvent<Boolean>>()

    fun fireInviteEvent(){
        inviteEvent.setValue(ViewEvent(true))
    }

    fun fireEmailEvent(){
        emailEvent.setValue(ViewEvent(true))
    }

    fun fireDialogEvent(){
        dialogEvent.setValue(ViewEvent(true))
    }

    fun updateEmailContent() {

        // Without an application instance the method returns without setting contentText.
        val application: Context? = BaseApplication.getInstance()
        if (application != null) {
            val userEmail: String? = ActiveUserManager.getUser()?.email
            // A missing user or a null email becomes an empty string, which is formatted into the
            // message unchanged.
            val email = if (userEmail == null) "" else userEmail
            val contentString: String = application.getString(R.string.change_email_content, email)
            val startIndex: Int = contentString.indexOf(email)
            val endIndex: Int = startIndex + email.length
            val spannableString = SpannableStringBuilder(contentString)
            // startIndex is -1 when the formatted string does not contain the email, and then no
            // span is added.
            if (startIndex >= 0 && endIndex >= 0) {
                // SPAN_EXCLUSIVE_INCLUSIVE extends the bold span to text inserted right after the
                // email, but not to text inserted right before it.
                spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            contentText.setValue(spannableString)
        }
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun hasLoading(): Boolean {
        return true
    }


}
