/*
 * Binds a DateListItem to the reservation date row. The item's title and description go into text
 * views, the description is hidden when empty, and the current value of the item's timeField
 * observable goes into tvShowTime. mDirtyFlags uses 0x1 for a change inside timeField, 0x2 for a
 * new item and 0x4 for a full refresh, and executeBindings tests the masks 0x7, 0x6 and 0x4 to
 * choose which views to touch. Clicks on the root layout and on the time view go through two
 * callback objects that report ids 1 and 2 to _internalCallbackOnClick, which calls performClick
 * on the item bound at the moment of the click.
 */
package com.bralanix.bookroom.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.BR;
import com.bralanix.bookroom.R;

public class ReservationDetailDateBindingImpl extends ReservationDetailDateBinding implements com.bralanix.bookroom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id, at index 4. Indexes 1 to 3 hold the title, time and
        // description views.
        sViewsWithIds.put(R.id.v_line, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Reports source id 2 and is attached to tvShowTime.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Reports source id 1 and is attached to the root layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    private long mDirtyFlags = -1L;
    public ReservationDetailDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReservationDetailDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, used for timeField.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShowDesc.setTag(null);
        this.tvShowTime.setTag(null);
        this.tvShowTitle.setTag(null);
        setRootTag(root);
        mCallback12 = new com.bralanix.bookroom.generated.callback.OnClickListener(this, 2);
        // Both callbacks exist before invalidateAll, so the first full bind, which attaches them,
        // finds them set.
        mCallback11 = new com.bralanix.bookroom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in all three masks, so a full refresh sets every text, the
                // description's visibility and both click listeners.
                mDirtyFlags = 0x4L;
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
            setItem((com.bralanix.bookroom.model.DateListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bralanix.bookroom.model.DateListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 lies in 0x7 and 0x6 but not in 0x4, so a new item rewrites the texts and
            // visibility but leaves the click listeners in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemShowTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShowTime(androidx.databinding.ObservableField<java.lang.String> ItemShowTime, int fieldId) {
        // Only a BR.all notification marks the time text dirty. Any other id is ignored and
        // reported as no change.
        if (fieldId == BR.all) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock lets changes made during this pass set
            // fresh bits for the next one.
            mDirtyFlags = 0;
        }
        com.bralanix.bookroom.model.DateListItem item = mItem;
        java.lang.String itemShowDesc = null;
        java.lang.String itemShowTitle = null;
        java.lang.String itemShowTimeGet = null;
        boolean itemShowDescEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> itemShowTime = null;
        int itemShowDescEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.timeField
                    itemShowTime = item.getTimeField();
                }
                // Points slot 0's listener at the current item's timeField, or drops it when there
                // is no item, so later value changes reach onFieldChange.
                updateRegistration(0, itemShowTime);


                if (itemShowTime != null) {
                    // read item.timeField.get()
                    itemShowTimeGet = itemShowTime.get();
                }
        }
        // Example: setItem with a null or zero-length description sets 0x2. This branch then finds
        // isEmpty true, and the description view becomes GONE; any other description makes it
        // VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.showDesc
                    itemShowDesc = item.getShowDesc();
                    // read item.showTitle
                    itemShowTitle = item.getShowTitle();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    // a missing description counts as empty
                    itemShowDescEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(TextUtils.isEmpty(itemShowDesc)));
                    if((dirtyFlags & 0x6L) != 0) {
                        if(itemShowDescEmpty) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    // hide the description when it is empty
                    itemShowDescEmptyViewGONEViewVISIBLE = ((itemShowDescEmpty) ? (View.GONE) : (View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so a timeField change alone (0x1) updates only this
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowTime, itemShowTimeGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowDesc, itemShowDesc);
            this.tvShowDesc.setVisibility(itemShowDescEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowTitle, itemShowTitle);
        }
        // Only a full refresh attaches the listeners. They read mItem at click time, so a new item
        // needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.mboundView0, mCallback11);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvShowTime, mCallback12);
        }
    }

    /**
     * sourceId tells which view was clicked. Both ids end in performClick on the current item, and
     * an unknown id or a click with no bound item does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.bralanix.bookroom.model.DateListItem item = mItem;


        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            switch(sourceId) {
                case 1: {
                    // item != null
                    boolean itemJavaLangObjectNull_1 = false;
                    // item
                    com.bralanix.bookroom.model.DateListItem item_1 = mItem;


                    // Each case reads mItem again and skips the call if it has become null, but
                    // the call itself goes to the item read at the top of the method.
                    itemJavaLangObjectNull_1 = (item_1) != (null);
                    if (itemJavaLangObjectNull_1) {




                        item.performClick();
                    }
                    break;
                }
                case 2: {
                    // item != null
                    boolean itemJavaLangObjectNull_2 = false;
                    // item
                    com.bralanix.bookroom.model.DateListItem item_2 = mItem;


                    itemJavaLangObjectNull_2 = (item_2) != (null);
                    if (itemJavaLangObjectNull_2) {




                        item.performClick();
                    }
                    break;
                }
            }
        }
    }
}
