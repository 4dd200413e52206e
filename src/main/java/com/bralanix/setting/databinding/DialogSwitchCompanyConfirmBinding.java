/*
 * Holds the confirm dialog's title, content, cancel and confirm text views as public final fields
 * for the dialog code to fill. inflate and bind go through DataBindingUtil, which picks the
 * concrete binding for the layout and passes the four views to the constructor in slot order.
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
 * Binding for R.layout.dialog_switch_company_confirm, the confirm dialog shown before switching to another company. It has no variables: the dialog sets texts and clicks itself.
 */
public abstract class DialogSwitchCompanyConfirmBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * The views arrive in slots 1 to 4; _localFieldCount is 0 because nothing is observed.
   */
  protected DialogSwitchCompanyConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle, android.widget.TextView tvContent, android.widget.TextView tvCancel, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogSwitchCompanyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the concrete binding for this layout, with its views already mapped.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_switch_company_confirm, root, attachToRoot);
  }

  /**
   * Returns the binding already stored on that root view, or builds one for it.
   */
  public static DialogSwitchCompanyConfirmBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
