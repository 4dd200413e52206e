/*
 * Binds a filter group header. mapBindings collects seven views, and the title TextView in slot 1
 * shows the group's name. setGroup sets flag 0x1 and requests a rebind. executeBindings reads
 * group.getName() only when the group bit or the invalidate bit is set, and writes null text when
 * no group is bound.
 */
package com.app.feed.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.feed.BR;
import com.app.feed.R;
import com.app.feed.filter.GroupModel;

public class AdapterHomeFilterExpandGroupBindingImpl extends AdapterHomeFilterExpandGroupBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // R.id.relativeLayout lands in slot 2, which reaches the parent as relativeLayout2. The public
    // relativeLayout field holds the root in slot 0.
    sViewsWithIds.put(R.id.relativeLayout, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.toogleButton, 4);
    sViewsWithIds.put(R.id.tvAllHub, 5);
    sViewsWithIds.put(R.id.tvFilterLine, 6);
  }

  public AdapterHomeFilterExpandGroupBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AdapterHomeFilterExpandGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parameter order differs from the slot order. The root, slot 0, is the second argument,
    // and the title, slot 1, is the last.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.bralanix.appkit.widget.ToggleButton) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[1]
    );
    this.relativeLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the invalidate bit and is included in the 0x3 mask, so the title is recomputed on
      // the next pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id other than BR.group returns false.
    if (BR.group == variableId) {
      setGroup((GroupModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setGroup(GroupModel Group) {
    this.group = Group;
    synchronized (this) {
      // Flag 0x1 records a new group. onFieldChange observes nothing, so a name change inside the
      // same GroupModel sets no flag. The title refreshes only when setGroup or invalidateAll
      // runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.group);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.app.feed.filter.GroupModel group = this.group;
    // Stays null when the group is null, so clearing the group empties the title instead of
    // leaving the old name.
    java.lang.String groupName = null;

    // Example: flags 0x1 after setGroup, or 0x2 after invalidateAll, both pass the 0x3 test. Flags
    // of 0 skip both the read and the write.
    if ((dirtyFlags & 0x3L) != 0) {

      if (group != null) {
        // read group.name
        groupName = group.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, groupName);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): group
      flag 1 (0x2L): null
  flag mapping end*/
}
