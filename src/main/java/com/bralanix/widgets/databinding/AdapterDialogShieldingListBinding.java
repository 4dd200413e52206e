/*
 * Declares the data-binding base type for the adapter_dialog_shielding_list layout: it holds the
 * tvTitle and vLine views and a DialogColorItem variable, and leaves setData to a concrete
 * subclass that applies the item's text and color. The static bind and inflate helpers pass the
 * layout ID to ViewDataBinding and cast the result. The overloads that take no component fill in
 * DataBindingUtil's default component.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.R;
import com.bralanix.widgets.dialog.DialogColorItem;

public abstract class AdapterDialogShieldingListBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    /**
     * Plain View typed as View; the implementation maps it by ID but binds no data to it.
     */
    @NonNull
    public final View vLine;

    /**
     * Holds the last item passed to setData; it is null until the first call.
     */
    protected DialogColorItem mData;

    @NonNull
    public static AdapterDialogShieldingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static AdapterDialogShieldingListBinding inflate(@NonNull LayoutInflater param0, @Nullable ViewGroup param1, boolean param2) {
        return inflate(param0, param1, param2, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public DialogColorItem getData() {
        return this.mData;
    }

    /**
     * Implementations must store the item and schedule a rebind so that the title text and color
     * update.
     */
    public abstract void setData(@Nullable DialogColorItem dialogColorItem);

    @Deprecated
    @Nullable
    public static AdapterDialogShieldingListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding registered for this layout ID is a subclass of this type.
        return (AdapterDialogShieldingListBinding) ViewDataBinding.bind(component, view, R.layout.adapter_dialog_shielding_list);
    }

    @Nullable
    @Deprecated
    public static AdapterDialogShieldingListBinding inflate(@NonNull LayoutInflater param0, @Nullable ViewGroup param1, boolean param2, @Nullable Object component) {
        // param1 and param2 act as the parent and the attach-to-parent flag of an ordinary inflate
        // call.
        return (AdapterDialogShieldingListBinding) ViewDataBinding.inflateInternal(param0, R.layout.adapter_dialog_shielding_list, param1, param2, component);
    }

    @NonNull
    public static AdapterDialogShieldingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static AdapterDialogShieldingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller attaches the root.
        return (AdapterDialogShieldingListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_dialog_shielding_list, null, false, component);
    }

    /**
     * Receives both views from the subclass, which reads them from mapped slots 1 and 2.
     */
    protected AdapterDialogShieldingListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }
}
