/*
 * Inflates one of three indicator layouts into itself, takes the pager from it and gives the pager
 * a single InfinitePagerAdapter. Slides reach the adapter through addSliders, which also jumps to
 * a loop start and shows the indicator only for two or more slides. Auto scrolling is a Runnable
 * on a main-thread Handler that moves one page and posts itself again every interval. The chain
 * ends at stopAutoScroll, which removeAllSliders and detaching from the window both call.
 */
package com.bralanix.widgets.infiniteindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bralanix.widgets.R;
import com.bralanix.widgets.infiniteindicator.indicator.CircleIndicator;
import com.bralanix.widgets.infiniteindicator.slideview.BaseSliderView;

import java.util.List;

/**
 * A banner: a pager of slides that can loop and play on its own, with a dot indicator at one of
 * seven places. The indicator kind comes from the indicator_type attribute (default dots,
 * animated circle or animated line).
 */
public class InfiniteIndicatorLayout extends RelativeLayout {

    /** Where the indicator sits. */
    public enum IndicatorPosition {
        Center(R.id.default_center_indicator),
        Center_Bottom(R.id.default_center_bottom_indicator),
        Right_Bottom(R.id.default_bottom_right_indicator),
        Left_Bottom(R.id.default_bottom_left_indicator),
        Center_Top(R.id.default_center_top_indicator),
        Right_Top(R.id.default_center_top_right_indicator),
        Left_Top(R.id.default_center_top_left_indicator);

        final int id;

        IndicatorPosition(int id) {
            this.id = id;
        }
    }

    /** Milliseconds each slide stays while auto scrolling. */
    public static final long DEFAULT_INTERVAL = 2500;

    private final InfiniteindViewpager viewPager;
    private final InfinitePagerAdapter adapter = new InfinitePagerAdapter();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CircleIndicator indicator;
    private boolean autoScrolling;
    private long interval = DEFAULT_INTERVAL;

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            // Ends the chain without posting again if scrolling was stopped.
            if (!autoScrolling) return;
            // With fewer than two slides the page stays put, but the step keeps rescheduling
            // itself.
            if (adapter.getRealCount() >= 2) {
                int next = viewPager.getCurrentItem() + 1;
                // Wraps past the last page: with three slides and no looping, page 2 goes to 0;
                // when looping, page 9999 goes to 0.
                if (next >= adapter.getCount()) next = 0;
                viewPager.setCurrentItem(next, true);
            }
            handler.postDelayed(this, interval);
        }
    };

    public InfiniteIndicatorLayout(Context context) {
        this(context, null);
    }

    public InfiniteIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int type = 0;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InfiniteIndicatorLayout);
            type = a.getInt(R.styleable.InfiniteIndicatorLayout_indicator_type, 0);
            a.recycle();
        }
        // indicator_type 1 picks the animated circle layout, 2 the animated line layout, and any
        // other value the default dots.
        int layout = type == 1 ? R.layout.layout_anim_circle_indicator
                : type == 2 ? R.layout.layout_anim_line_indicator : R.layout.layout_default_indicator;
        LayoutInflater.from(context).inflate(layout, this, true);
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(adapter);
        // Each position is found by id in whichever layout was inflated, so that id has to exist
        // in it.
        setIndicatorPosition(IndicatorPosition.Center_Bottom);
    }

    public InfiniteindViewpager getmViewPager() {
        return viewPager;
    }

    public InfinitePagerAdapter getAdapter() {
        return adapter;
    }

    /** The indicator now shown. */
    public View getPagerIndicator() {
        return indicator;
    }

    public void setIndicatorPosition(IndicatorPosition position) {
        // Hides the previous indicator so only the chosen position is visible.
        if (indicator != null) indicator.setVisibility(GONE);
        indicator = findViewById(position.id);
        indicator.setVisibility(adapter.getRealCount() > 1 ? VISIBLE : GONE);
        indicator.setViewPager(viewPager);
    }

    public void setInfinite(boolean infinite) {
        adapter.setInfinite(infinite);
    }

    public void addSliders(List<? extends BaseSliderView> sliders) {
        adapter.addSliders(sliders);
        if (adapter.isInfinite()) {
            // start in the middle, on the first slide, so both directions can loop
            int middle = InfinitePagerAdapter.LOOP_PAGES / 2;
            // Example with 3 slides: middle is 5000 and 5000 % 3 is 2, so the pager starts at
            // 4998, a multiple of the slide count.
            viewPager.setCurrentItem(middle - middle % adapter.getRealCount(), false);
        }
        // Slides are appended, so repeated calls add to the slides already shown.
        indicator.setVisibility(adapter.getRealCount() > 1 ? VISIBLE : GONE);
        indicator.requestLayout();
        indicator.invalidate();
    }

    /** The same as {@link #addSliders(List)}. */
    public void setSliderViews(List<? extends BaseSliderView> sliders) {
        addSliders(sliders);
    }

    public void removeAllSliders() {
        // Stops scrolling first, so no step runs against the emptied adapter.
        stopAutoScroll();
        adapter.removeAll();
    }

    public void setInterval(long interval) {
        // Read at every step, so a new interval takes effect from the next post.
        this.interval = interval;
    }

    public void startAutoScroll() {
        // Keeps a second chain of posts from starting, which would move pages twice as often.
        if (autoScrolling) return;
        autoScrolling = true;
        handler.postDelayed(scrollStep, interval);
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        handler.removeCallbacks(scrollStep);
    }

    public boolean isAutoScrolling() {
        return autoScrolling;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the posted step here stops the main-thread handler from moving a view that is
        // no longer attached.
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
