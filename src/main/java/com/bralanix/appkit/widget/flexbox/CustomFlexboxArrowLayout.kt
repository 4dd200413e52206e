/*
 * FlexboxLayout subclass holding a settable listener whose nested interface declares no methods,
 * so the layout adds no drawing behaviour.
 */
package com.bralanix.appkit.widget.flexbox

import com.google.android.flexbox.FlexboxLayout

class CustomFlexboxArrowLayout protected constructor() : FlexboxLayout(null, null) {
    var listener: FlexboxLayoutListener? = null
    var defaultListener: FlexboxLayoutListener? = null
        private set


    interface FlexboxLayoutListener


    fun setFlexListener(listener: FlexboxLayoutListener?) {
        this.listener = listener
    }
}
