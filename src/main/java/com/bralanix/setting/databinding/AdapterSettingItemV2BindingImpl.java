/*
 * Fills one settings row from the SettingsItemData held in mItemModel. setItemModel and
 * invalidateAll mark the dirty flags and request a rebind. executeBindings then takes the flags
 * and, when either bit is set, reads every field of the item at once and pushes them to the views.
 * A null item clears the texts, hides the subtitle and the icon, and restores the layout's own
 * icon.
 */
package com.bralanix.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bralanix.setting.BR;
import com.bralanix.setting.model.SettingsItemData;

/**
 * Binds a SettingsItemData row (layout variable listData): the left text, its subtitle shown only
 * while hasLeftSubtitle, the right text, and the right icon shown only while isShowRightIcon. The
 * root and the four views are found by tag.
 */
public class AdapterSettingItemV2BindingImpl extends AdapterSettingItemV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView4;
  @Nullable
  private final android.graphics.drawable.Drawable mIvMoreDefault;

  public AdapterSettingItemV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AdapterSettingItemV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The root and the subtitle view are kept here because the parent constructor takes only the
    // other three views.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each tag is cleared once mapBindings has used it to find the view.
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.ivMore.setTag(null);
    // Read before any binding runs, so this is the icon set in the layout; it is put back whenever
    // an item has no icon id.
    this.mIvMoreDefault = this.ivMore.getDrawable();
    this.tvItemName.setTag(null);
    this.tvItemRight.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidation bit; setItemModel adds 0x1.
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
    // The layout calls the variable listData while the setter is setItemModel; both write the same
    // mItemModel field.
    if (BR.listData == variableId) {
      setItemModel((SettingsItemData) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItemModel(@Nullable SettingsItemData itemModel) {
    this.mItemModel = itemModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listData);
    super.requestRebind();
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
    SettingsItemData listData = mItemModel;
    String leftText = null;
    String rightText = null;
    int rightIcon = 0;
    boolean showRightIcon = false;
    String leftSubtitle = null;
    boolean hasLeftSubtitle = false;
    // A null item keeps the defaults: null texts, icon id 0 and both visibility flags false.
    if ((dirtyFlags & 0x3L) != 0 && listData != null) {
      leftText = listData.getLeftText();
      rightText = listData.getRightText();
      rightIcon = listData.getRightIcon();
      showRightIcon = listData.isShowRightIcon();
      leftSubtitle = listData.getLeftSubtitle();
      hasLeftSubtitle = listData.hasLeftSubtitle();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvItemName, leftText);
      TextViewBindingAdapter.setText(this.tvItemRight, rightText);
      TextViewBindingAdapter.setText(this.mboundView4, leftSubtitle);
      // GONE frees the subtitle's space, while the right icon below uses INVISIBLE and so keeps
      // its slot in the row.
      this.mboundView4.setVisibility(hasLeftSubtitle ? View.VISIBLE : View.GONE);
      // 0 means no icon. For example, rightIcon 0 puts back mIvMoreDefault, and any other id
      // replaces it.
      if (rightIcon != 0) {
        this.ivMore.setImageResource(rightIcon);
      } else {
        this.ivMore.setImageDrawable(mIvMoreDefault);
      }
      this.ivMore.setVisibility(showRightIcon ? View.VISIBLE : View.INVISIBLE);
    }
  }

  /**
   * Declared last but set before the constructor body runs, so invalidateAll there narrows it from
   * all bits to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
