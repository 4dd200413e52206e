/*
 * Declares the view handles and the model slot for the adapter_search_at_child row. The row has an
 * avatar image, a first-letter text, a name and a company title inside a clickable selectLayout.
 * Callers get an instance through inflate or bind, and each path passes
 * R.layout.adapter_search_at_child to the data binding library's inflateInternal or bind. A
 * concrete subclass passes the resolved views into the protected constructor. It also stores the
 * row's NearAtItemViewModel in mData through setData, and getData reads it back.
 */
package com.app.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.feed.R;
import com.app.feed.mention.NearAtItemViewModel;

/**
 * The view fields are final and set once by the constructor, so a binding stays tied to the views
 * it was created with.
 */
public abstract class AdapterSearchAtChildBinding extends ViewDataBinding {
    public final TextView firstLetter;

    public final ImageView image;

    public final FrameLayout imgLayout;

    public final View line;

    public final LinearLayout linearLayout;

    public final RelativeLayout relativeLayout;

    public final RelativeLayout selectLayout;

    public final TextView userCompanyTitle;

    public final TextView userName;

    /**
     * Written only by the subclass's setData. It is null until a model is set, and the views then
     * bind as empty and hidden.
     */
    protected NearAtItemViewModel mData;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view arguments
     * arrive already cast from the subclass's mapped bindings array.
     */
    protected AdapterSearchAtChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView firstLetter, ImageView image, FrameLayout imgLayout, View line, LinearLayout linearLayout,
        RelativeLayout relativeLayout, RelativeLayout selectLayout, TextView userCompanyTitle, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLetter = firstLetter;
        this.image = image;
        this.imgLayout = imgLayout;
        this.line = line;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.selectLayout = selectLayout;
        this.userCompanyTitle = userCompanyTitle;
        this.userName = userName;
    }

    public abstract void setData(NearAtItemViewModel data);

    public NearAtItemViewModel getData() {
        return mData;
    }

    public static AdapterSearchAtChildBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null when none was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSearchAtChildBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        // The cast holds because the layout id makes the library create this layout's binding
        // subclass.
        return (AdapterSearchAtChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_search_at_child, root, attachToRoot, bindingComponent);
    }

    public static AdapterSearchAtChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSearchAtChildBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent the root view is returned unattached, and the caller adds it to a
        // container.
        return (AdapterSearchAtChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_search_at_child, null, false, bindingComponent);
    }

    public static AdapterSearchAtChildBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSearchAtChildBinding bind(View view, Object bindingComponent) {
        // Works only on a view inflated from adapter_search_at_child, because the cast relies on
        // that.
        return (AdapterSearchAtChildBinding)bind(bindingComponent, view, R.layout.adapter_search_at_child);
    }
}
