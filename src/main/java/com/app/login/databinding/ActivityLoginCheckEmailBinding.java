/*
 * Base binding type for the check-email layout. It holds the five view references and the
 * LoginCheckEmailViewModel slot, and offers static factories that inflate or attach the layout
 * through the data binding library. Subclasses supply setModel and the actual binding logic.
 */
package com.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.login.R;
import com.app.login.login.checkemail.LoginCheckEmailViewModel;
import com.app.login.widget.VerificationCodeView;

public abstract class ActivityLoginCheckEmailBinding extends ViewDataBinding {
    /**
     * View references assigned once in the constructor from the views found in the inflated
     * layout.
     */
    public final RelativeLayout layoutLoginCheckEmail;
    public final TextView tvLoginCheckEmailTips;
    public final TextView tvLoginCheckEmailTitle;
    public final TextView tvLoginResentEmail;
    public final VerificationCodeView verCodeView;
    /**
     * Set by the subclass's setModel; getModel returns whatever was last set, possibly null.
     */
    protected LoginCheckEmailViewModel mModel;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected ActivityLoginCheckEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout layoutLoginCheckEmail, TextView tvLoginCheckEmailTips, TextView tvLoginCheckEmailTitle, TextView tvLoginResentEmail, VerificationCodeView verCodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLoginCheckEmail = layoutLoginCheckEmail;
        this.tvLoginCheckEmailTips = tvLoginCheckEmailTips;
        this.tvLoginCheckEmailTitle = tvLoginCheckEmailTitle;
        this.tvLoginResentEmail = tvLoginResentEmail;
        this.verCodeView = verCodeView;
    }
    public abstract void setModel(LoginCheckEmailViewModel model);
    public LoginCheckEmailViewModel getModel() {
        return mModel;
    }
    public static ActivityLoginCheckEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginCheckEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout by id and returns the binding instance created for
        // it, cast to this type.
        return ((ActivityLoginCheckEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_check_email, root, attachToRoot, component));
    }
    public static ActivityLoginCheckEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginCheckEmailBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ((ActivityLoginCheckEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_check_email, null, false, component));
    }
    public static ActivityLoginCheckEmailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginCheckEmailBinding bind(View view, Object component) {
        // Wraps an already inflated view instead of inflating a new one.
        return (ActivityLoginCheckEmailBinding)ViewDataBinding.bind(component, view, R.layout.activity_login_check_email);
    }
}
