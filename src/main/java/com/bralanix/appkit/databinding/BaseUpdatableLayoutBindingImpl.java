/*
 * Concrete binding for base_updatable_layout that maps six slots and wraps one of them, a nested
 * placeholder view, in its own LoadingPlaceHolderLayoutBinding. The slot order is fixed: 0 root, 1
 * placeholder container, 2 nested placeholder, 3 toolbar container, 4 toolbar, 5 content
 * container. The id table below covers only slots 3 to 5, and slots 0 to 2 come from mapBindings
 * without an entry there. The constructor sets a single dirty bit and executeBindings clears it.
 */
package com.bralanix.appkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.R;

public class BaseUpdatableLayoutBindingImpl extends BaseUpdatableLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The ids map to slots 3, 4 and 5, so changing a number here means changing the matching
    // bindings index in the constructor.
    sViewsWithIds.put(R.id.tool_bar_container, 3);
    sViewsWithIds.put(R.id.tool_bar, 4);
    sViewsWithIds.put(R.id.content_container, 5);
  }
  // views
  @Nullable
  private final LoadingPlaceHolderLayoutBinding mboundView1;

  /**
   * Begins with all bits set, and the invalidateAll call at the end of the constructor replaces
   * that value with 0x1.
   */
  private long mDirtyFlags = -1L;
  public BaseUpdatableLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BaseUpdatableLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.bralanix.appkit.widget.UpdatableContainerView) bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.bralanix.appkit.widget.MyToolBar) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        );
    this.layoutRoot.setTag(null);
    // initialize views
    this.mboundView1 = bindings[2] != null ? LoadingPlaceHolderLayoutBinding.bind((View) bindings[2]) : null;
    // The placeholder container's tag is cleared after its field is set, in the same way as the
    // root's tag.
    this.placeHolderContainer.setTag(null);

    setRootTag(root);
    // Invalidating here schedules the first executeBindings pass through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, so calling invalidateAll twice still leaves the value at 1.
        mDirtyFlags = 0x1L;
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
