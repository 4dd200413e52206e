/*
 * Binds a DetailItemModel to a date row: a title, a hint line that is hidden when the hint is
 * empty, a date text fed from the item's observable selected text, and two click handlers. Setting
 * the item, or a change in the watched text, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values to the
 * views. Bit 0x1 marks the watched text, 0x2 a new item and 0x4 a full refresh; listener objects
 * are cached in fields and pointed at the current item on each rebind.
 */
package com.app.book.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.book.BR;
import com.app.book.R;

public class AdapterDetailDateBindingImpl extends AdapterDetailDateBinding  {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider takes slot 4, after the root (0) and the three text views (1 to 3).
        sViewsWithIds.put(R.id.v_line, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mItemHideInputAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mItemOnShowTimeAndroidViewViewOnClickListener;

    /**
     * Starting at -1 (every bit set) makes hasPendingBindings report true before the first bind.
     */
    private long mDirtyFlags = -1L;
    public AdapterDetailDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the number of view slots: root, tvTitle, tvDate, tvDateHit and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterDetailDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of watched observables, the item's selected text (local id 0). Slot order
        // is 2 tvDate, 3 tvDateHit, 1 tvTitle, 4 divider.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvDateHit.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any other bits; 0x4 alone passes both the 0x6
                // and 0x7 masks in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the 0x4 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout. A value of another type throws ClassCastException at the cast.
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
            // 0x2 re-reads title, hint, listeners and the selected text in the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the observable registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeItemSelectTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelectTxt(androidx.databinding.ObservableField<java.lang.String> ItemSelectTxt, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new value sets bit 0x1; any other field
        // id is ignored and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.app.book.model.DetailItemModel Item = mItem;
        // item.getHint()
        java.lang.String itemHint = null;
        // Visibility for the hint view: 8 is View.GONE and 0 is View.VISIBLE.
        int itemHintGoneView = 0;
        // item != null
        boolean itemNotNull = false;
        // item.getSelectTxt()
        androidx.databinding.ObservableField<java.lang.String> itemItemSelectTxt = null;
        // item.getTitle()
        java.lang.String itemTitle = null;
        // TextUtils.isEmpty(item.getHint())
        boolean itemHintEmpty = false;
        OnClickListenerImpl1 itemOnShowTime = null;
        // item.getSelectTxt().get()
        java.lang.String itemItemSelectTxtGet = null;
        OnClickListenerImpl itemHideInput = null;

        // 0x7 covers all three bits. A change to the selected text alone (0x1) enters here but
        // skips the 0x6 block, so only tvDate is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {

                // item != null
                itemNotNull = (Item) != (null);

                if ((dirtyFlags & 0x6L) != 0) {
                    if (itemNotNull) {
                        // item.getHint()
                        itemHint = Item.getHint();
                        // item.getTitle()
                        itemTitle = Item.getTitle();
                        if (mItemHideInputAndroidViewViewOnClickListener == null) {
                            mItemHideInputAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // One cached listener is reused and only repointed at the current item, so
                        // a rebind does not allocate a new listener.
                        itemHideInput = mItemHideInputAndroidViewViewOnClickListener.setValue(Item);
                        if (mItemOnShowTimeAndroidViewViewOnClickListener == null) {
                            mItemOnShowTimeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        itemOnShowTime = mItemOnShowTimeAndroidViewViewOnClickListener.setValue(Item);
                    }
                    // TextUtils.isEmpty(item.getHint())
                    itemHintEmpty = TextUtils.isEmpty(itemHint);
                    if((dirtyFlags & 0x6L) != 0) {
                        if(itemHintEmpty) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    if(itemHintEmpty) {
                            itemHintGoneView = 8;
                    }
                    else {
                            itemHintGoneView = 0;
                    }
                }

                if (itemNotNull) {
                    // item.getSelectTxt()
                    itemItemSelectTxt = Item.getSelectTxt();
                }
                // Registering slot 0 with the current item's observable moves the watch off any
                // previous item's field; passing null just stops watching.
                updateRegistration(0, itemItemSelectTxt);

                if (itemItemSelectTxt != null) {
                    // read item.getSelectTxt().get()
                    itemItemSelectTxtGet = itemItemSelectTxt.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The root click calls item.hideInput and the tvDate click calls item.onShowTime; both
            // listeners stay null when the item is null.
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setOnClick(this.mboundView0, itemHideInput);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setOnClick(this.tvDate, itemOnShowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateHit, itemHint);
            this.tvDateHit.setVisibility(itemHintGoneView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // tvDate is rewritten for any of the three bits, so it follows both a new item and an
        // in-place change to its text.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemItemSelectTxtGet);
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
            // Returning null for a null item lets the caller install no listener instead of one
            // that would call through null.
            return ((value) == (null)) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item's hideInput.
            this.item.hideInput(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but the click goes to the item's onShowTime.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.book.model.DetailItemModel item;
        public OnClickListenerImpl1 setValue(com.app.book.model.DetailItemModel value) {
            this.item = value;
            return ((value) == (null)) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onShowTime(arg0);
        }
    }
}
