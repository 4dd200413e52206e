/*
 * Shows a bottom list of DialogColorItem entries in a data-bound RecyclerView, with an optional
 * cancel button and a tappable confirm area. Builder collects the list and the listeners, and
 * create inflates the binding, wires the clicks and sets up a single-type adapter over the stored
 * list. Tapping an item dismisses the dialog and passes that item's text and backgroundColor to
 * the ShowDialogListener. The cancel and confirm handlers only forward to their DialogInterface
 * listeners and leave dismissal to them.
 */
package com.bralanix.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.bralanix.widgets.BR
import com.bralanix.widgets.R
import com.bralanix.widgets.databinding.AdapterDialogShieldingListBinding
import com.bralanix.widgets.databinding.DialogLayoutShieldingListBinding
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.bralanix.widgets.recyclerview.SingleAdapter
import com.bralanix.widgets.recyclerview.setUpSingle

class ShieldingListDialog(context: Context, theme: Int) : Dialog(context, theme) {


    class Builder(private val mContext: Context) {
        private var cancelText: String? = null
        private var cancelListener: DialogInterface.OnClickListener? = null

        private var confirmListener: DialogInterface.OnClickListener? = null
        /**
         * Starts empty; create hands whatever list is stored here at that moment to setUpSingle,
         * and onItemClick indexes into it by position.
         */
        private var lists: List<DialogColorItem> = ArrayList()
        private var itemClickListener: ShowDialogListener? = null

        private var adapter: LRecyclerViewAdapter? = null

        /**
         * Null until create runs; setLists checks it to decide whether there is a RecyclerView to
         * push new data into.
         */
        private var binding: DialogLayoutShieldingListBinding? = null

        private fun onCancelClick(
            dialog: ShieldingListDialog,
            view: View) {
            cancelListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
        }

        private fun onConfirmClick(
            dialog: ShieldingListDialog,
            view: View) {
            confirmListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        }

        private fun onItemClick(dialog: ShieldingListDialog, view: View, position: Int) {
            dialog.dismiss()
            itemClickListener?.onItemClick(lists[position].text, dialog, lists[position].backgroundColor)

        }

        fun create(): ShieldingListDialog {
            val inflater = mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater

            val dialog = ShieldingListDialog(mContext, R.style.BottomListDialog)

            binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.dialog_layout_shielding_list,
                null,
                false
            )
            dialog.addContentView(binding!!.root, ViewGroup.LayoutParams(-1, -2))

            // The cancel button appears only when setCancelButton has supplied text; otherwise it
            // is hidden and gets no click handler.
            cancelText?.let {
                binding!!.cancelButton.text = it
                binding!!.cancelButton.setOnClickListener { view ->
                    onCancelClick(dialog, view)
                }
            } ?: let { binding!!.cancelButton.visibility = View.GONE }

            // The confirm action is bound to the reLayout view and reports BUTTON_POSITIVE to
            // confirmListener.
            binding!!.reLayout.setOnClickListener {
                onConfirmClick(dialog, it)
            }
            binding!!.recyclerView.setUpSingle(
                lists,
                BR.data,
                { R.layout.adapter_dialog_shielding_list }
            )

            // These casts expect the RecyclerView's adapter to be an LRecyclerViewAdapter whose
            // inner adapter is a SingleAdapter; any other adapter type throws ClassCastException
            // here.
            adapter = binding!!.recyclerView.adapter as LRecyclerViewAdapter
            val singleAdapter = adapter!!.getInnerAdapter() as SingleAdapter<DialogColorItem>

            singleAdapter.setBindingListener(
                object : AbstractAdapter.OnBindingViewHolderListener<DialogColorItem> {
                    override fun onBindingCreated(binding: ViewDataBinding) {
                    }

                    override fun onBindingBound(
                        binding: ViewDataBinding,
                        list: MutableList<DialogColorItem>?,
                        position: Int
                    ) {
                        val binding: AdapterDialogShieldingListBinding =
                            binding as AdapterDialogShieldingListBinding
                        // Hides the divider under the last row only: with 3 items, positions 0 and
                        // 1 keep vLine and position 2 hides it; a null list counts as size 1, so
                        // only position 0 hides it.
                        val countItem = list?.size ?: 1
                        if (position == countItem - 1) {
                            binding.vLine.visibility = View.GONE
                        } else {
                            binding.vLine.visibility = View.VISIBLE
                        }
                    }
                }
            )
            // Pull-to-refresh and load-more are both turned off, so the list behaves as a fixed
            // list.
            binding!!.recyclerView.setPullRefreshEnabled(false)
            binding!!.recyclerView.setLoadMoreEnabled(false)
            adapter?.setOnItemClickListener { view, position ->
                onItemClick(dialog, view, position)
            }

            dialog.setContentView(binding!!.root)
            return dialog
        }


        fun setCancelButton(
            @StringRes cancelText: Int,
            listener: DialogInterface.OnClickListener): Builder {
            // The string resource is resolved right away with the builder's context.
            this.cancelText = mContext.getText(cancelText) as String?
            this.cancelListener = listener
            return this
        }

        fun setConfirmButton(
            listener: DialogInterface.OnClickListener): Builder {
            this.confirmListener = listener
            return this
        }


        fun setLists(
            lists: List<DialogColorItem>) {
            this.lists = lists
            // Before create, binding is null and only the field changes; after create, the new
            // list is also pushed to the RecyclerView through onDataLoaded.
            binding?.recyclerView?.onDataLoaded(lists)

        }

        fun setItemClickListener(listener: ShowDialogListener) {
            itemClickListener = listener
        }


    }

}
