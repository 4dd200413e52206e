/*
 * Base binding type for the tabview_main layout, which exposes one TextView, tvLine, and declares
 * no bindable variables. Its static bind and inflate overloads go through the data binding
 * library, and the shorter overloads fill in the default component.
 */
package com.app.user.databinding;

import com.app.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class TabviewMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLine;

    /**
     * The local field count is passed straight to the base class, which tracks that many
     * observable fields.
     */
    protected TabviewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLine = tvLine;
    }

    @Deprecated
    public static TabviewMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from tabview_main.
        return (TabviewMainBinding)bind(component, view, R.layout.tabview_main);
    }

    @Deprecated
    @NonNull
    public static TabviewMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TabviewMainBinding)inflateInternal(inflater, R.layout.tabview_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TabviewMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and leaves the root unattached.
        return (TabviewMainBinding)inflateInternal(inflater, R.layout.tabview_main, null, false, component);
    }

    @NonNull
    public static TabviewMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the library's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TabviewMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabviewMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
