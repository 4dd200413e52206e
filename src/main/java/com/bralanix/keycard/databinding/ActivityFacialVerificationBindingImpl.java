/*
 * Concrete binding for the facial verification layout. It sorts the layout's views into numbered
 * slots and passes them to the parent constructor. A dirty-flag word records whether a rebind is
 * pending. No field is observed, and executeBindings writes to no view, so a rebind only clears
 * the flags.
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

public class ActivityFacialVerificationBindingImpl extends ActivityFacialVerificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root and
   * slots 1 to 7 follow this table, so these numbers must match the casts in the private
   * constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.rlPortrait, 2);
    sViewsWithIds.put(R.id.ivPortrait, 3);
    sViewsWithIds.put(R.id.desc, 4);
    sViewsWithIds.put(R.id.tvStart, 5);
    sViewsWithIds.put(R.id.ivSafeHint, 6);
    sViewsWithIds.put(R.id.tvSafeHint, 7);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  /**
   * Nonzero means bindings are pending. It starts as all ones, invalidateAll sets it to 0x2, and
   * executeBindings clears it; it is read and written only under this object's lock.
   */
  private long mDirtyFlags = -1L;
  public ActivityFacialVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the slot count: the root plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityFacialVerificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.RelativeLayout) bindings[2]
      , (com.bralanix.appkit.widget.MyToolBar) bindings[1]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      );
    // The root CoordinatorLayout comes from slot 0; its tag is cleared before setRootTag stores
    // this binding on root.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind.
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
    // Only BR.model is accepted; for any other id nothing is stored, and false tells the caller
    // the variable does not belong to this layout.
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((com.bralanix.keycard.facialverification.FacialVerificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.bralanix.keycard.facialverification.FacialVerificationViewModel Model) {
    // Only stores the reference; no rebind is requested, and executeBindings never reads it.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
