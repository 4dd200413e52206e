/*
 * Shows a coloured dot icon inside a frame and toggles a liked flag on each click. Every state
 * change goes through updateIcon, which redraws the icon and its content description from the
 * flag. Only clicks call the listener, and a click plays the bounce only when it turns the flag
 * on.
 */
package com.bralanix.widgets.likebutton

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * A heart-style toggle: a tap flips the liked state, plays the bounce animation and tells the
 * OnLikeListener. setLiked changes the state without telling the listener.
 */
class LikeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val icon = ImageView(context)
    private var liked = false
    private var likeListener: OnLikeListener? = null

    init {
        addView(icon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        updateIcon()
        setOnClickListener {
            // A disabled button ignores the click entirely, so the state and the listener stay
            // untouched.
            if (!isEnabled) return@setOnClickListener
            liked = !liked
            updateIcon()
            if (liked) {
                playAnimation()
                likeListener?.liked(this)
            } else {
                likeListener?.unLiked(this)
            }
        }
    }

    fun setOnLikeListener(listener: OnLikeListener?) {
        likeListener = listener
    }

    fun setLiked(value: Boolean?) {
        // null counts as false.
        liked = value == true
        updateIcon()
    }

    fun isLiked(): Boolean = liked

    fun playAnimation() {
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(icon, "scaleX", 0.2f, 1.2f, 1f),
                ObjectAnimator.ofFloat(icon, "scaleY", 0.2f, 1.2f, 1f)
            )
            // Both axes start at a fifth of full size, overshoot to 1.2 and settle at 1 within
            // 300ms.
            duration = 300
            start()
        }
    }

    private fun updateIcon() {
        // The 20dp size in pixels. The drawable is rebuilt on every update, red when liked and
        // grey otherwise.
        val size = (20 * resources.displayMetrics.density).toInt()
        icon.setImageDrawable(GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setSize(size, size)
            setColor(if (liked) Color.parseColor("#E53935") else Color.parseColor("#BDBDBD"))
        })
        icon.contentDescription = if (liked) "liked" else "not liked"
    }
}
