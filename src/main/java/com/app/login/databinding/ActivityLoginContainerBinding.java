/*
 * Base binding type for the login container layout. It exposes the root ConstraintLayout and
 * static factories that inflate the layout or attach to an existing view. No model variable is
 * declared.
 */
package com.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.login.R;

public abstract class ActivityLoginContainerBinding extends ViewDataBinding {
    /**
     * The layout's root view, assigned once from slot 0 of the mapped views.
     */
    public final ConstraintLayout rootView;
    protected ActivityLoginContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }
    /**
     * Uses the default binding component.
     */
    public static ActivityLoginContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the container layout by id, optionally into root, and returns its binding.
        return ((ActivityLoginContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_container, root, attachToRoot, component));
    }
    public static ActivityLoginContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginContainerBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent; the caller attaches the returned root.
        return ((ActivityLoginContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_container, null, false, component));
    }
    public static ActivityLoginContainerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginContainerBinding bind(View view, Object component) {
        // Creates or finds the binding for a view that is already inflated.
        return (ActivityLoginContainerBinding)ViewDataBinding.bind(component, view, R.layout.activity_login_container);
    }
}
