/*
 * Binds the QR-code unlocking layout, which has no data expressions. Views are located once by id
 * into thirteen slots and handed to the base class. After that the binding only tracks whether a
 * pass is pending: invalidateAll sets a flag and requests a rebind, and executeBindings clears it
 * without touching any view. hasPendingBindings is therefore true only between those two calls.
 */
package com.bralanix.door.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.door.BR;
import com.bralanix.door.R;
import com.bralanix.door.qrcodeunlock.QrCodeUnlockingViewModel;

public class ActivityQrcodeUnlockingBindingImpl extends ActivityQrcodeUnlockingBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each id to its slot in the bindings array. Slot 0 is the root, which is located by tag
    // and not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.qr, 1);
    sViewsWithIds.put(R.id.qr_unlock, 2);
    sViewsWithIds.put(R.id.qr_image, 3);
    sViewsWithIds.put(R.id.qr_title, 4);
    sViewsWithIds.put(R.id.qr_code_layout, 5);
    sViewsWithIds.put(R.id.qr_code_image, 6);
    sViewsWithIds.put(R.id.qr_code_bar, 7);
    sViewsWithIds.put(R.id.qr_code_error_layout, 8);
    sViewsWithIds.put(R.id.qr_code_error_image, 9);
    sViewsWithIds.put(R.id.qr_code_error, 10);
    sViewsWithIds.put(R.id.qr_code_remind, 11);
    sViewsWithIds.put(R.id.qr_code_reload, 12);
  }

  public ActivityQrcodeUnlockingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: the root plus the twelve ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityQrcodeUnlockingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: no observable is ever registered, which matches onFieldChange returning
    // false.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (com.bralanix.widgets.shadow.ShadowView) bindings[1]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        );
    // The other views were located by id, so only the root's tag is cleared.
    this.qrLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Returns true for BR.viewModel, so callers see the variable as accepted, though
      // setViewModel keeps nothing.
      if (BR.viewModel == variableId) {
          setViewModel((QrCodeUnlockingViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(QrCodeUnlockingViewModel ViewModel) {
    // The layout binds no expressions to the view model
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass; it ends the pending state that invalidateAll began.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
