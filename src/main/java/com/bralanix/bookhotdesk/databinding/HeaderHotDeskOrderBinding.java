/*
 * Declares the binding type for the header_hot_desk_order layout: ten view references (a logo
 * image, a RelativeLayout, room name and seat text views, four calendar text views and two line
 * views) plus the bound HotDeskOrderViewModel. Every static inflate and bind factory resolves to
 * that layout resource, supplying DataBindingUtil's default component when none is given.
 * setViewModel is left to the concrete class.
 */
package com.bralanix.bookhotdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookhotdesk.R;
import com.bralanix.bookhotdesk.deskorder.HotDeskOrderViewModel;

public abstract class HeaderHotDeskOrderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final RelativeLayout layoutHeaderReservationDetail;
    @NonNull
    public final TextView tvCalendarContent;
    @NonNull
    public final TextView tvCalendarHit;
    @NonNull
    public final TextView tvCalendarTime;
    @NonNull
    public final TextView tvCalendarTitle;
    @NonNull
    public final TextView tvRoomDesk;
    @NonNull
    public final TextView tvRoomName;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vTopLine;

    @Bindable
    protected HotDeskOrderViewModel mViewModel;

    /**
     * Stores each view reference once; every field is final, so the views cannot be swapped after
     * construction.
     */
    protected HeaderHotDeskOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivLogo, RelativeLayout layoutHeaderReservationDetail, TextView tvCalendarContent, TextView tvCalendarHit,
        TextView tvCalendarTime, TextView tvCalendarTitle, TextView tvRoomDesk, TextView tvRoomName, View vLine,
        View vTopLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.layoutHeaderReservationDetail = layoutHeaderReservationDetail;
        this.tvCalendarContent = tvCalendarContent;
        this.tvCalendarHit = tvCalendarHit;
        this.tvCalendarTime = tvCalendarTime;
        this.tvCalendarTitle = tvCalendarTitle;
        this.tvRoomDesk = tvRoomDesk;
        this.tvRoomName = tvRoomName;
        this.vLine = vLine;
        this.vTopLine = vTopLine;
    }

    public abstract void setViewModel(@Nullable HotDeskOrderViewModel viewModel);

    /**
     * Returns the last view model set, or null before any has been set.
     */
    public HotDeskOrderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HeaderHotDeskOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderHotDeskOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderHotDeskOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.header_hot_desk_order and returns the binding for its
        // root; attachToRoot decides whether the view is added to root.
        return ViewDataBinding.<HeaderHotDeskOrderBinding>inflateInternal(inflater, R.layout.header_hot_desk_order, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HeaderHotDeskOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<HeaderHotDeskOrderBinding>inflateInternal(inflater, R.layout.header_hot_desk_order, null, false, component);
    }

    public static HeaderHotDeskOrderBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderHotDeskOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeaderHotDeskOrderBinding)bind(component, view, R.layout.header_hot_desk_order);
    }
}
