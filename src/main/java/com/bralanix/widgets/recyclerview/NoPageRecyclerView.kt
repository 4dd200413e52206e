/*
 * A RecyclerView without paging. Its setItems forwards a non-null list to the adapter, which must
 * then be an AbstractAdapter.
 */
package com.bralanix.widgets.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class NoPageRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {


    init {

        initAttributes(context, attrs)
       
    }

    fun setItems(list: List<Any>?) {

        list?.let { (adapter as AbstractAdapter<Any>).setItems(it) }
    }
   

    private fun initAttributes(context: Context, attrs: AttributeSet) {

    }

}
