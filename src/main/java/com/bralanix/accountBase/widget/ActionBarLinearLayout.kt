/*
 * LinearLayout that inflates an action bar layout into itself and takes its title from the title
 * XML attribute. Assigning title pushes it to the bar and invalidates the view.
 */
package com.bralanix.accountBase.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bralanix.account_preview.R
import kotlin.properties.Delegates

class ActionBarLinearLayout(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs){

  private lateinit var actionBar : WeworkActionBar

  var title : String by Delegates.observable("") { _, _, newValue ->
    actionBar.setTitle(newValue)
    invalidate()
  }

  init {
    if(context != null) {
      LinearLayout.inflate(context,R.layout.action_bar_linear_layout,this)
      actionBar = findViewById(R.id.ww_actionbar)
      actionBar.setTitle(title)
      actionBar.setBackVisible(true)
      actionBar.setCloseVisible(false)
      actionBar.bindActivity(context)

      val a = context.obtainStyledAttributes(attrs, R.styleable.ActionBarLinearLayout)
      // This runs after actionBar is assigned, because the title observer calls
      // actionBar.setTitle. With a null context nothing is inflated and actionBar stays
      // uninitialized.
      title = a.getString(R.styleable.ActionBarLinearLayout_title) ?: ""
      a.recycle()
    }
  }

  fun setActionBarTitle(title:String){
    actionBar.setTitle(title)
  }

}
