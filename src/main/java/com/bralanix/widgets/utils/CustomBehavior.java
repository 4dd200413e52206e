/*
 * App bar behavior that stops any running fling of the app bar when a touch goes down or lifts,
 * then lets the base class handle the event as usual. The scroller is read by reflection from a
 * field named "scroller".
 */
package com.bralanix.widgets.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {

    public CustomBehavior() {
        super();
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_UP) {
            Object scroller = getSuperSuperField(this, "scroller");
            if (scroller != null && scroller instanceof OverScroller) {
                ((OverScroller) scroller).abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    private Object getSuperSuperField(Object o, String fieldName) {
        Object value = null;
        try {
            // Looks exactly three superclasses above the runtime class, so the class searched
            // depends on where the runtime class sits in the hierarchy; on any failure null is
            // returned and no fling is stopped.
            Field field = o.getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField(fieldName);
            field.setAccessible(true);
            value = field.get(o);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }
}
