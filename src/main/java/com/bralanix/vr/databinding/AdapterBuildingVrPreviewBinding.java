/*
 * Holds the five views of one building card, looked up once at construction, and copies a
 * BuildingItem into them. setItem or setVariable stores the item and sets a dirty bit, and
 * requestRebind leads to executeBindings. That method takes and clears the bits under the instance
 * lock, then writes the name, transport text, VR visibility and picture in one pass. A null item
 * blanks both texts, hides the VR view and shows the placeholder picture.
 */
package com.bralanix.vr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.serviceapi.bean.building.BuildingItem;
import com.bralanix.vr.BR;
import com.bralanix.vr.R;
import com.bumptech.glide.Glide;

/**
 * Binding of adapter_building_vr_preview: one building card with its picture, name, address line,
 * price (written by the adapter) and the VR button, shown only when the building has a tour.
 */
public class AdapterBuildingVrPreviewBinding extends ViewDataBinding {
  /**
   * Maps each view id of the layout to its slot in the array that mapBindings fills; slot 0 is
   * always the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_building, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_address, 3);
    sViewsWithIds.put(R.id.tv_price, 4);
    sViewsWithIds.put(R.id.vr, 5);
  }

  @NonNull
  public final ImageView ivBuilding;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View vr;

  @Nullable
  private BuildingItem mItem;

  /**
   * Bit 0x1 marks a new item and bit 0x2 a full refresh; executeBindings acts when either is set.
   * The all-ones start value is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AdapterBuildingVrPreviewBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private AdapterBuildingVrPreviewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivBuilding = (ImageView) bindings[1];
    this.tvName = (TextView) bindings[2];
    this.tvAddress = (TextView) bindings[3];
    this.tvPrice = (TextView) bindings[4];
    this.vr = (View) bindings[5];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the refresh bit so the first pass binds the views even if no item is ever set.
    invalidateAll();
  }

  public void setItem(@Nullable BuildingItem item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Nullable
  public BuildingItem getItem() {
    return mItem;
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      setItem((BuildingItem) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Skips the pass when no bit has been set since the last one cleared them.
    if ((dirtyFlags & 0x3L) == 0) {
      return;
    }
    BuildingItem item = mItem;
    tvName.setText(item != null ? item.getName() : null);
    tvAddress.setText(item != null ? item.getTransportation() : null);
    // The VR view shows for any non-null tour address; an empty string still counts as present,
    // unlike the picture check below.
    vr.setVisibility(item != null && item.getVirtualTourUrl() != null ? View.VISIBLE : View.GONE);
    // A null or empty picture address skips Glide and sets the placeholder directly; otherwise the
    // placeholder stands in while Glide fetches the picture.
    if (item != null && item.getMainPictureUrl() != null && !item.getMainPictureUrl().isEmpty()) {
      Glide.with(ivBuilding).load(item.getMainPictureUrl())
          .placeholder(R.drawable.ic_image_placeholder).into(ivBuilding);
    } else {
      ivBuilding.setImageResource(R.drawable.ic_image_placeholder);
    }
  }
}
