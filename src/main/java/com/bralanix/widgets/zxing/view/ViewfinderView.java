/*
 * Draws a translucent mask outside a centred square and a white border on it; getFramingRect
 * computes the square from the current size on each call and onDraw uses it.
 */
package com.bralanix.widgets.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scan window over the camera preview: a dimmed frame around a centred square with a border.
 */
public class ViewfinderView extends View {
    private final Paint mask = new Paint();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask.setColor(0x60000000);
        border.setColor(0xFFFFFFFF);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(4f);
    }

    /** The square the camera decodes from, in view pixels. */
    public Rect getFramingRect() {
        // Two thirds of the shorter side in integer math: on 1080×1920 the side is 720, left 180,
        // top 600.
        int side = Math.min(getWidth(), getHeight()) * 2 / 3;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        frame.set(left, top, left + side, top + side);
        // The same Rect object is returned each call, so a caller holding it sees it change.
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect f = getFramingRect();
        int w = getWidth(), h = getHeight();
        // Four bands, above, left, right and below, cover everything outside the square exactly
        // once.
        canvas.drawRect(0, 0, w, f.top, mask);
        canvas.drawRect(0, f.top, f.left, f.bottom, mask);
        canvas.drawRect(f.right, f.top, w, f.bottom, mask);
        canvas.drawRect(0, f.bottom, w, h, mask);
        canvas.drawRect(f, border);
    }
}
