/*
 * Builds a bottom list dialog whose rows come from DBListViewAdapter, which is given dataList, the
 * row layout and the variable id. Tapping the root layout cancels and tapping a row selects. Both
 * actions dismiss the dialog first and then report to the singleton Builder's listener. That
 * listener is shared by all dialogs and persists until replaced.
 */
package com.bralanix.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RelativeLayout
import com.bralanix.widgets.R
import com.bralanix.widgets.recyclerview.DBListViewAdapter

class ListDialog(context: Context, themeResId: Int) : Dialog(context, themeResId)  {
  object Builder {
    private var listener: ListDialogListener? = null

    fun create(context: Context?, dataList: List<Any>?, layoutId: Int, variableId: Int): ListDialog {
      val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

      val dialog = ListDialog(
          context, R.style.BottomListDialog
      )

      val contentView =
          LayoutInflater.from(context).inflate(R.layout.dialog_layout_list, null, false)
      dialog.addContentView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

      // Taps on this root layout that the list does not consume cancel the dialog.
      val backgroundRelativeLayout : RelativeLayout? = contentView.findViewById<RelativeLayout>(R.id.layout_dialog_list)?.apply {
        setOnClickListener {view -> onCancelClick(dialog, view) }
      }

      val listView = contentView.findViewById<ListView>(R.id.lv)?.apply {

        val adapter = DBListViewAdapter(layoutId, variableId, dataList)
        setAdapter(adapter)
        // position indexes dataList directly in onItemClick, so position 2 reports dataList[2]
        // along with index 2.
        setOnItemClickListener { parent, view, position, id ->
          onItemClick(dialog, dataList, parent, view, position, id) }
      }

      dialog.setContentView(contentView)

      return dialog
    }

    private fun onCancelClick(dialog: ListDialog, view: View) {
      dialog.dismiss()
      listener?.onCancel(view)
    }

    private fun onItemClick(dialog: ListDialog, list: List<Any>?, parent: AdapterView<*>, view: View, position: Int, id: Long) {
      dialog.dismiss()
      // The tapped row view is passed as the view argument. The item is null whenever dataList is null.
      listener?.onItemSelected(view, list?.get(position), position)
    }

    /**
     * The listener replaces any earlier one for every dialog this Builder has created or will
     * create.
     */
    fun setListener(listener: ListDialogListener) {
      this.listener = listener
    }

    interface ListDialogListener {
      fun onItemSelected(view: View, item: Any?, index: Int)
      fun onCancel(view: View)
    }
  }
}
