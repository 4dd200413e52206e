/*
 * Writes a String into the list row's name text view. setItem stores the string, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later snapshots and clears mDirtyFlags under the lock
 * and, if 0x1 or the rebind-all bit 0x2 is set, sets the text. A null string is passed to setText
 * as is.
 */
package com.bralanix.privacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bralanix.privacy.BR;
import com.bralanix.privacy.R;

public class AdapterPrivacyListBindingImpl extends AdapterPrivacyListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // ivMore has no bound expression, so it is found by its id and stored in slot 2 of the
      // three-slot array; slot 0 is the root and slot 1 the name text.
      sViewsWithIds.put(R.id.ivMore, 2);
  }

  public AdapterPrivacyListBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AdapterPrivacyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (ImageView) bindings[2]
          , (RelativeLayout) bindings[0]
          , (TextView) bindings[1]
          );
      this.layoutPrivacy.setTag(null);
      this.tvItemName.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Replaces the all-ones start value with the rebind-all bit 0x2.
          mDirtyFlags = 2;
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
      // Any id other than BR.dataId returns false; a non-String value throws ClassCastException.
      if (BR.dataId == variableId) {
          setItem((java.lang.String) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setItem(java.lang.String Item) {
      this.mItem = Item;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.dataId);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      // Clearing under the lock lets a setItem that races this pass set a new bit and trigger
      // another pass.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      java.lang.String Item = mItem;

      if ((dirtyFlags & 0x3L) != 0) {

          TextViewBindingAdapter.setText(this.tvItemName, Item);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
  flag mapping end*/
}
