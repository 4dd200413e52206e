/*
 * Binds one SortType to a single check box whose text is the sort's detail string. setItem keeps
 * the item and sets bit 0x1, invalidateAll sets bit 0x2, and each asks for a rebind.
 * executeBindings reads and resets the bits under the instance lock and writes the detail when
 * either is set; with a null item the text is cleared.
 */
package com.bralanix.vr.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.serviceapi.bean.building.SortType;
import com.bralanix.vr.BR;

/**
 * Binding of adapter_sort: one sort order, shown as the text of its check box.
 */
public class AdapterSortBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @Nullable
  private SortType mItem;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public AdapterSortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root in 0 and the check box in 1, found without an id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private AdapterSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.checkbox = (CheckBox) bindings[1];
    this.checkbox.setTag(null);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Swaps the all-ones start value for the refresh bit, so the first pass always writes the
    // detail.
    invalidateAll();
  }

  public void setItem(@Nullable SortType item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding are told of the new item, then the text update is scheduled.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Nullable
  public SortType getItem() {
    return mItem;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      // An object of another type under BR.item fails this cast with ClassCastException.
      setItem((SortType) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only one view is bound, so either bit triggers the same write.
    if ((dirtyFlags & 0x3L) != 0) {
      checkbox.setText(mItem != null ? mItem.getDetail() : null);
    }
  }
}
