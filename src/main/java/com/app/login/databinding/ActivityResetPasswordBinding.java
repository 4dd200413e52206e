/*
 * Declares the typed handle for the reset-password layout. It holds four non-null view fields,
 * assigned once in the constructor, and a model field that subclasses fill through the abstract
 * setModel. Static factories either inflate R.layout.activity_reset_password or bind an already
 * inflated view, and all of them delegate to ViewDataBinding.
 */
package com.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.login.R;
import com.app.login.login.resetpassword.ResetPasswordViewModel;
import com.google.android.material.button.MaterialButton;
import com.bralanix.appkit.widget.PasswordEditText;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton mdFinish;
    @NonNull
    public final PasswordEditText passwordInput;
    @NonNull
    public final TextView tvCreatePasswordHint;
    @NonNull
    public final TextView tvCreatePasswordTitle;

    /**
     * Protected so the implementing subclass can store the model in setModel; getModel returns it,
     * or null until a model is set.
     */
    protected ResetPasswordViewModel mModel;

    protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton mdFinish
        , PasswordEditText passwordInput
        , TextView tvCreatePasswordHint
        , TextView tvCreatePasswordTitle
    ) {
        // _localFieldCount is the number of observable values the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.mdFinish = mdFinish;
        this.passwordInput = passwordInput;
        this.tvCreatePasswordHint = tvCreatePasswordHint;
        this.tvCreatePasswordTitle = tvCreatePasswordTitle;
    }

    public abstract void setModel(@Nullable ResetPasswordViewModel Model);

    @Nullable
    public ResetPasswordViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; the deprecated overload lets the caller supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component)
        ;
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view comes back detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, null, false, component)
        ;
    }

    public static ActivityResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_reset_password.
        return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
    }

}
