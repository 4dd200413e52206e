package com.bralanix.appkit.databinding

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout
import com.bralanix.appkit.widget.textview.ExpandableTextView
import com.bralanix.widgets.utils.setTextByRes

/**
 * Data-binding adapters that pass XML attribute values on to custom widgets and to a view's layout
 * width.
 */
object ComponentBindingAdapter {

    /**
     * Attributes map to parameters in order, so flexboxAdapter gives list and flexboxData gives
     * listener. The listener is set before populate runs.
     */
    @JvmStatic
    @BindingAdapter(value = ["flexboxAdapter", "flexboxData"])//flexboxData是任意字段，用作调用
    fun bindFlexboxLayout(cfl: CustomFlexboxLayout, list: List<Any>?, listener: CustomFlexboxLayout.FlexboxLayoutListener?) {
        cfl.setFlexListener(listener)
        cfl.populate(list)
    }

    @JvmStatic
    @BindingAdapter(value = ["textRes"])
    fun bindTextRes(textView: TextView, res: Any) = setTextByRes(textView, res)

    /**
     * With requireAll false, an unset attribute arrives as a null builder or a false reset.
     */
    @JvmStatic
    @BindingAdapter(value = ["expandableTextWithState", "expandableTextReset"], requireAll = false)
    fun bindExpandableText(expandableTextView: ExpandableTextView, builder: SpannableStringBuilder?, reset: Boolean) {
        expandableTextView.setTextWithState(builder, reset)
    }

    @JvmStatic
    @BindingAdapter("android:layout_width")
    fun bindWidth(view: View, width: Float) {
        // The view must already have layout params. The float width is truncated, so 120.7 becomes
        // 120, and setting the params again requests a new layout.
        val params = view.layoutParams
        params.width = width.toInt()
        view.layoutParams = params
    }
}
