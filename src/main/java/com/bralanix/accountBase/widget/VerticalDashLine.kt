/*
 * Custom View that draws one dashed line through its centre, either horizontal or vertical. Dash
 * length, gap, thickness, colour and orientation are read from styled XML attributes once, at
 * construction. The init block builds a single stroke Paint with a DashPathEffect, and onDraw
 * reuses it on each draw, with orientation choosing which axis the line spans.
 */
package com.bralanix.accountBase.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.bralanix.account_preview.R

class VerticalDashLine(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {
    private val dashPaint: Paint
    /**
     * Set in init; any value other than ORIENTATION_HORIZONTAL (0) makes onDraw draw a vertical
     * line.
     */
    private var orientation: Int = -1
    init {
        val setCustomAttr = context.theme.obtainStyledAttributes(attrs, R.styleable.VerticalDashLine, 0, 0)
        var dashGap = 0
        var dashLength = 0
        var dashThickness = 0
        var color = Color.BLACK
        try {
            // Defaults are raw pixel counts: 5 px dashes, 5 px gaps and 3 px thickness when an
            // attribute is absent.
            dashGap = setCustomAttr.getDimensionPixelSize(R.styleable.VerticalDashLine_dashGap, 5)
            dashLength = setCustomAttr.getDimensionPixelSize(R.styleable.VerticalDashLine_dashLength, 5)
            dashThickness = setCustomAttr.getDimensionPixelSize(R.styleable.VerticalDashLine_dashThickness, 3)
            color = setCustomAttr.getColor(R.styleable.VerticalDashLine_color, Color.BLACK)
            orientation = setCustomAttr.getInt(R.styleable.VerticalDashLine_orientation, ORIENTATION_HORIZONTAL)
        } finally {
            // Recycling in finally releases the TypedArray even if a lookup throws.
            setCustomAttr.recycle()
        }
        dashPaint = Paint()
        dashPaint.isAntiAlias = true
        dashPaint.color = color
        dashPaint.style = Paint.Style.STROKE
        dashPaint.strokeWidth = dashThickness.toFloat()
        // The interval array alternates on and off lengths, so the defaults give a 5 px dash then
        // a 5 px gap, starting at phase 0.
        dashPaint.pathEffect = DashPathEffect(floatArrayOf(dashLength.toFloat(), dashGap.toFloat()), 0.0f)
    }

    constructor(context: Context) : this(context, null)

    override fun onDraw(canvas: Canvas) {
            if (orientation == ORIENTATION_HORIZONTAL) {
                // The line runs at mid-height across the full width, e.g. y = 20 for a 40 px tall
                // view.
                val y: Float = height * 0.5f
                canvas.drawLine(0f, y, width.toFloat(), y, dashPaint)
            } else {
                val x: Float = width * 0.5f
                canvas.drawLine(x, 0f, x, height.toFloat(), dashPaint)
            }
    }

    companion object {
        private val ORIENTATION_HORIZONTAL = 0
    }
}
