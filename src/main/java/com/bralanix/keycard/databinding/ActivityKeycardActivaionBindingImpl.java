/*
 * Concrete binding for the key card activation layout. It sorts the layout's views into fifteen
 * slots, builds the nested door card binding from its slot, and passes everything to the parent
 * constructor. A dirty-flag word tracks whether a rebind is pending. executeBindings writes
 * nothing, so the model has no effect on the views here.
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

public class ActivityKeycardActivaionBindingImpl extends ActivityKeycardActivaionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table for mapBindings. Slot 0 is the root, and slot 1 (layout2) has no entry here,
   * so mapBindings finds it through its binding tag rather than its id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.doorCard, 2);
    sViewsWithIds.put(R.id.scroll, 3);
    sViewsWithIds.put(R.id.copyWrite, 4);
    sViewsWithIds.put(R.id.tvYouNeed, 5);
    sViewsWithIds.put(R.id.doorNumber, 6);
    sViewsWithIds.put(R.id.faceCheck, 7);
    sViewsWithIds.put(R.id.line, 8);
    sViewsWithIds.put(R.id.bottomLayout, 9);
    sViewsWithIds.put(R.id.agreePolicy, 10);
    sViewsWithIds.put(R.id.tvAgree, 11);
    sViewsWithIds.put(R.id.agreeFacePolicy, 12);
    sViewsWithIds.put(R.id.tvFaceAgree, 13);
    sViewsWithIds.put(R.id.tvConfirm, 14);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Nonzero while bindings are pending. It starts as all ones, invalidateAll sets it to 0x2, and
   * executeBindings clears it; it is accessed only under this object's lock.
   */
  private long mDirtyFlags = -1L;
  public ActivityKeycardActivaionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: the root, layout2, and the thirteen ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityKeycardActivaionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument casts the slot that the table or tag assigns, so changing a slot number
    // without changing its cast hands a view to the wrong field or fails the cast. doorCard is
    // bound only when slot 2 holds a view; otherwise null is passed.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.RelativeLayout) bindings[9]
      , (android.widget.RelativeLayout) bindings[4]
      , bindings[2] != null ? KeyCardIncludeDoorCardBinding.bind((android.view.View) bindings[2]) : null
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.view.View) bindings[8]
      , (android.widget.ScrollView) bindings[3]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[5]
      );
    // layout2 was found through its tag, so that tag is cleared once the slot is filled. The
    // root's tag is cleared the same way before setRootTag stores this binding on root.
    this.layout2.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // requestRebind schedules executeBindings instead of running it in this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.model is recognised; any other id stores nothing and returns false.
    if (BR.model == variableId) {
      setModel((com.bralanix.keycard.activation.KeyCardActivationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.bralanix.keycard.activation.KeyCardActivationViewModel Model) {
    // Stores the reference only; no rebind is requested and no view changes.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and nothing here reacts to
    // a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
