package com.bralanix.widgets.shadow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The raised card that the door unlock screens wrap each unlock method in: its children are
 * clipped to rounded corners and it casts the elevation shadow of a card.
 */
class ShadowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val radius = 12 * resources.displayMetrics.density
    private var clip = Path()

    init {
        elevation = 4 * resources.displayMetrics.density
        clipToOutline = false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clip = ShapeUtils.createRoundRectPath(0f, 0f, w.toFloat(), h.toFloat(), radius, radius, radius, radius)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(clip)
        super.dispatchDraw(canvas)
        canvas.restore()
    }
}
