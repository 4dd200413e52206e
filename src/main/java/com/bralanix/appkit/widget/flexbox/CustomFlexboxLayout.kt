/*
 * Fills a FlexboxLayout with one child view per data element and stays hidden when there is
 * nothing to show. Children come from a FlexboxLayoutListener. If none was set, populate installs
 * the default one. The default inflates flow_layout through the nearest Activity and binds each
 * element as a DefaultFlowModel.
 */
package com.bralanix.appkit.widget.flexbox

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import com.google.android.flexbox.FlexboxLayout
import com.bralanix.appkit.R
import com.bralanix.appkit.databinding.FlowLayoutBinding
import com.bralanix.foundation.inflate
import com.bralanix.serviceapi.bean.DefaultFlowModel

class CustomFlexboxLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FlexboxLayout(context, attrs) {
    var listener: FlexboxLayoutListener? = null
    val defaultListener: FlexboxLayoutListener = object : FlexboxLayoutListener {
        override fun createView(context: Context, data: Any?): View {

            val activity = unwrapActivity(context)

            val binding: ViewDataBinding? = activity?.inflate(R.layout.flow_layout)
            // Each element must be a DefaultFlowModel. These casts throw otherwise, and also when
            // no Activity was found and binding is null.
            val flowBinding = binding as FlowLayoutBinding
            flowBinding.setFlow(data as DefaultFlowModel)
            flowBinding.executePendingBindings()

            return flowBinding.root
        }
    }

    private fun unwrapActivity(context: Context): Activity? {
        var context: Context = context
        // Unwraps themed or other ContextWrapper layers until an Activity appears. It yields null
        // if the chain ends at a context that is not a wrapper.
        while (!(context is Activity) && context is ContextWrapper) {
            context = context.baseContext
        }
        return context as? Activity
    }

    /**
     * 根据数据列表填充子视图，列表为空时隐藏
     *
     * @param data
     */
    fun populate(data: List<*>?) {
        // Hiding first means a null or empty list leaves the layout gone.
        this.visibility = View.GONE
        // Stores the default in the field so later calls reuse it.
        val listener = listener ?: defaultListener.also { this.listener = it }

        listener?.run {
            // Clearing first makes repeated calls replace children rather than append them.
            this@CustomFlexboxLayout.removeAllViews()

            data?.forEach { flow ->
                this@CustomFlexboxLayout.addView(this.createView(context, flow))
            }
            if (data?.size ?: 0 > 0) {
                this@CustomFlexboxLayout.visibility = View.VISIBLE
            }
        }
    }

    fun setFlexListener(listener: FlexboxLayoutListener?) {
        this.listener = listener
    }

    interface FlexboxLayoutListener {
        fun createView(context: Context, data: Any?): View
    }
}
