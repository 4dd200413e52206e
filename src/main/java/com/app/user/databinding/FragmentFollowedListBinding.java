/*
 * Abstract binding for the fragment_followed_list layout that exposes its PageRecyclerView and a
 * FollowedListViewModel variable. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, bind wraps a view that already exists, and
 * FragmentFollowedListBindingImpl supplies setModel.
 */
package com.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.user.R;
import com.app.user.viewmodel.FollowedListViewModel;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class FragmentFollowedListBinding extends ViewDataBinding {
    @NonNull
    public final PageRecyclerView recyclerView;

    @Bindable
    protected FollowedListViewModel mModel;

    /**
     * _localFieldCount is the number of observed slots the subclass tracks, which is 2 for
     * FragmentFollowedListBindingImpl.
     */
    protected FragmentFollowedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PageRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(@Nullable FollowedListViewModel Model);

    @Nullable
    public FollowedListViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentFollowedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFollowedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_followed_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFollowedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFollowedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root comes back detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_followed_list, null, false, component);
    }

    public static FragmentFollowedListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFollowedListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view whose layout is fragment_followed_list.
        return (FragmentFollowedListBinding)bind(component, view, R.layout.fragment_followed_list);
    }
}
