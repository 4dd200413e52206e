/*
 * Shows a list of credit-account models as rows in a picker and handles a tap on a row.
 * onBindViewHolder picks the icon by whether companyUuid is present, and shows the block reason
 * when there is one. It turns on clicks and normal colours only when allowBooking or allowSelect
 * is true, and sets the subtitle and vertical padding by whether subTitle is empty. A tap goes to
 * handleItemClick, which checks only the tapped row in the shared list, redraws every row, tells
 * the listener and dismisses the dialog. Until setDialogAndListener is called, a tap only moves
 * the checkmark.
 */
package com.bralanix.appkit.widget.creditaccount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.bralanix.appkit.R
import com.bralanix.appkit.ext.setVisible
import com.bralanix.appkit.model.CreditAccountModel

/**
 * The rows are not copied: handleItemClick writes showImgSelect straight into these model objects,
 * so the caller's list sees the change.
 */
class CreditAccountItemAdapter(var companyList: List<CreditAccountModel>) :
    RecyclerView.Adapter<CreditAccountItemHolder>() {

    /**
     * Both stay null until setDialogAndListener runs; a null one makes handleItemClick skip that
     * step.
     */
    var listener: ICreditAccountSelectListener? = null
    var dialog: DialogFragment? = null

    fun setDialogAndListener(dialog: DialogFragment, listener: ICreditAccountSelectListener) {
        this.dialog = dialog
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return companyList.size
    }

    override fun onBindViewHolder(holder: CreditAccountItemHolder, position: Int) {
        val creditAccountBean = companyList[position]

        val itemView = holder.itemView

        // Null and "" both count as no company and get the same icon.
        if (creditAccountBean.companyUuid.isNullOrEmpty()) {
            holder.iconView.setImageResource(R.drawable.ic_credit_account_without_company)
        } else {
            holder.iconView.setImageResource(R.drawable.ic_credit_account_with_company)
        }

        val blockBookingReason = creditAccountBean.blockBookingReason
        // Only null hides the reason view; an empty string still shows it, with no text.
        if (blockBookingReason != null) {
            holder.reasonText.text = blockBookingReason
            holder.reasonText.setVisible(true)
        } else {
            holder.reasonText.setVisible(false)
        }

        //设置名称加粗
        holder.nameText.paint.isFakeBoldText = true

        // Either flag alone makes the row tappable and gives it normal colours.
        if (creditAccountBean.allowBooking || creditAccountBean.allowSelect) {
            //选择Credit Account
            itemView.isClickable = true
            itemView.isContextClickable = true
            holder.nameText.setTextColor(itemView.context.resources.getColor(R.color.credit_account_name_text))
            holder.creditsText.setTextColor(itemView.context.resources.getColor(R.color.credit_account_credits_text))
            // mutate() lets the tint change only this row's icon drawable, not the state it shares
            // with other drawables from the same resource.
            holder.iconView.drawable.mutate().setTint(
                itemView.context.resources.getColor(android.R.color.black)
            )

            itemView.setOnClickListener {
                // position is the one captured at bind time and is passed on as the index of the
                // row to check.
                handleItemClick(this, position, holder, creditAccountBean, it)
            }
        } else {
            //不可选
            itemView.isClickable = false
            itemView.isContextClickable = false
            holder.nameText.setTextColor(itemView.context.resources.getColor(R.color.credit_account_disabled_text))
            holder.creditsText.setTextColor(itemView.context.resources.getColor(R.color.credit_account_disabled_text))
            holder.iconView.drawable.mutate().setTint(itemView.context.resources.getColor(R.color.credit_account_disabled_text))
        }

        // Start padding is always 0 and end padding is always the same; only the top and bottom
        // dimension differs between the two cases.
        when (creditAccountBean.subTitle.length > 0) {
            true -> {
                //有副标题
                holder.creditsText.text = creditAccountBean.subTitle
                holder.creditsText.visibility = View.VISIBLE
                holder.mainLayout.setPadding(
                    0,
                    itemView.context.resources.getDimension(R.dimen.credit_account_padding_vertical_with_subtitle).toInt(),
                    itemView.context.resources.getDimension(R.dimen.credit_account_padding_end).toInt(),
                    itemView.context.resources.getDimension(R.dimen.credit_account_padding_vertical_with_subtitle).toInt()
                )
            }
            false -> {
                //没副标题
                holder.creditsText.visibility = View.GONE
                holder.mainLayout.setPadding(
                    0,
                    itemView.context.resources.getDimension(R.dimen.credit_account_padding_vertical).toInt(),
                    itemView.context.resources.getDimension(R.dimen.credit_account_padding_end).toInt(),
                    itemView.context.resources.getDimension(R.dimen.credit_account_padding_vertical).toInt()
                )
            }
        }


        holder.creditsText.text = creditAccountBean.subTitle

        holder.nameText.text = creditAccountBean.title

        // showImgSelect is the only flag that decides the checkmark; handleItemClick keeps it true
        // for at most the tapped row.
        holder.selectImage.visibility = when (creditAccountBean.showImgSelect) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditAccountItemHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.dialog_adapter_credit_account, parent, false)
        return CreditAccountItemHolder(view)
    }


    /**
     * Gets the adapter as a parameter and reads its list, listener and dialog from it; the click
     * lambda passes this.
     */
    private fun handleItemClick(
        adapter: CreditAccountItemAdapter,
        position: Int,
        holder: CreditAccountItemHolder,
        //Adapter provided data.companyList.get(position)
        creditAccountBean: CreditAccountModel,
        view: View
    ) {
        val list = adapter.companyList
        val lastIndex = adapter.companyList.size - 1
        // Example: three rows with row 2 checked and a tap on position 1 leaves the flags false,
        // true, false. With an empty list, 0..-1 runs no loop.
        for (index in 0..lastIndex) {
            if (position == index) {
                //自动打勾
                if (!list[index].showImgSelect) {
                    list[index].showImgSelect = true
                }
            } else {
                //不是自己全部不选择
                list[index].showImgSelect = false
            }
        }

        // Every row is rebound, so the row that was checked before loses its checkmark along with
        // the new one gaining it.
        adapter.notifyDataSetChanged()

        adapter.listener?.also {
            it.onItemSelected(holder.itemView, creditAccountBean)
        }

        // The dialog closes after a selection, and the listener has already had the model.
        adapter.dialog?.also {
            it.dismiss()
        }

    }


}
