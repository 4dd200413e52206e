/*
 * Concrete binding for base_layout that maps the layout into a two-slot array, with slot 0 the
 * root coordinator and slot 1 the toolbar. A single dirty bit tracks whether a rebind is pending.
 * The constructor maps the views and then invalidates, so the first pass runs. executeBindings has
 * nothing to apply beyond clearing that bit.
 */
package com.bralanix.appkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.R;

public class BaseLayoutBindingImpl extends BaseLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps the tool_bar id to slot 1 of the bindings array, which matches the bindings[1] cast in
    // the constructor. Slot 0 is reserved for the root.
    sViewsWithIds.put(R.id.tool_bar, 1);
  }

  /**
   * Starts with every bit set, and invalidateAll narrows it to the single bit 0x1 while the object
   * is being constructed.
   */
  private long mDirtyFlags = -1L;
  public BaseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BaseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.bralanix.appkit.widget.MyToolBar) bindings[1]
        );
    // Clears the tag the layout placed on the root so the view's tag slot is left free after
    // mapping.
    this.layoutRoot.setTag(null);

    // Stores this binding on the root view so the library can find it later for that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, such as 0x1 right after construction, reports pending work until
        // executeBindings resets it to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
