/*
 * Declares the typed handle for the country row layout. It holds five non-null views, including a
 * line view and a catalog label, assigned once in the constructor, plus a CountryModel field that
 * subclasses fill through the abstract setModel. Static factories inflate R.layout.adapter_country
 * or bind an inflated view, delegating to ViewDataBinding; the overloads without a component pass
 * the default one.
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
import com.app.login.login.country.CountryModel;

public abstract class AdapterCountryBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout layoutName;
    @NonNull
    public final TextView tvCatalog;
    @NonNull
    public final TextView tvCountryCode;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View vLine;

    /**
     * Protected so the implementing subclass can store it in setModel; getModel returns it, or
     * null before a model is set.
     */
    protected CountryModel mModel;

    protected AdapterCountryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutName
        , TextView tvCatalog
        , TextView tvCountryCode
        , TextView tvName
        , View vLine
    ) {
        // _localFieldCount is the number of observable values the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutName = layoutName;
        this.tvCatalog = tvCatalog;
        this.tvCountryCode = tvCountryCode;
        this.tvName = tvName;
        this.vLine = vLine;
    }

    public abstract void setModel(@Nullable CountryModel Model);

    @Nullable
    public CountryModel getModel() {
        return mModel;
    }

    @NonNull
    public static AdapterCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments are passed through unchanged to the inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_country, root, attachToRoot, component)
        ;
    }

    @NonNull
    public static AdapterCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the row comes back detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_country, null, false, component)
        ;
    }

    public static AdapterCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterCountryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from adapter_country.
        return (AdapterCountryBinding)bind(component, view, R.layout.adapter_country);
    }

}
