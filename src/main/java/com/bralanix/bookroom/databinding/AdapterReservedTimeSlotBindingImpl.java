/*
 * Shows a ReservedTimeSlot in a row with a RelativeLayout root. Its getTimeSlotDisplayText value
 * goes to one TextView and the name from its getUser result goes to another. No observable fields
 * are watched, so setItem and invalidateAll are the only ways to mark the row dirty and request a
 * rebind.
 */
package com.bralanix.bookroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.BR;

public class AdapterReservedTimeSlotBindingImpl extends AdapterReservedTimeSlotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView timeSlotView;
    @NonNull
    private final android.widget.TextView userNameView;

    public AdapterReservedTimeSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots come from the layout's binding tags: 0 is the RelativeLayout root, 1 the
        // time text and 2 the user-name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterReservedTimeSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable-field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.layoutBookRoomList.setTag(null);
        this.timeSlotView = (android.widget.TextView) bindings[1];
        this.timeSlotView.setTag(null);
        this.userNameView = (android.widget.TextView) bindings[2];
        this.userNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and the 0x3 mask in executeBindings includes it, so
                // both texts are set on the first pass.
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
            setItem((com.bralanix.bookroom.model.ReservedTimeSlot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bralanix.bookroom.model.ReservedTimeSlot Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 also falls in the 0x3 mask, so any new item, including null, rewrites both
            // texts.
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
        // Flags are copied and zeroed under the lock, so a setItem during the pass sets bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTimeSlotDisplayText = null;
        java.lang.String userName = null;
        com.bralanix.appkit.model.User itemUser = null;
        com.bralanix.bookroom.model.ReservedTimeSlot item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the time text and the user null, so both views receive null.
                if (item != null) {
                    // read item.TimeSlotDisplayText
                    itemTimeSlotDisplayText = item.getTimeSlotDisplayText();
                    // read item.user
                    itemUser = item.getUser();
                }


                // A null user yields a null name even when the time text is present, because the
                // two values are read independently.
                if (itemUser != null) {
                    // read item.user.Name
                    userName = itemUser.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeSlotView, itemTimeSlotDisplayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, userName);
        }
    }
    // bit 0: item, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
