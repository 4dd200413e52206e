/*
 * Base binding type for the user_skill_item_view layout. It holds a delete ImageView, a TextView
 * and one bindable UserSkill model. The static bind and inflate overloads go through the data
 * binding library, and the shorter overloads pass the default component. getModel returns the
 * stored model, while the abstract setModel leaves storing the model and refreshing the text to
 * the concrete subclass.
 */
package com.app.user.databinding;

import com.app.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.user.model.UserSkill;

public abstract class UserSkillItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final TextView tvUserFlow;
    /**
     * Written by the subclass setter. The subclass shows this model's name in tvUserFlow.
     */
    protected UserSkill mModel;

    protected UserSkillItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivDelete, TextView tvUserFlow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.tvUserFlow = tvUserFlow;
    }

    @Deprecated
    public static UserSkillItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from user_skill_item_view.
        return (UserSkillItemViewBinding)bind(component, view, R.layout.user_skill_item_view);
    }

    @Deprecated
    @NonNull
    public static UserSkillItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserSkillItemViewBinding)inflateInternal(inflater, R.layout.user_skill_item_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserSkillItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root is returned unattached.
        return (UserSkillItemViewBinding)inflateInternal(inflater, R.layout.user_skill_item_view, null, false, component);
    }

    @NonNull
    public static UserSkillItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the library's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserSkillItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserSkillItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null model is allowed. The concrete binding then shows null text.
     */
    public abstract void setModel(@Nullable UserSkill Model);

    @Nullable
    public UserSkill getModel() {
        return mModel;
    }
}
