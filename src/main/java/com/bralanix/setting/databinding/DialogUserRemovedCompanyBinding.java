/*
 * Holds the removed-company dialog's title, content, get-support and confirm text views as public
 * final fields. inflate and bind go through DataBindingUtil, which chooses the concrete binding
 * for this layout and passes the four views to the constructor in slot order.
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
 * Binding for R.layout.dialog_user_removed_company, the dialog telling a user that a company removed them. It has no variables: the dialog sets texts and clicks itself.
 */
public abstract class DialogUserRemovedCompanyBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvGetSupport;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * The views arrive in slots 1 to 4; _localFieldCount is 0 because nothing is observed.
   */
  protected DialogUserRemovedCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle, android.widget.TextView tvContent, android.widget.TextView tvGetSupport, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvGetSupport = tvGetSupport;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogUserRemovedCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the concrete binding for this layout, with its views already mapped.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_user_removed_company, root, attachToRoot);
  }

  /**
   * Returns the binding already stored on that root view, or builds one for it.
   */
  public static DialogUserRemovedCompanyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
