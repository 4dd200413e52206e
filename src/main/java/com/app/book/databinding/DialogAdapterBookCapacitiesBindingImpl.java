/*
 * Fills one capacity row from a RoomCapacitiesModel: its description becomes tvTitle's text, and
 * an end drawable is shown only while the item is clicked. setItem and invalidateAll set bits in
 * mDirtyFlags and schedule a rebind. executeBindings takes and clears those bits, reads the item
 * once and writes both values. When no bit in 0x3 is set, the item is not read at all.
 */
package com.app.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.app.book.BR;
import com.app.book.R;
import com.app.book.model.RoomCapacitiesModel;

public class DialogAdapterBookCapacitiesBindingImpl extends DialogAdapterBookCapacitiesBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // R.id.v_line is slot 2 (vLine) and has no expression. Slot 1 is tvTitle and slot 0 is the root.
    sViewsWithIds.put(R.id.v_line, 2);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // 0x1: item set, 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  public DialogAdapterBookCapacitiesBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogAdapterBookCapacitiesBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Replaces the initial all-bits -1L with only the full-rebind bit, so the first pass runs with
    // a null item and leaves the title empty.
    invalidateAll();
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.item is accepted; any other id leaves the binding unchanged and returns false.
    if (BR.item == variableId) {
      setItem((RoomCapacitiesModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable RoomCapacitiesModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the flags are cleared under the lock, a setItem during this pass is picked up by
      // another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.app.book.model.RoomCapacitiesModel Item = mItem;
    java.lang.CharSequence itemDescription = null;
    android.graphics.drawable.Drawable itemBooleanValueDrawableTvTitleAndroidDrawableIItemBooleanValue = null;
    boolean itemBooleanValue = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item, clicked stays false and the description stays null, so the row shows
        // neither text nor drawable.
        if(Item != null) {
          // read Item.clicked
          itemBooleanValue = Item.isClicked();
          // read Item.description
          itemDescription = Item.getDescription() != null ? String.valueOf(Item.getDescription()) : null;
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(itemBooleanValue) {
            dirtyFlags |= 0x8L;
          }
          else {
            dirtyFlags |= 0x4L;
          }
        }

        // the left drawable is only shown for a clicked item
        if (itemBooleanValue) {
          // Looked up through AppCompatResources with tvTitle's context on every pass where the
          // item is clicked.
          itemBooleanValueDrawableTvTitleAndroidDrawableIItemBooleanValue = AppCompatResources.getDrawable(tvTitle.getContext(), R.drawable.ic_capacity_checked);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null drawable removes the end drawable, so an item that is no longer clicked loses
      // ic_capacity_checked on the next pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvTitle, itemBooleanValueDrawableTvTitleAndroidDrawableIItemBooleanValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDescription);
    }
  }
}
