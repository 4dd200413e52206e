package com.bralanix.widgets.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

/** A SimplePagerTitleView; the colour switches when the page is selected. */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
