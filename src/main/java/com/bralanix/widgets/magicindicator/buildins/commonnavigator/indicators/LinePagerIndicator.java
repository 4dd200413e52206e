/*
 * Draws a bar along its bottom edge under the current title, using the title views handed to it by
 * onTitlesProvided. Page callbacks store the position and scroll offset and redraw. onDraw
 * interpolates the bar between the current and next title, then narrows it according to the mode.
 */
package com.bralanix.widgets.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.bralanix.widgets.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * A line along the bottom under the current title. MODE_MATCH_EDGE spans the title, MODE_WRAP_CONTENT
 * the title's text, MODE_EXACTLY uses lineWidth centred under it.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Copied on each onTitlesProvided call, so later changes to the caller's list are not seen.
     */
    private final List<View> titles = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private float lineWidth;
    private float lineHeight;
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        // Defaults are 2dp high and 10dp wide; the width is used only in MODE_EXACTLY.
        lineHeight = 2 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setColors(Integer... colors) {
        // Only the first colour is used, and an empty call keeps the current colour.
        if (colors.length > 0) paint.setColor(colors[0]);
        invalidate();
    }

    @Override
    public void onTitlesProvided(List<View> titles) {
        this.titles.clear();
        this.titles.addAll(titles);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before titles arrive, or for a page outside them, nothing is drawn.
        if (position < 0 || position >= titles.size()) return;
        View title = titles.get(position);
        float left = title.getLeft();
        float right = title.getRight();
        if (position + 1 < titles.size() && offset > 0) {
            View next = titles.get(position + 1);
            // Title 0 at 0..100 and title 1 at 100..160 with offset 0.5 give a bar from 50 to 130.
            left += (next.getLeft() - left) * offset;
            right += (next.getRight() - right) * offset;
        }
        if (mode == MODE_EXACTLY) {
            // Centred on the interpolated span: centre 90 with width 20 gives 80..100.
            float centre = (left + right) / 2;
            left = centre - lineWidth / 2;
            right = centre + lineWidth / 2;
        } else if (mode == MODE_WRAP_CONTENT) {
            // Insets by the current title's horizontal padding, without interpolating toward the
            // next title's padding.
            left += title.getPaddingLeft();
            right -= title.getPaddingRight();
        }
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        // Selection snaps the bar onto the title by clearing the offset.
        this.offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
