/*
 * Gives typed access to the single NoPageRecyclerView of the activity_reserved_time_slot_list
 * layout and holds a ReservedTimeSlotListViewModel for it. The bind and inflate overloads all end
 * in ViewDataBinding.bind or inflateInternal with that layout id and cast the result to this type.
 * When no component is given they use DataBindingUtil.getDefaultComponent(). rvReservedList is
 * final and set once in the constructor, and mViewModel is left to subclasses, which implement
 * setViewModel.
 */
package com.bralanix.bookroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.R;
import com.bralanix.bookroom.reserved.ReservedTimeSlotListViewModel;
import com.bralanix.widgets.recyclerview.NoPageRecyclerView;

public abstract class ActivityReservedTimeSlotListBinding extends ViewDataBinding {
    public final NoPageRecyclerView rvReservedList;

    protected ReservedTimeSlotListViewModel mViewModel;

    /**
     * The recycler view comes in already found and cast, and localFieldCount passes straight to
     * ViewDataBinding.
     */
    protected ActivityReservedTimeSlotListBinding(Object component, View view, int localFieldCount, NoPageRecyclerView rvReservedList) {
        super(component, view, localFieldCount);
        this.rvReservedList = rvReservedList;
    }

    public static ActivityReservedTimeSlotListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReservedTimeSlotListBinding bind(View view, Object component) {
        return (ActivityReservedTimeSlotListBinding) ViewDataBinding.bind(component, view, R.layout.activity_reserved_time_slot_list);
    }

    /**
     * Chains to inflate(inflater, component), which gives a view with no parent: a null root and
     * attachToRoot false.
     */
    public static ActivityReservedTimeSlotListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReservedTimeSlotListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReservedTimeSlotListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityReservedTimeSlotListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reserved_time_slot_list, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityReservedTimeSlotListBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityReservedTimeSlotListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reserved_time_slot_list, null, false, component);
    }

    /**
     * Returns the last value set by a subclass, or null before any.
     */
    public ReservedTimeSlotListViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(ReservedTimeSlotListViewModel viewModel);
}
