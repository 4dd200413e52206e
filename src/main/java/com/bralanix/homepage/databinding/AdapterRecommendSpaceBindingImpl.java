/*
 * Pushes a BuildingItem into the recommended-space item views. Setting the item or invalidating
 * only sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the
 * flags under the lock, reads the item once and writes the picture, name, address and VR badge
 * visibility. The constructor maps the five views out of the inflated tree. onFieldChange always
 * returns false because no observable field is tracked, so the views change only through
 * setItemModel or invalidateAll.
 */
package com.bralanix.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bralanix.homepage.BR;
import com.bralanix.serviceapi.bean.building.BuildingItem;
import com.bralanix.widgets.utils.DataBindingAdapter;

public class AdapterRecommendSpaceBindingImpl extends AdapterRecommendSpaceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Shows the item's address; it is not exposed on the public binding.
   */
  @NonNull
  private final TextView mboundView4;

  /**
   * Bit 0x1 means the item changed and 0x2 means a full invalidation; executeBindings rebinds when
   * either is set (mask 0x3). Starting at -1 keeps hasPendingBindings true until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public AdapterRecommendSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The five slots are 0 root, 1 image, 2 vr, 3 name and 4 address; there are no includes or
    // id-only views, hence the two null tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AdapterRecommendSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are observed, which is why onFieldChange never has work to do.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        );
    // Clears the tag that was used to find this view while mapping.
    this.image.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.name.setTag(null);
    this.vr.setTag(null);
    // Stores this binding on the root so bind() and DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; this is harmless because both bits
        // lead to the same full rebind.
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
    // Only the BR.model id is accepted; any other id returns false, and a value of another type
    // throws ClassCastException.
    if (BR.model == variableId) {
      setItemModel((BuildingItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemModel(@Nullable BuildingItem ItemModel) {
    this.mItemModel = ItemModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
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
      mDirtyFlags = 0;
    }
    String imageUrl = null;
    String address = null;
    String vrUrl = null;
    BuildingItem model = mItemModel;
    String name = null;
    int vrVisibility = 0;
    boolean vrUrlVrUrlEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item all strings stay null, so both texts are cleared and the VR badge is
        // hidden.
        if (model != null) {
          // read ItemModel.address
          address = model.getAddress();
          // read ItemModel.virtualTourUrl
          vrUrl = model.getVirtualTourUrl();
          // read ItemModel.mainPictureUrl
          imageUrl = model.getMainPictureUrl();
          // read ItemModel.name
          name = model.getName();
        }

        // read ItemModel.virtualTourUrl == null
        vrUrlVrUrlEmpty = ((vrUrl) == (null));
        if((dirtyFlags & 0x3L) != 0) {
            if(vrUrlVrUrlEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // Otherwise the visibility stays 0, which is View.VISIBLE, so any non-null URL shows the
        // badge.
        if(vrUrlVrUrlEmpty) {
            vrVisibility = View.GONE;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        DataBindingAdapter.loadImage(this.image, imageUrl, 1, 8.0F, 0, 0, null, null, null, null);
        TextViewBindingAdapter.setText(this.mboundView4, address);
        TextViewBindingAdapter.setText(this.name, name);
        // The VR URL itself is never loaded; it only decides whether the badge is visible.
        this.vr.setVisibility(vrVisibility);
    }
  }
}
