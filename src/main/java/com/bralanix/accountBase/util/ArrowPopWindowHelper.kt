/*
 * Shows a tooltip popup with an arrow beside an anchor view, using text stored earlier by
 * setContentText. The object keeps one popup at a time, and calling show again while it is showing
 * only dismisses it. The popup is first shown invisible so its content gets measured. A posted
 * PopWindowRunnable then reads the size and reshows it to the left of the anchor with the arrow
 * centred. A detach listener on the anchor dismisses it and drops the stored reference.
 */
package com.bralanix.accountBase.util

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bralanix.accountBase.widget.ArrowLayout
import com.bralanix.account_preview.R

object ArrowPopWindowHelper {

    /**
     * Kept between calls, so every later popup reuses the last text set.
     */
    private var contentText: String? = null
    private var popupWindow: PopupWindow? = null

    /**
     * 设置气泡提示框的文字内容
     */
    @JvmStatic
    fun setContentText(contentText: String) {
        this.contentText = contentText
    }

    /**
     * 显示带箭头的 pop window
     */
    @JvmStatic
    fun showArrowPopWindow(context: Context, anchorView: View): PopupWindow? {
        val contentView: View
        val tv_content: TextView
        val arrowLayout: ArrowLayout

        // 已经处于显示状态，点击后就关闭弹窗即可
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
            return null
        } else {
            contentView = View.inflate(context, R.layout.popup_arrow_tip, null)
            tv_content = contentView.findViewById<View>(R.id.tv_content) as TextView
            arrowLayout = contentView.findViewById<View>(R.id.arrow_layout) as ArrowLayout
            tv_content.text = contentText
        }

        popupWindow = PopupWindow(
            contentView,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        ).apply {
            isTouchable = true
            isFocusable = true
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(0x3A3A3A))
        }
        val shownPopup = popupWindow!!
        // 锚点视图脱离窗口（页面销毁）时关闭弹窗并释放引用
        anchorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                shownPopup.dismiss()
                // Clears the field only if it still holds this popup, so a newer popup shown since
                // then is not lost.
                if (popupWindow === shownPopup) {
                    popupWindow = null
                }
            }
        })
        // Kept invisible during this first show at the window origin, which only serves to lay the
        // content out.
        contentView.visibility = View.INVISIBLE
        popupWindow?.showAtLocation(anchorView, Gravity.START or Gravity.TOP, 0, 0)
        // 待布局完成、取得尺寸后再计算位置并重新显示
        contentView.post(
            PopWindowRunnable(
                context, contentView, anchorView,
                popupWindow!!, arrowLayout = arrowLayout
            )
        )
        return popupWindow
    }

    private class PopWindowRunnable(
        context: Context,
        private val contentView: View,
        private val anchorView: View,
        private val popupWindow: PopupWindow,
        private val arrowLayout: ArrowLayout
    ) : Runnable {

        private val screenWidth = context.resources.displayMetrics.widthPixels

        override fun run() {
            val height = contentView.height
            val width = contentView.width

            val location = IntArray(2)
            anchorView.getLocationInWindow(location)

            // Puts the popup's right edge 5dp left of the anchor: anchor x 400, width 200 and 5dp
            // as 15px give x 185.
            var locationX = location[0] - width - SizeUtils.dp2px(5f)
            val locationY = location[1]
            // Offset that centres the 21px arrow: height 101 gives top 40. Raising the popup by
            // the same amount lines the arrow up with the anchor's top.
            val top = (height - 21 /* 三角宽 */) / 2
            // Reshown because showAtLocation does nothing while the popup is already showing.
            popupWindow.dismiss()
            contentView.visibility = View.VISIBLE
            arrowLayout.setArrowPosition(top.toFloat())
            popupWindow.showAtLocation(anchorView, Gravity.START or Gravity.TOP, locationX, locationY - top)
        }
    }
}
