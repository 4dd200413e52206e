/*
 * Builds a dialog from a fixed layout with an optional toolbar, title, content view and up to two
 * buttons. Callers set options on Builder and then call build(), which inflates the layout, shows
 * or hides each part from the stored options, and sizes the window. The close icon, taps around
 * the content and the platform's outside-touch handling all cancel through cancel(), so the
 * listener given to setOnCancelListener sees each of them.
 */
package com.bralanix.wewidgets

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

open class PopupDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {


    /**
     * Holds options until build(). Each setter returns the same Builder so calls can be chained,
     * and no dialog is touched before build().
     */
    class Builder(private val context: Context) {
        /**
         * Width in pixels taken off each side of the display width in build().
         */
        private var margin: Int = 0
        private var contentView: View? = null
        private var title: String? = null
        private var centerTitle = false
        private var positiveText: String? = null
        private var positiveListener: DialogInterface.OnClickListener? = null
        private var negativeText: String? = null
        private var negativeListener: DialogInterface.OnClickListener? = null
        private var showToolbar = true
        private var cancelListener: DialogInterface.OnCancelListener? = null
        private var cancelable = true
        private var matchParentWidth = false

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setShowToolbar(showToolbar: Boolean): Builder {
            this.showToolbar = showToolbar
            return this
        }

        fun setMatchParentWidth(matchParentWidth: Boolean): Builder {
            this.matchParentWidth = matchParentWidth
            return this
        }

        fun setContentView(contentView: View?): Builder {
            this.contentView = contentView
            return this
        }

        fun setOnCancelListener(listener: DialogInterface.OnCancelListener): Builder {
            this.cancelListener = listener
            return this
        }

        /**
         * Each call inflates a new layout and returns a new dialog, which the caller still has to
         * show().
         */
        fun build(): PopupDialog {
            val dialog = PopupDialog(context, R.style.PopupDialog)
            val root = LayoutInflater.from(context).inflate(R.layout.popup_dialog, null, false)
            dialog.setContentView(root)
            dialog.findViewById<LinearLayout>(R.id.ll_toolbar).visibility = if (showToolbar) View.VISIBLE else View.GONE
            // The close icon cancels even when cancelable is false, unlike taps on the outside
            // area.
            dialog.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                dialog.cancel()
            }

            // TextUtils.isEmpty treats null the same as an empty string, so an unset title hides
            // the view.
            if (TextUtils.isEmpty(title)) {
                dialog.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            } else {
                dialog.findViewById<TextView>(R.id.tv_title).text = title
                dialog.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            }

            if (centerTitle) {
                dialog.findViewById<TextView>(R.id.tv_title).gravity = Gravity.CENTER
            }

            if (contentView != null) {
                dialog.findViewById<FrameLayout>(R.id.fl_content_container).addView(contentView)
                dialog.findViewById<FrameLayout>(R.id.fl_content_container).visibility = View.VISIBLE
            } else {
                dialog.findViewById<FrameLayout>(R.id.fl_content_container).visibility = View.GONE
            }

            // A button is shown only when its text is non-empty. A click only calls the listener
            // with the dialog and the button id, so the dialog stays open unless the listener
            // dismisses it.
            if (TextUtils.isEmpty(positiveText)) {
                dialog.findViewById<Button>(R.id.btn_positive).visibility = View.GONE
            } else {
                dialog.findViewById<Button>(R.id.btn_positive).text = positiveText
                dialog.findViewById<Button>(R.id.btn_positive).setOnClickListener {
                    positiveListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                }
                dialog.findViewById<Button>(R.id.btn_positive).visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(negativeText)) {
                dialog.findViewById<Button>(R.id.btn_negative).visibility = View.GONE
            } else {
                dialog.findViewById<Button>(R.id.btn_negative).text = negativeText
                dialog.findViewById<Button>(R.id.btn_negative).setOnClickListener {
                    negativeListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
                }
                dialog.findViewById<Button>(R.id.btn_negative).visibility = View.VISIBLE
            }

            // Hides the whole button row when neither button has text, so no empty bar is left
            // under the content.
            if (TextUtils.isEmpty(positiveText) && TextUtils.isEmpty(negativeText)) {
                dialog.findViewById<LinearLayout>(R.id.ll_button_container).visibility = View.GONE
            } else {
                dialog.findViewById<LinearLayout>(R.id.ll_button_container).visibility = View.VISIBLE
            }

            // A tap in the area around the content cancels only when cancelable is true.
            dialog.findViewById<RelativeLayout>(R.id.rl_outside).setOnClickListener {
                if (cancelable) dialog.cancel()
            }
            // Consume clicks on the content so they do not reach the outside area
            dialog.findViewById<LinearLayout>(R.id.ll_container).setOnClickListener {
            }
            if (context is Activity) {

                // For example, a display 1080 pixels wide with margin 24 gives a window 1080 - 48
                // = 1032 pixels wide, anchored bottom centre. A context that is not an Activity
                // skips this step and keeps the window's default size.
                val windowManager: WindowManager = context.windowManager
                val display: Display = windowManager.defaultDisplay

                val params: WindowManager.LayoutParams = dialog.window!!.attributes

                params.width = display.width - 2 * margin
                params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                dialog.window?.attributes = params
            }
            // Runs after the width from the display, so matchParentWidth overrides it and the
            // window fills the screen width.
            if (matchParentWidth) {
                dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
            // Ties the platform's outside-touch cancel to the same cancelable flag that the
            // outside area checks.
            dialog.setCanceledOnTouchOutside(cancelable)
            dialog.setOnCancelListener(cancelListener)
            return dialog
        }
    }

}
