/*
 * Fills the block row's views from a BlockItem. setItem stores the item and marks it dirty, and
 * executeBindings copies its title, content and image url into the views, hiding the content text
 * when the item has none. Pending work lives in the bit field mDirtyFlags, which setItem and
 * invalidateAll set and executeBindings reads and clears under the object's lock.
 */
package com.bralanix.privacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bralanix.privacy.BR;
import com.bralanix.privacy.R;
import com.bralanix.privacy.model.BlockItem;
import com.bralanix.widgets.utils.DataBindingAdapter;

public class AdapterPrivacyBlockBindingImpl extends AdapterPrivacyBlockBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // ivMore has no bound expression, so it is found by its id and put in slot 4 of the
      // five-slot bindings array.
      sViewsWithIds.put(R.id.ivMore, 4);
  }

  public AdapterPrivacyBlockBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AdapterPrivacyBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 is the root, 1 the photo, 2 the title and 3 the content; a local field count of 0
      // means no observable objects are watched.
      super(bindingComponent, root, 0
          , (ImageView) bindings[4]
          , (ImageView) bindings[1]
          , (RelativeLayout) bindings[0]
          , (TextView) bindings[3]
          , (TextView) bindings[2]
          );
      this.ivPhoto.setTag(null);
      this.layoutPrivacyList.setTag(null);
      this.tvItemContent.setTag(null);
      this.tvItemTitle.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Bit 0x2 means rebind everything, and it replaces the all-ones start value.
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
      // Any other id returns false; a value that is not a BlockItem throws ClassCastException at
      // the cast.
      if (BR.dataId == variableId) {
          setItem((BlockItem) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setItem(BlockItem Item) {
      this.mItem = Item;
      synchronized(this) {
          // Bit 0x1 marks the item as changed; both it and 0x2 fall inside the 0x3 mask that
          // executeBindings tests.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.dataId);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always false, since no observable fields are registered.
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      // Snapshot and reset under the lock, so a setItem that arrives mid-pass sets a fresh bit and
      // schedules another pass rather than being lost.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      boolean androidxDatabindingViewDataBindingSafeUnboxItemHasContent = false;
      BlockItem Item = mItem;
      java.lang.String ItemTitle = null;
      java.lang.String ItemContent = null;
      boolean androidxDatabindingViewDataBindingSafeUnboxItemHasContent1 = false;
      int ItemContentVisibility = View.VISIBLE;
      java.lang.String ItemImgUrl = null;

      if ((dirtyFlags & 0x3L) != 0) {

                  // With a null item, title, content and url stay null and hasContent stays false,
                  // so the content view becomes GONE.
                  if (Item != null) {
                      // read item.title
                      ItemTitle = Item.getTitle();
                      // read item.imgUrl
                      ItemImgUrl = Item.getImgUrl();
                      // read item.hasContent
                      androidxDatabindingViewDataBindingSafeUnboxItemHasContent = Item.hasContent();
                      // read item.content
                      ItemContent = Item.getContent();
                  }
              // read androidx.databinding.ViewDataBinding.safeUnbox(item.hasContent)
              androidxDatabindingViewDataBindingSafeUnboxItemHasContent1 = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxItemHasContent);
              if((dirtyFlags & 0x3L) != 0) {
                  if(androidxDatabindingViewDataBindingSafeUnboxItemHasContent1) {
                          dirtyFlags |= 0x8L;
                      }
                  else {
                          dirtyFlags |= 0x4L;
                      }
              }

                  // content is hidden when the item has none
                  if (!androidxDatabindingViewDataBindingSafeUnboxItemHasContent1) {
                      // Example: hasContent true keeps VISIBLE, while false gives GONE, so the row
                      // reserves no space for the text.
                      ItemContentVisibility = View.GONE;
                  }
      }

      if ((dirtyFlags & 0x3L) != 0) {

          // One placeholder drawable is passed for both drawable arguments; the remaining
          // arguments are fixed constants and nulls.
          DataBindingAdapter.loadImage(this.ivPhoto, ItemImgUrl, (int) 2, (float) 0.0f, (int) 0, (int) 0, (android.graphics.drawable.Drawable) AppCompatResources.getDrawable(this.ivPhoto.getContext(), R.drawable.placeholder), (android.graphics.drawable.Drawable) AppCompatResources.getDrawable(this.ivPhoto.getContext(), R.drawable.placeholder), (Integer) null, (Integer) null);
          TextViewBindingAdapter.setText(this.tvItemContent, ItemContent);
          this.tvItemContent.setVisibility(ItemContentVisibility);
          TextViewBindingAdapter.setText(this.tvItemTitle, ItemTitle);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
