/*
 * Binds a MeItemModel to the six views of the Me item row. setItemModel and invalidateAll mark
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock, reads each model property once, and writes the texts, the icon and two visibilities.
 * Bit 0x1 marks a new model and 0x2 a full invalidation; both lead to the same complete refresh,
 * because no observable fields are tracked.
 */
package com.bralanix.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.me.BR;

public class AdapterMeItemBindingImpl extends AdapterMeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterMeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: index 0 is held as layoutMore, 1 is the name, 2 the tag image, 3
        // the content, 4 ivItemDescription and 5 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterMeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags now that each view is held in a field.
        this.ivItemDescription.setTag(null);
        this.ivItemIcon.setTag(null);
        this.ivTag.setTag(null);
        this.layoutMore.setTag(null);
        this.tvItemContent.setTag(null);
        this.tvItemName.setTag(null);
        // Attaches this binding to the root so it can be found from that view later.
        setRootTag(root);
        // Ensures the first pass runs even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the next pass refreshes everything.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until a pass has cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only itemModel is handled; any other id returns false, and a value of another type fails
        // the cast with ClassCastException.
        if (BR.itemModel == variableId) {
            setItemModel((com.bralanix.me.model.MeItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.bralanix.me.model.MeItemModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // The bit is set after the field write, so the scheduled pass sees the new model.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then reset, so a change made during binding sets a new bit and causes
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemModelShowNewTagViewVISIBLEViewGONE = 0;
        com.bralanix.me.model.MeItemModel itemModel = mItemModel;
        java.lang.String itemModelDescSecond = null;
        int TextUtilsIsEmptyItemModelDescViewGONEViewVISIBLE = 0;
        java.lang.String itemModelTitle = null;
        android.graphics.drawable.Drawable itemModelResId = null;
        java.lang.String itemModelDesc = null;
        boolean itemModelShowNewTag = false;

        if ((dirtyFlags & 0x3l) != 0) {



                // With a null model the strings and drawable stay null and showNewTag stays false,
                // so ivTag and tvItemContent end up GONE and the texts empty.
                if (itemModel != null) {
                    // read ItemModel.descSecond
                    itemModelDescSecond = itemModel.getDescSecond();
                    // read ItemModel.resId
                    itemModelResId = itemModel.getResId();
                    // read ItemModel.title
                    itemModelTitle = itemModel.getTitle();
                    // read ItemModel.desc
                    itemModelDesc = itemModel.getDesc();
                    // read ItemModel.showNewTag
                    itemModelShowNewTag = itemModel.getShowNewTag();
                }
            if((dirtyFlags & 0x3l) != 0) {
                if(itemModelShowNewTag) {
                        dirtyFlags |= 0x8l;
                }
                else {
                        dirtyFlags |= 0x4l;
                }
            }
            if((dirtyFlags & 0x3l) != 0) {
                if(android.text.TextUtils.isEmpty(itemModelDesc)) {
                        dirtyFlags |= 0x20l;
                }
                else {
                        dirtyFlags |= 0x10l;
                }
            }


                // read ItemModel.showNewTag ? View.VISIBLE : View.GONE
                itemModelShowNewTagViewVISIBLEViewGONE = ((itemModelShowNewTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.text.TextUtils.isEmpty(ItemModel.desc)? View.GONE : View.VISIBLE
                TextUtilsIsEmptyItemModelDescViewGONEViewVISIBLE = ((android.text.TextUtils.isEmpty(itemModelDesc))? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivItemDescription, itemModelDescSecond);
            // getResId yields a Drawable that is set directly; a null value leaves the icon empty.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivItemIcon, itemModelResId);
            // ivTag is visible only while showNewTag is true.
            this.ivTag.setVisibility(itemModelShowNewTagViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemContent, itemModelDesc);
            // TextUtils.isEmpty covers both null and "", so a desc of "" hides tvItemContent,
            // while "3 new" keeps it VISIBLE.
            this.tvItemContent.setVisibility(TextUtilsIsEmptyItemModelDescViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, itemModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
