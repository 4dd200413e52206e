/*
 * Horizontal time picker that inflates its layout and computes a left offset from the screen width
 * and the block width. It reports the text of its indicator view as the chosen time. Time blocks,
 * start and end times and a scroll listener are stored for callers to read.
 */
package com.bralanix.widgets.numberpicker

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.bralanix.widgets.R
import com.bralanix.widgets.databinding.ScrollingTimePickerBinding
import com.bralanix.widgets.utils.DeviceUtil
import com.bralanix.widgets.utils.dp2px

class ScrollingTimePicker(context: Context, attrs: AttributeSet) : LinearLayout(
    context, attrs
) {

    fun setInit(init: Boolean) {
    }

    /**
     * This is declared above the init block because Kotlin runs initializers in declaration order.
     * If it were placed below, it would still be 0 when initView computes startOffset.
     */
    val TIME_BLOCK_WIDTH = dpToPx(41)
    private lateinit var binding: ScrollingTimePickerBinding
    val DEFAULT_TIME = "24:00"
    val timeBlocks = ArrayList<TimeCubic>()
    private var startOffset = 0

    var startTime: String? = null
    var endTime: String? = null
    var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    init {
        initView(context)
    }

    private fun initView(ctx: Context?) {
        val view = LayoutInflater.from(ctx).inflate(R.layout.scrolling_time_picker, this, true)

        // Left padding that centers the first time block on screen
        startOffset = DeviceUtil.getScreenWidth(context) / 2 - (TIME_BLOCK_WIDTH / 2) - context.dp2px(1f)
        binding = ScrollingTimePickerBinding.bind(view)
    }

    private fun getItemWidth(): Int {
        return ((binding.timePickerContent.width - (startOffset * 2)) / timeBlocks.size) / 2
    }

    fun dpToPx(dp: Int): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        // This uses the system display metrics, not the view's context; at density 3, 41 dp gives
        // 123 px.
        return (dp * displayMetrics.density).toInt()
    }

    fun getIndicatedTime(): String {
        val indicatedTime = binding.timePickerIndicatedValue.text.toString()

        // An empty indicator falls back to DEFAULT_TIME.
        return if (TextUtils.isEmpty(indicatedTime)) DEFAULT_TIME else indicatedTime
    }

    fun setOnScrollingListener(listener: ViewTreeObserver.OnScrollChangedListener) {
        scrollListener = listener
    }
}
