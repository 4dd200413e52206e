/*
 * Declares the typed binding for include_user_edit_flow: three view references, the protected
 * variable fields, read-only getters, and abstract setters that a concrete subclass fills in. Each
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with this layout
 * id. The shorter overloads supply DataBindingUtil's default component.
 */
package com.app.user.databinding;

import com.app.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * IncludeUserEditFlowBinding is a Binding class for include_user_edit_flow.xml
 */
public abstract class IncludeUserEditFlowBinding extends ViewDataBinding {
    public final com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout flexboxSkill;
    public final TextView tvEdit;
    public final TextView tvTitle;
    /**
     * Variable fields are written by the subclass setters and returned unchanged by the getters;
     * each is null until its setter runs.
     */
    protected android.view.View.OnClickListener mListener;
    protected String mTitle;
    protected androidx.lifecycle.MutableLiveData<java.util.List<com.app.user.model.FlowModel>> mLists;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the views
     * arrive already located.
     */
    protected IncludeUserEditFlowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout flexboxSkill
        , TextView tvEdit
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexboxSkill = flexboxSkill;
        this.tvEdit = tvEdit;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static IncludeUserEditFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeUserEditFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated tree, and attachToRoot true also adds the
        // tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeUserEditFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view to a container itself.
        return ViewDataBinding.<IncludeUserEditFlowBinding>inflateInternal(inflater, R.layout.include_user_edit_flow, null, false, component);
    }
    @Deprecated
    @NonNull
    public static IncludeUserEditFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeUserEditFlowBinding>inflateInternal(inflater, R.layout.include_user_edit_flow, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeUserEditFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeUserEditFlowBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an include_user_edit_flow layout; the result is cast to this
        // type.
        return (IncludeUserEditFlowBinding)bind(component, view, R.layout.include_user_edit_flow);
    }
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * In the subclass this setter also registers the LiveData for observation, so later changes to
     * its value rebind the flexbox.
     */
    public abstract void setLists(@Nullable androidx.lifecycle.MutableLiveData<java.util.List<com.app.user.model.FlowModel>> Lists);
    @Nullable
    public androidx.lifecycle.MutableLiveData<java.util.List<com.app.user.model.FlowModel>> getLists() {
        return mLists;
    }
}
