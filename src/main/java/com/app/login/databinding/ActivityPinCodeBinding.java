/*
 * Declares the title, subtitle, resend text and code-entry views of the pin-code screen, plus the
 * PinCodeViewModel they are bound to. Subclasses supply setModel. getModel only returns mModel as
 * the subclass last stored it. A binding comes either from inflate, which builds the layout fresh,
 * or from bind, which attaches to a view already inflated from activity_pin_code. Both use the
 * default binding component.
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
import com.app.login.login.verifycode.PinCodeViewModel;
import com.app.login.widget.VerificationCodeView;

/**
 * Binding of activity_pin_code: title, subtitle, the code boxes and the resend text, bound to a
 * PinCodeViewModel.
 */
public abstract class ActivityPinCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvResend;
    @NonNull
    public final TextView tvVerifySubtitle;
    @NonNull
    public final TextView tvVerifyTitle;
    @NonNull
    public final VerificationCodeView verCodeView;

    /**
     * Protected so that the subclass's setModel can store it; it is null until a model is set.
     */
    protected PinCodeViewModel mModel;

    protected ActivityPinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvResend, TextView tvVerifySubtitle, TextView tvVerifyTitle,
            VerificationCodeView verCodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvResend = tvResend;
        this.tvVerifySubtitle = tvVerifySubtitle;
        this.tvVerifyTitle = tvVerifyTitle;
        this.verCodeView = verCodeView;
    }

    public abstract void setModel(@Nullable PinCodeViewModel model);

    @Nullable
    public PinCodeViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityPinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPinCodeBinding>inflateInternal(inflater, R.layout.activity_pin_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPinCodeBinding bind(@NonNull View view) {
        // The cast assumes the runtime returned a binding for activity_pin_code, because that
        // layout id is what is passed in.
        return (ActivityPinCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pin_code);
    }
}
