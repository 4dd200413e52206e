/*
 * Holds the child views of one credit-account row, each looked up once when the holder is made so
 * the adapter's bind step can use them directly. Because the fields have non-null types, an ID
 * that is missing from the inflated layout fails here at construction and not later while binding.
 */
package com.bralanix.appkit.widget.creditaccount

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.bralanix.appkit.R

class CreditAccountItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val iconView: ImageView = itemView.findViewById(R.id.credit_account_img_icon)

            val nameText: AppCompatTextView = itemView.findViewById(R.id.credit_account_txt_name)

            val creditsText: AppCompatTextView = itemView.findViewById(R.id.credit_account_txt_credits)

            val selectImage: ImageView = itemView.findViewById(R.id.credit_account_img_select)

            val mainLayout: RelativeLayout = itemView.findViewById(R.id.credit_account_layout_main)

            val reasonText: AppCompatTextView = itemView.findViewById(R.id.tv_mx_order_reason)

}
