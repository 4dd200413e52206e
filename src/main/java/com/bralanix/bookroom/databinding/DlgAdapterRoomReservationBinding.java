/*
 * Declares the view references and the RoomReservationDialogModel variable for the
 * dlg_adapter_room_reservation layout, plus static factories to inflate or bind it. The overloads
 * without a component pass the default binding component to the deprecated ones, which call the
 * data binding library with this layout id. setModel is left to the concrete subclass.
 */
package com.bralanix.bookroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.R;
import com.bralanix.bookroom.model.RoomReservationDialogModel;

public abstract class DlgAdapterRoomReservationBinding extends ViewDataBinding {

    /**
     * Assigned once by the subclass constructor from the mapped view array: tvTitle from index 1,
     * tvDesc from 2 and vLine from 3.
     */
    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLine;

    /**
     * Written only by setModel. getModel returns null before the first set.
     */
    protected RoomReservationDialogModel mModel;

    protected DlgAdapterRoomReservationBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    public abstract void setModel(@Nullable RoomReservationDialogModel model);

    @Nullable
    public RoomReservationDialogModel getModel() {
        return mModel;
    }

    @NonNull
    public static DlgAdapterRoomReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DlgAdapterRoomReservationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DlgAdapterRoomReservationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DlgAdapterRoomReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dlg_adapter_room_reservation, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DlgAdapterRoomReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dlg_adapter_room_reservation, null, false, component);
    }

    @Deprecated
    public static DlgAdapterRoomReservationBinding bind(@NonNull View view, @Nullable Object component) {
        return (DlgAdapterRoomReservationBinding) ViewDataBinding.bind(component, view, R.layout.dlg_adapter_room_reservation);
    }
}
