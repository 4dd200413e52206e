/*
 * Abstract base for the FAQ layout binding: the generated Impl supplies the views through the
 * constructor, and the base only stores them. _localFieldCount tells ViewDataBinding how many
 * observable slots the subclass uses; the Impl passes 2. inflate and bind both use the default
 * DataBindingComponent.
 */
package com.app.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.book.R;
import com.app.book.viewmodel.SupportFAQListViewModel;
import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

/**
 * Typed view handles for the activity_support_faq layout (the FAQ list of one support category),
 * plus the SupportFAQListViewModel variable.
 */
public abstract class ActivitySupportFaqBinding extends ViewDataBinding {

    public final TextView category;

    public final PageRecyclerView recyclerView;

    public final TextView submit;

    public final TextView title;

    public final MyToolBar toolbar;

    /**
     * Written only by the subclass's setModel and read by getModel. It stays null until a model is
     * set.
     */
    protected SupportFAQListViewModel mModel;

    protected ActivitySupportFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView category, PageRecyclerView recyclerView, TextView submit, TextView title, MyToolBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.recyclerView = recyclerView;
        this.submit = submit;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setModel(@Nullable SupportFAQListViewModel model);

    @Nullable
    public SupportFAQListViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivitySupportFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Inflates activity_support_faq and returns its binding in one step.
        return ViewDataBinding.<ActivitySupportFaqBinding>inflateInternal(inflater, R.layout.activity_support_faq, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySupportFaqBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_support_faq instead of inflating a new one,
        // then casts the result to this type.
        return (ActivitySupportFaqBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_support_faq);
    }
}
