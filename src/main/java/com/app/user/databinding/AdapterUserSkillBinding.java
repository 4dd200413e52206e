/*
 * Declares the UserSkill variable of the adapter_user_skill layout and the static ways to inflate
 * or bind it; no views are exposed as public fields. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.adapter_user_skill. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). AdapterUserSkillBindingImpl supplies
 * setItemModel, storing the model into mItemModel and scheduling a rebind.
 */
package com.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.user.R;
import com.app.user.model.UserSkill;

public abstract class AdapterUserSkillBinding extends ViewDataBinding {

    @Bindable
    protected UserSkill mItemModel;

    protected AdapterUserSkillBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemModel(@Nullable UserSkill itemModel);

    @Nullable
    public UserSkill getItemModel() {
        return mItemModel;
    }

    @NonNull
    public static AdapterUserSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterUserSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterUserSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding typed to this class; attachToRoot decides whether root also becomes
        // the parent of the inflated view.
        return (AdapterUserSkillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_user_skill, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AdapterUserSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdapterUserSkillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_user_skill, null, false, component);
    }

    public static AdapterUserSkillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterUserSkillBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from adapter_user_skill; the cast
        // assumes that origin.
        return (AdapterUserSkillBinding)bind(component, view, R.layout.adapter_user_skill);
    }
}
