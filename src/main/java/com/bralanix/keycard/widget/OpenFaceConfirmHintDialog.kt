/*
 * Builds a centred dialog showing the face-recognition instructions, with the personal-information
 * rules phrase inside them coloured and made tappable. Tapping that phrase navigates to the
 * /web/view route with the privacy URL, and the confirm button dismisses the dialog. All text
 * setup happens in initViews, which reads the stored language choice to decide where the link
 * range ends.
 */
package com.bralanix.keycard.widget

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.bralanix.appkit.AppKitConst
import com.bralanix.appkit.ext.getColor
import com.bralanix.appkit.ext.clickWithTrigger
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.widget.textview.LinkMovementClickMethod
import com.bralanix.keycard.R
import com.bralanix.keycard.databinding.KeyCardDialogOpenFaceConfirmHintBinding
import com.bralanix.widgets.dialog.BaseAppDialogFragment

/**
 * Shows the face-recognition instructions with the personal-information rules text as a tappable
 * link; the confirm button closes it.
 */
class OpenFaceConfirmHintDialog :
    BaseAppDialogFragment<KeyCardDialogOpenFaceConfirmHintBinding>() {
    private var cancelable = false
    private var layoutId = R.layout.key_card_dialog_open_face_confirm_hint
    override fun hasNoTitle(): Boolean {
        return cancelable
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun initViews() {
        // The same padding is applied on the left and right, with none at the top or bottom.
        val padding = resources.getDimensionPixelSize(R.dimen.keycard_dialog_side_padding)
        setWindowPadding(padding, 0, padding, 0)
        setDialogGravity(Gravity.CENTER)
        context?.let {context ->
            val keywords = getString(R.string.keycard_face_recognition_instructions)
            val privacy = getString(R.string.personal_information_processing_rules)
            // This is -1 when the rules phrase does not occur in the instructions, in which case
            // no span is applied and the text shows unstyled.
            val privacyStartIndex = keywords.indexOf(privacy)

            // The link runs from the start of the phrase to the end of the whole text. When the
            // saved language is en_US, it stops one character earlier, so the last character stays
            // uncoloured and untappable. For a 100-character text, that gives an end of 99 instead
            // of 100.
            val privacyEndIndex = if("en_US" == context.getSharedPreferences("language_name", Context.MODE_PRIVATE)
                .getString("language", "def")){keywords.length-1}else{keywords.length}

            val spannable = SpannableStringBuilder(keywords)
            val redSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.keycard_link_color))
            val descClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val bundle = Bundle()
                    bundle.putString("url", AppKitConst.getPrivacyUrl())
                    Navigator.navigate(context, "/web/view", bundle)
                }
                // This replaces the default link look: the colour matches redSpan and the
                // underline is removed.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.keycard_link_color)
                    ds.isUnderlineText = false
                }
            }
            if(privacyStartIndex != -1) {
                spannable.setSpan(
                    redSpan,
                    privacyStartIndex,
                    privacyEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The clickable range matches the coloured range, so every coloured character
                // responds to taps.
                spannable.setSpan(
                    descClickableSpan,
                    privacyStartIndex,
                    privacyEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Without a link movement method, the TextView would not pass taps to the
            // ClickableSpan.
            binding.tvContent.movementMethod = LinkMovementClickMethod.getInstance()
            binding.tvContent.text = spannable

        }
        // A highlight colour of 0 is fully transparent, so the tapped range shows no background
        // when pressed.
        binding.tvContent.highlightColor = 0
        binding.tvConfirm.clickWithTrigger {
            dismiss()
        }
    }
}
