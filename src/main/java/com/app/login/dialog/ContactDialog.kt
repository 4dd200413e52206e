/*
 * Builds a themed information dialog that shows a given string resource and closes when its
 * confirm view is tapped. Builder.create inflates the layout, sets the main text, and stores the
 * message view and the close view in the builder. As a result, showMessage can only reveal a
 * second message after create has run on that same builder; before then both fields are null and
 * showMessage does nothing.
 */
package com.app.login.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.app.login.R

class ContactDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    class Builder {
        private var messageView: TextView? = null

        private var closeButton: AppCompatTextView? = null

        fun create(context: Context?, @StringRes message: Int): ContactDialog {
            val inflater =
                context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val themeResId = R.style.DialogTheme
            val dialog = ContactDialog(context, themeResId)
            val view = inflater.inflate(R.layout.dialog_contact, null)
            dialog.addContentView(
                view,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )

            messageView = view.findViewById(R.id.tv_message)
            closeButton = view.findViewById(R.id.tv_confirm)

            val change = view.findViewById<TextView>(R.id.tv_content)
            // The main text goes to tv_content, while tv_message is changed only by showMessage.
            change.setText(message)

            closeButton?.setOnClickListener {
                onCloseClick(dialog, it)
            }

            dialog.setContentView(view)
            return dialog
        }

        private fun onCloseClick(dialog: ContactDialog, v: View) {
            dialog.dismiss()
        }

        /**
         * Sets the second text and makes its view visible; a later call only replaces the text.
         */
        fun showMessage(@StringRes message: Int) {
            messageView?.setText(message)
            messageView?.visibility = View.VISIBLE
        }
    }
}
