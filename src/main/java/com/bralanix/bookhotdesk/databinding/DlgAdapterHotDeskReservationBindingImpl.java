/*
 * Fills one reservation row from a HotDeskReservation. The row observes no fields, so only
 * setModel and invalidateAll mark it dirty. executeBindings takes the dirty mask under the lock,
 * reads name, count and name color from the model when bit 0x1 or 0x2 is set, and writes the text,
 * the text color and the count view. The dialog's list adapter is given the matching row layout
 * and BR.model, which is the variable setVariable accepts.
 */
package com.bralanix.bookhotdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookhotdesk.BR;
import com.bralanix.bookhotdesk.R$color;
import com.bralanix.bookhotdesk.R$id;

public class DlgAdapterHotDeskReservationBindingImpl extends DlgAdapterHotDeskReservationBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The view with id v_line is placed at index 3. Indexes 0 to 2 hold the root and the two text
    // views, which are located by tag.
    sViewsWithIds.put(R$id.v_line, 3);
  }
  // views
  private final android.widget.RelativeLayout mboundView0;

  public DlgAdapterHotDeskReservationBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 4 is the bindings array size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DlgAdapterHotDeskReservationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[3]
        );
    // The root RelativeLayout is kept in a private field because the parent class has no field for
    // it.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameView.setTag(null);
    this.countView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; it falls inside the 0x3 mask that executeBindings tests.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other variable id returns false and leaves the model unchanged.
    if (BR.model == variableId) {
      setModel((com.bralanix.bookhotdesk.model.HotDeskReservation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(com.bralanix.bookhotdesk.model.HotDeskReservation Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 marks the model as changed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so there is never a field change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer modelNameColor = null;
    int modelNameColorI = 0;
    int nameViewTextColor = 0;
    com.bralanix.bookhotdesk.model.HotDeskReservation model = mModel;
    java.lang.Integer modelName = null;
    int modelNameI = 0;
    java.lang.String modelCount1 = null;
  
    if ((dirtyFlags & 0x3L) != 0) {
    



        if (model != null) {
          modelName = model.getName();
          modelCount1 = model.getCount();
          modelNameColor = model.getNameColor();
        }


        // safeUnbox turns a null Integer into 0, so a null model or a null getter result yields 0
        // instead of a NullPointerException.
        modelNameI = androidx.databinding.ViewDataBinding.safeUnbox(modelName);
        modelNameColorI = androidx.databinding.ViewDataBinding.safeUnbox(modelNameColor);
        if ((dirtyFlags & 0x3L) != 0) {
          dirtyFlags |= (modelNameColorI == 0) ? 0x8L : 0x4L;
        }


        // black text when the color value is zero, red otherwise
        nameViewTextColor = getColorFromResource(nameView, (modelNameColorI == 0) ? R$color.colorBlack : R$color.colorRed);
    }
    // Both setModel (0x1) and invalidateAll (0x2) pass this test, so any dirty pass rewrites all
    // three view properties. For example, a null getNameColor() unboxes to 0 and gives colorBlack.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, modelCount1);
      this.nameView.setTextColor(nameViewTextColor);
      this.countView.setText(modelNameI);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): model.getNameColor() != 0
        flag 3 (0x8L): model.getNameColor() == 0
    flag mapping end*/
}
