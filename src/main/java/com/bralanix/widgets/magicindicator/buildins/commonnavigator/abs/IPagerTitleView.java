package com.bralanix.widgets.magicindicator.buildins.commonnavigator.abs;

/** A tab title that shows whether its page is the current one. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
