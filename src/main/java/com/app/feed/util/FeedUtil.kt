/*
 * Builds a single styled text from a list of content segments and shows a copy popup next to a
 * view. buildContentText appends segments in order, records each segment's start and end offsets,
 * and hands them to addClickableSpan. The span's click handler chooses an action from a type
 * string: profile navigation, opening a URL, sending an email, or nothing for plain text. Its draw
 * hook sets color and underline. showCopyPopup is independent: it picks an arrow from the space
 * below the anchor, places the popup and wires the copy row.
 */
package com.app.feed.util

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.app.feed.R
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.router.navigateView
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.CalculateUtil
import com.bralanix.appkit.widget.popwindow.CustomPopWindow
import com.bralanix.serviceapi.bean.ContentDetailBean

object FeedUtil {

    /**
     * 可clickSpan
     */
    fun addClickableSpan(
        spannableStringBuilder: SpannableStringBuilder,
        start: Int,
        end: Int,
        data: String?,
        colorId: Int,
        isUnderLine: Boolean,
        type: String?
    ) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of start..end outside
        // the span.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // A null or unrecognised type matches no branch, so the click does nothing.
                when (type) {
                    "REMIND" -> {
                        val bundle = Bundle()
                        bundle.putString("userId", data)
                        widget.navigateView("/user/profile", bundle)
                    }

                    "URL" -> {
                        // A null URL returns from onClick without opening anything.
                        val urlString = data ?: return
                        AppUtil.openUrl(widget.context, urlString)
                    }

                    "TEXT" -> {

                    }

                    "EMAIL" -> {
                        val emailString = data?.let {
                            return@let if (it.indexOf("mailto:") == -1) {
                                "mailto:$it"
                            } else {
                                it
                            }
                        } ?: data.toString()
                        AppUtil.sendEmail(widget.context, emailString)
                    }
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // The super call applies the default link color and underline; both are then
                // overridden below.
                super.updateDrawState(ds)
                val application = BaseApplication.getInstance()
                // If no application instance exists, the color from the super call stays.
                application?.apply {
                    ds.color = ContextCompat.getColor(application, colorId)
                }
                ds.isUnderlineText = isUnderLine
            }

        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun buildContentText(data: List<ContentDetailBean>?): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        data?.let {
            for (item in data) {
                if (item.contentType == "REMIND") {
                    val start = spannableStringBuilder.length
                    val name = item.nickName
                    var content = "@"
                    // A null or empty nickname leaves just "@", which still gets a clickable span
                    // carrying the userId.
                    if (!(name == null || (name == ""))) {
                        content = "$content$name"
                    }
                    spannableStringBuilder.append(content)
                    val end = spannableStringBuilder.length
                    addClickableSpan(spannableStringBuilder, start, end, item.userId, R.color.feed_link_text, false, "REMIND")
                } else if (item.contentType == "REPLY") {
                    val start = spannableStringBuilder.length
                    val name = item.nickName
                    var content = "@"
                    if (!(name == null || (name == ""))) {
                        content = "$content$name"
                    }
                    spannableStringBuilder.append(content)
                    val end = spannableStringBuilder.length
                    addClickableSpan(spannableStringBuilder, start, end, item.userId, R.color.feed_link_text, false, "REMIND")
                } else if (item.contentType == "URL") {
                    val start = spannableStringBuilder.length
                    spannableStringBuilder.append(item.content)
                    val end = spannableStringBuilder.length
                    addClickableSpan(spannableStringBuilder, start, end, item.content, R.color.feed_link_text, true, "URL")
                } else if (item.contentType == "TEXT") {
                    val start = spannableStringBuilder.length
                    spannableStringBuilder.append(item.content)
                    val end = spannableStringBuilder.length
                    addClickableSpan(spannableStringBuilder, start, end, item.content, R.color.feed_content_text, false, "TEXT")
                } else if (item.contentType == "EMAIL") {
                    val start = spannableStringBuilder.length
                    spannableStringBuilder.append(item.content)
                    val end = spannableStringBuilder.length
                    addClickableSpan(spannableStringBuilder, start, end, item.content, R.color.feed_link_text, true, "EMAIL")
                }
            }
        }
        return spannableStringBuilder
    }

    fun showCopyPopup(anchor: View, text: String?, verticalOffset: Int) {
        // Inflated with no parent, so the arrows can be toggled before the popup is measured and
        // placed.
        val popupView = LayoutInflater.from(anchor.context).inflate(R.layout.feed_popup_copy, null)
        if (popupView != null) {
            val pop = CustomPopWindow.PopupWindowBuilder(anchor.context).setStyle(R.style.feed_popup_anim).setView(popupView).create()
            // The same verticalOffset goes into both this check and the position calculation
            // below, so the chosen arrow agrees with where the popup is drawn.
            val notEnoughSpaceBelow = CalculateUtil.isNotEnoughSpaceBelow(anchor, popupView, verticalOffset)
            val topImage = popupView.findViewById<ImageView>(R.id.iv_arrow_top)
            val bottomImage = popupView.findViewById<ImageView>(R.id.iv_arrow_bottom)
            // Exactly one arrow stays visible: the bottom one when space below is short, otherwise
            // the top one.
            if (notEnoughSpaceBelow) {
                topImage.visibility = View.GONE
                bottomImage.visibility = View.VISIBLE
            } else {
                topImage.visibility = View.VISIBLE
                bottomImage.visibility = View.GONE
            }
            val xy = CalculateUtil.computePopupPosition(anchor, popupView, verticalOffset)
            // xy[0] and xy[1] are offsets applied with top, horizontally centered gravity relative
            // to the anchor's window.
            pop.showAtLocation(anchor, Gravity.CENTER_HORIZONTAL or Gravity.TOP, xy[0], xy[1])

            popupView.findViewById<LinearLayout>(R.id.ll_copy).run {
                this.setOnClickListener { view ->
                    if (!text.isNullOrEmpty()) {
                        AppUtil.copyToClipboard(text, popupView.context)
                    }
                    pop.dismiss()
                }
            }
        }
    }
}
