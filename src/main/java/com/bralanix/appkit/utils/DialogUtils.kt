/*
 * Shows three kinds of custom dialog from a FragmentActivity: a bottom-anchored list with two
 * buttons, a two-button message and a one-button message. Each function takes the same path. It
 * creates a WWCustomDialogFragmentDSLBuilder for the activity and assigns a layout resource. It
 * then assigns a setCustomView lambda that receives the inflated view and dialog fragment, fills
 * in the texts and wires the buttons, and finally calls build(). Every button handler dismisses
 * the dialog before it runs the caller's callback, and a null cancelable is treated as false.
 */
package com.bralanix.appkit.utils

import android.app.Dialog
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.appkit.R
import com.bralanix.appkit.ext.findClickView
import com.bralanix.appkit.ext.findView
import com.bralanix.appkit.ext.onDebouncedClick
import com.bralanix.appkit.ext.setOnDebouncedClickListener
import com.bralanix.appkit.ext.setViewText
import com.bralanix.appkit.ext.setViewVisible
import com.bralanix.appkit.model.DialogLisItem
import com.bralanix.appkit.widget.dialoglist.BottomListDoubleButtonDialogAdapter
import com.bralanix.widgets.dialog.WWCustomDialogFragmentDSLBuilder
import com.bralanix.widgets.dialog.setDialogPadding

fun FragmentActivity.showBottomListDoubleButtonDialog(
    title: String,
    list: ArrayList<DialogLisItem>,
    leftText: String,
    rightText: String,
    leftClick: ((dialogImp: Dialog) -> Unit)?,
    rightClick: ((dialogImp: Dialog) -> Unit)?,
    cancelable: Boolean? = false
) {
    val builder = WWCustomDialogFragmentDSLBuilder.Builder(this)
    builder.layoutId = (R.layout.dialog_layout_list_double_button)
    builder.setCustomView = { v, dialog ->
        kotlin.run {
            dialog.dialog?.window?.setGravity(Gravity.BOTTOM)
            // This only controls taps outside the window, so a null or false cancelable keeps the
            // dialog open when the user taps outside it.
            dialog.dialog?.setCanceledOnTouchOutside(cancelable ?: false)
            // 标题
            v.setViewText(R.id.list_txt_title, title)
            // 内容列表
            val recyclerView = v.findViewById<RecyclerView>(R.id.list_recycler_main)
            // The list passed by the caller backs the adapter, and the LinearLayoutManager set
            // next stacks the rows vertically.
            recyclerView.adapter = BottomListDoubleButtonDialogAdapter(list)
            recyclerView.layoutManager = LinearLayoutManager(v.context)

            v.setViewText(R.id.list_btn_left, leftText)
            v.setViewText(R.id.list_btn_right, rightText)
            v.findClickView(R.id.list_btn_left).setOnDebouncedClickListener {
                dialog.dismiss()
                // The callback gets the platform Dialog read from the fragment after dismiss(),
                // and if that is null at this point the callback is skipped.
                dialog.dialog?.let { leftClick?.invoke(it) }
            }
            v.findClickView(R.id.list_btn_right).setOnDebouncedClickListener {
                dialog.dismiss()
                dialog.dialog?.let { rightClick?.invoke(it) }
            }
        }
    }
    builder.build()
}

fun FragmentActivity.showDoubleButtonDialog(
    title: String,
    content: String,
    leftText: String,
    rightText: String,
    leftClick: (() -> Unit)? = null,
    rightClick: (() -> Unit)? = null,
    compactLayout: Boolean = false,
    cancelable: Boolean? = false,
    tallerLayout: Boolean = false
) {
    val builder = WWCustomDialogFragmentDSLBuilder.Builder(this)
    // compactLayout is checked first, so it wins when both flags are true, and R.layout.k is used
    // when neither is set.
    builder.layoutId = (
        when {
            compactLayout -> R.layout.j
            tallerLayout -> R.layout.dialog_vertical_double_button
            else -> R.layout.k
        }
    )
    builder.setCustomView = { v, dialog ->
        kotlin.run {
            // The horizontal padding from R.dimen.d is applied to the left and right sides, with
            // zero at the top and bottom.
            val paddingLR = v.resources.getDimensionPixelSize(R.dimen.d)
            dialog.setDialogPadding(paddingLR, 0, paddingLR, 0)
            dialog.dialog?.setCanceledOnTouchOutside(cancelable ?: false)
            v.setViewText(R.id.title, title)
            // An empty title hides the title view, while any non-empty title keeps it visible.
            v.findView(R.id.title).setViewVisible(title.isNotEmpty())
            v.setViewText(R.id.content, content)
            v.setViewText(R.id.left, leftText)
            v.setViewText(R.id.right, rightText)
            v.findClickView(R.id.left).setOnDebouncedClickListener {
                dialog.dismiss()
                // leftClick and rightClick default to null, so a button without a callback only
                // dismisses the dialog.
                leftClick?.invoke()
            }
            v.findClickView(R.id.right).setOnDebouncedClickListener {
                dialog.dismiss()
                rightClick?.invoke()
            }
        }
    }
    builder.build()
}

fun FragmentActivity.showSingleConfirmButtonDialog(
    title: String,
    content: String,
    confirmText: String,
    confirm: (() -> Unit)? = null,
    cancelable: Boolean? = false
) {
    val builder = WWCustomDialogFragmentDSLBuilder.Builder(this)
    builder.layoutId = (R.layout.dialog_single_confirm_button)
    builder.setCustomView = { v, dialog ->
        kotlin.run {
            // This uses the same padding and outside-touch rules as the two-button dialog, but the
            // title view's visibility is left as the layout sets it, even for an empty title.
            val paddingLR = v.resources.getDimensionPixelSize(R.dimen.d)
            dialog.setDialogPadding(paddingLR, 0, paddingLR, 0)
            dialog.dialog?.setCanceledOnTouchOutside(cancelable ?: false)
            v.setViewText(R.id.title, title)
            v.setViewText(R.id.content, content)
            v.setViewText(R.id.confirm, confirmText)
            // Unlike the other dialogs, this one wires its button through onDebouncedClick, and
            // confirm runs after the dismiss only if it was given.
            v.findClickView(R.id.confirm).onDebouncedClick {
                dialog.dismiss()
                confirm?.invoke()
            }
        }
    }
    builder.build()
}
