/*
 * Declares the binding type for the fragment_hot_desk_list layout, holding the PageRecyclerView
 * and the bound HotDeskListFragmentViewModel. Every static inflate and bind factory resolves to
 * that one layout resource and fills in the default DataBindingComponent when none is given.
 * setViewModel is left abstract for the concrete binding.
 */
package com.bralanix.bookhotdesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookhotdesk.R;
import com.bralanix.bookhotdesk.desklist.fragment.HotDeskListFragmentViewModel;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class FragmentHotDeskListBinding extends ViewDataBinding {

    @NonNull
    public final PageRecyclerView recyclerView;

    @Bindable
    protected HotDeskListFragmentViewModel mViewModel;

    /**
     * _localFieldCount sizes the table of observed fields for this binding; the concrete class
     * passes 3.
     */
    protected FragmentHotDeskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PageRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable HotDeskListFragmentViewModel viewModel);

    public HotDeskListFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHotDeskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses DataBindingUtil's default component and lets the overload with a component argument
        // do the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotDeskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHotDeskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_hot_desk_list and returns the binding created
        // for its root; attachToRoot decides whether the view is added to root.
        return ViewDataBinding.<FragmentHotDeskListBinding>inflateInternal(inflater, R.layout.fragment_hot_desk_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHotDeskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentHotDeskListBinding>inflateInternal(inflater, R.layout.fragment_hot_desk_list, null, false, component);
    }

    public static FragmentHotDeskListBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHotDeskListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHotDeskListBinding)bind(component, view, R.layout.fragment_hot_desk_list);
    }
}
