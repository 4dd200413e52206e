/*
 * Binds a DetailItemModel to the info row: title, tip visibility driven by the hint, the item's
 * icon as tvTime's start drawable (hidden when there is no icon), tip and content texts read from
 * two watched observables, and a debounced click on the root. Local field 0 is the observable from
 * getValue and feeds tvTip; field 1 is the one from getSummary and feeds tvContent. Dirty bits are
 * 0x1 tip field, 0x2 content field, 0x4 new item and 0x8 full refresh, and each group of views is
 * rewritten only when its mask matches.
 */
package com.app.book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.book.BR;
import com.app.book.R;

public class AdapterDetailInfoBindingImpl extends AdapterDetailInfoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The divider takes slot 5, after root and the four text views.
    sViewsWithIds.put(R.id.v_line, 5);
  }

  // views
  private final RelativeLayout mboundView0;

  // variables
  private OnClickListenerImpl mItemHideInputAndroidViewViewOnClickListener;

  /**
   * -1 keeps hasPendingBindings true until the first bind clears it.
   */
  private long mDirtyFlags = -1L;

  public AdapterDetailInfoBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 6 is the number of view slots: root, four text views and the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AdapterDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 watched observables. Slot order is 2 tvContent, 4 tvTime, 3 tvTip, 1 tvTitle, 5 divider.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.tvTime.setTag(null);
    this.tvTip.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone passes the 0xc, 0xd and 0xe masks, so every view is rewritten.
        mDirtyFlags = 0x8L;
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
    if (BR.item == variableId) {
      setItem((com.app.book.model.DetailItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(com.app.book.model.DetailItemModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x4 passes all three masks too, so a new item refreshes every view and re-registers both
      // observables.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Ids 0 and 1 match the slots passed to updateRegistration in executeBindings.
        return onChangeItemTipTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeItemContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemTipTxt(androidx.databinding.ObservableField<java.lang.String> ItemTipTxt, int fieldId) {
    // A set on the watched field notifies BR._all and marks bit 0x1; other field ids return false
    // and cause no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemContent(androidx.databinding.ObservableField<java.lang.String> ItemContent, int fieldId) {
    // Same rule as the tip field, but sets bit 0x2 for the content field.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock so changes that arrive mid-pass set bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // item
    com.app.book.model.DetailItemModel Item = mItem;
    // item.getTimeDrawable()
    android.graphics.drawable.Drawable itemTimeDrawable = null;
    // item.getTimeDrawable() == null
    boolean itemTimeDrawableNull = false;
    // item != null
    boolean itemNotNull = false;
    // item.getTitle()
    java.lang.String itemTitle = null;
    // item.getHint()
    java.lang.String itemHint = null;
    // TextUtils.isEmpty(item.getHint())
    boolean itemHintEmpty = false;
    int itemHintEmptyGoneView = 0;
    int itemTimeDrawableNullGoneView = 0;
    OnClickListenerImpl itemHideInfoMsg = null;
    // item.getContent()
    androidx.databinding.ObservableField<java.lang.String> itemItemContent = null;
    // item.getContent().get()
    java.lang.String itemItemContentGet = null;
    // TextUtils.isEmpty(item.getContent().get())
    boolean itemItemContentGetEmpty = false;
    int itemItemContentGetEmptyGoneView = 0;
    // item.getTipTxt()
    androidx.databinding.ObservableField<java.lang.String> itemItemTipTxt = null;
    // item.getTipTxt().get()
    java.lang.String itemTipTxtGet = null;

    // 0xf is any bit; nothing is read when mDirtyFlags was already clear.
    if ((dirtyFlags & 0xfL) != 0) {

      // Only a new item or a full refresh re-reads title, hint, icon and listener. Title and hint
      // are read with get() but not registered, so their later changes show only after the next
      // setItem or invalidate.
      if ((dirtyFlags & 0xcL) != 0) {

        // item != null
        itemNotNull = (Item) != (null);
        if (itemNotNull) {
          // item.getTitle()
          itemTitle = Item.getTitle().get();
          if (mItemHideInputAndroidViewViewOnClickListener == null) {
            mItemHideInputAndroidViewViewOnClickListener = new OnClickListenerImpl();
          }
          itemHideInfoMsg = mItemHideInputAndroidViewViewOnClickListener.setValue(Item);
          // item.getHint()
          itemHint = Item.getHint().get();
          // item.getTimeDrawable()
          itemTimeDrawable = Item.getIcon();
        }

        // TextUtils.isEmpty(item.getHint())
        itemHintEmpty = android.text.TextUtils.isEmpty(itemHint);
        // item.getTimeDrawable() == null
        itemTimeDrawableNull = (itemTimeDrawable) == (null);
        if((dirtyFlags & 0xcL) != 0) {
          if(itemHintEmpty) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }
        if((dirtyFlags & 0xcL) != 0) {
          if(itemTimeDrawableNull) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }
        // Example: a hint of "" gives 8 (GONE) and hides tvTip, while a hint of "a" gives 0
        // (VISIBLE).
        if(itemHintEmpty) {
            itemHintEmptyGoneView = 8;
        }
        else {
            itemHintEmptyGoneView = 0;
        }
        if(itemTimeDrawableNull) {
            itemTimeDrawableNullGoneView = 8;
        }
        else {
            itemTimeDrawableNullGoneView = 0;
        }
      }
      // 0xd covers the tip field, a new item or a full refresh. A set on the tip field alone (0x1)
      // passes only this mask, so only tvTip's text changes.
      if ((dirtyFlags & 0xdL) != 0) {

        if ((Item) != (null)) {
          // read item.getTipTxt()
          itemItemTipTxt = Item.getValue();
        }
        // Moves the slot 0 watch to the current item's field; null stops watching.
        updateRegistration(0, itemItemTipTxt);

        if (itemItemTipTxt != null) {
          // read item.getTipTxt().get()
          itemTipTxtGet = itemItemTipTxt.get();
        }
      }
      // 0xe covers the content field, a new item or a full refresh.
      if ((dirtyFlags & 0xeL) != 0) {

        if ((Item) != (null)) {
          // read item.getContent()
          itemItemContent = Item.getSummary();
        }
        // Moves the slot 1 watch to the current item's content field.
        updateRegistration(1, itemItemContent);

        if (itemItemContent != null) {
          // read item.getContent().get()
          itemItemContentGet = itemItemContent.get();
        }

        // TextUtils.isEmpty(item.getContent().get())
        itemItemContentGetEmpty = android.text.TextUtils.isEmpty(itemItemContentGet);
        if((dirtyFlags & 0xeL) != 0) {
          if(itemItemContentGetEmpty) {
              dirtyFlags |= 0x200L;
          }
          else {
              dirtyFlags |= 0x100L;
          }
        }
        // When the content is not empty the value keeps its initial 0 (VISIBLE); null or "" gives
        // 8 (GONE).
        if(itemItemContentGetEmpty) {
            itemItemContentGetEmptyGoneView = 8;
        }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The debounced root click goes through CustomDataBindingAdapter; the listener is null when
      // the item is null.
      com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.mboundView0, itemHideInfoMsg);
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvTime, itemTimeDrawable);
      this.tvTime.setVisibility(itemTimeDrawableNullGoneView);
      this.tvTip.setVisibility(itemHintEmptyGoneView);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
    }
    // Content text and its visibility are updated together, so an empty value also hides the view.
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemItemContentGet);
      this.tvContent.setVisibility(itemItemContentGetEmptyGoneView);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, itemTipTxtGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The item that clicks are forwarded to, replaced on each rebind through setValue.
     */
    private com.app.book.model.DetailItemModel item;

    public OnClickListenerImpl setValue(com.app.book.model.DetailItemModel value) {
      this.item = value;
      // A null item yields a null listener instead of one that would call through null.
      return ((value) == (null)) ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the item's closeActivity.
      this.item.closeActivity(arg0);
    }
  }
}
