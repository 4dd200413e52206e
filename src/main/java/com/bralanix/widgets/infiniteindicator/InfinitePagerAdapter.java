/*
 * Keeps the slide list that InfiniteIndicatorLayout fills and turns each pager position into a
 * slide's own view. Looping is on only while the flag is set and there are at least two slides;
 * otherwise the page count equals the slide count. Every change calls notifyDataSetChanged, and
 * getItemPosition makes the pager drop and rebuild all pages when that happens.
 */
package com.bralanix.widgets.infiniteindicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bralanix.widgets.infiniteindicator.indicator.RecyleAdapter;
import com.bralanix.widgets.infiniteindicator.slideview.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of an InfiniteIndicatorLayout. When looping, it reports many pages and shows slide
 * position % count on each.
 */
public class InfinitePagerAdapter extends RecyleAdapter<BaseSliderView, View> {
    /** Pages reported while looping; the pager starts in the middle so it can go both ways. */
    static final int LOOP_PAGES = 10000;

    private final List<BaseSliderView> sliders = new ArrayList<>();
    private boolean infinite = true;
    private int itemHeight;

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
        notifyDataSetChanged();
    }

    public boolean isInfinite() {
        // A single slide never loops, so it cannot be swiped onto copies of itself.
        return infinite && sliders.size() > 1;
    }

    /** A fixed page height in pixels (0 leaves the pager's height). */
    public void setItemHeight(int itemHeight) {
        // Only pages built after this call use the new height; existing pages keep theirs.
        this.itemHeight = itemHeight;
    }

    public void addSliders(List<? extends BaseSliderView> list) {
        sliders.addAll(list);
        notifyDataSetChanged();
    }

    public void removeAll() {
        sliders.clear();
        notifyDataSetChanged();
    }

    public BaseSliderView getSlider(int position) {
        return sliders.get(getRealPosition(position));
    }

    @Override
    public int getRealCount() {
        return sliders.size();
    }

    @Override
    public int getCount() {
        return isInfinite() ? LOOP_PAGES : sliders.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as changed, so added or removed slides
        // show at once.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The slide's own view becomes the page, so destroyItem has to remove that same view.
        View view = getSlider(position).getView();
        if (itemHeight > 0) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check is enough because instantiateItem returns the page view itself.
        return view == object;
    }
}
