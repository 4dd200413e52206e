/*
 * Creates a WWCustomDialogFragment for the given layout and shows it as soon as this object is
 * constructed, so building is showing; Builder gathers the context, layout id and view callback,
 * and build() feeds them through the secondary constructor into init.
 */
package com.bralanix.widgets.dialog

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * 构造时即创建[WWCustomDialogFragment]并显示，由[setCustomView]对根视图和DialogFragment进行自定义设置
 */
data class WWCustomDialogFragmentDSLBuilder(
    val alertContext: Context,
    val layoutId: Int?,
    private val setCustomView: (rootView: View,dialogFragment:DialogFragment) -> Unit) {

    constructor(builder:Builder):this(builder.context,builder.layoutId,builder.setCustomView)

    /**
     * The context is cast to FragmentActivity, so any other Context throws ClassCastException
     * here.
     */
    init {
           val customDialog=WWCustomDialogFragment.newInstance(layoutId).apply {
            setCustomView(this@WWCustomDialogFragmentDSLBuilder.setCustomView)
        }
        (alertContext as FragmentActivity).supportFragmentManager?.let { customDialog.show(it,WWCustomDialogFragment.getLogTag()) }
    }

    class Builder(val context: Context) {
        var layoutId:Int?=null
        lateinit var setCustomView: (rootView: View,dialogFragment:DialogFragment) -> Unit
        fun build()= WWCustomDialogFragmentDSLBuilder(this)
    }
    companion object {

    }

}
