/*
 * Builds the app's agreement and mobile-binding dialogs as extension functions on activities, plus
 * a Markdown helper for text views. The three agreement dialogs follow one pattern on
 * WWCustomDialogFragmentDSLBuilder: set a layout id, assign a setCustomView lambda that styles the
 * dialog window and wires the inflated views to the dialog fragment, then call build(). The
 * privacy-policy and pass-agreement dialogs turn the back key into exiting the app, so the user
 * must pick a button. The bind-mobile dialog instead uses showDoubleButtonDialog and starts a
 * coroutine that tries a quick bind before falling back to a bind-mobile screen.
 */
package com.bralanix.appkit.terms

import android.content.Context
import android.os.Bundle
import android.text.TextPaint
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.bralanix.appkit.AppKitConst
import com.bralanix.appkit.R
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.ext.findTextView
import com.bralanix.appkit.ext.findView
import com.bralanix.appkit.ext.getColorCompat
import com.bralanix.appkit.ext.setOnThrottleClickListener
import com.bralanix.appkit.ext.setTextValue
import com.bralanix.appkit.ext.setViewText
import com.bralanix.appkit.ext.trackEvent
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.BindType
import com.bralanix.appkit.utils.QuickLoginClient
import com.bralanix.appkit.utils.showDoubleButtonDialog
import com.bralanix.widgets.dialog.WWCustomDialogFragmentDSLBuilder
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.bean.PinCodeSourceType
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Builds a new Markwon instance on every call, with links made clickable for emails, phone numbers
 * and web URLs, HTML tags handled by HtmlPlugin, and a theme with blue links, no underline and a
 * 1-pixel thematic break, then renders content into this TextView.
 */
fun TextView.renderMarkdown(context: Context, content: String) {
    val markwon = Markwon.builder(context)
        .usePlugin(
            LinkifyPlugin.create(Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS or Linkify.WEB_URLS)
        )
        .usePlugin(HtmlPlugin.create())
        .usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureTheme(builder: MarkwonTheme.Builder) {
                super.configureTheme(builder)
                // No link underline, custom link colour and a thin thematic break
                builder
                    .isLinkUnderlined(false)
                    .linkColor(ContextCompat.getColor(context, R.color.Color_ArcoBluePrimary))
                    .thematicBreakHeight(1)
            }
        })
        .build()
    markwon.setMarkdown(this, content)
}
/**
 * Shows a bottom dialog that cannot be closed by touching outside it; function receives false from
 * the disagree button and true from the confirm button, and may be null, in which case the buttons
 * only dismiss.
 */
fun AppCompatActivity.showAcceptPrivacyPolicyDialog(
    content: String,
    title: String,
    function: ((Boolean) -> Unit)?
) {
    val activity = this

    WWCustomDialogFragmentDSLBuilder.Builder(activity).apply {
        layoutId = R.layout.dialog_accept_privacy_policy
        setCustomView = { rootView, dialogFragment ->
            dialogFragment.dialog?.window?.setGravity(Gravity.BOTTOM)
            dialogFragment.dialog?.setCanceledOnTouchOutside(false)
            // The back key exits the app instead of closing the dialog
            dialogFragment.dialog?.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true consumes the back key, so the dialog's own cancel never runs
                    // and the whole app exits instead.
                    AppUtils.exitApp()
                    true
                } else {
                    // Other keys return false and keep their default handling.
                    false
                }
            }
            with(rootView) {
                // Builds the tip as start text, privacy link, middle text and terms link; each
                // setClickSpan applies to the text appended just before it, and create() puts the
                // result into the view.
                SpanUtils.with(findTextView(R.id.tv_privacy_policy_tip))
                    .append(activity.getString(R.string.privacy_policy_tip_start))
                    .append(activity.getString(R.string.privacy_policy_link_text))
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            val bundle = Bundle().apply {
                                putString("url", AppKitConst.getPrivacyUrl())
                            }
                            Navigator.navigate(activity, "/web/view", bundle)
                        }

                        // super is not called, so the span only sets the link colour and does not
                        // add the default underline.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = activity.getColorCompat(R.color.Color_ArcoBluePrimary)
                        }
                    })
                    .append(activity.getString(R.string.privacy_policy_tip_middle))
                    .append(activity.getString(R.string.terms_link_text))
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            val bundle = Bundle().apply {
                                putString("url", AppKitConst.getTermsUrl())
                            }
                            Navigator.navigate(activity, "/web/view", bundle)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = activity.getColorCompat(R.color.Color_ArcoBluePrimary)
                        }
                    })
                    .create()


                // Dismisses first, then reports false to the caller.
                findView(R.id.btn_privacy_disagree).setOnThrottleClickListener {
                    dialogFragment.dismiss()
                    function?.invoke(false)
                }
                setViewText(R.id.tv_privacy_title, title)
                findTextView(R.id.tv_privacy_content).setTextValue(content)
                // Kept in a local so the checkbox handler below can enable or disable it; its
                // starting enabled state comes from the layout.
                val confirmButton = findView(R.id.btn_privacy_confirm)
                confirmButton.setOnThrottleClickListener {
                    dialogFragment.dismiss()
                    function?.invoke(true)
                }

                // The click handler calls toggle() itself and copies the checked state to the
                // confirm button: an unchecked box clicked once becomes checked and enables
                // confirm, a second click disables it again.
                findViewById<CheckedTextView>(R.id.ctv_privacy_agree).apply {
                    this@apply.setOnClickListener {
                        this@apply.toggle()
                        confirmButton.isEnabled =
                            this@apply.isChecked
                    }
                }
            }
        }
        // Runs after layoutId and setCustomView have been assigned in this apply block.
        build()
    }
}

