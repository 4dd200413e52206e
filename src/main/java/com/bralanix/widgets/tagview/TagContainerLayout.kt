package com.bralanix.widgets.tagview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The row that holds a filter group's tag views (adapter_home_filter_expand_child); the tags are
 * its plain child views, laid out in a row.
 */
class TagContainerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
