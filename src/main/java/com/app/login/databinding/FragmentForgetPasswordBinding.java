/*
 * Declares the forgot-password views (back arrow, email field, root layout, next button and title)
 * and holds the LoginViewModel they are bound to. Subclasses implement setViewModel, and
 * getViewModel returns mViewModel as the subclass last stored it. inflate builds
 * fragment_forget_password through the data-binding runtime with the default binding component.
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
import com.app.login.login.main.fragment.LoginViewModel;
import com.bralanix.appkit.widget.ClearEditText;

/**
 * Binding of fragment_forget_password: the email that receives the reset code and the button that
 * sends it, bound to the shared LoginViewModel.
 */
public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    /**
     * FragmentForgetPasswordBindingImpl fills this field from the view model's email LiveData and
     * reports each edit back to the view model.
     */
    @NonNull
    public final ClearEditText etInputEmail;
    /**
     * The root of the layout; the concrete binding passes in slot 0 of its bindings array.
     */
    @NonNull
    public final ConstraintLayout layoutFragmentLogin;
    /**
     * FragmentForgetPasswordBindingImpl sets the enabled or disabled background from the view
     * model's flag and routes clicks to it.
     */
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvTitle;

    /**
     * Null until setViewModel runs. The concrete binding reads it again on each pass and at click
     * time, so replacing it takes effect on the next rebind.
     */
    protected LoginViewModel mViewModel;

    protected FragmentForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, ClearEditText etInputEmail, ConstraintLayout layoutFragmentLogin,
            TextView tvNext, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.etInputEmail = etInputEmail;
        this.layoutFragmentLogin = layoutFragmentLogin;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
