/*
 * Gathers one-call helpers that build each kind of dialog, attach its listener, and set whether
 * back press or an outside touch can cancel it. Each helper then applies DialogUtil's centered or
 * bottom setup and shows the dialog. Most helpers call create and setListener directly on a
 * Builder type; the blacklist and shielding list helpers work through a new Builder instance per
 * call. Only the message dialog is non-cancelable, and only the facial-data dialog takes its
 * cancelability from the caller.
 */
package com.bralanix.widgets.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.SpannableStringBuilder
import com.bralanix.widgets.R

object ShowDialog {
    /**
     * 封装好的客户黑名单提示Dialog
     */
    @JvmStatic
    fun showBlackListConfirm(
        activity: Activity,
        message: String?,
        dialogListener: ShowDialogListener
    ) {
        val builder =
            BlackListSecConfirmDialog.Builder(activity)
        // Both buttons only dismiss; the caller's listener is attached separately through
        // setDismissListener.
        builder.setPositiveButton(R.string.got_it) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
            .setNegativeButton { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
        val dialog = builder.create(message)

        // 设置弹窗关闭时的回调
        builder.setDismissListener(dialogListener)

        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        DialogUtil.setupBottomDialog(activity, dialog)
        dialog.show()
    }

    /**
     * 封装的列表dialog
     */
    @JvmStatic
    fun showListDialog(context: Context?, list: List<Any>?, contentView: Int,
        itemTextId: Int, listDialogListener: ListDialog.Builder.ListDialogListener) {
        val dialog = ListDialog.Builder.create(context, list, contentView, itemTextId)
        ListDialog.Builder.setListener(listDialogListener)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        DialogUtil.setupBottomDialog(context, dialog)
        dialog.show()
    }

    /**
     * 封装后的消息提示dialog
     */
    @JvmStatic
    fun showMessageDialog(
        context: Context?, messageResId: Int,
        message: SpannableStringBuilder?,
        listener: MessageDialog.Builder.MessageDialogListener
    ) {
        // The message may be null, and the Builder also receives messageResId through
        // setMessageRes after the dialog is built.
        val dialog =
            MessageDialog.Builder.create(context, message)
        MessageDialog.Builder.setListener(listener)
        MessageDialog.Builder.setMessageRes(messageResId)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        DialogUtil.setupDialog(context, dialog)
        dialog.show()
    }

    /**
     * 封装后的选择执行 dialog view
     */
    @JvmStatic
    fun showSelectDialog(context: Context?,
        title: String?,
        selectDialogListener: SelectDialog.Builder.SelectDialogListener) {
        // No content is passed, so the SelectDialog shows only the title and hides its message
        // view.
        val dialog = SelectDialog.Builder.create(context, title)
        // This runs after create; SelectDialog reads its listener at click time, so the listener
        // still applies.
        SelectDialog.Builder.setListener(selectDialogListener)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        DialogUtil.setupDialog(context, dialog)
        dialog.show()
    }

    /**
     * 封装的列表dialog
     */
    @JvmStatic
    fun showShieldingListDialog(activity: Activity, lists: List<DialogColorItem>,
        dialogListener: ShowDialogListener) {
        val listDialog = ShieldingListDialog.Builder(activity)
        // Both handlers dismiss the dialog, because ShieldingListDialog's own cancel and confirm
        // handlers do not.
        listDialog.setCancelButton(R.string.got_it) { dialog: DialogInterface?, _: Int ->
            dialog?.dismiss()
        }

            .setConfirmButton { dialog: DialogInterface?, _: Int ->
                dialog?.dismiss()
            }
        // Called before create, so the list is only stored here and is later passed to the adapter
        // inside create.
        listDialog.setLists(lists)
        listDialog.setItemClickListener(dialogListener)
        val dialog = listDialog.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        // Unlike the other helpers, this one applies the bottom layout setup after show rather
        // than before.
        dialog.show()
        DialogUtil.setupBottomDialog(activity, dialog)
    }


    /**
     * 封装的带按钮提示dialog
     */
    @JvmStatic
    fun showConfirmDialog(context: Activity,
        contentStr: String, btnStr: String,
        confirmDialogListener: ConfirmDialog.Builder.ConfirmDialogListener?) {
        val dialog = ConfirmDialog.Builder.create(context, contentStr, btnStr)
        ConfirmDialog.Builder.setListener(confirmDialogListener)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        DialogUtil.setupDialog(context, dialog)
        dialog.show()
    }

    /**
     * 设置人脸数据成功后的提示Dialog
     */
    fun showFacialDataSuccess(
        activity: Activity, cancelable: Boolean,
        listener: FacialDataSuccessDialog.DialogListener?) {
        // This helper lacks @JvmStatic, so Java code reaches it through ShowDialog.INSTANCE;
        // cancelable controls both back press and outside touch.
        val dialog = FacialDataSuccessDialog.Builder.create(activity)
        FacialDataSuccessDialog.Builder.setListener(listener)
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.setCancelable(cancelable)
        DialogUtil.setupDialog(activity, dialog)
        dialog.show()
    }


}
