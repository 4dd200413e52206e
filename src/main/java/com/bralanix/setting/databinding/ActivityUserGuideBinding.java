/*
 * Declares the binding for the user-guide screen layout. It holds that layout's NoPageRecyclerView
 * and the bound UserGuideViewModel, and offers static factories that inflate or bind the
 * activity_user_guide layout. The shorter inflate and bind overloads add DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding's internal inflate or bind. Subclasses implement setViewModel, which is where
 * the stored model is changed.
 */
package com.bralanix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.setting.R;
import com.bralanix.setting.guide.UserGuideViewModel;
import com.bralanix.widgets.recyclerview.NoPageRecyclerView;

public abstract class ActivityUserGuideBinding extends ViewDataBinding {
    @NonNull
    public final NoPageRecyclerView recyclerView;
    /**
     * Null until a subclass's setViewModel assigns a model, so getViewModel can return null.
     */
    @Bindable
    protected UserGuideViewModel mViewModel;

    /**
     * The local field count is passed straight to ViewDataBinding and sets how many observable
     * slots the binding can register.
     */
    protected ActivityUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       NoPageRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable UserGuideViewModel viewModel);

    @Nullable
    public UserGuideViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned view has no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_guide, null, false, component);
    }

    @NonNull
    public static ActivityUserGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // This overload does the work for the public three-argument inflate, which only adds the
        // default component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_guide, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityUserGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the activity_user_guide layout id so ViewDataBinding's bind builds the binding
        // that matches that layout for the given view.
        return (ActivityUserGuideBinding) bind(component, view, R.layout.activity_user_guide);
    }
}
