/*
 * Declares the binding for the dialog_action_item layout: a row with an icon container, an icon,
 * an action name and a divider line, plus the ActionItem it represents. Static factories inflate
 * the layout or attach to an existing view, and subclasses implement setData.
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.R;
import com.bralanix.widgets.dialog.popupaction.ActionItem;

public abstract class DialogActionItemBinding extends ViewDataBinding {
    public final View dividerLine;
    public final ImageView ivActionIcon;
    /**
     * Holds the row's root LinearLayout, exposed like the other views.
     */
    public final LinearLayout llRoot;
    public final RelativeLayout rlIconContainer;
    public final TextView tvActionName;
    /**
     * Stores whatever was last passed to setData; getData returns it, and it is null until set.
     */
    protected ActionItem mData;

    /**
     * Takes the views in alphabetical order of field name, which is the order in which the
     * subclass passes its mapped slots.
     */
    protected DialogActionItemBinding(final Object localView, final View root, final int localFieldCount
        , View dividerLine, ImageView ivActionIcon, LinearLayout llRoot, RelativeLayout rlIconContainer
        , TextView tvActionName
    ) {
        super(localView, root, localFieldCount);
        this.dividerLine = dividerLine;
        this.ivActionIcon = ivActionIcon;
        this.llRoot = llRoot;
        this.rlIconContainer = rlIconContainer;
        this.tvActionName = tvActionName;
    }
    public abstract void setData(ActionItem Data);
    public ActionItem getData() {
        return mData;
    }
    /**
     * With attachToRoot true the row is added to root; with false it is left unattached, and root
     * supplies only layout parameters.
     */
    public static DialogActionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogActionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogActionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_action_item, root, attachToRoot, component);
    }
    /**
     * Passes no parent, so the row's root is attached nowhere.
     */
    public static DialogActionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogActionItemBinding inflate(LayoutInflater inflater, Object component) {
        return (DialogActionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_action_item, null, false, component);
    }
    /**
     * Only valid for a view inflated from dialog_action_item, because that layout id is passed to
     * the lookup.
     */
    public static DialogActionItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogActionItemBinding bind(View view, Object component) {
        return (DialogActionItemBinding)bind(component, view, com.bralanix.widgets.R.layout.dialog_action_item);
    }
}
