/*
 * Shows one door from an OpenDoorModel: the door code becomes tvDoorName's text, and the open flag
 * chooses between the Lottie view and the disabled icon and between two name colors. setItem and
 * invalidateAll set dirty bits and schedule a rebind. executeBindings later snapshots and clears
 * the bits under the lock, reads the item and writes four view properties in one block.
 * tvDoorStatus, layoutDoor, progressBar and vAnim are found by id but get no values here.
 */
package com.app.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.book.BR;
import com.app.book.R;
import com.app.book.model.door.OpenDoorModel;

public class DialogAdapterOpenDoorBindingImpl extends DialogAdapterOpenDoorBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These four views have no expressions, so they are found by id into slots 4 to 7; slots 0 to
    // 3 (root, lvDoor, ivDisable, tvDoorName) come from layout tags.
    sViewsWithIds.put(R.id.tv_door_status, 4);
    sViewsWithIds.put(R.id.layout_door, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
    sViewsWithIds.put(R.id.v_anim, 7);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // 0x1: item set, 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  public DialogAdapterOpenDoorBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus one for each view the constructor passes to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogAdapterOpenDoorBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (com.app.book.widget.ColorArcProgressBar) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[7]
        );
    // Clears the tags that were used to find the expression views in slots 0 to 3.
    this.ivDisable.setTag(null);
    this.lvDoor.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDoorName.setTag(null);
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
    if (BR.item == variableId) {
      setItem((OpenDoorModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable OpenDoorModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
      // A setItem during this pass sets bits after the clear and schedules another pass.
      mDirtyFlags = 0;
    }
    int itemOpenViewVISIBLEViewGONEInt0 = 0;
    int itemOpenViewGONEViewVISIBLEInt0 = 0;
    int itemOpenViewViewGetColorAndroidColorColor_accentItemOpenViewViewGetColorAndroidColorPrime_blackInt0 = 0;
    com.app.book.model.door.OpenDoorModel Item = mItem;
    java.lang.String itemDoorCode = null;
    java.lang.Boolean itemOpenValue = null;
    boolean itemOpenValue_ = false;

    if ((dirtyFlags & 0x3L) != 0) {

        if(Item != null) {
          // read Item.doorCode
          itemDoorCode = Item.getDoorCode();
          // read Item.open
          itemOpenValue = Item.getOpen();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(Item.open)
        itemOpenValue_ = androidx.databinding.ViewDataBinding.safeUnbox(itemOpenValue);
        // safeUnbox maps a null Boolean to false, so an item with no open value, or no item at
        // all, is drawn as closed.
        if((dirtyFlags & 0x3L) != 0) {
          if(itemOpenValue_) {
            dirtyFlags |= 0x8L | 0x20L | 0x80L;
          }
          else {
            dirtyFlags |= 0x4L | 0x10L | 0x40L;
          }
        }

        // read Item.open ? View.GONE : View.VISIBLE
        itemOpenViewGONEViewVISIBLEInt0 = ((itemOpenValue_) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read Item.open ? View.VISIBLE : View.GONE
        itemOpenViewVISIBLEViewGONEInt0 = ((itemOpenValue_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // Example: open true gives ivDisable GONE, lvDoor VISIBLE and color_accent text; open
        // false or null gives ivDisable VISIBLE, lvDoor GONE and prime_black text. The color is
        // resolved with tvDoorName's context.
        itemOpenViewViewGetColorAndroidColorColor_accentItemOpenViewViewGetColorAndroidColorPrime_blackInt0 = ViewDataBinding.getColorFromResource(tvDoorName, itemOpenValue_ ? R.color.color_accent : R.color.prime_black);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivDisable.setVisibility(itemOpenViewGONEViewVISIBLEInt0);
      this.lvDoor.setVisibility(itemOpenViewVISIBLEViewGONEInt0);
      // A null item leaves itemDoorCode null, which clears the name text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoorName, itemDoorCode);
      this.tvDoorName.setTextColor(itemOpenViewViewGetColorAndroidColorColor_accentItemOpenViewViewGetColorAndroidColorPrime_blackInt0);
    }
  }
}
