/*
 * Fills the upcoming-booking card from an UpcomingItem: card width, icon, time tip, description,
 * start and end time, and room name. setItemModel and invalidateAll only set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the flags under the lock, reads the item
 * once and writes all the views together. Layout-only views with ids are mapped through
 * sViewsWithIds. No observable field is tracked, so the views change only after setItemModel or
 * invalidateAll.
 */
package com.bralanix.homepage.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bralanix.appkit.databinding.ComponentBindingAdapter;
import com.bralanix.homepage.BR;
import com.bralanix.homepage.R;
import com.bralanix.homepage.model.UpcomingItem;
import com.bralanix.widgets.utils.DataBindingAdapter;

public class AdapterUpcomingBindingImpl extends AdapterUpcomingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_book_record, 8);
    sViewsWithIds.put(R.id.line, 9);
    sViewsWithIds.put(R.id.top_layout, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Receives the item's timeTip; it is not exposed on the public binding.
   */
  @NonNull
  private final TextView mboundView5;

  /**
   * Receives the item's description; it is not exposed on the public binding.
   */
  @NonNull
  private final TextView mboundView7;

  /**
   * Bit 0x1 means the item changed and 0x2 means a full invalidation, and the mask 0x3 in
   * executeBindings rebinds on either. The initial -1 keeps hasPendingBindings true until the
   * constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public AdapterUpcomingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots cover the eight views bound by expressions plus the three id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private AdapterUpcomingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are not in parameter order: the end time comes from slot 6, the room from slot 4
    // and the start time from slot 3.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[8]
        , (View) bindings[9]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // Clears the tag each bound view carried for mapping.
    this.cardView.setTag(null);
    this.ivImg.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvEndTime.setTag(null);
    this.tvRoomName.setTag(null);
    this.tvStartTime.setTag(null);
    // Stores this binding on the root so bind() and DataBindingUtil.getBinding can find it again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2, which drops a pending 0x1; since either bit triggers the same full rebind,
        // nothing is lost.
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
    // Only BR.model is recognised; other ids return false, and a value of another type throws
    // ClassCastException.
    if (BR.model == variableId) {
      setItemModel((UpcomingItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemModel(@Nullable UpcomingItem ItemModel) {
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
    String topUrl = null;
    String timeVisibility = null;
    String endTime = null;
    UpcomingItem model = mItemModel;
    int cardWidth = 0;
    boolean timeVisibilityTimeVisibilityEmpty = false;
    String startTime = null;
    String roomName = null;
    String title = null;
    int timeVisibility1 = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item every string stays null and cardWidth stays 0, so the texts are
        // cleared, the width adapter gets 0 and the time tip is hidden.
        if (model != null) {
          // read ItemModel.timeTip
          timeVisibility = model.getTimeTip();
          // read ItemModel.width
          cardWidth = model.getWidth();
          // read ItemModel.room
          roomName = model.getRoom();
          // read ItemModel.description
          endTime = model.getDescription();
          // read ItemModel.startTime
          startTime = model.getStartTime();
          // read ItemModel.endTime
          title = model.getEndTime();
          // read ItemModel.iconUrl
          topUrl = model.getIconUrl();
        }

        // the time tip is hidden when it is empty
        timeVisibilityTimeVisibilityEmpty = ViewDataBinding.safeUnbox(TextUtils.isEmpty(timeVisibility));
        if((dirtyFlags & 0x3L) != 0) {
            if(timeVisibilityTimeVisibilityEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // Otherwise the visibility stays 0, which is View.VISIBLE. For example, a null or
        // zero-length tip gives GONE, while "Today" gives VISIBLE.
        if(timeVisibilityTimeVisibilityEmpty) {
            timeVisibility1 = View.GONE;
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // bindWidth receives 0 when no item is set.
        ComponentBindingAdapter.bindWidth(this.cardView, cardWidth);
        // Both drawable arguments are the default_pic resource, resolved through
        // AppCompatResources on every pass.
        DataBindingAdapter.loadImage(this.ivImg, topUrl, 2, 24.0F, 0, 0,
            AppCompatResources.getDrawable(this.ivImg.getContext(), R.drawable.default_pic),
            AppCompatResources.getDrawable(this.ivImg.getContext(), R.drawable.default_pic), null, null);
        TextViewBindingAdapter.setText(this.mboundView5, timeVisibility);
        this.mboundView5.setVisibility(timeVisibility1);
        // mboundView7 shows the item's description, and tvEndTime shows the value from getEndTime.
        TextViewBindingAdapter.setText(this.mboundView7, endTime);
        TextViewBindingAdapter.setText(this.tvEndTime, title);
        TextViewBindingAdapter.setText(this.tvRoomName, roomName);
        TextViewBindingAdapter.setText(this.tvStartTime, startTime);
    }
  }
}
