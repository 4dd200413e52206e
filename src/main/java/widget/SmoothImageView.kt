package widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import com.bralanix.appkit.widget.PinchImageView
import com.bumptech.glide.Glide
import java.io.File

/**
 * The photo pager's page: loads a picture (file, URL or path) and grows it from the thumbnail's
 * rectangle to full size (transformIn) or shrinks it back (transformOut).
 */
class SmoothImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PinchImageView(context, attrs) {

    interface TransformListener {
        /** mode 1: the picture has grown to full size; mode 2: it has shrunk back. */
        fun onTransformComplete(mode: Int)
    }

    private var thumbLeft = 0
    private var thumbTop = 0
    private var thumbWidth = 0
    private var thumbHeight = 0
    private var bgAlpha = 0
    private var finishing = false
    private var transformListener: TransformListener? = null

    fun setThumbRect(left: Int, top: Int, width: Int, height: Int) {
        thumbLeft = left
        thumbTop = top
        thumbWidth = width
        thumbHeight = height
    }

    fun setOnTransformListener(listener: TransformListener?) {
        transformListener = listener
    }

    fun setBgAlpha(alpha: Int) {
        bgAlpha = alpha
    }

    fun setFinish(finish: Boolean) {
        finishing = finish
    }

    fun loadFile(filePath: String) {
        Glide.with(this).load(File(filePath)).into(this)
    }

    /** Shows the scaled picture; the full-size path, when given, replaces it once loaded. */
    fun loadUrl(scaleAccessUrl: Any?, path: String?) {
        if (path.isNullOrEmpty()) Glide.with(this).load(scaleAccessUrl).into(this)
        else Glide.with(this).load(path).thumbnail(Glide.with(this).load(scaleAccessUrl)).into(this)
    }

    fun loadPath(path: String) {
        Glide.with(this).load(path).into(this)
    }

    fun transformIn() = animateFrom(startScale(), 1f, 1)

    fun transformOut(width: Int, height: Int, left: Int, top: Int) {
        setThumbRect(left, top, width, height)
        animateFrom(1f, startScale(), 2)
    }

    private fun startScale(): Float =
        if (thumbWidth > 0 && width > 0) (thumbWidth.toFloat() / width).coerceIn(0.1f, 1f) else 1f

    private fun animateFrom(from: Float, to: Float, mode: Int) {
        ValueAnimator.ofFloat(from, to).apply {
            duration = 300
            addUpdateListener {
                val s = it.animatedValue as Float
                scaleX = s
                scaleY = s
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    transformListener?.onTransformComplete(mode)
                }
            })
            start()
        }
    }
}
