/*
 * Binds a GuestItemModel to a LinearLayout row with two TextViews: the first shows the first and
 * last name joined by a space, the second shows the email. setGuestItem or invalidateAll set a bit
 * in mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits, reads
 * the model once and writes both texts. No observable fields are registered, so changes made
 * inside the model are not picked up until setGuestItem or invalidateAll marks the binding dirty
 * again.
 */
package com.app.book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.book.BR;
import com.bralanix.serviceapi.bean.GuestItemModel;

public class AdapterGuestBindingImpl extends AdapterGuestBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final LinearLayout mboundView0;
  private final TextView mboundView1;
  private final TextView mboundView2;

  public AdapterGuestBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a three-slot array with the root layout and both text views; since
    // sViewsWithIds is null, no view is looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AdapterGuestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial value of mDirtyFlags with the single invalidate bit and
    // schedules the first bind.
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
      if (BR.i == variableId) {
        setGuestItem((GuestItemModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setGuestItem(GuestItemModel GuestItem) {
    this.guestItem = GuestItem;
    synchronized(this) {
      // Bit 0x1 marks the model as changed. The flags are touched under the lock because
      // executeBindings reads and clears them in one locked step.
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
    java.lang.String guestItemLastName = null;
    java.lang.String guestItemFirstName = null;
    java.lang.String guestItemEmail = null;
    com.bralanix.serviceapi.bean.GuestItemModel guestItem = this.guestItem;

    // Mask 0x3 covers both the model bit and the invalidate bit, so either one rebuilds and writes
    // the texts. With first name "Ana" and last name "Li" the first view shows "Ana Li". With a
    // null model or null names, Java string concatenation gives "null null".
    if ((dirtyFlags & 0x3L) != 0) {



          if (guestItem != null) {
            // read guestItem.last_name
            guestItemLastName = guestItem.getLast_name();
            // read guestItem.first_name
            guestItemFirstName = guestItem.getFirst_name();
            // read guestItem.email
            guestItemEmail = guestItem.getEmail();
          }


          // read (guestItem.first_name) + (" ")
          guestItemFirstName = (guestItemFirstName) + (" ");


          // read ((guestItem.first_name) + (" ")) + (guestItem.last_name)
          guestItemFirstName = guestItemFirstName + guestItemLastName;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, guestItemFirstName);
      TextViewBindingAdapter.setText(this.mboundView2, guestItemEmail);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): guestItem
      flag 1 (0x2L): null
    flag mapping end*/
}
