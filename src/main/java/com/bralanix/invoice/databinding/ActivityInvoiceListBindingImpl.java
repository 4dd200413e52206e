/*
 * Watches two observables from the view model, the empty flag in local slot 0 and the invoice list
 * in slot 1, and rebinds only the part each change affects. A change from either observable
 * reaches onFieldChange, which sets that slot's dirty bit. executeBindings then snapshots and
 * clears the bits and updates the empty text, the list adapter, or both.
 */
package com.bralanix.invoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.bralanix.invoice.BR;
import com.bralanix.invoice.InvoiceListViewModel;
import com.bralanix.invoice.R;

/**
 * Shows the empty text while viewModel.emptyState is true and refreshes the list's rows when
 * viewModel.invoiceList changes. Dirty bits: 0x1 emptyState, 0x2 viewModel, 0x4 full invalidation,
 * 0x8 invoiceList.
 */
public class ActivityInvoiceListBindingImpl extends ActivityInvoiceListBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is listed by id (slot 2). tvEmpty in slot 1 is found by its binding
    // tag, which is why its tag is cleared after mapping.
    sViewsWithIds.put(R.id.rv_invoice_list, 2);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityInvoiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityInvoiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves the two observable registrations that executeBindings
    // fills through updateRegistration.
    super(bindingComponent, root, 2,
        (androidx.recyclerview.widget.RecyclerView) bindings[2],
        (android.widget.TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    this.tvEmpty.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
      setViewModel((InvoiceListViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable InvoiceListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object notifications (_all) count. Slot 0 maps to 0x1 and slot 1 to 0x8; for
    // example, a list change sets 0x8.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x8L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InvoiceListViewModel viewModel = mViewModel;
    ObservableBoolean emptyState = null;
    boolean empty = false;
    // 0x7 covers emptyState, viewModel and full invalidation, so a list-only change (0x8) skips
    // this block.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        emptyState = viewModel.getEmptyState();
      }
      // Registration is redone on every pass, so a replaced or null emptyState stops being
      // observed. A null view model leaves empty false and hides the text.
      updateRegistration(0, emptyState);
      if (emptyState != null) {
        empty = emptyState.get();
      }
      this.tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
    // 0xe covers viewModel, full invalidation and invoiceList. With flags 0x1 alone, 0x1 & 0xe is
    // 0, so an empty-state change does not refresh the list.
    if ((dirtyFlags & 0xeL) != 0) {
      updateRegistration(1, viewModel != null ? viewModel.getInvoiceList() : null);
      if (this.rvInvoiceList.getAdapter() != null) {
        this.rvInvoiceList.getAdapter().notifyDataSetChanged();
      }
    }
  }
}
