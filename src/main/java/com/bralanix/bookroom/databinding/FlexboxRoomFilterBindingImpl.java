/*
 * Renders a room filter chip from a BookFilterItem using three LiveData values. The name LiveData
 * supplies the text, the selected LiveData picks the text colour, and the select LiveData picks
 * the background and the up or down arrow at the end. Each LiveData is observed through its own
 * slot (0, 1, 2), and onFieldChange maps a change in slot n to dirty bit 1 << n. setItem sets 0x8
 * and invalidateAll sets 0x10. executeBindings then recomputes and applies only the groups whose
 * mask contains a set bit, so one LiveData change touches only its own view properties.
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
import com.bralanix.bookroom.model.BookFilterItem;

public class FlexboxRoomFilterBindingImpl extends FlexboxRoomFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-update bits, guarded by synchronizing on this; bits 0x1 to 0x10 are the inputs
     * listed at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public FlexboxRoomFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FlexboxRoomFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one slot for each LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[0]
            );
        this.tvRoomFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x10, a bit present in all three masks (0x19, 0x1a, 0x1c), so every property
            // is recomputed on the next pass.
            mDirtyFlags = 0x10L;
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
        // Only the item variable is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((BookFilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BookFilterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 is also in all three masks, so a new item re-reads and re-registers all
            // three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot is one LiveData registered in executeBindings. A true return tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemShowName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemIsSelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShowName(androidx.lifecycle.MutableLiveData<java.lang.String> ItemShowName, int fieldId) {
        // Each of the three handlers sets its slot's bit only for BR.all; other field ids are
        // ignored and return false.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemIsSelected, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsSelect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemIsSelect, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The flags are taken and cleared in one locked step, so changes that arrive during
            // the pass are kept for the next one.
            mDirtyFlags = 0;
        }
        com.bralanix.bookroom.model.BookFilterItem item = mItem;
        java.lang.String textFilterItemShowNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemShowName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemIsSelected = null;
        int tvRoomFilterIsSelectedColorTvRoomFilterColorWhitetvRoomFilterColorSecondary = 0;
        java.lang.Boolean itemIsSelectedValue = null;
        boolean itemIsSelectedValueGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemIsSelect = null;
        android.graphics.drawable.Drawable viewBindingAdapterSetBackgroundTvRoomFilterAndroidDrawableTvRoomFilterIsSelectedDrawableItemFilterItemIsSelectValueSelectBackgroundItemUnSelectedBackground = null;
        java.lang.Boolean itemIsSelectGetValue = null;
        android.graphics.drawable.Drawable tvRoomFilterIsSelectedDrawableItemFilterItemIsSelectedValueSelectDrawableArrowUpDrawableArrowDown = null;
        boolean itemIsSelectGetValueGetValue = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 covers the name LiveData, the item or invalidateAll. For example, flags of
            // 0x4 from a select change fail it, and the text is left as it is.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // A null item leaves the LiveData null, so the registration drops the old
                        // observer and the text is bound as null.
                        itemShowName = item.getNameLive();
                    }
                    updateLiveDataRegistration(0, itemShowName);

                    if (itemShowName != null) {
                        textFilterItemShowNameGetValue = itemShowName.getValue();
                    }
            }
            // Mask 0x1a covers the selected LiveData: true gives tv_room_filter_color_white, while
            // false or null gives tv_filter_color_secondary.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        ItemIsSelected = item.getSelectedLive();
                    }
                    updateLiveDataRegistration(1, ItemIsSelected);

                    if (ItemIsSelected != null) {
                        itemIsSelectedValue = ItemIsSelected.getValue();
                    }

                    // safeUnbox maps a null Boolean to false, so a missing value renders as not
                    // selected.
                    itemIsSelectedValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemIsSelectedValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(itemIsSelectedValueGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    tvRoomFilterIsSelectedColorTvRoomFilterColorWhitetvRoomFilterColorSecondary = itemIsSelectedValueGetValue ? getColorFromResource(tvRoomFilter, R.color.tv_room_filter_color_white) : getColorFromResource(tvRoomFilter, R.color.tv_filter_color_secondary);
            }
            // Mask 0x1c covers the select LiveData, which drives both the background and the end
            // arrow. True gives room_filter_selected_background with v_arrow_up; false or null
            // gives room_filter_un_selected_background with v_arrow_down.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        ItemIsSelect = item.getSelectLive();
                    }
                    updateLiveDataRegistration(2, ItemIsSelect);

                    if (ItemIsSelect != null) {
                        itemIsSelectGetValue = ItemIsSelect.getValue();
                    }

                    itemIsSelectGetValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemIsSelectGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(itemIsSelectGetValueGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    tvRoomFilterIsSelectedDrawableItemFilterItemIsSelectedValueSelectDrawableArrowUpDrawableArrowDown = AppCompatResources.getDrawable(tvRoomFilter.getContext(), itemIsSelectGetValueGetValue ? R.drawable.v_arrow_up : R.drawable.v_arrow_down);
                    viewBindingAdapterSetBackgroundTvRoomFilterAndroidDrawableTvRoomFilterIsSelectedDrawableItemFilterItemIsSelectValueSelectBackgroundItemUnSelectedBackground = AppCompatResources.getDrawable(tvRoomFilter.getContext(), itemIsSelectGetValueGetValue ? R.drawable.room_filter_selected_background : R.drawable.room_filter_un_selected_background);
            }
        }
        // Example: flags of 0x4 pass only this mask of the three, so just the background and arrow
        // are reapplied; flags of 0x8 pass all three.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRoomFilter, viewBindingAdapterSetBackgroundTvRoomFilterAndroidDrawableTvRoomFilterIsSelectedDrawableItemFilterItemIsSelectValueSelectBackgroundItemUnSelectedBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvRoomFilter, tvRoomFilterIsSelectedDrawableItemFilterItemIsSelectedValueSelectDrawableArrowUpDrawableArrowDown);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomFilter, textFilterItemShowNameGetValue);
        }
        // Colour is applied only under mask 0x1a, so a change to the name or the select LiveData
        // leaves the current text colour in place.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvRoomFilter.setTextColor(tvRoomFilterIsSelectedColorTvRoomFilterColorWhitetvRoomFilterColorSecondary);
        }
    }
    /* dirty flags
        0x1L: item.getNameLive()
        0x2L: item.getSelectedLive()
        0x4L: item.getSelectLive()
        0x8L: item
        0x10L: invalidateAll
        0x20L - 0x400L: branches of the selection states
    */
}
