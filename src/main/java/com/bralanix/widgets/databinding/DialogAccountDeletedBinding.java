/*
 * Declares the binding for the dialog_account_deleted layout, exposing its container, title,
 * message and confirm button as fields. The layout carries no variables, so the class holds views
 * only. Its static factories either inflate the layout or attach to a view already built from it.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bralanix.widgets.R;

public abstract class DialogAccountDeletedBinding extends ViewDataBinding {
    /**
     * Holds the inner container under the root frame; the root itself is not exposed as a field.
     */
    public final ConstraintLayout clroot;
    public final MaterialButton confirm;
    public final TextView content;
    public final TextView title;

    /**
     * Stores the four views exactly as the subclass passes them from its mapped slots.
     */
    protected DialogAccountDeletedBinding(final Object localView, final View root, final int localFieldCount
        , ConstraintLayout clroot, MaterialButton confirm, TextView content, TextView title
    ) {
        super(localView, root, localFieldCount);
        this.clroot = clroot;
        this.confirm = confirm;
        this.content = content;
        this.title = title;
    }
    /**
     * With attachToRoot true the view is added to root; with false, root is used only for layout
     * parameters.
     */
    public static DialogAccountDeletedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAccountDeletedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogAccountDeletedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_account_deleted, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the returned root view is not attached anywhere.
     */
    public static DialogAccountDeletedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAccountDeletedBinding inflate(LayoutInflater inflater, Object component) {
        return (DialogAccountDeletedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_account_deleted, null, false, component);
    }
    /**
     * Works only with a view inflated from dialog_account_deleted, because that layout id is
     * passed to the lookup.
     */
    public static DialogAccountDeletedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAccountDeletedBinding bind(View view, Object component) {
        return (DialogAccountDeletedBinding)bind(component, view, com.bralanix.widgets.R.layout.dialog_account_deleted);
    }
}
