/*
 * A dialog listing selectable actions under a title, with a close button. Its Builder inflates the
 * layout and fills the dialog's lateinit view fields in its init block, so those fields, and
 * setActionSelectedListener, work only on a dialog taken from Builder.dialog; the Builder setters
 * return the Builder for chaining.
 */
package com.bralanix.widgets.dialog.actionlist

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.widgets.R
import com.bralanix.widgets.dialog.popupaction.ActionAdapter
import com.bralanix.widgets.dialog.popupaction.ActionItem

open class ActionListDialog(context: Context, themeResId: Int) : Dialog(context,themeResId) {
    protected lateinit var tvTitle:TextView
    protected lateinit var btnClose:ImageView
    protected lateinit var rvActionList:RecyclerView


    /**
     * Keeps an existing adapter and only swaps its listener, so items already given through
     * setActions survive; with no adapter yet, an empty ActionAdapter carrying the listener is
     * installed. An adapter of another type makes the cast fail.
     */
    fun setActionSelectedListener(listener: ActionAdapter.ActionSelectedListener?){

       if(rvActionList.adapter==null){
           rvActionList.adapter=ActionAdapter().apply {
               this.listener=listener
           }
       }else{
           (rvActionList.adapter as ActionAdapter).listener=(listener)
       }

    }

    open class Builder(private val context: Context) {

        /**
         * Created once per Builder with the fixed ActionListDialogStyle theme; every setter
         * changes this same instance.
         */
        protected val dialogInternal=ActionListDialog(context,R.style.ActionListDialogStyle)

        val dialog get() = dialogInternal


        init {
            val view= (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.dialog_layout_action_list,null)
            // The view is added with parent width and content height; the rv_actions lookup below
            // goes through the dialog, which only finds it after this add.
            dialog.addContentView(view,ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT))
            dialog.btnClose=view.findViewById(R.id.iv_close)
            dialog.btnClose.setOnClickListener(::dismissDialog)
            dialog.tvTitle=view.findViewById(R.id.tv_title)

            dialog.rvActionList=dialog.findViewById(R.id.rv_actions)
            dialog.rvActionList.layoutManager= LinearLayoutManager(context)

        }

        private fun dismissDialog(it: View?) {
            dialog.dismiss()
        }

        fun setAdapter(adapter: ActionAdapter?):Builder{
            dialog.rvActionList.adapter=adapter
            return this
        }

        /**
         * A default ActionAdapter is installed only when none is set. A later setAdapter call
         * replaces it and drops these actions.
         */
        fun setActions(actions:ArrayList<ActionItem>): Builder {
            //set  default adapter
            if(dialog.rvActionList.adapter==null){
                this.setAdapter(ActionAdapter())
            }

                (dialog.rvActionList.adapter  as ActionAdapter).setActionItems(actions)

            return this
        }

        fun setTitle(title: String?):Builder{
            dialog.tvTitle.text=title
            return this
        }


    }
}
