/*
 * Abstract base binding for the list header. It exposes the help TextView and stores the bindable
 * CompanyListViewModel. Subclasses set the model through setViewModel, and getViewModel returns
 * it, or null until set.
 */
package com.bralanix.company.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding of adapter_company_header_view.xml: the company list header with the link that explains the list. */
public abstract class AdapterCompanyHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvHelp;


  @Bindable
  protected com.bralanix.company.list.CompanyListViewModel mViewModel;

  protected AdapterCompanyHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHelp = tvHelp;
  }

  /**
   * The implementation also points the help text's click listener at this model.
   */
  public abstract void setViewModel(@Nullable com.bralanix.company.list.CompanyListViewModel viewModel);

  @Nullable
  public com.bralanix.company.list.CompanyListViewModel getViewModel() {
    return mViewModel;
  }
}
