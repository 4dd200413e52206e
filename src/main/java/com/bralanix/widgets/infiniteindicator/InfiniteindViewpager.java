/*
 * Wraps the ViewPager so that touch paging can be switched off. With the flag cleared, the pager
 * neither intercepts nor handles a touch, but page changes made from code still work.
 */
package com.bralanix.widgets.infiniteindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the looping banner. Swiping can be switched off while the banner auto-plays.
 */
public class InfiniteindViewpager extends ViewPager {
    /**
     * Starts true, so the pager swipes normally until setScrollable(false) is called.
     */
    private boolean scrollable = true;

    public InfiniteindViewpager(Context context) {
        super(context);
    }

    public InfiniteindViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the flag is false, super is never called, so the pager keeps no drag state from the
        // event.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
