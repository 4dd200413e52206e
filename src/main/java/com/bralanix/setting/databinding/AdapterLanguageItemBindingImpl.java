/*
 * Shows one language row. tvName gets the model's language id as a string resource, and ivMore is
 * visible only while the model's selected ObservableBoolean is true. setItemModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings copies and clears
 * those bits under the lock, registers the selected observable as local field 0 and reads it. When
 * that observable changes, onFieldChange sets bit 0x1, which refreshes the icon but not the text.
 */
package com.bralanix.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.setting.BR;

public class AdapterLanguageItemBindingImpl extends AdapterLanguageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterLanguageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots and no id lookups: the root is slot 0, tvName slot 1 and ivMore
        // slot 2. So layoutLanguage is the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterLanguageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the selected ObservableBoolean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.ivMore.setTag(null);
        this.layoutLanguage.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is invalidate-all. It falls inside both the 0x7 mask for the icon and the
                // 0x6 mask for the name.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.listData is the only accepted variable id; any other id returns false.
        if (BR.listData == variableId) {
            setItemModel((com.bralanix.setting.model.LanguageItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable com.bralanix.setting.model.LanguageItemModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // 0x2 marks a new model, which rewrites both the icon visibility and the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selected ObservableBoolean registered in executeBindings.
                return onChangeItemModelHasSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelHasSelect(androidx.databinding.ObservableBoolean ItemModelHasSelect, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so a change of the selected value
        // sets bit 0x1 and returns true. Other ids return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralanix.setting.model.LanguageItemModel itemModel = mItemModel;
        boolean itemModelGetSelectedGet = false;
        androidx.databinding.ObservableBoolean itemModelGetSelected = null;
        int itemModelVISIBLEViewGONE = 0;
        int itemModelGetLanguageId = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (itemModel != null) {
                    // read itemModel.selected
                    itemModelGetSelected = itemModel.getSelectedObservable();
                }
                // Points slot 0 at the current model's observable and drops the previous model's.
                // A null model drops it without a replacement.
                updateRegistration(0, itemModelGetSelected);


                if (itemModelGetSelected != null) {
                    // read itemModel.selected.get()
                    itemModelGetSelectedGet = itemModelGetSelected.get();
                }
            // Bit 0x10 records a true selected value and 0x8 a false one, in the local copy of the
            // flags only.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemModelGetSelectedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read itemModelGetSelectedGet ? View.VISIBLE : View.GONE
                itemModelVISIBLEViewGONE = ((itemModelGetSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The name is read only when the model or invalidate-all bit is set. A change of
                // the selected value alone leaves itemModelGetLanguageId at 0, and the 0x6 test
                // skips its setText.
                if ((dirtyFlags & 0x6L) != 0 && itemModel != null) {
                    // read itemModel.getLanguageId()
                    itemModelGetLanguageId = itemModel.getLanguageId();
                }
        }
        // Example: selected becomes true, so onFieldChange sets 0x1. Then 0x1 & 0x7 is nonzero and
        // ivMore becomes VISIBLE, while 0x1 & 0x6 is 0 and tvName keeps its text.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivMore.setVisibility(itemModelVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setText(int) treats the language id as a string resource id.
            this.tvName.setText(itemModelGetLanguageId);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.selected
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): null
        flag 3 (0x8L): itemModel.selected.get() is false
        flag 4 (0x10L): itemModel.selected.get() is true
    flag mapping end*/
}
