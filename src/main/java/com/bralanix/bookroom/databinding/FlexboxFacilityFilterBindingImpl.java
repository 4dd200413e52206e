/*
 * Renders a facility filter chip from a BookFacilityItem. The item's name becomes the text, and
 * its selection LiveData picks the background drawable and text colour. setItem and LiveData
 * changes each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the view properties whose inputs are marked.
 * The selection LiveData is observed through slot 0, and onFieldChange feeds its changes back into
 * the same dirty bits.
 */
package com.bralanix.bookroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.BR;
import com.bralanix.bookroom.R;
import com.bralanix.bookroom.model.BookFacilityItem;

public class FlexboxFacilityFilterBindingImpl extends FlexboxFacilityFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-update bits, guarded by synchronizing on this; the meaning of each bit is listed at
     * the end of the class.
     */
    private long mDirtyFlags = -1L;

    public FlexboxFacilityFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FlexboxFacilityFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.tvFacilityFilter.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the text, background and
        // colour even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 alone passes both the 0x7 and 0x6 masks in
            // executeBindings, so every property is recomputed.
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
        // Only the item variable is recognised; any other id returns false and leaves the binding
        // unchanged.
        if (BR.item == variableId) {
            setItem((BookFacilityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BookFacilityItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new item refreshes the name and also re-reads and
            // re-registers its selection LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selection LiveData registered in executeBindings. Returning true
                // marks the change as handled, so the base class schedules a rebind.
                return onChangeItemIsSelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsSelect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemIsSelect, int fieldId) {
        // Only a change reported with BR.all sets bit 0x1; any other field id is ignored and
        // returns false.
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
            // The flags are copied and zeroed in one locked step, so changes that arrive while
            // this pass runs set fresh bits that are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralanix.bookroom.model.BookFacilityItem item = mItem;
        java.lang.String textFacilityItemGetName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemIsSelect = null;
        android.graphics.drawable.Drawable viewBindingAdapterSetBackgroundTvFacilityFilterAndroidDrawableTvFacilityFilterIsSelectedDrawableItemSelectedBackgroundItemUnSelectedBackground = null;
        java.lang.Boolean itemIsSelect = null;
        boolean itemIsSelectGetValue = false;
        int tvFacilityFilterIsSelectedColorTvFacilityFilterColorThirdTvFacilityFilterColorSecondary = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // With a null item the LiveData stays null, so the registration below drops
                    // any earlier observer and the selection reads as false.
                    ItemIsSelect = item.getSelectState();
                }
                updateLiveDataRegistration(0, ItemIsSelect);

                if (ItemIsSelect != null) {
                    itemIsSelect = ItemIsSelect.getValue();
                }

                // safeUnbox turns a null Boolean into false, so an unset selection renders as
                // unselected.
                itemIsSelectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemIsSelect);
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsSelectGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // Example: a true selection picks item_selected_background and
                // tv_facility_filter_color_third; false picks item_un_selected_background and
                // tv_filter_color_secondary.
                viewBindingAdapterSetBackgroundTvFacilityFilterAndroidDrawableTvFacilityFilterIsSelectedDrawableItemSelectedBackgroundItemUnSelectedBackground = AppCompatResources.getDrawable(tvFacilityFilter.getContext(), itemIsSelectGetValue ? R.drawable.item_selected_background : R.drawable.item_un_selected_background);
                tvFacilityFilterIsSelectedColorTvFacilityFilterColorThirdTvFacilityFilterColorSecondary = itemIsSelectGetValue ? getColorFromResource(tvFacilityFilter, R.color.tv_facility_filter_color_third) : getColorFromResource(tvFacilityFilter, R.color.tv_filter_color_secondary);
        }
        // The name depends only on the item, so mask 0x6 skips it when just the selection LiveData
        // (bit 0x1) changed.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    textFacilityItemGetName = item.getName();
                }
        }
        // Example: flags of 0x1 pass this mask, so the background and colour are reapplied while
        // the text check below fails.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFacilityFilter, viewBindingAdapterSetBackgroundTvFacilityFilterAndroidDrawableTvFacilityFilterIsSelectedDrawableItemSelectedBackgroundItemUnSelectedBackground);
            this.tvFacilityFilter.setTextColor(tvFacilityFilterIsSelectedColorTvFacilityFilterColorThirdTvFacilityFilterColorSecondary);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFacilityFilter, textFacilityItemGetName);
        }
    }
    /* dirty flags
        0x1L: item.getSelectState()
        0x2L: item
        0x4L: invalidateAll
        0x8L - 0x40L: branches of the selection state
    */
}
