/*
 * Abstract base for the request-sent layout binding. The generated Impl passes in the four views,
 * and this class stores them as public handles. inflate creates the layout and binding together
 * through the default DataBindingComponent. setModel is left to the subclass, which owns the dirty
 * tracking.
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
import com.app.book.viewmodel.SupportSubmitSuccessViewModel;
import com.bralanix.appkit.widget.MyToolBar;

/**
 * Typed view handles for the activity_support_submit_success layout, plus the
 * SupportSubmitSuccessViewModel variable.
 */
public abstract class ActivitySupportSubmitSuccessBinding extends ViewDataBinding {

    public final TextView des;

    public final TextView done;

    public final TextView title;

    public final MyToolBar toolbar;

    /**
     * Set only by the subclass's setModel. getModel returns null until a model is set.
     */
    protected SupportSubmitSuccessViewModel mModel;

    protected ActivitySupportSubmitSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView des, TextView done, TextView title, MyToolBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.des = des;
        this.done = done;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setModel(@Nullable SupportSubmitSuccessViewModel model);

    @Nullable
    public SupportSubmitSuccessViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivitySupportSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Inflates activity_support_submit_success and returns its typed binding.
        return ViewDataBinding.<ActivitySupportSubmitSuccessBinding>inflateInternal(inflater, R.layout.activity_support_submit_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
