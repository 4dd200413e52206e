/*
 * Draws the same centred row of outlined dots as CircleIndicator. The filled dot, however, sits
 * exactly on the current page instead of sliding with the scroll offset, and after each selection
 * it grows from half to full size.
 */
package com.bralanix.widgets.infiniteindicator.indicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

/**
 * A dot indicator whose current dot grows in when a page is selected.
 */
public class AnimIndicator extends CircleIndicator {
    /**
     * Scale of the filled dot. It is 1 until the first selection, then each selection animates it
     * from 0.5 back to 1.
     */
    private float grow = 1f;

    public AnimIndicator(Context context) {
        this(context, null);
    }

    public AnimIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPageSelected(int position) {
        // super runs first, so current already names the new page when the animation frames
        // redraw.
        super.onPageSelected(position);
        ValueAnimator animator = ValueAnimator.ofFloat(0.5f, 1f).setDuration(200);
        animator.addUpdateListener(a -> {
            grow = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        int count = getCount();
        if (count <= 1) return;
        float step = radius * 4;
        float start = (getWidth() - step * (count - 1)) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + step * i, cy, radius, stroke);
        }
        canvas.drawCircle(start + step * current, cy, radius * grow, fill);
    }
}
