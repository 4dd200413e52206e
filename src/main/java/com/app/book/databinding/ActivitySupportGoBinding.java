/*
 * Gives typed access to the views of the activity_support_go layout and holds the
 * SupportGoViewModel they are bound to. Callers get an instance through the static inflate or bind
 * factories, which pass the layout resource to the data-binding runtime. The concrete subclass in
 * ActivitySupportGoBindingImpl fills the view fields and implements setModel, and getModel returns
 * whatever setModel stored.
 */
package com.app.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.book.R;
import com.app.book.viewmodel.SupportGoViewModel;
import com.bralanix.appkit.widget.MyToolBar;

public abstract class ActivitySupportGoBinding extends ViewDataBinding {

    public final TextView back;


    public final RelativeLayout bottom;


    public final TextView des;


    public final TextView desFaq;


    public final RelativeLayout image;


    public final TextView timeDes;


    public final TextView title;


    public final MyToolBar toolbar;


    /**
     * Written only by the subclass's setModel and null until then, so getModel can return null.
     */
    protected SupportGoViewModel mModel;

    /**
     * Receives views the subclass has already located, in the order of the parameters.
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
     * zero for this layout.
     */
    protected ActivitySupportGoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView back, RelativeLayout bottom, TextView des, TextView desFaq, RelativeLayout image, TextView timeDes, TextView title, MyToolBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bottom = bottom;
        this.des = des;
        this.desFaq = desFaq;
        this.image = image;
        this.timeDes = timeDes;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * The implementation stores the model and schedules a rebind. Passing null leaves desFaq with
     * no click listener from a model on the next binding pass.
     */
    public abstract void setModel(@Nullable SupportGoViewModel model);

    @Nullable
    public SupportGoViewModel getModel() {
        return mModel;
    }

    /**
     * Uses the app-wide default binding component from DataBindingUtil. When attachToRoot is
     * false, root only supplies layout parameters and the inflated view is not added to it.
     */
    @NonNull
    public static ActivitySupportGoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySupportGoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySupportGoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the two-argument variant below, and both hand
     * R.layout.activity_support_go to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivitySupportGoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySupportGoBinding>inflateInternal(inflater, R.layout.activity_support_go, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySupportGoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySupportGoBinding>inflateInternal(inflater, R.layout.activity_support_go, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout; the cast holds because the runtime returns
     * this layout's binding subclass for such a view.
     */
    @NonNull
    @Deprecated
    public static ActivitySupportGoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySupportGoBinding)bind(component, view, R.layout.activity_support_go);
    }
}
