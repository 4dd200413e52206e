/*
 * Binds one PriceListItem to a single check box whose text is the item's price string. setItem
 * records the item and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings, run after
 * requestRebind, takes and clears the bits under the instance lock. When either bit is set it
 * writes the text; a null item clears it.
 */
package com.bralanix.vr.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.serviceapi.bean.building.PriceListItem;
import com.bralanix.vr.BR;

/**
 * Binding of adapter_price: one price range, shown as the text of its check box.
 */
public class AdapterPriceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @Nullable
  private PriceListItem mItem;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public AdapterPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the check box, found without an id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private AdapterPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.checkbox = (CheckBox) bindings[1];
    this.checkbox.setTag(null);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with the refresh bit, so the first pass always writes the
    // text.
    invalidateAll();
  }

  public void setItem(@Nullable PriceListItem item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners on this binding that item changed, then schedules the pass that
    // writes the text.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Nullable
  public PriceListItem getItem() {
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
      // A value of another type under BR.item throws ClassCastException at this cast.
      setItem((PriceListItem) variable);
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
    // Either bit leads to the same single write, since only one view is bound.
    if ((dirtyFlags & 0x3L) != 0) {
      checkbox.setText(mItem != null ? mItem.getPriceShowString() : null);
    }
  }
}
