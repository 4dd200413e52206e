/*
 * Draws a speech-bubble shape: a rectangle with rounded or square corners, plus a triangular arrow
 * on the side chosen by a Direction. The init block builds the outline once as Paths through
 * addDirectionPath, which picks one of eight builders by side and by whether corners can be
 * rounded. Every builder reads the same geometry fields and shifts each point inward by a gap
 * argument. With a positive strokeWidth the outline is built twice, at gap 0 and at gap
 * strokeWidth, and draw paints the inner fill over the outer shape so a border of strokeColor
 * stays visible.
 */
package com.bralanix.accountBase.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.min

/**
 * rect is the outer box holding both body and arrow; arrowHeight is how far the arrow reaches out
 * from the body, arrowWidth the length of its base, and arrowOffset the distance from rect's left
 * edge (TOP, BOTTOM) or top edge (LEFT, RIGHT) to where the base starts.
 */
class BubbleDrawable(
    rect: RectF,
    direction: Direction,
    arrowWidth: Float,
    arrowHeight: Float,
    arrowOffset: Float,
    fillColor: Int,
    strokeColor: Int,
    strokeWidth: Float,
    cornerRadius: Float
) : Drawable() {
    private val rect = rect
    private val direction = direction
    private val arrowWidth = arrowWidth
    private val arrowHeight = arrowHeight
    private val arrowOffset = arrowOffset
    private val strokeWidth = strokeWidth
    private val cornerRadius = cornerRadius
    /**
     * Both paints are anti-aliased and keep Paint's default fill style, so the stroke path is
     * filled solid rather than outlined.
     */
    private val fillPaint: Paint
    /**
     * strokePaint and strokePath stay null when strokeWidth is 0 or negative, and draw then skips
     * them.
     */
    private var strokePaint: Paint? = null
    private val fillPath: Path
    private var strokePath: Path? = null

    /**
     * Arrow hangs from the bottom edge: the body ends arrowHeight above rect.bottom, and the
     * outline runs clockwise from the top-left, round the right corners, across the arrow and back
     * up the left side.
     */
    private fun addBottomRoundedPath(rect: RectF, path: Path, gap: Float) {
        path.moveTo(rect.left + cornerRadius + gap, rect.top + gap)
        path.lineTo(rect.width() - cornerRadius - gap, rect.top + gap)
        // arcTo adds a line to the arc start, then a quarter arc in an oval cornerRadius - gap
        // wide; angles run clockwise from 3 o'clock, so 270 to 360 is the top-right corner, 0 to
        // 90 bottom-right, 90 to 180 bottom-left, 180 to 270 top-left.
        path.arcTo(
            RectF(
                rect.right - cornerRadius, rect.top + gap, rect.right - gap,
                rect.top + cornerRadius
            ), 270f, 90f
        )
        path.lineTo(rect.right - gap, rect.bottom - arrowHeight - cornerRadius - gap)
        path.arcTo(
            RectF(
                rect.right - cornerRadius, rect.bottom - cornerRadius - arrowHeight,
                rect.right - gap, rect.bottom - arrowHeight - gap
            ), 0f, 90f
        )
        // The arrow base is narrowed by gap/2 at each end and the tip points down; with
        // arrowOffset 20, arrowWidth 16 and gap 0, the base spans left+20 to left+36 and the tip
        // sits at left+28.
        path.lineTo(rect.left + arrowOffset + arrowWidth - gap / 2, rect.bottom - arrowHeight - gap)
        path.lineTo(
            rect.left + arrowOffset + arrowWidth / 2,
            rect.bottom - gap - gap
        )
        path.lineTo(rect.left + arrowOffset + gap / 2, rect.bottom - arrowHeight - gap)
        // min stops this point from lying right of the arrow base, which would make the edge
        // double back, when arrowOffset is smaller than cornerRadius; with arrowOffset 4 and
        // cornerRadius 12 it is left+gap+4.
        path.lineTo(
            rect.left + gap + min(cornerRadius, arrowOffset),
            rect.bottom - arrowHeight - gap
        )
        path.arcTo(
            RectF(
                rect.left + gap, rect.bottom - cornerRadius - arrowHeight,
                rect.left + cornerRadius, rect.bottom - arrowHeight - gap
            ), 90f, 90f
        )
        path.lineTo(rect.left + gap, rect.top + cornerRadius + gap)
        path.arcTo(
            RectF(
                rect.left + gap, rect.top + gap,
                rect.left + cornerRadius, rect.top + cornerRadius
            ), 180f, 90f
        )
        path.close()
    }

    /**
     * Square-cornered bottom bubble, chosen when corners cannot be rounded for this gap.
     */
    private fun addBottomPath(rect: RectF, path: Path, gap: Float) {
        path.moveTo(rect.left + gap, rect.top + gap)
        path.lineTo(rect.right - gap, rect.top + gap)
        path.lineTo(rect.right - gap, rect.bottom - arrowHeight - gap)
        path.lineTo(rect.left + arrowOffset + arrowWidth - gap / 2, rect.bottom - arrowHeight - gap)
        path.lineTo(
            rect.left + arrowOffset + arrowWidth / 2,
            rect.bottom - gap - gap
        )
        path.lineTo(rect.left + arrowOffset + gap / 2, rect.bottom - arrowHeight - gap)
        path.lineTo(rect.left + arrowOffset + gap, rect.bottom - arrowHeight - gap)
        path.lineTo(rect.left + gap, rect.bottom - arrowHeight - gap)
        path.lineTo(rect.left + gap, rect.top + gap)
        path.close()
    }

    /**
     * Arrow on the left: the body starts arrowHeight in from rect.left, and the outline runs
     * clockwise from the top edge, round the right and bottom corners, then up the left side
     * through the arrow.
     */
    private fun addLeftRoundedPath(rect: RectF, path: Path, gap: Float) {
        path.moveTo(rect.left + arrowHeight + gap + cornerRadius, rect.top + gap)
        path.lineTo(rect.right - cornerRadius - gap, rect.top + gap)
        path.arcTo(
            RectF(
                rect.right - cornerRadius, rect.top + gap, rect.right - gap,
                rect.top + cornerRadius
            ), 270f, 90f
        )
        path.lineTo(rect.right - gap, rect.bottom - cornerRadius)
        path.arcTo(
            RectF(
                rect.right - cornerRadius, rect.bottom - cornerRadius, rect.right - gap,
                rect.bottom - gap
            ), 0f, 90f
        )
        path.lineTo(rect.left + arrowHeight + gap + cornerRadius, rect.bottom - gap)
        path.arcTo(
            RectF(
                rect.left + arrowHeight + gap, rect.bottom - cornerRadius,
                rect.left + arrowHeight + gap + cornerRadius, rect.bottom - gap
            ), 90f, 90f
        )
        // Worked through for rect at 0,0 with arrowOffset 20, arrowWidth 16, arrowHeight 10 and
        // gap 2: the base runs from y 35 up to y 21 at x 12, and the tip is at (2, 28).
        path.lineTo(
            rect.left + arrowHeight + gap, rect.top + arrowWidth + arrowOffset - gap / 2
        )
        path.lineTo(rect.left + gap, rect.top + arrowOffset + arrowWidth / 2)
        path.lineTo(
            rect.left + arrowHeight + gap, rect.top + arrowOffset + gap / 2
        )
        path.lineTo(rect.left + arrowHeight + gap, rect.top + gap + cornerRadius)
        path.arcTo(
            RectF(
                rect.left + arrowHeight + gap, rect.top + gap,
                rect.left + arrowHeight + gap + cornerRadius, rect.top + cornerRadius
            ), 180f, 90f
        )
        path.close()
    }

    /**
     * Square-cornered left bubble with the same arrow points as the rounded version.
     */
    private fun addLeftPath(rect: RectF, path: Path, gap: Float) {
        path.moveTo(rect.left + arrowHeight + gap, rect.top + gap)
        path.lineTo(rect.right - gap, rect.top + gap)
        path.lineTo(rect.right - gap, rect.bottom - gap)
        path.lineTo(rect.left + arrowHeight + gap, rect.bottom - gap)
        path.lineTo(
            rect.left + arrowHeight + gap, rect.top + arrowWidth + arrowOffset - gap / 2
        )
        path.lineTo(rect.left + gap, rect.top + arrowOffset + arrowWidth / 2)
        path.lineTo(
            rect.left + arrowHeight + gap, rect.top + arrowOffset + gap / 2
        )
        path.lineTo(rect.left + arrowHeight + gap, rect.top + gap)
        path.close()
    }

    /**
     * Rounded builders run only when cornerRadius > 0 and gap <= cornerRadius, so corner ovals
     * sized by cornerRadius - gap never get a negative side; with cornerRadius 8 and strokeWidth
     * 10, the border path (gap 0) is rounded but the fill path (gap 10) is square.
     */
    private fun addDirectionPath(direction: Direction, path: Path, gap: Float) {
        when (direction) {
            Direction.LEFT -> if (cornerRadius > 0 && gap <= cornerRadius) {
                addLeftRoundedPath(rect, path, gap)
            } else {
                addLeftPath(rect, path, gap)
            }
            Direction.TOP -> if (cornerRadius > 0 && gap <= cornerRadius) {
                addTopRoundedPath(rect, path, gap)
            } else {
                addTopPath(rect, path, gap)
            }
            Direction.RIGHT -> if (cornerRadius > 0 && gap <= cornerRadius) {
                addRightRoundedPath(rect, path, gap)
            } else {
                addRightPath(rect, path, gap)
            }
            Direction.BOTTOM -> if (cornerRadius > 0 && gap <= cornerRadius) {
                addBottomRoundedPath(rect, path, gap)
            } else {
                addBottomPath(rect, path, gap)
            }
        }
    }

    /**
     * Arrow on the right: the body ends arrowHeight short of rect.right, and the arrow is inserted
     * on the right edge between the top-right and bottom-right corners.
     */
    private fun addRightRoundedPath(rect: RectF, path: Path, gap: Float) {
        path.moveTo(rect.left + gap + cornerRadius, rect.top + gap)
        path.lineTo(rect.right - gap - cornerRadius - arrowHeight, rect.top + gap)
        path.arcTo(
            RectF(
                rect.right - cornerRadius - arrowHeight, rect.top + gap,
                rect.right - gap - arrowHeight, rect.top + cornerRadius
            ), 270f, 90f
        )
        // Only the tip reaches rect.right - gap; the base lies on x = right - gap - arrowHeight.
        path.lineTo(rect.right - gap - arrowHeight, rect.top + arrowOffset + gap / 2)
        path.lineTo(
            rect.right - gap, rect.top + arrowOffset + arrowWidth / 2
        )
        path.lineTo(rect.right - gap - arrowHeight, rect.top + arrowWidth + arrowOffset - gap / 2)
        path.lineTo(rect.right - gap - arrowHeight, rect.bottom - cornerRadius)
        path.arcTo(
            RectF(
                rect.right - cornerRadius - arrowHeight, rect.bottom - cornerRadius,
                rect.right - gap - arrowHeight, rect.bottom - gap
            ), 0f, 90f
        )
        path.lineTo(rect.left + gap + cornerRadius, rect.bottom - gap)
        path.arcTo(
            RectF(
                rect.left + gap, rect.bottom - cornerRadius - gap,
                rect.left + gap + cornerRadius, rect.bottom - gap
            ), 90f, 90f
        )
        path.lineTo(rect.left + gap, rect.top + gap + cornerRadius)
        path.arcTo(
            RectF(
                rect.left + gap, rect.top + gap, rect.left + gap + cornerRadius,
                rect.top + gap + cornerRadius
            ), 180f, 90f
        )
        path.close()
    }

    private fun addRightPath(rect: RectF, path: Path, gap: Float) {
        path.moveTo(rect.left + gap, rect.top + gap)
        path.lineTo(rect.right - gap - arrowHeight, rect.top + gap)
        path.lineTo(rect.right - gap - arrowHeight, rect.top + arrowOffset + gap / 2)
        path.lineTo(
            rect.right - gap, rect.top + arrowOffset + arrowWidth / 2
        )
        path.lineTo(rect.right - gap - arrowHeight, rect.top + arrowWidth + arrowOffset - gap / 2)
        path.lineTo(rect.right - gap - arrowHeight, rect.bottom - gap)
        path.lineTo(rect.left + gap, rect.bottom - gap)
        path.lineTo(rect.left + gap, rect.top + gap)
        path.close()
    }

    /**
     * Arrow on top: the body starts arrowHeight below rect.top, and the outline starts on the top
     * edge left of the arrow, with the start clamped by min as in the bottom version, then climbs
     * to the tip and goes clockwise round the body.
     */
    private fun addTopRoundedPath(rect: RectF, path: Path, gap: Float) {
        path.moveTo(rect.left + min(arrowOffset, cornerRadius) + gap, rect.top + arrowHeight + gap)
        path.lineTo(rect.left + arrowOffset + gap / 2, rect.top + arrowHeight + gap)
        path.lineTo(
            rect.left + arrowOffset + arrowWidth / 2, rect.top + gap + gap
        )
        path.lineTo(rect.left + arrowOffset + arrowWidth - gap / 2, rect.top + arrowHeight + gap)
        path.lineTo(rect.right - cornerRadius - gap, rect.top + arrowHeight + gap)
        path.arcTo(
            RectF(
                rect.right - cornerRadius, rect.top + arrowHeight + gap,
                rect.right - gap, rect.top + cornerRadius + arrowHeight
            ), 270f, 90f
        )
        path.lineTo(rect.right - gap, rect.bottom - cornerRadius - gap)
        path.arcTo(
            RectF(
                rect.right - cornerRadius, rect.bottom - cornerRadius,
                rect.right - gap, rect.bottom - gap
            ), 0f, 90f
        )
        path.lineTo(rect.left + cornerRadius + gap, rect.bottom - gap)
        path.arcTo(
            RectF(
                rect.left + gap, rect.bottom - cornerRadius, rect.left + cornerRadius,
                rect.bottom - gap
            ), 90f, 90f
        )
        path.lineTo(rect.left + gap, rect.top + arrowHeight + cornerRadius + gap)
        path.arcTo(
            RectF(
                rect.left + gap, rect.top + arrowHeight + gap,
                rect.left + cornerRadius, rect.top + cornerRadius + arrowHeight
            ), 180f, 90f
        )
        path.close()
    }

    /**
     * Square-cornered top bubble; it starts and ends at the same point left of the arrow before
     * closing.
     */
    private fun addTopPath(rect: RectF, path: Path, gap: Float) {
        path.moveTo(rect.left + arrowOffset + gap, rect.top + arrowHeight + gap)
        path.lineTo(rect.left + arrowOffset + gap / 2, rect.top + arrowHeight + gap)
        path.lineTo(
            rect.left + arrowOffset + arrowWidth / 2, rect.top + gap + gap
        )
        path.lineTo(rect.left + arrowOffset + arrowWidth - gap / 2, rect.top + arrowHeight + gap)
        path.lineTo(rect.right - gap, rect.top + arrowHeight + gap)
        path.lineTo(rect.right - gap, rect.bottom - gap)
        path.lineTo(rect.left + gap, rect.bottom - gap)
        path.lineTo(rect.left + gap, rect.top + arrowHeight + gap)
        path.lineTo(rect.left + arrowOffset + gap, rect.top + arrowHeight + gap)
        path.close()
    }

    /**
     * The border shape is painted first and the inset fill over it, so only the ring between the
     * two paths shows strokeColor; the reverse order would cover the fill. The !! holds because
     * init creates both under the same strokeWidth test.
     */
    override fun draw(canvas: Canvas) {
        if (strokeWidth > 0) {
            canvas.drawPath(strokePath!!, strokePaint!!)
        }
        canvas.drawPath(fillPath, fillPaint)
    }

    /**
     * Alpha and color filter reach fillPaint only; strokePaint keeps what init gave it.
     */
    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
    }

    override fun setColorFilter(filter: ColorFilter?) {
        fillPaint.colorFilter = filter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so the fields above are
     * set before addDirectionPath reads them. The paths come from the constructor rect once;
     * bounds later set on the drawable do not move them.
     */
    init {
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        fillPath = Path()
        fillPaint.color = fillColor
        // With a stroke, the fill path is inset by strokeWidth and the stroke path is the full
        // outline; without one, the fill path is the full outline.
        if (strokeWidth > 0f) {
            strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            strokePaint!!.color = strokeColor
            strokePath = Path()
            addDirectionPath(direction, fillPath, strokeWidth)
            addDirectionPath(direction, strokePath!!, 0f)
        } else {
            addDirectionPath(direction, fillPath, 0f)
        }
    }
}
