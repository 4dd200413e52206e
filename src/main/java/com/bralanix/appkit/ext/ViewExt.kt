/*
 * Extension helpers for views cover lookups by id, two click-throttling schemes, one-shot layout
 * callbacks, HTML and policy-link text, a shake animation and visibility. clickWithDelay hands
 * debouncing to the utilcode ClickUtils. clickWithTrigger keeps its own state in two view tags:
 * the delay is written once at setup, and the last click time is rewritten on each tap through
 * isClickAllowed. The aliases at the end only forward to these helpers, so changing a base helper
 * changes every alias built on it.
 */
package com.bralanix.appkit.ext

import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.IdRes
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.bralanix.appkit.AppKitConst
import com.bralanix.appkit.R
import com.bralanix.appkit.router.Navigator

inline fun <reified T : View> T.clickById(
    @IdRes id: Int,
    listener: View.OnClickListener
) {
    // Throws if no view has this id, because the platform-typed result is passed on as a non-null
    // View. The listener gets the 500 ms default of clickWithDelay.
    findViewById<View>(id).clickWithDelay(listener = listener)
}

fun View.clickWithDelay(
    delay: Long = 500,
    listener: View.OnClickListener
) {
    ClickUtils.applyGlobalDebouncing(this, delay, listener)
}

/**
 * With a delay of 300, taps at 1000 and 1200 ms are 200 apart, and 200 < 300, so the second tap is
 * refused. The time is stored even for refused taps, so a tap at 1450 is also refused, since it is
 * measured from 1200. With no tags set, the defaults of 0 and -1 let the first tap through.
 */
private fun <T : View> T.isClickAllowed(): Boolean {
    val currentTime = System.currentTimeMillis()
    val lastClickTime = getLastClickTime()
    val triggerDelay = getTriggerDelay()
    val isAllowed = currentTime - lastClickTime >= triggerDelay
    setLastClickTime(currentTime)
    return isAllowed
}

fun <T : View> T.clickWithTrigger(
    time: Long = 300,
    block: (T) -> Unit
) {
    setTriggerDelay(time)
    // Replaces any earlier click listener on this view. The cast back to T holds because the
    // listener is attached only to this view.
    setOnClickListener { v -> if (isClickAllowed()) block(v as T) }
}

/**
 * Throws if the id is missing or the view is not a TextView.
 */
inline fun <reified T : View> T.findTextView(@IdRes id: Int) =
    findViewById<View>(id) as TextView


inline fun <reified T : View> T.findView(@IdRes id: Int) =
    findViewById<View>(id)

// View tags holding the trigger delay and the last click time
private fun <T : View> T.getTriggerDelay(): Long =
    if (getTag(1123461123) != null) getTag(1123461123) as Long else -1
private fun <T : View> T.getLastClickTime(): Long =
    if (getTag(1123460103) != null) getTag(1123460103) as Long else 0

inline fun View.doOnLayoutReady(crossinline ready: () -> Unit): Unit =
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed before ready runs, so ready fires on the first layout pass only and not on
            // every later relayout.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            ready()
        }
    })

inline fun <reified T : View> T.setTextById(
    @IdRes id: Int,
    text: String
) = findViewById<TextView>(id).apply { setText(text) }


inline fun TextView.setHtml(html: String) {
    // API 24 and up takes an explicit mode; older releases only have the one-argument form.
    text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(html)
    }
}


private fun <T : View> T.setTriggerDelay(time: Long) =
    setTag(1123461123, time)
private fun <T : View> T.setLastClickTime(time: Long) =
    setTag(1123460103, time)

fun TextView.setPolicyLinks(enabled : Boolean = false) {
    // Builds the prefix, the privacy link, the connector and the terms link in that order. Each
    // link opens the /web/view route with its URL under "url".
    SpanUtils.with(this)
        .append(context.getString(R.string.policy_prefix))
        .append(context.getString(R.string.privacy_policy))
        .setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("url",AppKitConst.getPrivacyUrl())
                Navigator.navigate(context,"/web/view",bundle)
            }

            // Overrides without calling super, so the span takes only the colour chosen by enabled
            // and not the default link underline.
            override fun updateDrawState(ds: TextPaint) {
                if (enabled) {
                    ds.color = context.getColorCompat(R.color.link_enabled)
                } else {
                    ds.color = context.getColorCompat(R.color.link_disabled)
                }
            }

        })
        .append(context.getString(R.string.policy_and))
        .append(context.getString(R.string.terms_of_service))
        .setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("url",AppKitConst.getTermsUrl())
                Navigator.navigate(context,"/web/view",bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                if (enabled) {
                    ds.color = context.getColorCompat(R.color.link_enabled)
                } else {
                    ds.color = context.getColorCompat(R.color.link_disabled)
                }
            }

        })
        .create()
}


/** Wiggles the view horizontally */
fun View.shakeHorizontally(duration:Long = 400) {
    // Offsets are in pixels and spread evenly over the duration, which gives nine steps of about
    // 44 ms at the default 400. The view swings ±25, then ±15, then ±6 before settling at 0.
    val shakeAnim = ObjectAnimator.ofFloat(this, "translationX",
        0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f,  0f).setDuration(duration)
    shakeAnim.start()
}

fun View.setVisible(visible: Boolean) {
    // Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

// Other names the code uses for the helpers above.
inline fun <reified V : View> View.find(@IdRes id: Int): V = findViewById(id)

fun View.findChildView(@IdRes id: Int): View = findView(id)

fun View.findClickView(@IdRes id: Int): View = findView(id)

fun View.setViewText(@IdRes id: Int, text: CharSequence?) {
    findViewById<TextView>(id).text = text
}

fun View.setViewVisible(visible: Boolean) = setVisible(visible)

/**
 * Goes through clickById, so these clicks use the 500 ms global debouncing. The three trigger
 * aliases below instead use 300 ms and the per-view tags.
 */
fun View.setClickListener(@IdRes id: Int, listener: (View) -> Unit) = clickById(id, View.OnClickListener(listener))

fun View.onDebouncedClick(block: (View) -> Unit) = clickWithTrigger(block = block)

fun View.setOnDebouncedClickListener(block: (View) -> Unit) = clickWithTrigger(block = block)

fun View.setOnThrottleClickListener(block: (View) -> Unit) = clickWithTrigger(block = block)

fun TextView.setTextValue(value: CharSequence?) {
    text = value
}

fun View.shake() = shakeHorizontally()
