/*
 * Holds one indicator line's rectangle and its current paint alpha.
 */
package com.bralanix.widgets.infiniteindicator.indicator.line

import android.graphics.RectF

class AlphaItem(val rectF: RectF, var alpha: Int)
