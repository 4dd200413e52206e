/*
 * Declares typed references to the views of the post-business-need layout and the
 * PostBusinessNeedViewModel they bind to, plus the static ways to obtain an instance. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_post_business_need. bind
 * attaches to a view that is already inflated. Both paths return an instance of a subclass that
 * implements setViewModel. The overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated forms.
 */
package com.bralanix.businessneed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.widget.edittext.MentionEditText;
import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout;
import com.bralanix.businessneed.R;
import com.bralanix.businessneed.post.PostBusinessNeedViewModel;
import com.bralanix.widgets.businesstag.BusinessTagLayout;
import com.bralanix.widgets.recyclerview.grid.GridRecyclerView;

/**
 * Abstract so a subclass decides how setViewModel marks views for rebinding; callers only use the
 * fields and methods declared here.
 */
public abstract class ActivityPostBusinessNeedBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bottomContainer;
    @NonNull
    public final TextView btnAddImages;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final MentionEditText etBnDescription;
    @NonNull
    public final EditText etSubject;
    @NonNull
    public final CustomFlexboxLayout flexboxBnTypes;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final BusinessTagLayout layoutBusinessTypeKeywords;
    @NonNull
    public final LinearLayout llConfirmPost;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final GridRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootContainer;
    @NonNull
    public final TextView tvBusinessTitle;
    @Bindable
    protected PostBusinessNeedViewModel mViewModel;

    protected ActivityPostBusinessNeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout bottomContainer, TextView btnAddImages, LinearLayout contentContainer,
        MentionEditText etBnDescription, EditText etSubject, CustomFlexboxLayout flexboxBnTypes,
        ImageView ivAdd, BusinessTagLayout layoutBusinessTypeKeywords, LinearLayout llConfirmPost,
        NestedScrollView nestedScrollView, GridRecyclerView recyclerView,
        RelativeLayout rootContainer, TextView tvBusinessTitle) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.btnAddImages = btnAddImages;
        this.contentContainer = contentContainer;
        this.etBnDescription = etBnDescription;
        this.etSubject = etSubject;
        this.flexboxBnTypes = flexboxBnTypes;
        this.ivAdd = ivAdd;
        this.layoutBusinessTypeKeywords = layoutBusinessTypeKeywords;
        this.llConfirmPost = llConfirmPost;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.rootContainer = rootContainer;
        this.tvBusinessTitle = tvBusinessTitle;
    }

    /**
     * A subclass stores the value in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable PostBusinessNeedViewModel viewModel);

    @Nullable
    public PostBusinessNeedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPostBusinessNeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so that binding adapters registered there apply to this
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPostBusinessNeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPostBusinessNeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_business_need, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPostBusinessNeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the result is a detached hierarchy that the caller
        // must add somewhere itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_business_need, null, false, component);
    }

    public static ActivityPostBusinessNeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPostBusinessNeedBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects the binding class for view; the cast expects view to be the root
        // of activity_post_business_need.
        return (ActivityPostBusinessNeedBinding) ViewDataBinding.bind(component, view,R.layout.activity_post_business_need);
    }
}
