/*
 * Asks the user to complete identity verification with a two-button prompt. The public method
 * moves to the UI thread and then calls the private builder, which wires "not now" to the cancel
 * listener and the verify button to the click listener.
 */
package com.bralanix.appkit.widget.userauthentication

import androidx.fragment.app.FragmentActivity
import com.bralanix.appkit.R
import com.bralanix.appkit.utils.showDoubleButtonDialog

/**
 * 用户身份认证弹窗
 **/
class UserAuthenticationDialog {

  fun showUserAuthenticationDialog(
    activity: FragmentActivity,
    message: String = activity.getString(R.string.keycard_complete_the_authentication_tip),
    onClickListener: (() -> Unit)? = null,
    cancelListener: (() -> Unit)? = null
  ) {
    // runOnUiThread lets callers on background threads use this method; if the caller is already
    // on the UI thread, the code runs at once.
    activity.runOnUiThread {
      showAuthenticationDialog(
        activity,
        message,
        cancelListener,
        onClickListener
      )
    }
  }

  private fun showAuthenticationDialog(
    activity: FragmentActivity,
    message: String,
    cancelListener: (() -> Unit)?,
    onClickListener: (() -> Unit)?
  ) {
    // The left button maps to cancelListener and the right to onClickListener. The dialog can be
    // cancelled.
    activity.showDoubleButtonDialog(
      activity.resources.getString(R.string.keycard_please_complete_the_authentication),
      message,
      leftText = activity.resources.getString(R.string.keycard_authentication_not_now),
      rightText = activity.resources.getString(R.string.keycard_identity_verification),
      leftClick = { cancelListener?.invoke() },
      rightClick = { onClickListener?.invoke() },
      cancelable = true
    )
  }

}
