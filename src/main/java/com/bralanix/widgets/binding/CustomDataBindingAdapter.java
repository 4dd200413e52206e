/*
 * Installs a click listener on a view that drops any click arriving within 500 ms of the click
 * before it.
 */
package com.bralanix.widgets.binding;

import android.os.SystemClock;
import android.view.View;

public class CustomDataBindingAdapter {
    public static void setDebouncedOnClickListener(final View view, final View.OnClickListener listener) {
        // Slot 0 holds the previous click time, slot 1 the latest. Example: clicks at 1000 and
        // 1300 ms; 1000 is not below 800, so the second is dropped, yet it still updates the
        // times.
        final long[] clickTimes = new long[2];
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
                //把最后一位设置为当前时间
                int lastPos = clickTimes.length - 1;
                clickTimes[lastPos] = SystemClock.uptimeMillis();
                //判断点击间隔
                if (clickTimes[0] < (SystemClock.uptimeMillis() - 500)) {
                    listener.onClick(v);
                }
            }
        });
    }
}
