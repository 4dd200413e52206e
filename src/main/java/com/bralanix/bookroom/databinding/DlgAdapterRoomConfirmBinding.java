/*
 * Declares the typed view references and the item variable for the dlg_adapter_room_confirm
 * layout, plus static factories that inflate or bind that layout through the data binding library.
 * Subclasses supply setItem, which stores mItem and schedules a rebind. The factories without a
 * component delegate to the deprecated overloads, passing the default binding component.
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
import com.bralanix.bookroom.model.MemberConfirmItem;

public abstract class DlgAdapterRoomConfirmBinding extends ViewDataBinding {

    /**
     * The public view references are fixed at construction. The subclass constructor picks them
     * out of the mapped view array.
     */
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLine;

    /**
     * Set only through setItem in the subclass. getItem returns it unchanged, and it is null until
     * first set.
     */
    protected MemberConfirmItem mItem;

    protected DlgAdapterRoomConfirmBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    public abstract void setItem(@Nullable MemberConfirmItem item);

    @Nullable
    public MemberConfirmItem getItem() {
        return mItem;
    }

    @NonNull
    public static DlgAdapterRoomConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DlgAdapterRoomConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DlgAdapterRoomConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DlgAdapterRoomConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dlg_adapter_room_confirm, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DlgAdapterRoomConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dlg_adapter_room_confirm, null, false, component);
    }

    @Deprecated
    public static DlgAdapterRoomConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        return (DlgAdapterRoomConfirmBinding) ViewDataBinding.bind(component, view, R.layout.dlg_adapter_room_confirm);
    }
}
