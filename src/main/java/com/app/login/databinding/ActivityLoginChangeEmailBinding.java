/*
 * Declares the views and the model variable for the change-email layout, and the static helpers
 * that inflate that layout or bind an existing view to it. Views arrive through the constructor
 * once the layout has been mapped. setModel is left to a concrete subclass, which is what actually
 * reacts to a new model.
 */
package com.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.login.R;
import com.app.login.login.changeemail.LoginChangeEmailViewModel;
import com.app.login.widget.VerificationCodeView;

/**
 * Abstract base holding the final view references for the change-email layout and the model set by
 * the subclass.
 */
public abstract class ActivityLoginChangeEmailBinding extends ViewDataBinding {

    public final RelativeLayout layoutLoginChangeEmail;
    public final TextView tvLoginChangeEmailTips;
    public final TextView tvLoginChangeEmailTitle;
    public final TextView tvLoginResentEmail;
    public final VerificationCodeView verCodeView;
    /**
     * Set by the subclass in setModel and returned by getModel. It stays null until a model is
     * assigned.
     */
    protected LoginChangeEmailViewModel mModel;

    
    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
     * will use.
     */
    protected ActivityLoginChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutLoginChangeEmail
        , TextView tvLoginChangeEmailTips
        , TextView tvLoginChangeEmailTitle
        , TextView tvLoginResentEmail
        , VerificationCodeView verCodeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLoginChangeEmail = layoutLoginChangeEmail;
        this.tvLoginChangeEmailTips = tvLoginChangeEmailTips;
        this.tvLoginChangeEmailTitle = tvLoginChangeEmailTitle;
        this.tvLoginResentEmail = tvLoginResentEmail;
        this.verCodeView = verCodeView;
    }
    /**
     * Implemented by the concrete binding, which stores the model and schedules a rebind.
     */
    public abstract void setModel(@Nullable LoginChangeEmailViewModel Model);
    @Nullable
    public LoginChangeEmailViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityLoginChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityLoginChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates R.layout.activity_login_change_email and casts the resulting binding to this
        // type.
        return (ActivityLoginChangeEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_change_email, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityLoginChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLoginChangeEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_change_email, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityLoginChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated from R.layout.activity_login_change_email.
        // The cast fails if the view belongs to a different layout's binding.
        return (ActivityLoginChangeEmailBinding) ViewDataBinding.bind(component, view, R.layout.activity_login_change_email);
    }
    /**
     * Same as the two-argument bind, using the default binding component.
     */
    public static ActivityLoginChangeEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
