/*
 * Converts dp values to whole pixels.
 */
package com.bralanix.widgets.magicindicator.buildins;

import android.content.Context;

/** Unit conversion for the indicator views. */
public final class UIUtil {
    private UIUtil() {
    }

    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds the result: 3dp at density 1.5 gives 4.5, then 5px.
        return (int) (dpValue * density + 0.5);
    }
}
