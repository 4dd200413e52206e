/*
 * Draws a circular progress ring: a grey full-circle track with a blue arc over it, both with
 * round caps and stroke widths scaled to screen density. setMaxValues and setCurrentValues store
 * clamped values and call invalidate, and onDraw turns progress divided by max into the arc's
 * sweep.
 */
package com.app.book.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress ring of the open-door dialog row: a grey track with a coloured arc whose sweep
 * follows the progress (0 to max).
 */
public class ColorArcProgressBar extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float max = 100f;
    private float progress;

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 4 density-independent pixels, for example 8 px at density 2.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        for (Paint p : new Paint[]{track, arc}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(stroke);
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        track.setColor(0xFFE0E0E0);
        arc.setColor(0xFF1E6FE8);
    }

    public void setMaxValues(float max) {
        // A zero or negative max falls back to 100, which keeps the sweep division in onDraw away
        // from zero.
        this.max = max > 0 ? max : 100f;
        invalidate();
    }

    public void setCurrentValues(float value) {
        // Clamps the value to the range 0 to max, so a value of 150 with max 100 is stored as 100.
        progress = Math.max(0f, Math.min(value, max));
        invalidate();
    }

    public float getCurrentValues() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by the full stroke width keeps the half of the stroke that lies outside the
        // arc's path inside the view.
        float inset = track.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, track);
        // Starting at -90 degrees puts the start at the top. Example: progress 25 with max 100
        // sweeps 90 degrees clockwise.
        canvas.drawArc(bounds, -90, 360 * progress / max, false, arc);
    }
}
