/*
 * Builds a horizontal row of title views and an indicator from its adapter, and keeps the
 * selection in step with the pager. notifyDataSetChanged throws away and rebuilds both, then
 * reselects the remembered page. onPageSelected recolours every title and passes the position on,
 * while scroll and state events reach only the indicator.
 */
package com.bralanix.widgets.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bralanix.widgets.magicindicator.abs.IPagerNavigator;
import com.bralanix.widgets.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bralanix.widgets.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bralanix.widgets.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/** A row of tab titles with an indicator drawn over it, built from a CommonNavigatorAdapter. */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final LinearLayout titleContainer;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    /**
     * The selected index, kept across rebuilds so that the same tab stays current after the data
     * changes.
     */
    private int current;

    public CommonNavigator(Context context) {
        super(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Titles take their natural widths. The indicator is added later on top of them, so it
        // draws over the titles.
        addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        titleContainer.removeAllViews();
        if (indicator instanceof View) removeView((View) indicator);
        indicator = null;
        if (adapter == null) return;
        List<View> titles = new ArrayList<>();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            // Titles that are not Views are skipped, so child indices then no longer match adapter
            // indices.
            if (title instanceof View) {
                titleContainer.addView((View) title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
                titles.add((View) title);
            }
        }
        indicator = adapter.getIndicator(getContext());
        // The indicator gets the title list only when it is a View. Otherwise it is kept and still
        // receives page events, but it is never shown and never given titles.
        if (indicator instanceof View) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            indicator.onTitlesProvided(titles);
        }
        // Clamps the remembered page: current 4 with three titles selects 2, and an empty adapter
        // selects 0.
        onPageSelected(Math.min(current, Math.max(count - 1, 0)));
    }

    @Override
    public void onAttachToMagicIndicator() {
        // Attaching rebuilds everything from the adapter, so the row reflects the adapter's
        // current data.
        notifyDataSetChanged();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = titleContainer.getChildAt(i);
            if (child instanceof IPagerTitleView) {
                // Every title is told its state on each selection: the chosen one is selected and
                // all others are deselected.
                if (i == position) ((IPagerTitleView) child).onSelected(i, count);
                else ((IPagerTitleView) child).onDeselected(i, count);
            }
        }
        if (indicator != null) indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }
}
