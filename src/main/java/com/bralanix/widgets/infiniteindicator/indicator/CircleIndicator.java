/*
 * Draws a centred row of dots for the pages of a ViewPager and moves the filled dot as the pager
 * scrolls. setViewPager registers this view as the pager's page-change listener, and the callbacks
 * then update current and offset and redraw. When the adapter is a RecyleAdapter, the count and
 * positions go through its real count and real position, so a looping pager shows one dot per
 * distinct page.
 */
package com.bralanix.widgets.infiniteindicator.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * One dot per page of a ViewPager, the current page's dot filled and the others outlined.
 */
public class CircleIndicator extends View implements ViewPager.OnPageChangeListener {
    protected final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected ViewPager viewPager;
    protected int current;
    protected float offset;
    protected float radius;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 3dp in pixels, and the stroke is a third of it, so 1dp.
        radius = 3 * getResources().getDisplayMetrics().density;
        fill.setColor(0xFFFFFFFF);
        stroke.setColor(0x99FFFFFF);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(radius / 3);
    }

    public void setViewPager(ViewPager pager) {
        // Detaches from the previous pager so that its events stop moving these dots. The new
        // pager must not be null.
        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        current = realPosition(pager.getCurrentItem());
        invalidate();
    }

    protected int getCount() {
        if (viewPager == null || viewPager.getAdapter() == null) return 0;
        if (viewPager.getAdapter() instanceof RecyleAdapter) return ((RecyleAdapter<?, ?>) viewPager.getAdapter()).getRealCount();
        return viewPager.getAdapter().getCount();
    }

    protected int realPosition(int position) {
        if (viewPager != null && viewPager.getAdapter() instanceof RecyleAdapter) {
            return ((RecyleAdapter<?, ?>) viewPager.getAdapter()).getRealPosition(position);
        }
        return position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Each dot takes a slot four radii wide, so at radius 6px five pages need 120px plus
        // padding.
        int w = (int) (getPaddingLeft() + getPaddingRight() + count * radius * 4);
        int h = (int) (getPaddingTop() + getPaddingBottom() + radius * 2 + 2);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        int count = getCount();
        // With one page or none, no dots are drawn at all.
        if (count <= 1) return;
        float step = radius * 4;
        // Centres the row: width 200, radius 6 and five dots give step 24 and centres at 52, 76,
        // 100, 124 and 148.
        float start = (getWidth() - step * (count - 1)) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + step * i, cy, radius, stroke);
        }
        canvas.drawCircle(start + step * (current + offset), cy, radius, fill);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int real = realPosition(position);
        current = real;
        // On the last real page the next page is the first one again, so the offset is dropped to
        // keep the filled dot from sliding past the last dot.
        offset = real == getCount() - 1 ? 0 : positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        current = realPosition(position);
        offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
