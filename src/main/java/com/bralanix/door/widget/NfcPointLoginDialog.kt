package com.bralanix.door.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bralanix.door.R

class NfcPointLoginDialog(context: Context, theme: Int) : Dialog(context, theme) {

    class Builder {

        private var listener: DialogListener? = null
        /**
         * Texts default to empty. An empty warning or button text leaves that view's visibility
         * and text as the layout sets them.
         */
        private var desc = ""
        private var descWarning = ""
        private var iKnow = ""
        private var change = ""
        private var cancle = ""

        fun setDesc(descStr: String): Builder {
            desc = descStr;
            return this
        }

        fun setDescWarning(descWarningStr: String): Builder {
            descWarning = descWarningStr;
            return this
        }

        fun setIKnow(iKnowStr: String): Builder {
            iKnow = iKnowStr;
            return this
        }

        fun setChange(changeStr: String): Builder {
            change = changeStr;
            return this
        }

        fun setCancle(cancleStr: String): Builder {
            cancle = cancleStr;
            return this
        }


        fun setListener(listener: DialogListener?): Builder {
            this.listener = listener;
            return this
        }

        /**
         * Values are read once here, so only setters called before create affect this dialog.
         * Later changes apply only to dialogs created afterwards.
         */
        fun create(activity: Activity?): NfcPointLoginDialog {
            val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialog = NfcPointLoginDialog(activity, R.style.Dialog)
            //这里实现逻辑，比如setContentView，设置，点击事件之类,下面这一步，我的理解就是把准备操作的对象传进去
            val contentView = inflater.inflate(R.layout.dialog_nfc_point_login, null)
            dialog.addContentView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val descView = contentView.findViewById<TextView>(R.id.desc);
            // Unlike the other texts, the description is written unconditionally, so an unset desc
            // replaces any layout text with an empty string.
            descView.setText(desc);

            val descWarningView = contentView.findViewById<TextView>(R.id.desc_warning);
            // Example: after setDescWarning("x") the warning view becomes visible and shows "x".
            // Without that call, this block is skipped.
            if (!TextUtils.isEmpty(descWarning)){
                descWarningView.visibility = View.VISIBLE;
                descWarningView.setText(descWarning)
            }


            val iKnowView = contentView.findViewById<TextView>(R.id.i_know);
            if (!TextUtils.isEmpty(iKnow)){
                iKnowView.visibility = View.VISIBLE;
                iKnowView.setText(iKnow)
            }
            iKnowView.setOnClickListener {
                listener?.onKnowClicked(it);
                dialog.dismiss()
            }
            val changeView = contentView.findViewById<TextView>(R.id.change);
            if (!TextUtils.isEmpty(change)){
                changeView.visibility = View.VISIBLE;
                changeView.setText(change)
            }
            changeView.setOnClickListener {
                listener?.onChangeClicked(it);
                dialog.dismiss()
            }
            val cancleView = contentView.findViewById<TextView>(R.id.cancle);
            if (!TextUtils.isEmpty(cancle)){
                cancleView.visibility = View.VISIBLE;
                cancleView.setText(cancle)
            }
            // This handler does not dismiss, so the dialog stays open after onCancleClicked. The
            // tap also does not trigger onDialogCancel, which fires only when the dialog itself is
            // cancelled.
            cancleView.setOnClickListener {
                listener?.onCancleClicked(it);
            }
            dialog.setOnCancelListener {
                listener?.onDialogCancel(it)
            }
            return dialog
        }
    }


    /**
     * Button callbacks receive the tapped view. onDialogCancel receives the cancelled dialog.
     */
    interface  DialogListener {
        fun  onDialogCancel(di: DialogInterface)
        fun onKnowClicked(view: View)
        fun onChangeClicked(view: View)
        fun onCancleClicked(view: View)
    }

}
