/*
 * Concrete binding for view_system_message with no variables, no observed fields and no nested
 * bindings. Its work is locating views and tracking one dirty flag. When it serves as the include
 * of activity_tab, ActivityTabBindingImpl drives its invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings.
 */
package com.app.wwc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.peldevio.hubapp.R;

public class ViewSystemMessageBindingImpl extends ViewSystemMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.snackbar_btn_go, 1);
    sViewsWithIds.put(R.id.snackbar_layout_close, 2);
    sViewsWithIds.put(R.id.snackbar_layout_go, 3);
    // Five slots in total: slot 0 for the root RelativeLayout and slots 1 to 4 for the ids above.
    sViewsWithIds.put(R.id.snackbar_tv_message, 4);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Starts as all ones, so the binding is pending even before the constructor's invalidateAll
   * narrows the flag to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewSystemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewSystemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.FrameLayout) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Runs only the base behaviour, because with no child bindings there is nothing else to
    // forward to.
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply; clearing the flag is what makes hasPendingBindings return
      // false.
      mDirtyFlags = 0;
    }
  }
}
