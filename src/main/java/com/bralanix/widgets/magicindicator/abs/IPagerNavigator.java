package com.bralanix.widgets.magicindicator.abs;

/**
 * What a MagicIndicator shows: a navigator (tabs, dots, ...) that is attached to it and follows
 * the pager's scroll events.
 */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
