package com.bralanix.accountBase.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import com.bralanix.account_preview.R

@SuppressLint("AppCompatCustomView")
class UnderlineTextView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : TextView(context, attrs, defStyleAttr) {

    private var underlineEnabled = false
    private val underlinePaint = Paint()
    private var underlineColor = 0
    private var underlineHeight = 0
    private var rawText: String? = null
    private var hasDash = false

    /**
     * Attributes are read only here, so the three-argument constructor leaves the color and height
     * at 0. Defaults are the text color and 2dp.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.UnderlineTextView)
        underlineColor = a.getColor(R.styleable.UnderlineTextView_underline_color, textColors.defaultColor)
        underlineHeight =
            a.getDimension(R.styleable.UnderlineTextView_underline_height, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics
            )).toInt()
        a.recycle()
    }

    constructor(context: Context) : this(context, null)

    fun setUnderlineText(text: String?, underline: Boolean) {
        underlineEnabled = underline
        rawText = text
        hasDash = text?.contains("-") == true
        setText(text)
    }

    override fun onDraw(canvas: Canvas) {
        if (underlineEnabled) {
            // "0.00" counts like a dash, so zero amounts get no underline when underlining is
            // enabled.
            hasDash = rawText?.contains("-") == true || "0.00".equals(rawText)
            setText(rawText)
            if (!hasDash) {

                underlinePaint.color = underlineColor
                var offset = Layout.getDesiredWidth("-", paint)
                // The bar starts one dash-width past the padding. With a dash 6px wide, padding 10
                // and text 50px wide, it runs from x 16 to 56.
                val startX = offset + paddingStart
                offset = Layout.getDesiredWidth(text, paint)
                val endX = offset + startX - paddingStart
                // The bar is underlineHeight thick and ends half that height above the bottom.
                // With a height of 40 and underlineHeight 4, it spans y 34 to 38.
                val startY =  height - underlineHeight*1.5
                val endY = height - underlineHeight*0.5f

                canvas.drawRect(startX, startY.toFloat(), endX, endY, underlinePaint)
            }
        } else if (hasDash) {
            underlinePaint.color = underlineColor
            var offset = Layout.getDesiredWidth("-", paint)
            val startX = offset + paddingStart
            offset = Layout.getDesiredWidth(text, paint)
            val endX = offset + startX - paddingStart
            val startY =  height - underlineHeight*1.5
            val endY = height - underlineHeight*0.5f
            canvas.drawRect(startX, startY.toFloat(), endX, endY, underlinePaint)
        }
        // The bar is drawn first so the text paints over it.
        super.onDraw(canvas)
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
    }
}
