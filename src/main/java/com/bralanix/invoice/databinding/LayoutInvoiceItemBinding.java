/*
 * Fills one invoice row from its item view model. setVariable stores the model and schedules a
 * binding pass, and invalidateAll schedules one without a new model. executeBindings then copies
 * the model's date and address into the two text views on every pass. The dirty-flag long is read
 * and written only under this object's lock.
 */
package com.bralanix.invoice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.invoice.BR;
import com.bralanix.invoice.itemview.InvoiceItemViewModel;

/**
 * Binding of layout_invoice_item (what the data-binding compiler generates): the invoice's month
 * and address from its item view model.
 */
public class LayoutInvoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvAddress;

  @Nullable
  private InvoiceItemViewModel mViewModel;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
   * any pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutInvoiceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // No id map is passed, so the root and the two text views are found by their binding tags and
    // land in slots 0, 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, (SparseIntArray) null));
  }

  private LayoutInvoiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    this.tvDate = (TextView) bindings[1];
    // Each binding tag has served its lookup once the view is captured, so it is cleared.
    this.tvDate.setTag(null);
    this.tvAddress = (TextView) bindings[2];
    this.tvAddress.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the views are filled even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      this.mViewModel = (InvoiceItemViewModel) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so the texts change only through setVariable or
    // invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Reset before the values are read, so a setVariable during the pass sets a bit again and is
      // not lost.
      mDirtyFlags = 0;
    }
    InvoiceItemViewModel viewModel = mViewModel;
    String date = null;
    String address = null;
    if (viewModel != null) {
      // With no view model, date and address stay null and both views get null text.
      date = viewModel.getDate().get();
      address = viewModel.getAddress().get();
    }
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, date);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, address);
  }
}
