/*
 * Builds a centred dialog with an image, a title, a description and a button through a fluent
 * Builder whose setters return the builder for chaining. create reads the builder's fields at the
 * moment it is called, so setters take effect only if called before create. Image loading is left
 * to the listener's onLoadImage, which create calls immediately with the icon view and the stored
 * URL. Unlike the object builders in this package, each Builder instance keeps its own listener
 * and texts.
 */
package com.bralanix.widgets.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bralanix.widgets.R

class FacialDataConfirmDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

  class Builder {
    private var listener: DialogListener? = null
    /**
     * Texts default to empty strings, so any that are not set show as blank views.
     */
    private var imageUrl: String = ""
    private var title: String = ""
    private var description: String = ""
    private var buttonText: String = ""

    @SuppressLint("InflateParams")
    fun create(activity: Activity?): FacialDataConfirmDialog {
      // activity must be non-null, because casting the null result to LayoutInflater throws.
      val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
      val dialog = FacialDataConfirmDialog(activity, R.style.CenterDialog)
      val contentView = inflater.inflate(R.layout.dialog_face_data_confirm, null)
      dialog.addContentView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

      val icon = contentView.findViewById<ImageView>(R.id.keycard_face_data_icon)
      // If no listener is set before create, the icon is never loaded.
      listener?.onLoadImage(icon, this@Builder.imageUrl)

      val titleTextView : TextView = contentView.findViewById<TextView>(R.id.keycard_tv_message).apply {
        text = title
      }

      val decTextView : TextView = contentView.findViewById<TextView>(R.id.keycard_face_data_confirm).apply {
        text = description
        // The description view itself acts as the positive action, and tapping it reports
        // onConfirm.
        setOnClickListener { view -> onPositiveClick(this@Builder, dialog, view) }
      }

      val buttonTextView : TextView = contentView.findViewById<TextView>(R.id.keycard_face_data_cancel).apply {
        text = buttonText
        // Tapping the button text reports onCancel.
        setOnClickListener { view -> onNegativeClick(this@Builder, dialog, view) }
      }
      return dialog
    }

    private fun onPositiveClick(builder: Builder, dialog: FacialDataConfirmDialog, view: View) {
      // The listener runs before dismiss, while the dialog is still showing.
      builder.listener?.onConfirm(view)
      dialog.dismiss()
    }

    private fun onNegativeClick(builder: Builder, dialog: FacialDataConfirmDialog, view: View) {
      builder.listener?.onCancel(view)
      dialog.dismiss()
    }

    fun setButtonText(desc: String): Builder {
      buttonText = desc
      return this
    }

    fun setDescription(desc: String): Builder {
      description = desc
      return this
    }

    fun setTitle(desc: String): Builder {
      title = desc
      return this
    }

    fun setListener(listener: DialogListener?): Builder {
      this.listener = listener
      return this
    }

    fun setImageUrl(urlStr: String): Builder {
      imageUrl = urlStr
      return this
    }

  }

  interface DialogListener {
    fun onConfirm(view: View)
    fun onCancel(view: View)
    fun onLoadImage(imageView: ImageView, url: String)
  }
}
