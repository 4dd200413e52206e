/*
 * Concrete binding for the detail screen that only exposes the PDF view. It declares no variables,
 * so setVariable refuses every id, nothing is ever pending, and invalidateAll and executeBindings
 * do nothing.
 */
package com.bralanix.invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.invoice.R;
import com.bralanix.invoice.widget.CustomPDFView;

/**
 * Binding of activity_invoice_detail (what the data-binding compiler generates): the PDF view.
 */
public class ActivityInvoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomPDFView pdfView;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // pdf_invoice takes slot 1, so mapBindings is asked for 2 slots with the root at 0, and the
    // constructor casts slot 1 to CustomPDFView.
    sViewsWithIds.put(R.id.pdf_invoice, 1);
  }

  public ActivityInvoiceDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityInvoiceDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    this.pdfView = (CustomPDFView) bindings[1];
    // Tags the root with this binding so the binding can be looked up from the view later.
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
