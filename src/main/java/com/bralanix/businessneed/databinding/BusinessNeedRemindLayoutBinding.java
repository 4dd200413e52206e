/*
 * Exposes the content text view and the picture grid of the business-need reminder layout,
 * together with the BusinessNeedItemViewModel they display. The inflate and bind factories create
 * or attach a binding through ViewDataBinding using R.layout.business_need_remind_layout. The
 * returned subclass implements setData, which stores the item and schedules a rebind.
 */
package com.bralanix.businessneed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel;
import com.bralanix.businessneed.R;
import com.bralanix.widgets.recyclerview.grid.GridRecyclerView;

public abstract class BusinessNeedRemindLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView etvContent;
    @NonNull
    public final GridRecyclerView mRecyclerView;
    /**
     * The item last passed to setData; getData returns null before any call to setData or after
     * null is set.
     */
    @Bindable
    protected BusinessNeedItemViewModel mData;

    protected BusinessNeedRemindLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView etvContent, GridRecyclerView mRecyclerView) {
        // _localFieldCount is the number of observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.etvContent = etvContent;
        this.mRecyclerView = mRecyclerView;
    }

    public abstract void setData(@Nullable BusinessNeedItemViewModel data);

    @Nullable
    public BusinessNeedItemViewModel getData() {
        return mData;
    }

    @NonNull
    public static BusinessNeedRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the overloads that take a component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BusinessNeedRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BusinessNeedRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.business_need_remind_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BusinessNeedRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root has no layout params until it is added to a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.business_need_remind_layout, null, false, component);
    }

    public static BusinessNeedRemindLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BusinessNeedRemindLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast expects view to be the root of business_need_remind_layout.
        return (BusinessNeedRemindLayoutBinding) ViewDataBinding.bind(component, view,R.layout.business_need_remind_layout);
    }
}
