/*
 * Horizontal scroll view that forwards each scroll position change and each finger lift to a
 * single optional listener.
 */
package com.bralanix.bookroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class SyncHorizontalScrollView extends HorizontalScrollView {

    public interface ScrollViewListener {
        void onScrolled(int scrollX, int scrollY);
        void onScrollEnd();
    }

    private ScrollViewListener scrollListener;

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if(scrollListener!=null){
            scrollListener.onScrolled(l,t);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Fires on the lift that ends a touch, before the base class handles it; a fling started
        // by that lift can keep scrolling and calling onScrolled afterwards.
        if(ev.getAction() == MotionEvent.ACTION_UP){
            if(scrollListener!=null){
                scrollListener.onScrollEnd();
            }
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Replaces any earlier listener; passing null stops both callbacks.
     */
    public void setOnScrollStateChangedListener(SyncHorizontalScrollView.ScrollViewListener listener){
        this.scrollListener = listener;
    }
}
