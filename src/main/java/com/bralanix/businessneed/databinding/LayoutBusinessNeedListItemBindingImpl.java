/*
 * Concrete binding that passes the bound BusinessNeedItemViewModel to the item view. setData sets
 * dirty bit 0x1 and invalidateAll sets 0x2, and each requests a rebind. executeBindings takes and
 * clears the bits under the lock. If either bit was set, it calls updateData with the current
 * model, which may be null.
 */
package com.bralanix.businessneed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel;
import com.bralanix.businessneed.BR;

public class LayoutBusinessNeedListItemBindingImpl extends LayoutBusinessNeedListItemBinding {

  public LayoutBusinessNeedListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two binding slots: slot 0 is the root and slot 1 the item view. With no id table,
    // mapBindings finds both through their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private LayoutBusinessNeedListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.bralanix.appkit.widget.businessneed.BusinessNeedItemView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    this.bnItemView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so it also discards the all-ones starting value of
      // mDirtyFlags.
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
    if (BR.data == variableId) {
      setData((BusinessNeedItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable BusinessNeedItemViewModel Data) {
    this.mData = Data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after only setData the flags are 0x1, and 0x1 & 0x3 is nonzero, so updateData runs
    // with the new model.
    if ((dirtyFlags & 0x3L) != 0) {
      this.bnItemView.updateData(mData);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
