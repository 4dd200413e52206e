/*
 * Declares the login form's views as public fields plus the LoginViewModel they bind to, leaving
 * setViewModel and all binding work to a subclass such as FragmentLoginBindingImpl.
 */
package com.app.login.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.login.login.main.fragment.LoginViewModel;
import com.bralanix.appkit.widget.ClearEditText;

public abstract class FragmentLoginBinding
        extends ViewDataBinding {
    public final ClearEditText editInput;
    public final TextView tvSwitchAccount;
    public final TextView btnLogin;
    public final TextView tvForgotPassword;
    public final TextView tvTerms;
    public final TextView tvPrivacy;
    /**
     * Read by FragmentLoginBindingImpl on each binding pass, and by its click and text callbacks
     * at event time.
     */
    protected LoginViewModel viewModel;

    /**
     * n is passed on to ViewDataBinding as the number of observed fields; FragmentLoginBindingImpl
     * passes 5.
     */
    protected FragmentLoginBinding(Object object, View view, int n, ClearEditText clearEditText, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view2) {
        super(object, view, n);
        this.editInput = clearEditText;
        this.tvSwitchAccount = textView;
        this.btnLogin = textView2;
        this.tvForgotPassword = textView3;
        this.tvTerms = textView4;
        this.tvPrivacy = textView5;
    }

    public abstract void setViewModel(LoginViewModel loginViewModel);
}
