package com.bralanix.widgets.infiniteindicator.indicator;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A pager adapter that loops: it reports many pages and maps each onto one of its real pages, so
 * indicators ask for the real count and the real position.
 *
 * @param <T>  the page data
 * @param <VH> the view kept per page
 */
public abstract class RecyleAdapter<T, VH> extends PagerAdapter {

    /** The number of distinct pages. */
    public abstract int getRealCount();

    /** The distinct page shown at a looping position. */
    public int getRealPosition(int position) {
        int real = getRealCount();
        return real == 0 ? 0 : position % real;
    }
}
