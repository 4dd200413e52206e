/*
 * Draws a ring that expands from the centre while its stroke thins, driven by a progress value set
 * from outside.
 */
package com.bralanix.widgets.likebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring that bursts behind the like icon; progress 0..1 grows and thins the ring.
 */
public class CircleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFF5722);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing shows at 0 or 1, so the ring is invisible before and after the burst.
        if (progress <= 0f || progress >= 1f) {
            return;
        }
        float max = Math.min(getWidth(), getHeight()) / 2f;
        // The stroke is centred on the circle. In a 100px square at progress 0.25, a radius of
        // 12.5 and a stroke of 37.5 cover the middle as a solid disc.
        paint.setStrokeWidth(max * (1 - progress));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * progress, paint);
    }
}
