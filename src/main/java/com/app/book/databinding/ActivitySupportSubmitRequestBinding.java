/*
 * Gives typed access to the eleven views of the activity_support_submit_request layout, among them
 * an EditText, a select button with its title, and a submit text view. It also holds the
 * SupportSubmitRequestViewModel those views are bound to. The static inflate and bind factories
 * pass the layout resource to the data-binding runtime. Because the class is abstract, the runtime
 * returns a subclass, which fills these fields and implements setModel.
 */
package com.app.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.book.R;
import com.app.book.viewmodel.SupportSubmitRequestViewModel;
import com.bralanix.appkit.widget.MyToolBar;

public abstract class ActivitySupportSubmitRequestBinding extends ViewDataBinding {

    public final RelativeLayout bottom;


    public final TextView des;


    public final EditText edittext;


    public final RelativeLayout header;


    public final View line;


    public final View line1;


    public final TextView selectButton;


    public final TextView selectTitle;


    public final TextView submit;


    public final TextView title;


    public final MyToolBar toolbar;


    /**
     * Holds the last model given to setModel; getModel returns it and can return null.
     */
    protected SupportSubmitRequestViewModel mModel;

    /**
     * Stores views the subclass has already located, in parameter order. _localFieldCount tells
     * the base class how many observable fields the subclass tracks.
     */
    protected ActivitySupportSubmitRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottom, TextView des, EditText edittext, RelativeLayout header, View line, View line1, TextView selectButton, TextView selectTitle, TextView submit, TextView title, MyToolBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.des = des;
        this.edittext = edittext;
        this.header = header;
        this.line = line;
        this.line1 = line1;
        this.selectButton = selectButton;
        this.selectTitle = selectTitle;
        this.submit = submit;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Left to the concrete binding; this class only declares it.
     */
    public abstract void setModel(@Nullable SupportSubmitRequestViewModel model);

    @Nullable
    public SupportSubmitRequestViewModel getModel() {
        return mModel;
    }

    /**
     * Uses the default binding component from DataBindingUtil. When attachToRoot is false, the
     * inflated view is returned unattached and root only provides layout parameters.
     */
    @NonNull
    public static ActivitySupportSubmitRequestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySupportSubmitRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySupportSubmitRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component-taking overloads, marked deprecated, are where inflation happens; they pass
     * R.layout.activity_support_submit_request to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivitySupportSubmitRequestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySupportSubmitRequestBinding>inflateInternal(inflater, R.layout.activity_support_submit_request, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySupportSubmitRequestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root takes no layout
        // parameters from a container.
        return ViewDataBinding.<ActivitySupportSubmitRequestBinding>inflateInternal(inflater, R.layout.activity_support_submit_request, null, false, component);
    }

    /**
     * Binds an existing view inflated from this layout instead of inflating a new one.
     */
    @NonNull
    @Deprecated
    public static ActivitySupportSubmitRequestBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivitySupportSubmitRequestBinding)bind(component, view, R.layout.activity_support_submit_request);
    }
}
