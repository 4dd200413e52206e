package com.app.feed.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.widget.viewpager.HackyViewPager;

/**
 * Binding of activity_photo_viewpager: the picture pager and the row of page dots; no variables.
 */
public abstract class ActivityPhotoViewpagerBinding extends ViewDataBinding {

    public final HackyViewPager viewPager;

    public final LinearLayout llPoint;

    protected ActivityPhotoViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HackyViewPager viewPager, LinearLayout llPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.llPoint = llPoint;
    }
}
