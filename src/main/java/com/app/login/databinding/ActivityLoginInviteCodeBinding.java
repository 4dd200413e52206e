/*
 * Declares the typed view holder for the invite-code login layout. It holds a
 * LoginInviteCodeViewModel plus references to the code input, its container, the title,
 * instructions, next and no-code text views, and the divider line. Static inflate and bind
 * factories replace a missing component with DataBindingUtil's default and pass the
 * activity_login_invite_code layout id to ViewDataBinding, which builds the concrete subclass.
 * getModel reads mModel, while setModel is abstract so the concrete class can store the model and
 * schedule a rebind.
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
import com.app.login.login.invitecode.LoginInviteCodeViewModel;
import com.bralanix.appkit.widget.ClearEditText;

public abstract class ActivityLoginInviteCodeBinding extends ViewDataBinding {

    /**
     * Null until setModel is called on the concrete binding, which is where subclasses write it.
     */
    protected LoginInviteCodeViewModel mModel;
    @NonNull
    public final ClearEditText etCode;
    @NonNull
    public final RelativeLayout layoutLoginInviteCode;
    @NonNull
    public final TextView tvInstructions;
    @NonNull
    public final TextView tvLoginInviteCodeTitle;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvNotCode;
    @NonNull
    public final View vLineCode;

    protected ActivityLoginInviteCodeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ClearEditText etCode, RelativeLayout layoutLoginInviteCode,
            TextView tvInstructions, TextView tvLoginInviteCodeTitle, TextView tvNext,
            TextView tvNotCode, View vLineCode) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.layoutLoginInviteCode = layoutLoginInviteCode;
        this.tvInstructions = tvInstructions;
        this.tvLoginInviteCodeTitle = tvLoginInviteCodeTitle;
        this.tvNext = tvNext;
        this.tvNotCode = tvNotCode;
        this.vLineCode = vLineCode;
    }

    @NonNull
    public static ActivityLoginInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginInviteCodeBinding>inflateInternal(inflater, R.layout.activity_login_invite_code, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityLoginInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, LayoutInflater creates no layout params for the root, so layout
        // attributes on the root that need a parent are not applied.
        return ViewDataBinding.<ActivityLoginInviteCodeBinding>inflateInternal(inflater, R.layout.activity_login_invite_code, null, false, component);
    }

    public static ActivityLoginInviteCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_login_invite_code layout, because the binding
        // is chosen by that layout id.
        return (ActivityLoginInviteCodeBinding)bind(component, view, R.layout.activity_login_invite_code);
    }

    /**
     * @return The bound view model.
     */
    @Nullable
    public LoginInviteCodeViewModel getModel() {
        // Returns whatever setModel stored last, or null if setModel has not been called.
        return mModel;
    }

    /**
     * Sets the variable value for {@code model}.
     *
     * @param model The variable value to set.
     */
    public abstract void setModel(@Nullable LoginInviteCodeViewModel model);
}
