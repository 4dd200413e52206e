/*
 * Frame layout that inflates its tab layout resource during construction and exposes the ViewPager
 * from that binding.
 */
package com.bralanix.widgets.magicindicator.tablayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.bralanix.foundation.inflateAttached
import com.bralanix.widgets.R
import com.bralanix.widgets.databinding.MagicLayoutWeworkTabBinding

class WeWorkTabLayout constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    lateinit var viewPager: ViewPager

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val binding: MagicLayoutWeworkTabBinding =
            inflateAttached(R.layout.magic_layout_wework_tab, true) as MagicLayoutWeworkTabBinding
        // Because this runs in init, viewPager is ready once the constructor returns; attrs is
        // accepted but not read here.
        viewPager = binding.viewPager
    }
}
