/*
 * Declares the views and the RegisterGuestHistoryViewModel variable of the
 * header_register_guest_history layout. It also provides static entry points that either inflate
 * that layout or attach to a view already inflated from it. Each inflate or bind overload without
 * a component argument forwards to its twin with DataBindingUtil's default component. setModel is
 * left to a subclass, which records the new model and rebinds the views.
 */
package com.app.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.book.R;
import com.app.book.viewmodel.RegisterGuestHistoryViewModel;

public abstract class HeaderRegisterGuestHistoryBinding extends ViewDataBinding {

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
    public final TextView tvEmail;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvName;

    /**
     * vLine and vTopLine are held only for direct access; no model value is written to them.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final View vTopLine;

    /**
     * Backing field for getModel. Only the subclass's setModel assigns it.
     */
    @Bindable
    protected RegisterGuestHistoryViewModel mModel;

    /**
     * _localFieldCount is the number of observation slots the subclass will use. Every view
     * arrives already looked up and is stored unchanged.
     */
    protected HeaderRegisterGuestHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout layoutHeaderReservationDetail, TextView tvCalendarContent, TextView tvCalendarHit, TextView tvCalendarTime, TextView tvCalendarTitle, TextView tvEmail, TextView tvMobile, TextView tvName, View vLine, View vTopLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeaderReservationDetail = layoutHeaderReservationDetail;
        this.tvCalendarContent = tvCalendarContent;
        this.tvCalendarHit = tvCalendarHit;
        this.tvCalendarTime = tvCalendarTime;
        this.tvCalendarTitle = tvCalendarTitle;
        this.tvEmail = tvEmail;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.vLine = vLine;
        this.vTopLine = vTopLine;
    }

    public abstract void setModel(@Nullable RegisterGuestHistoryViewModel model);

    @Nullable
    public RegisterGuestHistoryViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static HeaderRegisterGuestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, and the returned root is not attached to any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderRegisterGuestHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<HeaderRegisterGuestHistoryBinding>inflateInternal(inflater, R.layout.header_register_guest_history, null, false, component);
    }

    @NonNull
    public static HeaderRegisterGuestHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the overload below with the default component. The root is added to root only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderRegisterGuestHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderRegisterGuestHistoryBinding>inflateInternal(inflater, R.layout.header_register_guest_history, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderRegisterGuestHistoryBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderRegisterGuestHistoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a general binding, which is cast here to this layout's type.
        return (HeaderRegisterGuestHistoryBinding)bind(component, view, R.layout.header_register_guest_history);
    }
}
