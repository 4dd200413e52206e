/*
 * Draws a track with two round thumbs and a text label above each, and lets the user drag the
 * thumb nearest the touch. Values stay within min..max, with left at or below right. xOf and
 * valueOf convert between values and pixel x across the padded width, less one thumb radius at
 * each end. A touch down picks a thumb, each move updates it and calls onRangeChanged, and up or
 * cancel ends tracking. setValue and setRange change the values without calling the listener.
 */
package com.bralanix.widgets.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs choosing a range of values between a minimum and a maximum (by default
 * the hours 8 to 21). Each thumb shows a description above it; the offsets shift those
 * descriptions outwards so that they do not overlap when the thumbs are close.
 */
public class RangeSeekBar extends View {

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isLeft);

        void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

        void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
    }

    private float min = 8f;
    private float max = 21f;
    private float left = 8f;
    private float right = 21f;
    private float leftOffset;
    private float rightOffset;
    private String leftDescription = "";
    private String rightDescription = "";
    private OnRangeChangedListener listener;
    /**
     * Null when no drag is active; otherwise true for the left thumb and false for the right one.
     */
    private Boolean draggingLeft;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint active = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are given in dp and scaled by density, so a 10dp radius is 30px at density 3.
        thumbRadius = 10 * density;
        track.setColor(0xFFDDDDDD);
        track.setStrokeWidth(4 * density);
        active.setColor(0xFF1F6FEB);
        active.setStrokeWidth(4 * density);
        text.setColor(0xFF333333);
        text.setTextSize(12 * density);
        text.setTextAlign(Paint.Align.CENTER);
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        // Re-clamps the current thumbs into the new range. For example, with 8 and 21 set and the
        // range changed to 10..18, left becomes 10 and right becomes 18.
        setValue(left, right);
    }

    /** Puts the thumbs on the two values, kept inside the range and in order. */
    public void setValue(float leftValue, float rightValue) {
        // Arguments given in the wrong order are sorted, so setValue(15, 9) gives left 9 and right
        // 15.
        left = clamp(Math.min(leftValue, rightValue));
        right = clamp(Math.max(leftValue, rightValue));
        invalidate();
    }

    public float getLeftValue() {
        return left;
    }

    public float getRightValue() {
        return right;
    }

    public void setLeftOffset(float offset) {
        leftOffset = offset;
        invalidate();
    }

    public void setRightOffset(float offset) {
        rightOffset = offset;
        invalidate();
    }

    public void setLeftProgressDescription(String description) {
        leftDescription = description == null ? "" : description;
        invalidate();
    }

    public void setRightProgressDescription(String description) {
        rightDescription = description == null ? "" : description;
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private float clamp(float v) {
        return Math.max(min, Math.min(max, v));
    }

    private float xOf(float value) {
        float start = getPaddingLeft() + thumbRadius;
        float width = getWidth() - getPaddingRight() - thumbRadius - start;
        // When min equals max, every value maps to the start, which avoids dividing by zero.
        // Otherwise, with start 30, width 260 and range 8..21, the value 14.5 sits at 30 + 260 *
        // 6.5 / 13 = 160.
        return max == min ? start : start + width * (value - min) / (max - min);
    }

    private float valueOf(float x) {
        float start = getPaddingLeft() + thumbRadius;
        float width = getWidth() - getPaddingRight() - thumbRadius - start;
        // A view with no usable width maps every x to min.
        if (width <= 0) return min;
        return clamp(min + (x - start) / width * (max - min));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits a thumb diameter, room for two text heights and the vertical padding.
        int h = (int) (thumbRadius * 2 + text.getTextSize() * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The thumbs sit against the bottom padding, and the labels are drawn half a text height
        // above the thumb tops.
        float cy = getHeight() - getPaddingBottom() - thumbRadius;
        canvas.drawLine(xOf(min), cy, xOf(max), cy, track);
        canvas.drawLine(xOf(left), cy, xOf(right), cy, active);
        canvas.drawCircle(xOf(left), cy, thumbRadius, active);
        canvas.drawCircle(xOf(right), cy, thumbRadius, active);
        float ty = cy - thumbRadius - text.getTextSize() / 2;
        // leftOffset shifts the left label to the left, and rightOffset shifts the right label to
        // the right.
        canvas.drawText(leftDescription, xOf(left) - leftOffset, ty, text);
        canvas.drawText(rightDescription, xOf(right) + rightOffset, ty, text);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // On a tie, for example when both thumbs are at the same point, the left thumb is
                // chosen.
                draggingLeft = Math.abs(x - xOf(left)) <= Math.abs(x - xOf(right));
                // Asks the parent not to intercept the gesture, so a scrolling parent does not
                // take over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A move with no preceding down is ignored.
                if (draggingLeft == null) return false;
                float v = valueOf(x);
                // The dragged thumb stops at the other thumb instead of passing it.
                if (draggingLeft) left = Math.min(v, right);
                else right = Math.max(v, left);
                invalidate();
                if (listener != null) listener.onRangeChanged(this, left, right, draggingLeft);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggingLeft != null && listener != null) listener.onStopTrackingTouch(this, draggingLeft);
                draggingLeft = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
