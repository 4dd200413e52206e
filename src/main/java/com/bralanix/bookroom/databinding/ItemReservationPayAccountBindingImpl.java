/*
 * Binds a PayAccountItem to the pay-account row. setItem stores the item and marks it dirty, and
 * executeBindings later copies the item's title and the current value of its accountName
 * observable field into the two text views. Pending work lives as bits in mDirtyFlags: 0x1 for a
 * change inside accountName, 0x2 for a new item and 0x4 for a full refresh, and each access to the
 * flags is made under the object's lock. accountName is registered in slot 0, so its change
 * callbacks come through onFieldChange and mark only the company text for rebinding.
 */
package com.bralanix.bookroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.BR;
import com.bralanix.bookroom.R;

public class ItemReservationPayAccountBindingImpl extends ItemReservationPayAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id. The value is its index in the array that mapBindings
        // fills.
        sViewsWithIds.put(R.id.v_line, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4, which
     * executeBindings treats as refresh everything.
     */
    private long mDirtyFlags = -1L;
    public ItemReservationPayAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views: the root at index 0, the text views at 1 and 2, and the
        // divider at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemReservationPayAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, used for accountName. Index 2 becomes
        // tvCompanyName and index 1 becomes tvShowTitle.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout put on the bound views, then setRootTag records this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvShowTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so both text views are filled from mItem even before any
        // setItem call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of adding to them, because 0x4 alone already falls
                // inside both masks that executeBindings tests.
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
            setItem((com.bralanix.bookroom.model.PayAccountItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bralanix.bookroom.model.PayAccountItem Item) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            // 0x2 lies in both masks 0x7 and 0x6, so a new item refreshes the company text and the
            // title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemShowCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShowCompany(androidx.databinding.ObservableField<java.lang.String> ItemShowCompany, int fieldId) {
        // Only a notification carrying BR.all marks the company text dirty. Any other field id is
        // ignored, and false reports that nothing changed.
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
            // The flags are copied and cleared under the lock, so changes that arrive while the
            // views are updating set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralanix.bookroom.model.PayAccountItem item = mItem;
        java.lang.String itemShowCompanyGet = null;
        java.lang.String itemShowTitle = null;
        androidx.databinding.ObservableField<java.lang.String> itemShowCompany = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.accountName
                    itemShowCompany = item.getAccountName();
                }
                // Moves slot 0's listener to the current item's accountName field, or drops it
                // when there is no item, so later changes to that field reach onFieldChange.
                updateRegistration(0, itemShowCompany);


                if (itemShowCompany != null) {
                    // read item.accountName.get()
                    itemShowCompanyGet = itemShowCompany.get();
                }
        }
        // Example: after only an accountName change the flags are 0x1, and 0x1 & 0x6 is 0, so the
        // title is neither read nor rewritten.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.title
                    itemShowTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, itemShowCompanyGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowTitle, itemShowTitle);
        }
    }
}
