/*
 * Base binding type for the country-code layout. It holds references to the search field, list,
 * side bar, toolbar, cancel and dialog texts and two plain views, plus a LoginCountryCodeViewModel
 * slot. Its static factories inflate the layout or wrap an existing view. setModel is left to the
 * subclass that performs the binding.
 */
package com.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.login.R;
import com.app.login.login.country.LoginCountryCodeViewModel;
import com.app.login.widget.sidebar.SideBar;
import com.bralanix.appkit.widget.ClearEditText;
import com.bralanix.appkit.widget.MyToolBar;

public abstract class ActivityLoginCountryCodeBinding extends ViewDataBinding {
    /**
     * Each view reference is final and assigned once in the constructor from the mapped layout
     * views.
     */
    public final ClearEditText etContent;
    public final RelativeLayout layoutLoginCountryCode;
    public final ListView lv;
    public final SideBar sidrBar;
    public final MyToolBar toolBar;
    public final TextView tvCancel;
    public final TextView tvDialog;
    public final View vEdit;
    public final View vMask;
    /**
     * Holds the last model passed to the subclass's setModel; getModel returns it unchanged, or
     * null before any set.
     */
    protected LoginCountryCodeViewModel mModel;
    /**
     * _localFieldCount is passed through so the base class can size its observer slots.
     */
    protected ActivityLoginCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText etContent, RelativeLayout layoutLoginCountryCode, ListView lv, SideBar sidrBar, MyToolBar toolBar, TextView tvCancel, TextView tvDialog, View vEdit, View vMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.layoutLoginCountryCode = layoutLoginCountryCode;
        this.lv = lv;
        this.sidrBar = sidrBar;
        this.toolBar = toolBar;
        this.tvCancel = tvCancel;
        this.tvDialog = tvDialog;
        this.vEdit = vEdit;
        this.vMask = vMask;
    }
    public abstract void setModel(LoginCountryCodeViewModel model);
    public LoginCountryCodeViewModel getModel() {
        return mModel;
    }
    public static ActivityLoginCountryCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginCountryCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the country-code layout by id into root, attaching only when attachToRoot is
        // true.
        return ((ActivityLoginCountryCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_country_code, root, attachToRoot, component));
    }
    public static ActivityLoginCountryCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginCountryCodeBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent or attachment; the caller adds the root view.
        return ((ActivityLoginCountryCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_country_code, null, false, component));
    }
    public static ActivityLoginCountryCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginCountryCodeBinding bind(View view, Object component) {
        // Returns the binding for an already inflated view of this layout.
        return (ActivityLoginCountryCodeBinding)ViewDataBinding.bind(component, view, R.layout.activity_login_country_code);
    }
}
