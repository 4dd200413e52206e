/*
 * Declares the typed view holder for the activity_login_end layout, exposing the image, tab
 * layout, root ConstraintLayout and text view as final fields and offering static inflate and bind
 * factories. Each factory without a component argument passes DataBindingUtil's default component
 * to the overload that takes one. Those overloads hand the layout id to ViewDataBinding's
 * inflateInternal or bind, which build the concrete binding.
 */
package com.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.login.R;
import com.bralanix.widgets.magicindicator.tablayout.WeWorkTabLayout;

public abstract class ActivityLoginEndBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final WeWorkTabLayout layoutTab;
    @NonNull
    public final ConstraintLayout rlRoot;
    @NonNull
    public final TextView text;

    /**
     * The subclass passes in the views it found in the inflated layout; _localFieldCount is the
     * number of observable slots the base class tracks.
     */
    protected ActivityLoginEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, WeWorkTabLayout layoutTab, ConstraintLayout rlRoot, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layoutTab = layoutTab;
        this.rlRoot = rlRoot;
        this.text = text;
    }

    @NonNull
    public static ActivityLoginEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, the view
        // gets layout params from root but is not added to it.
        return ViewDataBinding.<ActivityLoginEndBinding>inflateInternal(inflater, R.layout.activity_login_end, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityLoginEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginEndBinding>inflateInternal(inflater, R.layout.activity_login_end, null, false, component);
    }

    public static ActivityLoginEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginEndBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_login_end layout, because the binding is chosen
        // by that layout id.
        return (ActivityLoginEndBinding)bind(component, view, R.layout.activity_login_end);
    }
}