/**
 * Logs a view event, reads the four texts from the application context and shows a two-button
 * dialog; the cancel button only logs an analytics event.
 */
fun AppCompatActivity.showBindMobileDialog() {
    AnalyticsUtil.trackEvent("view", screenName = "bind_mobile")

    val dialogContentText = Utils.getApp().getString(R.string.trigger_bind_mobile_title)
    val dialogContentTip = Utils.getApp().getString(R.string.trigger_bind_mobile_content)
    val leftBtnText = Utils.getApp().getString(R.string.trigger_bind_mobile_option_cancel)
    val rightBtnText = Utils.getApp().getString(R.string.trigger_bind_mobile_option_bind)
    showDoubleButtonDialog(
        dialogContentText,
        dialogContentTip,
        leftBtnText,
        rightBtnText,
        leftClick = {
            AnalyticsUtil.trackEvent(feature = "bind_mobile", objectName = "cancel", screenName = "bind_mobile")
        },
        rightClick = {

            AnalyticsUtil.trackEvent(feature = "bind_mobile", objectName = "go_to_bid", screenName = "bind_mobile")
            GlobalScope.launch {
                // Runs in GlobalScope, so the work is not tied to this activity's lifecycle; a
                // successful prefetch leads to a quick bind of type TRIGGER_BIND, and any failure
                // opens the bind-mobile screen instead.
                val result = QuickLoginClient.prefetchMobileNumber()
                if (result.isSuccess) {
                    QuickLoginClient.quickBind(BindType.TRIGGER_BIND)
                } else {
                    val bundle = Bundle()
                    // Marks the request as a mobile binding triggered from this dialog so the
                    // pin-code flow knows its source.
                    val loginRequestBean = LoginRequestBean().apply {
                        isBindMobile = true
                        sourceType = PinCodeSourceType.BIND_MOBILE_BY_TRIGGER
                    }
                    // Stored as Serializable under the key "login", which the receiving screen
                    // must read with the same key.
                    bundle.putSerializable("login", loginRequestBean)
                    QuickLoginClient.navigateToBindMobile(bundle)
                }
            }
        }
    )
}

/**
 * Shows a bottom, slide-animated dialog on a transparent window background; a null title shows
 * empty text, a null content is rendered as empty Markdown, and the back key exits the app as in
 * the privacy dialog.
 */
fun FragmentActivity.showPassAgreementDialog(
    title: String?, content: String?,
    onAgreeListener: (() -> Unit),
) {

    WWCustomDialogFragmentDSLBuilder.Builder(this).apply {
        layoutId = R.layout.dialog_pass_agreement
        setCustomView = { rootView, dialogFragment ->
            dialogFragment.dialog?.window?.setGravity(Gravity.BOTTOM)
            dialogFragment.dialog?.setCanceledOnTouchOutside(false)
            dialogFragment.dialog?.window?.setWindowAnimations(R.style.BottomDialogAnimation)
            dialogFragment.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // The back key exits the app instead of closing the dialog
            dialogFragment.dialog?.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    AppUtils.exitApp()
                    true
                } else {
                    false
                }
            }

            rootView.findTextView(R.id.tv_agreement_title).text = title

            rootView.findTextView(R.id.tv_agreement_content)
                .renderMarkdown(rootView.context, content ?: "")

            rootView.findTextView(R.id.btn_agreement_cancel).setOnClickListener {
                // Cancel only dismisses; onAgreeListener is not called.
                dialogFragment.dismiss()
            }
            rootView.findTextView(R.id.btn_agreement_agree).setOnClickListener {
                // The listener runs before dismissal here, the reverse of the privacy dialog's
                // confirm order.
                onAgreeListener()
                dialogFragment.dismiss()
            }
        }
        build()
    }
}

/**
 * Same bottom, animated, transparent-window style as the pass-agreement dialog, but the back key
 * is left at its default, the content is shown as plain text rather than Markdown, and
 * onAgreeListener runs only from the agree button.
 */
fun FragmentActivity.showWeLifeAgreementDialog(
    title: String?, content: String?,
    onAgreeListener: (() -> Unit),
) {
    WWCustomDialogFragmentDSLBuilder.Builder(this).apply {
        layoutId = R.layout.dialog_welife_agreement
        setCustomView = { rootView, dialogFragment ->
            dialogFragment.dialog?.window?.setGravity(Gravity.BOTTOM)
            dialogFragment.dialog?.setCanceledOnTouchOutside(false)
            dialogFragment.dialog?.window?.setWindowAnimations(R.style.BottomDialogAnimation)
            dialogFragment.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

            with(rootView) {
                findTextView(R.id.tv_agreement_content).apply {
                    this@apply.text = content
                    // Lets the text scroll inside the TextView when it is longer than the view can
                    // show.
                    movementMethod = ScrollingMovementMethod.getInstance()
                }
                findTextView(R.id.tv_agreement_title).text = title

                // Cancel only dismisses without notifying the caller.
                findTextView(R.id.btn_welife_cancel).setOnClickListener {
                    dialogFragment.dismiss()
                }
                findTextView(R.id.btn_welife_agree).setOnClickListener {
                    onAgreeListener()
                    dialogFragment.dismiss()
                }
            }
        }
        build()
    }
}
