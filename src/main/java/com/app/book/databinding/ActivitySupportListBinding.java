/*
 * Gives typed access to the views of the activity_support_list layout, including a
 * PageRecyclerView for the list and a submit text view, and holds the SupportListViewModel they
 * are bound to. The static inflate and bind factories pass the layout resource to the data-binding
 * runtime. ActivitySupportListBindingImpl supplies the views and the setModel logic, and getModel
 * reads back what setModel stored.
 */
package com.app.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.book.R;
import com.app.book.viewmodel.SupportListViewModel;
import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class ActivitySupportListBinding extends ViewDataBinding {

    public final RelativeLayout bottom;


    public final View line;


    public final PageRecyclerView recyclerView;


    public final TextView seeQuestion;


    public final TextView submit;


    public final TextView title;


    public final MyToolBar toolbar;


    /**
     * Set by the subclass's setModel and null until then.
     */
    protected SupportListViewModel mModel;

    /**
     * Receives the views in parameter order. The subclass passes one local field: the slot it uses
     * to observe the model's list LiveData.
     */
    protected ActivitySupportListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottom, View line, PageRecyclerView recyclerView, TextView seeQuestion, TextView submit, TextView title, MyToolBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.line = line;
        this.recyclerView = recyclerView;
        this.seeQuestion = seeQuestion;
        this.submit = submit;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * The implementation stores the model, re-registers the list observation and rebinds the
     * submit click handler on the next pass.
     */
    public abstract void setModel(@Nullable SupportListViewModel model);

    @Nullable
    public SupportListViewModel getModel() {
        return mModel;
    }

    /**
     * Delegates using the default binding component from DataBindingUtil; the other public
     * factories follow the same pattern.
     */
    @NonNull
    public static ActivitySupportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySupportListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySupportListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The four-argument and two-argument inflate variants both pass R.layout.activity_support_list
     * to inflateInternal. The two-argument variant inflates with no parent and does not attach the
     * view.
     */
    @NonNull
    @Deprecated
    public static ActivitySupportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySupportListBinding>inflateInternal(inflater, R.layout.activity_support_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySupportListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySupportListBinding>inflateInternal(inflater, R.layout.activity_support_list, null, false, component);
    }

    /**
     * Casts the runtime's result, which for a view of this layout is this binding's subclass.
     */
    @NonNull
    @Deprecated
    public static ActivitySupportListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySupportListBinding)bind(component, view, R.layout.activity_support_list);
    }
}
