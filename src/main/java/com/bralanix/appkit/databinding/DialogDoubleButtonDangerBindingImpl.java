/*
 * Concrete binding for dialog_double_button_danger that maps six slots: the FrameLayout root in
 * slot 0, and the container, title, content, left button and right button in slots 1 to 5. It
 * passes these to the base constructor in that type's parameter order rather than in slot order. A
 * single dirty bit, set by invalidateAll and cleared by executeBindings, is the only binding
 * state.
 */
package com.bralanix.appkit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.R;

public class DialogDoubleButtonDangerBindingImpl extends DialogDoubleButtonDangerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers must match the array indexes used in the constructor casts. For example,
    // title is slot 2 but is the last argument to super.
    sViewsWithIds.put(R.id.clroot, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.left, 4);
    sViewsWithIds.put(R.id.right, 5);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;
  public DialogDoubleButtonDangerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogDoubleButtonDangerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base constructor order of clroot, content, left, right and title,
    // not the slot order. So content reads slot 3 and title reads slot 2.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // initialize views
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root FrameLayout is kept only in this field, and its tag is cleared once it has been
    // mapped.
    this.mboundView0.setTag(null);

    // Stores this binding on the root so the library can look it up again from that view.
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
        // Stays true from construction, when the value is 0x1, until executeBindings sets the
        // value to 0.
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
