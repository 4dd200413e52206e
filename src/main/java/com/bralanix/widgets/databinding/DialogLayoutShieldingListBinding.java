/*
 * Declares the data-binding holder for dialog_layout_shielding_list: five final view fields,
 * including a PageRecyclerView, set by a subclass constructor, plus static inflate and bind
 * factories. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout id.
 * Every bind overload reaches ViewDataBinding.bind with it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.bralanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.R;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class DialogLayoutShieldingListBinding extends ViewDataBinding {
  public final TextView bline;

  public final Button cancelButton;

  public final TextView line;

  public final RelativeLayout reLayout;

  /**
   * Typed as this package's PageRecyclerView, so the view in that position must be that class for
   * the subclass cast to succeed.
   */
  public final PageRecyclerView recyclerView;

  protected DialogLayoutShieldingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bline, Button cancelButton, TextView line,
      RelativeLayout reLayout, PageRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bline = bline;
    this.cancelButton = cancelButton;
    this.line = line;
    this.reLayout = reLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogLayoutShieldingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is handed to inflateInternal instead of being applied with addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLayoutShieldingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutShieldingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads inflate R.layout.dialog_layout_shielding_list, and component may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_layout_shielding_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLayoutShieldingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, so the root comes back unattached and without parent
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_layout_shielding_list, null, false, component);
  }

  public static DialogLayoutShieldingListBinding bind(@NonNull View view) {
    // The default component may be null, and the component overload accepts that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutShieldingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be a root inflated from R.layout.dialog_layout_shielding_list. The result is cast to this type.
    return (DialogLayoutShieldingListBinding)bind(component, view, R.layout.dialog_layout_shielding_list);
  }
}
