/*
 * Binds the detail header to two LiveData of BusinessNeedDetailViewModel. The need item is pushed
 * into businessNeedItemView.updateData, and the comment-count text goes into tvCommentCount. Each
 * LiveData is observed as its own local field, so a change to one sets only its bit and
 * executeBindings refreshes only that view. setViewModel and invalidateAll refresh both views.
 */
package com.bralanix.businessneed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel;
import com.bralanix.businessneed.BR;
import com.bralanix.businessneed.R;
import com.bralanix.businessneed.detail.BusinessNeedDetailViewModel;

/**
 * Header binding whose item view is located by id and whose root view is itself rootContainer.
 */
public class HeaderBusinessNeedDetailBindingImpl extends HeaderBusinessNeedDetailBinding {
  /**
   * Maps the item view's id to binding index 1, so mapBindings finds that view by id. The
   * constructor leaves that view's tag as it is.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.business_need_item_view, 1);
  }

  public HeaderBusinessNeedDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private HeaderBusinessNeedDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.bralanix.appkit.widget.businessneed.BusinessNeedItemView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]);
    this.rootContainer.setTag(null);
    this.tvCommentCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.VIEW_MODEL == variableId) {
      setViewModel((BusinessNeedDetailViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable BusinessNeedDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != BR.ALL) {
      return false;
    }
    synchronized (this) {
      // Field 0 is the need item (0x1), and any other field is the count text (0x2). Bit 0x4 marks
      // a new view model and 0x8 a full rebind.
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BusinessNeedDetailViewModel viewModel = mViewModel;
    MutableLiveData<BusinessNeedItemViewModel> item = viewModel != null ? viewModel.getBusinessNeedItem() : null;
    MutableLiveData<String> countText = viewModel != null ? viewModel.getCommentCountText() : null;
    // Both LiveData are re-registered on every bind, whatever bits are set, so the observed pair
    // always follows the current view model.
    updateLiveDataRegistration(0, item);
    updateLiveDataRegistration(1, countText);
    // 0xd means item, model or full rebind. A change to the count alone (0x2) leaves the item view
    // untouched.
    if ((dirtyFlags & 0xdL) != 0) {
      this.businessNeedItemView.updateData(item != null ? item.getValue() : null);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.tvCommentCount, countText != null ? countText.getValue() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
