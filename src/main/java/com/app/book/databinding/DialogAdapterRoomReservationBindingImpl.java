/*
 * Renders one reservation row from a MeetingReservationDialogModel: the title value is treated as
 * a string resource id for tvTitle, desc fills tvDesc, and type picks tvDesc's color. setModel and
 * invalidateAll set dirty bits and schedule a rebind, and executeBindings snapshots and clears the
 * bits before reading the model once. The model is held in the base class's mModel, but this
 * binding answers to the BR.item variable id.
 */
package com.app.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.book.BR;
import com.app.book.R;
import com.app.book.model.MeetingReservationDialogModel;

public class DialogAdapterRoomReservationBindingImpl extends DialogAdapterRoomReservationBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // R.id.v_line is slot 3 (vLine). Slot 1 is tvTitle and slot 2 is tvDesc.
    sViewsWithIds.put(R.id.v_line, 3);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // 0x1: model set, 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  public DialogAdapterRoomReservationBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots; the private constructor casts each one to the type the matching base-class
    // parameter expects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogAdapterRoomReservationBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDesc.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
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
    boolean variableSet = true;
    // The id checked is BR.item, so setModel is reached when callers set the item variable.
    if (BR.item == variableId) {
      setModel((MeetingReservationDialogModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable MeetingReservationDialogModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The property change is reported as BR.item, the same id that setVariable accepts.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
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
      // After the clear, any setModel call sets new bits and triggers another pass.
      mDirtyFlags = 0;
    }
    int modelTypeIconResAndroidColorRedModelTypeIconResAndroidColorGray = 0;
    com.app.book.model.MeetingReservationDialogModel Model = mModel;
    int androidxDatabindingViewDataBindingSafeUnboxModelTypeIconRes = 0;
    java.lang.String modelDesc = null;
    java.lang.Integer modelTypeIconRes = null;
    int androidxDatabindingViewDataBindingSafeUnboxModelType = 0;
    java.lang.Integer modelType = null;
    boolean modelTypeIconResAndroidColorRedModelTypeIconResAndroidColorGrayEqualsModelType_0 = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null model leaves title and type null; safeUnbox turns both into 0, so tvTitle is
        // cleared and tvDesc is colored red.
        if(Model != null) {
          // read Model.title
          modelTypeIconRes = Model.getTitle();
          // read Model.type
          modelType = Model.getType();
          // read Model.desc
          modelDesc = Model.getDesc();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(Model.title)
        androidxDatabindingViewDataBindingSafeUnboxModelTypeIconRes = androidx.databinding.ViewDataBinding.safeUnbox(modelTypeIconRes);
        // read androidx.databinding.ViewDataBinding.safeUnbox(Model.type)
        androidxDatabindingViewDataBindingSafeUnboxModelType = androidx.databinding.ViewDataBinding.safeUnbox(modelType);


        // read androidx.databinding.ViewDataBinding.safeUnbox(Model.type) == 0
        modelTypeIconResAndroidColorRedModelTypeIconResAndroidColorGrayEqualsModelType_0 = androidxDatabindingViewDataBindingSafeUnboxModelType == 0;
        if((dirtyFlags & 0x3L) != 0) {
          if(modelTypeIconResAndroidColorRedModelTypeIconResAndroidColorGrayEqualsModelType_0) {
            dirtyFlags |= 0x8L;
          }
          else {
            dirtyFlags |= 0x4L;
          }
        }


        // Example: type 0 picks R.color.red and type 2 picks R.color.gray; the color is resolved
        // with tvDesc's context.
        modelTypeIconResAndroidColorRedModelTypeIconResAndroidColorGray = androidx.databinding.ViewDataBinding.getColorFromResource(tvDesc, modelTypeIconResAndroidColorRedModelTypeIconResAndroidColorGrayEqualsModelType_0 ? R.color.red : R.color.gray);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, modelDesc);
      this.tvDesc.setTextColor(modelTypeIconResAndroidColorRedModelTypeIconResAndroidColorGray);
      // the title is a string resource id
      if (androidxDatabindingViewDataBindingSafeUnboxModelTypeIconRes != 0) {
        // setText(int) loads the string that has this resource id; a title of 0 takes the other
        // branch and clears the text.
        this.tvTitle.setText(androidxDatabindingViewDataBindingSafeUnboxModelTypeIconRes);
      }
      else {
        this.tvTitle.setText((java.lang.CharSequence) null);
      }
    }
  }
}
