/*
 * Binds a filter child row. mapBindings fills a four-slot array, and the TextView in slot 1 shows
 * the text variable. setText sets flag 0x1 and asks for a rebind. executeBindings copies and
 * clears the flags under the lock, then writes the TextView when either the text bit or the
 * invalidate bit 0x2 is set.
 */
package com.app.feed.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.feed.BR;
import com.app.feed.R;

public class AdapterHomeFilterExpandChildBindingImpl extends AdapterHomeFilterExpandChildBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 2 and 3 are found by id. Slot 0 is the root and slot 1 is the bound TextView, so the
    // array size passed to mapBindings is 4.
    sViewsWithIds.put(R.id.filterTagContainerLayout, 2);
    sViewsWithIds.put(R.id.tvFilterLine1, 3);
  }

  // views
  private final android.widget.TextView mboundView1;

  public AdapterHomeFilterExpandChildBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdapterHomeFilterExpandChildBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root in slot 0 reaches the parent as container; slots 2 and 3 become the tag container
    // and the divider.
    super(bindingComponent, root, 0, (com.bralanix.widgets.tagview.TagContainerLayout) bindings[2],
        (android.widget.LinearLayout) bindings[0], (android.view.View) bindings[3]);
    this.container.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the invalidate bit. executeBindings tests the mask 0x3, so this bit alone rewrites
      // the TextView.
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
    // Any id other than BR.text returns false and leaves the binding unchanged.
    if (BR.text == variableId) {
      setText((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setText(String Text) {
    this.text
        = Text;
    synchronized (this) {
      // Flag 0x1 marks the text as changed. The OR keeps a pending 0x2 from an earlier
      // invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.text);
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
      // Copying and then zeroing under the lock means a setText that arrives during the pass sets
      // fresh flags and schedules another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String text = this.text;
    // Example: after setText alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is
    // written. With flags at 0 the TextView is left untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): null
  flag mapping end*/
}
