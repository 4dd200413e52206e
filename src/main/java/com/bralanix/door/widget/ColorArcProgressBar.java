/*
 * Custom view that draws a progress ring. onDraw paints a full background circle, then an arc of
 * currentAngle degrees from startAngle on top of it. The setters change a paint colour or an angle
 * and call invalidate, so the change shows on the next draw. Both paints share a round-capped
 * stroke of 3dp.
 */
package com.bralanix.door.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring of a door row while it opens: a background circle and a coloured arc swept from the start
 * angle by the current angle (0 to 360 degrees).
 */
public class ColorArcProgressBar extends View {
    private final Paint bgArc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Canvas angles run clockwise from three o'clock, so -90 starts the arc at the top.
     */
    private float startAngle = -90f;
    private float currentAngle;

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 3dp to pixels; for example, density 3 gives 9px.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        for (Paint p : new Paint[]{bgArc, arc}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(stroke);
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        bgArc.setColor(0xFFF0F2F5);
        arc.setColor(0xFF7CD321);
    }

    public int getColor() {
        return arc.getColor();
    }

    public void setColor(int color) {
        arc.setColor(color);
        invalidate();
    }

    public void setBgArcColor(int color) {
        bgArc.setColor(color);
        invalidate();
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public float getCurrentAngle() {
        return currentAngle;
    }

    public void setCurrentAngle(float angle) {
        // Clamped to the range 0 to 360, so setCurrentAngle(400) sweeps a full circle and a
        // negative value sweeps nothing.
        currentAngle = Math.max(0f, Math.min(angle, 360f));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the oval by the stroke width so the stroke, which is centred on the oval's edge,
        // stays inside the view bounds.
        float inset = arc.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, bgArc);
        canvas.drawArc(bounds, startAngle, currentAngle, false, arc);
    }
}
