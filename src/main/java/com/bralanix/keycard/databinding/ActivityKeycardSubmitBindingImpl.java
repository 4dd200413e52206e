/*
 * Concrete binding for the key card submit screen. Views with ids go into slots 2 to 7 of an
 * eight-entry bindings array. The root RelativeLayout is slot 0, and the toolbar, found through
 * its binding tag rather than an id, is slot 1. The only binding sets the toolbar's left drawable:
 * invalidateAll raises bit 0x2, and executeBindings applies the drawable whenever that bit is set.
 */
package com.bralanix.keycard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.keycard.BR;
import com.bralanix.keycard.R;
import com.bralanix.keycard.result.ShowResultViewModel;

public class ActivityKeycardSubmitBindingImpl extends ActivityKeycardSubmitBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 2);
    sViewsWithIds.put(R.id.content_layout, 3);
    sViewsWithIds.put(R.id.image, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.des, 6);
    sViewsWithIds.put(R.id.tv_go, 7);
  }

  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ActivityKeycardSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 8 is the size of the bindings array: the root, the tagged toolbar, and the six views in
    // the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityKeycardSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The arguments follow the parent constructor's parameter order, so the toolbar is bindings[1]
    // and the top view is bindings[2] even though they appear late in the list.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.bralanix.appkit.widget.MyToolBar) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The toolbar was found through its binding tag, so that tag is cleared once the view has been
    // captured.
    this.toolBar.setTag(null);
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
    // Any id other than viewModel returns false, so the caller knows this layout did not accept
    // the variable.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ShowResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ShowResultViewModel ViewModel) {
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock. A change made during this pass then sets a
    // fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets 0x2, including the first call from the constructor, so the drawable
    // is loaded once per full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {
        // AppCompatResources resolves the drawable against the toolbar's context, which also
        // handles vector drawables on older API levels.
        this.toolBar.setLeftDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.toolBar.getContext(), R.drawable.ic_black_back));
    }
  }
}
