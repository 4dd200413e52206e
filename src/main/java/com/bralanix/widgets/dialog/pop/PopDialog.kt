/*
 * A centred dialog put together by a nested Builder. The setters collect texts and a listener, and
 * create inflates dialog_layout_pop, then fills or hides each view depending on what was set and
 * wires up the clicks. Each action button dismisses the dialog before calling its listener with
 * the matching DialogInterface button constant. A separate close view appears only when no action
 * button is visible. Finally the window is stretched to the display width, which requires the
 * context to be an Activity.
 */
package com.bralanix.widgets.dialog.pop

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bralanix.widgets.R

class PopDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Values stay here until create is called, and each setter returns the builder for chaining. A
     * field left null hides its view in create.
     */
    class Builder(val context: Context) {
        private var message: String? = null
        private var title: String? = null
        private var positiveText: String? = null
        private var negativeText: String? = null
        private var neutralText: String? = null
        private var positiveListener: DialogInterface.OnClickListener? = null
        private var negativeListener: DialogInterface.OnClickListener? = null
        private var neutralListener: DialogInterface.OnClickListener? = null
        private var icon: Drawable? = null
        private var titleGravity: Int? = null
        private var messageGravity: Int? = null

        /**
         * The three button handlers dismiss first, so a listener always runs against an already
         * dismissed dialog, and a null listener just means the dialog closes.
         */
        private fun onPositiveClick(dialog: PopDialog, builder: Builder, view: View) {
            dialog.dismiss()
            if (builder.positiveListener != null) {
                builder.positiveListener!!.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
            }
        }

        private fun onNegativeClick(dialog: PopDialog, builder: Builder, view: View) {
            dialog.dismiss()
            if (builder.negativeListener != null) {
                builder.negativeListener!!.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
            }
        }

        private fun onNeutralClick(dialog: PopDialog, builder: Builder, view: View) {
            dialog.dismiss()
            if (builder.neutralListener != null) {
                builder.neutralListener!!.onClick(dialog, DialogInterface.BUTTON_NEUTRAL)
            }
        }

        /**
         * Used by the close view, which has no listener of its own to call.
         */
        private fun onCloseClick(dialog: PopDialog, view: View) {
            dialog.dismiss()
        }

        /**
         * Casting the context to Activity means a Builder created from any other context throws
         * ClassCastException here. The width is set in pixels to the full display width, for
         * example 1080 on a 1080-pixel-wide display, and the height from addContentView stays
         * unchanged.
         */
        private fun fitWidthToScreen(dialog: PopDialog) {
            val display = (context as Activity).windowManager.defaultDisplay
            val params = dialog.window?.attributes
            params?.width = display.width
            dialog.window?.attributes = params
        }

        /**
         * The string is resolved immediately, so an unknown id throws Resources.NotFoundException
         * at this call rather than in create.
         */
        fun setMessage(msgResId: Int): Builder {
            this.message = context.getString(msgResId)
            return this
        }

        fun setMessage(msg: String): Builder {
            this.message = msg
            return this
        }

        /**
         * The text is resolved now, while the listener is stored and later receives
         * BUTTON_POSITIVE after the dialog has been dismissed.
         */
        fun setPositiveButton(textResId: Int, listener: DialogInterface.OnClickListener): Builder {
            this.positiveText = context.getString(textResId)
            this.positiveListener = listener
            return this
        }

        fun create(): PopDialog {

            // Each call builds a new dialog, so calling create twice gives two independent dialogs
            // that share the builder's listeners.
            val dialog = PopDialog(context, R.style.CenterDialog)

            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.dialog_layout_pop, null)
            // MATCH_PARENT width with WRAP_CONTENT height lets the inflated layout size itself
            // vertically to whichever views stay visible.
            dialog.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val tvWdTitle = view.findViewById<TextView>(R.id.tv_pop_title)
            val tvWdText = view.findViewById<TextView>(R.id.tv_pop_msg)
            val imgDgIcon = view.findViewById<ImageView>(R.id.tv_pop_icon)
            val btnDgPositive = view.findViewById<Button>(R.id.tv_pop_confirm)
            val btnDgNegative = view.findViewById<Button>(R.id.tv_pop_cancel)
            // This view serves as the close control; its visibility depends on countEnabled below,
            // and clicking it dismisses the dialog.
            val tvWdHorizontalSeparator = view.findViewById<TextView>(R.id.tv_pop_close)
            val btnWdNeutral = view.findViewById<TextView>(R.id.tv_pop_waring)

            // TextUtils.isEmpty treats null and an empty string alike, so an unset title hides the
            // view instead of leaving a blank gap.
            if (!TextUtils.isEmpty(title)) {
                tvWdTitle.text = title
            } else {
                tvWdTitle.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(message)) {
                tvWdText.text = message
            } else {
                tvWdText.visibility = View.GONE
            }

            if (icon != null) {
                imgDgIcon.setImageDrawable(icon)
            } else {
                imgDgIcon.visibility = View.GONE
            }

            // Counts the visible action buttons: positive text alone gives 1 and hides the close
            // view, while no button texts give 0 and show it, so the user still has a way to close
            // the dialog.
            var countEnabled = 0

            if (!TextUtils.isEmpty(positiveText)) {
                btnDgPositive.text = positiveText
                // The handler receives this builder and reads its listener when the click happens,
                // so the listener is looked up at click time rather than copied here.
                btnDgPositive.setOnClickListener({ view -> onPositiveClick(dialog, this, view) })
                countEnabled++
            } else {
                btnDgPositive.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(negativeText)) {
                btnDgNegative.text = negativeText
                btnDgNegative.setOnClickListener({ view -> onNegativeClick(dialog, this, view) })
                countEnabled++
            } else {
                btnDgNegative.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(neutralText)) {
                btnWdNeutral.text = neutralText
                btnWdNeutral.setOnClickListener({ view -> onNeutralClick(dialog, this, view) })
                countEnabled++
            } else {
                btnWdNeutral.visibility = View.GONE
            }
            if (countEnabled > 0) {
                tvWdHorizontalSeparator.visibility = View.GONE
            } else {
                tvWdHorizontalSeparator.visibility = View.VISIBLE
            }
            // Gravity is applied only when it has been set; otherwise the gravity from the layout
            // stays in effect.
            if (titleGravity != null) {
                tvWdTitle.gravity = titleGravity!!
            }
            if (messageGravity != null) {
                tvWdText.gravity = messageGravity!!
            }

            // The click listener is attached even when the view is hidden, but it can only fire
            // while the view is visible.
            tvWdHorizontalSeparator.setOnClickListener({ view -> onCloseClick(dialog, view) })
            fitWidthToScreen(dialog)
            return dialog
        }
    }
}
