/*
 * Holds typed references to the five views of activity_miniapp_layout, filled in by the binding
 * subclass from its mapped view slots. inflate creates the layout and its binding together with
 * the default binding component; bind attaches a binding to a view already inflated.
 */
package com.ww.tars.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ww.tars.core.R;
import com.ww.tars.core.TWebView;

/**
 * Binding of activity_miniapp_layout: the native title bar over the mini-app web view.
 */
public abstract class ActivityMiniappLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final ConstraintLayout toolBar;

    @NonNull
    public final ImageView miniappBarBack;

    @NonNull
    public final TextView miniappBarTitle;

    @NonNull
    public final TWebView twebview;

    /**
     * Views arrive in slot order: root, title bar, back button, title, web view; _localFieldCount
     * is the number of observed fields.
     */
    protected ActivityMiniappLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutRoot, ConstraintLayout toolBar, ImageView miniappBarBack,
            TextView miniappBarTitle, TWebView twebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.toolBar = toolBar;
        this.miniappBarBack = miniappBarBack;
        this.miniappBarTitle = miniappBarTitle;
        this.twebview = twebview;
    }

    @NonNull
    public static ActivityMiniappLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityMiniappLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_miniapp_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout carrying its layout tag; DataBinderMapperImpl
     * throws for an untagged or wrongly tagged view.
     */
    public static ActivityMiniappLayoutBinding bind(@NonNull View view) {
        return (ActivityMiniappLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.activity_miniapp_layout);
    }
}
