/*
 * FrameLayout that paints a speech-bubble background, with an arrow on one side, behind its
 * children. Attributes are read once at construction. Padding grows on the arrow side, and on
 * every side by contentPadding, so the children sit inside the bubble. Each layout pass rebuilds a
 * BubbleDrawable over the view's full bounds, and dispatchDraw paints it before the children.
 */
package com.bralanix.accountBase.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bralanix.account_preview.R

class ArrowLayout @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0)
  : FrameLayout(context, attrs, defStyleAttr) {

  private val arrowHeight:Float
  private val arrowWidth:Float
  private val fillColor:Int
  private val strokeColor:Int
  private val cornerRadius:Float
  private val contentPadding: Float
  private var arrowPosition:Float
  private val arrowDirection:Direction

  init {
    val a = context.obtainStyledAttributes(attrs, R.styleable.ArrowLayout)
    arrowHeight = a.getDimension(R.styleable.ArrowLayout_arrowHeight,0f)
    arrowWidth = a.getDimension(R.styleable.ArrowLayout_arrowWidth,0f)
    arrowPosition = a.getDimension(R.styleable.ArrowLayout_arrowPosition,0f)
    cornerRadius = a.getDimension(R.styleable.ArrowLayout_cornerRadius,0f)
    contentPadding = a.getDimension(R.styleable.ArrowLayout_contentPadding,0f)
    fillColor = a.getColor(R.styleable.ArrowLayout_fillColor, Color.WHITE)
    strokeColor = a.getColor(R.styleable.ArrowLayout_strokeColor, Color.WHITE)
    val direction = a.getInt(R.styleable.ArrowLayout_arrowDirection,Direction.LEFT.value)
    arrowDirection = Direction.fromValue(direction)
    a.recycle()
    addArrowPadding()
  }

  private var bubble:BubbleDrawable? = null

  private fun updateBubble(left: Int, top: Int, right: Int, bottom: Int) {
    // Discard if bounds are not yet set correctly
    if (right < left || bottom < top) {
      return
    }
    bubble = BubbleDrawable(RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat()),
        arrowDirection,
        arrowWidth,
        arrowHeight,
        arrowPosition,
        fillColor,
        strokeColor,
        contentPadding,
        cornerRadius)

  }


  /**
   * Amounts are truncated to Int. For example, with arrowHeight 10.6, contentPadding 4.9 and a
   * left arrow, left padding goes from 0 to 14 and the other sides from 0 to 4.
   */
  private fun addArrowPadding() {
    var bottom = paddingBottom
    var left = paddingLeft
    var right = paddingRight
    var top = paddingTop
    when (arrowDirection) {
      Direction.LEFT -> left += arrowHeight.toInt()
      Direction.RIGHT -> right += arrowHeight.toInt()
      Direction.TOP -> top += arrowHeight.toInt()
      Direction.BOTTOM -> bottom += arrowHeight.toInt()
      else -> {
      }
    }
    if (contentPadding > 0.0f) {
      left += contentPadding.toInt()
      right += contentPadding.toInt()
      top += contentPadding.toInt()
      bottom += contentPadding.toInt()
    }
    setPadding(left, top, right, bottom)
  }

  /**
   * This subtracts the same truncated amounts that addArrowPadding adds, so calling it and then
   * addArrowPadding returns the padding to the same values.
   */
  private fun removeArrowPadding() {
    var bottom = paddingBottom
    var left = paddingLeft
    var right = paddingRight
    var top = paddingTop
    when (arrowDirection) {
      Direction.LEFT -> left -= arrowHeight.toInt()
      Direction.RIGHT -> right -= arrowHeight.toInt()
      Direction.TOP -> top -= arrowHeight.toInt()
      Direction.BOTTOM -> bottom -= arrowHeight.toInt()
      else -> {
      }
    }
    if (contentPadding > 0.0f) {
      left -= contentPadding.toInt()
      right -= contentPadding.toInt()
      top -= contentPadding.toInt()
      bottom -= contentPadding.toInt()
    }
    setPadding(left, top, right, bottom)
  }

  override fun dispatchDraw(canvas: Canvas) {
    // Drawing before super.dispatchDraw puts the bubble under the children. Before the first
    // layout, bubble is null and nothing is drawn.
    if (bubble != null) {
      bubble!!.draw(canvas)
    }
    super.dispatchDraw(canvas)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    // The bounds use the view's own 0,0 origin and size, not the parent-relative left and top
    // passed in, because the canvas here is in the view's coordinates.
    updateBubble(0, 0, width, height)
  }

  /**
   * The new position reaches the drawing only when onLayout next rebuilds the bubble.
   */
  fun setArrowPosition(pos:Float){
    removeArrowPadding()
    arrowPosition = pos
    addArrowPadding()
  }

  fun getArrowWidth() : Int{
    return arrowWidth.toInt()
  }

}
