/*
 * Caps a RecyclerView's height. The maxHeight attribute, or 200 px when it is absent, becomes an
 * AT_MOST measure spec that replaces whatever height the parent offers.
 */
package com.bralanix.widgets.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.widgets.R

class MaxHeightRecyclerView @JvmOverloads constructor(

    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attributeSet, defStyleAttr) {

    var maxHeight: Float = 0f

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MaxHeightRecyclerView)
        with(typedArray) {
            maxHeight = getDimension(R.styleable.MaxHeightRecyclerView_maxHeight, 200f)

        }
        typedArray.recycle()
    }
    

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {

        // toInt truncates, so 200.7 px becomes 200. Changing maxHeight later takes effect only at
        // the next measure pass.
        val customHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight.toInt(), MeasureSpec.AT_MOST)
        super.onMeasure(widthSpec, customHeightSpec)

    }

}
