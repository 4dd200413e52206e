/*
 * Holds the company picker's corner icon, title, list and confirm button as public final fields.
 * UserSwitchCompanyDialogFragment sets the list's adapter itself and shows the corner icon only
 * when an icon URL is given. inflate and bind go through DataBindingUtil, which picks the concrete
 * binding and passes the views in slot order.
 */
package com.bralanix.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralanix.setting.R;

/**
 * Binding for R.layout.dialog_user_switch_company, the dialog listing the user's companies to pick one. It has no variables: the dialog sets texts and clicks itself.
 */
public abstract class DialogUserSwitchCompanyBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivCornerIcon;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.bralanix.widgets.recyclerview.MaxHeightRecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * The views arrive in slots 1 to 4; _localFieldCount is 0 because nothing is observed.
   */
  protected DialogUserSwitchCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCornerIcon, android.widget.TextView tvTitle, com.bralanix.widgets.recyclerview.MaxHeightRecyclerView recyclerView, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCornerIcon = ivCornerIcon;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogUserSwitchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the concrete binding for this layout, with its views already mapped.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_user_switch_company, root, attachToRoot);
  }

  /**
   * Returns the binding already stored on that root view, or builds one for it.
   */
  public static DialogUserSwitchCompanyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
