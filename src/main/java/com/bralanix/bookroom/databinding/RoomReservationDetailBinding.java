/*
 * Declares the public face of the room_reservation_detail binding: public fields for the five
 * views that callers may reach directly, a bindable RoomReservationDetailViewModel slot, and
 * static inflate and bind helpers. The no-component inflate and bind calls pass DataBindingUtil's
 * default component to their deprecated overloads, which create or attach the binding through
 * ViewDataBinding for R.layout.room_reservation_detail.
 */
package com.bralanix.bookroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.R;
import com.bralanix.bookroom.roomconfirmation.RoomReservationDetailViewModel;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

/**
 * Abstract because setViewModel and the view updates are supplied by a subclass.
 */
abstract public class RoomReservationDetailBinding extends ViewDataBinding {
    @NonNull
    public final PageRecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tvRoomCloseDesc;
    @NonNull
    public final AppCompatTextView tvRoomCloseTag;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final View vLine;
    /**
     * Written only by the subclass's setViewModel; getViewModel returns it and may return null
     * before one is set.
     */
    @Bindable
    protected RoomReservationDetailViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observed-field slots the subclass uses.
     */
    protected RoomReservationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, PageRecyclerView recyclerView, AppCompatTextView tvRoomCloseDesc, AppCompatTextView tvRoomCloseTag, AppCompatTextView tvTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvRoomCloseDesc = tvRoomCloseDesc;
        this.tvRoomCloseTag = tvRoomCloseTag;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable RoomReservationDetailViewModel viewModel);

    @Nullable
    public RoomReservationDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RoomReservationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomReservationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; the returned binding covers
        // the inflated layout either way.
        return ViewDataBinding.<RoomReservationDetailBinding>inflateInternal(inflater, R.layout.room_reservation_detail, root, attachToRoot, component);
    }

    @NonNull
    public static RoomReservationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomReservationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return ViewDataBinding.<RoomReservationDetailBinding>inflateInternal(inflater, R.layout.room_reservation_detail, null, false, component);
    }

    public static RoomReservationDetailBinding bind(@NonNull View view) {
        // Looks up or creates the binding for a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomReservationDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from room_reservation_detail.
        return (RoomReservationDetailBinding)bind(component, view, R.layout.room_reservation_detail);
    }
}
