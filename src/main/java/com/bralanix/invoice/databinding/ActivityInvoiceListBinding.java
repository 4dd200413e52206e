/*
 * Abstract base binding for the invoice list screen. It exposes the RecyclerView and the
 * empty-state text and stores the bindable InvoiceListViewModel. Subclasses set the model via
 * setViewModel, and getViewModel returns it, or null until set.
 */
package com.bralanix.invoice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanix.invoice.InvoiceListViewModel;

/**
 * Binding of activity_invoice_list (what the data-binding compiler generates): the list and its
 * empty state.
 */
public abstract class ActivityInvoiceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInvoiceList;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected InvoiceListViewModel mViewModel;

  protected ActivityInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvInvoiceList, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInvoiceList = rvInvoiceList;
    this.tvEmpty = tvEmpty;
  }

  /**
   * The implementation toggles tvEmpty's visibility and refreshes the list adapter from this
   * model.
   */
  public abstract void setViewModel(@Nullable InvoiceListViewModel viewModel);

  @Nullable
  public InvoiceListViewModel getViewModel() {
    return mViewModel;
  }
}
