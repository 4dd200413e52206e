/*
 * Shows a MeetingReservationDialogModel in a RelativeLayout row: the title text, the count as a
 * number, and a title colour chosen from the limit. setDialogModel and invalidateAll set dirty
 * bits and request a rebind. executeBindings snapshots and clears those bits, reads the count,
 * limit and title once, then writes all three view properties. Model fields are not observed, so
 * changes inside the model appear only after the model is set again or the bindings are
 * invalidated.
 */
package com.app.book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.book.BR;
import com.app.book.R;
import com.app.book.model.MeetingReservationDialogModel;

public class DlgAdapterReservationDeskBindingImpl extends DlgAdapterReservationDeskBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The view with id v_line lands at slot 3 of the four-slot array that mapBindings fills; slot
    // 2 becomes titleView and slot 1 becomes countView.
    sViewsWithIds.put(R.id.v_line, 3);
  }
  // views
  private final RelativeLayout mboundView0;

  public DlgAdapterReservationDeskBindingImpl(DataBindingComponent bindingComponent,
                                              View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DlgAdapterReservationDeskBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (View) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.countView.setTag(null);
    setRootTag(root);
    // Replaces the all-ones field initializer with just the invalidate bit 0x2, so one full bind
    // is pending.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only the id BR.i is accepted; any other id leaves the model untouched and returns false,
      // and a value of another type fails the cast.
      if (BR.i == variableId) {
        setDialogModel((MeetingReservationDialogModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setDialogModel(MeetingReservationDialogModel DialogModel) {
    this.dialogModel = DialogModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.i);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dialogModelCountInt0 = 0;
    java.lang.Integer dialogModelCount = null;
    java.lang.Integer dialogModelLimit = null;
    java.lang.String dialogModelTitle = null;
    boolean dialogModelCountInt0DialogModelCountIntInt0 = false;
    int titleViewAndroidColorColorBlackTitleViewAndroidColorColorRed = 0;
    com.app.book.model.MeetingReservationDialogModel dialogModel = this.dialogModel;

    // Either bit 0x1 (model set) or bit 0x2 (invalidate) triggers a full read. The write block
    // below uses the same mask, so nothing is written when neither bit is set.
    if ((dirtyFlags & 0x3L) != 0) {



          // With a null model the three locals keep their null defaults, and the unboxing below
          // turns these into count 0 and limit 0.
          if (dialogModel != null) {
            // read dialogModel.count
            dialogModelCount = dialogModel.getCount();
            // read dialogModel.limit
            dialogModelLimit = dialogModel.getLimit();
            // read dialogModel.title
            dialogModelTitle = dialogModel.getTitle();
          }


          // read safeUnbox(dialogModel.count)
          dialogModelCountInt0 = ViewDataBinding.safeUnbox(dialogModelCount);

          // read safeUnbox(dialogModel.limit) == 0
          dialogModelCountInt0DialogModelCountIntInt0 = ViewDataBinding.safeUnbox(dialogModelLimit) == 0;
      if((dirtyFlags & 0x3L) != 0) {
        if(dialogModelCountInt0DialogModelCountIntInt0) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }


          // read safeUnbox(dialogModel.limit) == 0 ? @color/colorBlack : @color/colorRed
          titleViewAndroidColorColorBlackTitleViewAndroidColorColorRed = ViewDataBinding.getColorFromResource(titleView, dialogModelCountInt0DialogModelCountIntInt0 ? R.color.colorBlack : R.color.colorRed);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.titleView, dialogModelTitle);
      // The colour resolved above is black when the unboxed limit is 0, which includes a null
      // limit or a null model, and red for any other limit such as 5.
      this.titleView.setTextColor(titleViewAndroidColorColorBlackTitleViewAndroidColorColorRed);
      // String.valueOf receives the unboxed count, so a null count shows "0" and a count of 3
      // shows "3".
      this.countView.setText(String.valueOf(dialogModelCountInt0));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dialogModel
      flag 1 (0x2L): null
      flag 2 (0x4L): safeUnbox(dialogModel.limit) == 0 ? @color/colorBlack : @color/colorRed
      flag 3 (0x8L): safeUnbox(dialogModel.limit) == 0 ? @color/colorBlack : @color/colorRed
    flag mapping end*/
}
