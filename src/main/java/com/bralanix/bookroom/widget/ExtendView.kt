/*
 * Base RelativeLayout whose protected no-argument constructor passes a null context.
 */
package com.bralanix.bookroom.widget

import android.widget.RelativeLayout

open class ExtendView protected constructor() : RelativeLayout(null) {

}
