/*
 * Holds the service chip's name TextView and its CompanyService model for data binding; setModel
 * is left to a subclass, and getModel returns mModel, which it stays null until a subclass assigns
 * it.
 */
package com.bralanix.company.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding of company_service_item_view.xml: one service chip of a company profile. */
public abstract class CompanyServiceItemViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;


  @Bindable
  protected com.bralanix.appkit.model.CompanyService mModel;

  /**
   * tvName is final, so the view is fixed here once per binding; the other arguments pass straight
   * to ViewDataBinding.
   */
  protected CompanyServiceItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable com.bralanix.appkit.model.CompanyService model);

  @Nullable
  public com.bralanix.appkit.model.CompanyService getModel() {
    return mModel;
  }
}
