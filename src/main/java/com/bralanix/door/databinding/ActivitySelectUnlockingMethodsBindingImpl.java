/*
 * Binds the unlocking-method picker layout, which has no data expressions. Twenty-two ids are
 * mapped to slots 1 to 22 of a 23-slot array, with slot 0 being the NestedScrollView root. The
 * constructor hands those views to the base class by position. From then on the binding only keeps
 * a pending flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and a
 * view model passed in is accepted but not stored.
 */
package com.bralanix.door.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.door.BR;
import com.bralanix.door.R;
import com.bralanix.door.select.SelectUnlockingMethodsViewModel;

public class ActivitySelectUnlockingMethodsBindingImpl extends ActivitySelectUnlockingMethodsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must agree with the indices cast in the private constructor. For example,
    // R.id.left_view is slot 7, passed as emptyView and exposed as leftView, and R.id.view is slot
    // 11, exposed as dividerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.nfc, 2);
    sViewsWithIds.put(R.id.touch_unlock, 3);
    sViewsWithIds.put(R.id.touch_image, 4);
    sViewsWithIds.put(R.id.touch_title, 5);
    sViewsWithIds.put(R.id.touch_remid, 6);
    sViewsWithIds.put(R.id.left_view, 7);
    sViewsWithIds.put(R.id.right_view, 8);
    sViewsWithIds.put(R.id.qr, 9);
    sViewsWithIds.put(R.id.qr_unlock, 10);
    sViewsWithIds.put(R.id.view, 11);
    sViewsWithIds.put(R.id.qr_title, 12);
    sViewsWithIds.put(R.id.qr_code_layout, 13);
    sViewsWithIds.put(R.id.qr_code_image, 14);
    sViewsWithIds.put(R.id.qr_code_bar, 15);
    sViewsWithIds.put(R.id.qr_code_error_layout, 16);
    sViewsWithIds.put(R.id.qr_code_error_image, 17);
    sViewsWithIds.put(R.id.qr_code_error, 18);
    sViewsWithIds.put(R.id.qr_code_remind, 19);
    sViewsWithIds.put(R.id.qr_code_reload, 20);
    sViewsWithIds.put(R.id.bottom_view, 21);
    sViewsWithIds.put(R.id.qr_image, 22);
  }

  public ActivitySelectUnlockingMethodsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Twenty-three slots: the root plus the twenty-two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivitySelectUnlockingMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing is observed, so onFieldChange has no cases to handle.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[21]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.view.View) bindings[7]
        , (com.bralanix.widgets.shadow.ShadowView) bindings[2]
        , (com.bralanix.widgets.shadow.ShadowView) bindings[9]
        , (android.widget.ProgressBar) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.TextView) bindings[12]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.view.View) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.view.View) bindings[11]
        );
    // Only the root is located by tag; the rest were found by id, so only its tag is cleared.
    this.contentScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class sets; any non-zero value makes hasPendingBindings report
        // true.
        mDirtyFlags = 2L;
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
      // Reports true for BR.viewModel even though the setter keeps nothing, so generic callers
      // treat the variable as applied.
      if (BR.viewModel == variableId) {
          setViewModel((SelectUnlockingMethodsViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(SelectUnlockingMethodsViewModel ViewModel) {
    // The layout binds no expressions to the view model
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view depends on data, so a pass only ends the pending state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
