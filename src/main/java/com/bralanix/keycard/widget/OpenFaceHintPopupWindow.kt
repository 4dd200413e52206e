/*
 * Shows a full-width, focusable popup that closes on outside touches. It displays either the given
 * content text or, when none is given, the face-recognition instructions with the global privacy
 * policy phrase as an underlined link. Tapping the link opens the privacy URL through the
 * /web/view route and then dismisses the popup. The text view is looked up once in the constructor
 * and reused by setupPrivacyLink.
 */
package com.bralanix.keycard.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.bralanix.appkit.AppKitConst
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.widget.textview.LinkMovementClickMethod
import com.bralanix.keycard.R
import com.bralanix.widgets.popupwindow.LifecyclePopupWindow

class OpenFaceHintPopupWindow(context: Context, contentText: String?) : LifecyclePopupWindow(context) {
    private var mContext: Context = context
    private var contentText: TextView? = null
    init {
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        // A transparent background drawable keeps the window frame invisible, so only the inflated
        // layout shows.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = LayoutInflater.from(context).inflate(R.layout.popwindow_open_face_hint, null, false)
        setContentView(view)
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        contentView.measuredWidth
        contentView.measuredHeight
        this.contentText = contentView?.findViewById(R.id.faceDesc)

        // Null and empty strings both fall back to the privacy-link text; any other string is
        // shown as plain text.
        if(contentText.isNullOrEmpty()){
            setupPrivacyLink()
        }else{
            this.contentText?.text = contentText
        }
    }
    private fun setupPrivacyLink() {
        val keywords = mContext.getString(R.string.keycard_face_recognition_instructions)
        val privacy = mContext.getString(R.string.keycard_global_privacy_policy)
        val privacyStartIndex = keywords.indexOf(privacy)
        // For en_US, the span ends one character before the end of the text, for example 99 rather
        // than 100 for a 100-character string. Otherwise it covers through the last character.
        val privacyEndIndex = if ("en_US" == mContext.getSharedPreferences(
                "language_name",
                Context.MODE_PRIVATE
            ).getString("language", "def")
        ) {
            keywords.length - 1
        } else {
            keywords.length
        }

        val spannable = SpannableStringBuilder(keywords)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openUrl(AppKitConst.getPrivacyUrl())
            }

            // Only the underline is set, so the link keeps the TextView's own text colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }
        spannable.setSpan(
            clickableSpan,
            privacyStartIndex,
            privacyEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentText?.movementMethod = LinkMovementClickMethod.getInstance()
        contentText?.text = spannable
    }
    private fun openUrl(url: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        Navigator.navigate(mContext, "/web/view", bundle)
        dismiss()
    }
}
