/*
 * Concrete binding for activity_guest_register_detail whose only binding work is setting the
 * toolbar's left text from a string resource. The constructor collects seven view slots, hands
 * them to the superclass and schedules a first rebind; invalidateAll, hasPendingBindings and
 * executeBindings coordinate through a dirty-bit field guarded by the instance lock.
 */
package com.app.book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.book.R;
import com.bralanix.appkit.widget.MyToolBar;
import com.bralanix.widgets.recyclerview.NoPageRecyclerView;

public class ActivityGuestRegisterDetailBindingImpl extends ActivityGuestRegisterDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array: slot 0 is the root and slot 1, not listed here,
   * is the toolbar, so five ids plus those two give the size 7 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.tv_add_calendar, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
    sViewsWithIds.put(R.id.tv_location, 6);
  }

  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending before invalidateAll narrows it to
   * bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityGuestRegisterDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityGuestRegisterDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (NoPageRecyclerView) bindings[3]
        , (MyToolBar) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clears the tags mapBindings used to locate these views.
    this.mboundView0.setTag(null);
    this.toolBar.setTag(null);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Reading and clearing under the lock means bits set by a concurrent invalidateAll are
        // seen by the next pass instead of being lost.
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        this.toolBar.setLeftText(this.toolBar.getResources().getString(R.string.toolbar_left_text));
    }
  }
}
