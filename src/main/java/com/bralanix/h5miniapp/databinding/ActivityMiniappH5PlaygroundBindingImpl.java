/*
 * Concrete binding for the playground layout, built from a root view by mapping one tagged view,
 * the WebView, into the bindings array. It tracks pending work with a single dirty bit. The
 * constructor calls invalidateAll, which sets 0x2 and requests a rebind, and executeBindings
 * clears the flags without changing any view.
 */
package com.bralanix.h5miniapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.h5miniapp.BR;
import com.bralanix.h5miniapp.ui.PlaygroundViewModel;

public class ActivityMiniappH5PlaygroundBindingImpl extends ActivityMiniappH5PlaygroundBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityMiniappH5PlaygroundBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans the root for one bound view, and index 0 of the result becomes the
    // WebView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivityMiniappH5PlaygroundBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[0]
        );
    // The WebView's binding tag is cleared once it has been mapped. setRootTag then attaches this
    // binding to the root view.
    this.webView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
    return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Any id other than viewModel returns false, which tells the caller the variable does not
    // belong to this layout.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((PlaygroundViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PlaygroundViewModel ViewModel) {
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
