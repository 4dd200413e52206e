/*
 * Draws seven dots on a circle around the centre; the circle's radius and the dots' transparency
 * follow a progress value set from outside.
 */
package com.bralanix.widgets.likebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The dots that fly out of the like icon; progress 0..1 moves them outwards and fades them.
 */
public class DotsView extends View {
    private static final int DOTS = 7;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public DotsView(Context context) {
        this(context, null);
    }

    public DotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFC107);
    }

    public void setCurrentProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public float getCurrentProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn at progress 0 or 1, which hides the dots before and after the burst.
        if (progress <= 0f || progress >= 1f) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * progress;
        // At progress 0.5 the dots sit halfway to the nearer edge with alpha 127.
        paint.setAlpha((int) (255 * (1 - progress)));
        for (int i = 0; i < DOTS; i++) {
            // The dots are 2π/7 apart, with the first directly right of centre. Each dot has a
            // fixed radius of 6px.
            double angle = 2 * Math.PI * i / DOTS;
            canvas.drawCircle(cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), 6f, paint);
        }
    }
}
