/*
 * Declares the views and the FollowItemViewModel slot that a concrete binding subclass fills and
 * binds; the constructor hands the root and local field count to ViewDataBinding and keeps six of
 * the ten views it receives as public fields.
 */
package com.app.message.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.message.viewmodel.FollowItemViewModel;

public abstract class AdapterSearchFollowChildBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final TextView nameView;
    public final ImageView statusIcon;
    public final RelativeLayout containerLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    protected FollowItemViewModel viewModel;

    /**
     * Views are stored under new names: imgLayout becomes avatarView, imgLayout2 statusIcon,
     * rootLayout containerLayout, info titleView and time subtitleView; status, statusIndicator,
     * nameContainer and nameLayout are not stored.
     */
    protected AdapterSearchFollowChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgLayout
        , TextView nameView
        , ImageView imgLayout2
        , FrameLayout status
        , View statusIndicator
        , LinearLayout nameContainer
        , RelativeLayout nameLayout
        , RelativeLayout rootLayout
        , TextView info
        , TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = imgLayout;
        this.nameView = nameView;
        this.statusIcon = imgLayout2;
        this.containerLayout = rootLayout;
        this.titleView = info;
        this.subtitleView = time;
    }
}
