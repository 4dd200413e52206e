/*
 * Turns a list of typed content segments into one styled, clickable text and shows a copy popup
 * next to a view. buildSpannable appends each segment's text in list order and hands its character
 * range to SpannableStringClick, which colors the range and, on tap, routes by segment type to a
 * profile screen, a URL opener or a mail app. showPopWindow is separate from the spans: it places
 * the copy popup above or below the anchor and wires its copy button to onCopyClick.
 */
package com.bralanix.appkit.utils

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.bralanix.appkit.R
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.model.MentionableContent
import com.bralanix.appkit.router.navigateView
import com.bralanix.appkit.widget.popwindow.CustomPopWindow

object MentionableContentUtil {
    /**
     * Attaches one span over [ssl, ssr); SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended right after
     * the range out of the span, which matters because buildSpannable appends the next segment at
     * exactly ssr. The type string alone decides the click action.
     */
    private fun SpannableStringClick(builder: SpannableStringBuilder, ssl: Int, ssr: Int, tag: String?, @ColorRes color: Int, underlineText: Boolean, type: String?) {
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (type == "REMIND") {
                    val data = Bundle().apply {
                        putString("userId", tag)
                    }
                    widget.navigateView("/user/profile", data)

                } else if (type == "URL") {
                    // Opening a URL needs both a current top activity and a non-null tag; if
                    // either is missing the tap does nothing.
                    BaseApplication.getTopActivity()?.let {
                        tag?.let { url->
                            AppUtil.openUrl(it, url)
                        }
                    }
                } else if (type == "TEXT") {
                    // plain text has no click action
                } else if (type == "EMAIL") {
                    val mailTag =
                        if (tag!=null&& tag!!.indexOf("mailto:") == -1) "mailto:$tag" else tag
                    AppUtil.sendEmail(widget.context, mailTag.toString())
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The color is resolved against the top activity on every draw; with no activity
                // the link color set by super is kept, and underline is set afterwards so it
                // overrides the ClickableSpan default.
                BaseApplication.getTopActivity()?.let {
                    ds.color = ContextCompat.getColor(it, color)
                }
                ds.isUnderlineText = underlineText

            }
        }, ssl, ssr, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * A null list yields an empty builder, and segments with any other contentType add no text at
     * all.
     */
    fun buildSpannable(list: MutableList<MentionableContent>?): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        list?.forEach {
            if (it.contentType == "REMIND") {
                // The range comes from the length before and after appending: with "hi " already
                // built, appending "@Ann" gives start 3 and end 7.
                val start = builder.length
                val name = if(it.nickName.isNullOrEmpty()) "@" else "@" + it.nickName
                builder.append(name)
                val end = builder.length
                SpannableStringClick(builder, start, end, it.userId, R.color.mention_link, false, "REMIND")
            } else if (it.contentType == "REPLY") {
                val start = builder.length
                val name = if(it.nickName.isNullOrEmpty()) "@" else "@" + it.nickName
                builder.append(name)
                val end = builder.length
                SpannableStringClick(builder, start, end, it.userId, R.color.mention_link, false, "REMIND")
            } else if (it.contentType == "URL") {
                val start = builder.length
                builder.append(it.content)
                val end = builder.length
                SpannableStringClick(builder, start, end, it.content, R.color.mention_link, true, "URL")
            } else if (it.contentType == "TEXT") {
                val start = builder.length
                val text = it.content
                builder.append(text)
                val end = builder.length
                // Plain text also gets a span, only for its color; its click does nothing.
                SpannableStringClick(builder, start, end, text, R.color.mention_text, false, "TEXT")
            } else if (it.contentType == "EMAIL") {
                val start = builder.length
                val email = it.content
                builder.append(email)
                val end = builder.length
                SpannableStringClick(builder, start, end, email, R.color.mention_link, true, "EMAIL")
            }
        }
        return builder
    }

    fun showPopWindow(anchorView: View, content: String?, paddingHorizontal: Int) {
        val contentView = LayoutInflater.from(anchorView.context).inflate(R.layout.popup_copy, null)
        contentView?.let {
            val window = CustomPopWindow.PopupWindowBuilder(anchorView.context)
                    .setStyle(R.style.popup_window_style)
                    .setView(contentView)
                    .create()
            // When space below the anchor is short, the downward arrow is shown and the upward one
            // hidden; otherwise the reverse.
            val showUp = CalculateUtil.isNotEnoughSpaceBelow(anchorView, it, paddingHorizontal)
            val ivUp = it.findViewById<ImageView>(R.id.iv_up)
            val ivDown = it.findViewById<ImageView>(R.id.iv_down)
            if (showUp) {
                ivUp.visibility = View.GONE
                ivDown.visibility = View.VISIBLE
            } else {
                ivUp.visibility = View.VISIBLE
                ivDown.visibility = View.GONE
            }
            // offset[0] and offset[1] are the x and y offsets applied relative to the TOP |
            // CENTER_HORIZONTAL gravity below.
            val offset = CalculateUtil.computePopupPosition(anchorView, it, paddingHorizontal)
            window.showAtLocation(
                    anchorView,
                    Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                    offset[0],
                    offset[1]
            )
            val clCopy = contentView.findViewById<LinearLayout>(R.id.ll_copy)
            clCopy.setOnClickListener {
                onCopyClick(content, contentView, window, it)
            }
        }
    }

    private fun onCopyClick(content: String?, contentView: View, window: CustomPopWindow, copy: View) {
        // Null or empty content skips the copy, but the popup is dismissed either way.
        if (!content.isNullOrEmpty()) {
            AppUtil.copyToClipboard(content, contentView.context)
        }
        window.dismiss()
    }


}
