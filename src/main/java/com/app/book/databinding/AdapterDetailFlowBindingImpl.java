/*
 * Binds a DetailItemModel to the flow row: a title text plus a flexbox filled from the item's flow
 * list and listener. No observable fields are watched, so the views change only when setItem or
 * invalidateAll marks mDirtyFlags and a rebind runs. Bit 0x1 means a new item and 0x2 a full
 * refresh. executeBindings reads the item once and hands its values to the views, passing nulls
 * when the item is null.
 */
package com.app.book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.book.BR;
import com.app.book.R;

public class AdapterDetailFlowBindingImpl extends AdapterDetailFlowBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The divider has no expression and takes slot 3, after root, title and flexbox.
    sViewsWithIds.put(R.id.v_line, 3);
  }

  // views
  private final RelativeLayout mboundView0;

  /**
   * -1 keeps hasPendingBindings true until the first bind clears it.
   */
  private long mDirtyFlags = -1L;

  public AdapterDetailFlowBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 4 is the number of view slots: root, tvTitle, flexbox and divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdapterDetailFlowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 watched observables, which is why onFieldChange handles no ids. Slot order is 2 flexbox, 1
    // tvTitle, 3 divider.
    super(bindingComponent, root, 0
        , (com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.flexboxFacilities.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 passes the 0x3 mask, so every view is rewritten on the next pass.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.app.book.model.DetailItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(com.app.book.model.DetailItemModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x1 marks a new item; its title, flow list and listener are read in the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so a field change never triggers a rebind here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // item
    com.app.book.model.DetailItemModel Item = mItem;
    // item.getFlexboxListener()
    com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout.FlexboxLayoutListener itemFlexboxListener = null;
    // item.getFlowList()
    java.util.List<com.app.book.model.FlowModel> itemFlowList = null;
    // Item != null
    boolean ItemNotNull = false;
    // Item.getTitle()
    java.lang.String itemTitle = null;

    // Either bit triggers the same reads; with a null item, title, list and listener all stay
    // null.
    if ((dirtyFlags & 0x3L) != 0) {

      // Item != null
      ItemNotNull = (Item) != (null);
      if (ItemNotNull) {

        // Item.getTitle()
        itemTitle = Item.getTitle();
        // Item.getFlexboxListener()
        itemFlexboxListener = Item.getFlexboxListener();
        // Item.getFlowList()
        itemFlowList = Item.getFlowList();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The flow list and its listener go together to setFlexboxData, and the title goes to
      // tvTitle; all are null when the item is null.
      com.bralanix.appkit.databinding.ComponentBindingAdapter.setFlexboxData(this.flexboxFacilities, itemFlowList, itemFlexboxListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
    }
  }
}
