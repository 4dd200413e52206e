/*
 * Holds typed references to the views of the invoice filter list layout and to the
 * InvoicesFilterVM that its expressions read. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_invoice_filter_list, and bind wraps a
 * view already inflated from it. ActivityInvoiceFilterListBindingImpl fills the fields through the
 * protected constructor and implements setViewModel. getViewModel returns the last view model
 * stored, or null before any is stored.
 */
package com.bralanix.account_preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bralanix.accountBase.widget.ActionBarLinearLayout;
import com.bralanix.accountPayments.vm.InvoicesFilterVM;
import com.bralanix.account_preview.R;

public abstract class ActivityInvoiceFilterListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClearFilter;

  @NonNull
  public final FloatingActionButton fabToTop;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View layoutNoContent;

  @NonNull
  public final ActionBarLinearLayout llAction;

  @NonNull
  public final RecyclerView rvInvoices;

  @NonNull
  public final TextView tvTopFilter;

  /**
   * Written by the subclass's setViewModel; stays null until then.
   */
  @Bindable
  protected InvoicesFilterVM mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass watches (2 in the shown
   * subclass).
   */
  protected ActivityInvoiceFilterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClearFilter, FloatingActionButton fabToTop, View layoutNoContent,
      ActionBarLinearLayout llAction, RecyclerView rvInvoices, TextView tvTopFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearFilter = btnClearFilter;
    this.fabToTop = fabToTop;
    this.layoutNoContent = layoutNoContent;
    this.llAction = llAction;
    this.rvInvoices = rvInvoices;
    this.tvTopFilter = tvTopFilter;
  }

  public abstract void setViewModel(@Nullable InvoicesFilterVM viewModel);

  @Nullable
  public InvoicesFilterVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoiceFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and reaches inflateInternal through the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceFilterListBinding>inflateInternal(inflater, R.layout.activity_invoice_filter_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityInvoiceFilterListBinding>inflateInternal(inflater, R.layout.activity_invoice_filter_list, null, false, component);
  }

  public static ActivityInvoiceFilterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceFilterListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is keyed on this layout id, and its result is cast to this type.
    return (ActivityInvoiceFilterListBinding)bind(component, view, R.layout.activity_invoice_filter_list);
  }
}
