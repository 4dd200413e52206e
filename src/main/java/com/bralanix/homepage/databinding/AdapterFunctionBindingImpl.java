/*
 * Renders a FunctionTool into a tile: a logo image, a name taken from a string resource, an
 * optional flag image and an optional background. setItemModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears these bits under the lock and, if
 * either is set, reads the item and resolves drawables before writing all the views together. Bit
 * 0x10 is raised only when the item has its own flag icon, and it gates resolving that icon, so a
 * null icon causes no resource lookup.
 */
package com.bralanix.homepage.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.bralanix.appkit.databinding.ComponentBindingAdapter;
import com.bralanix.homepage.BR;
import com.bralanix.homepage.R;
import com.bralanix.homepage.model.FunctionTool;

public class AdapterFunctionBindingImpl extends AdapterFunctionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // cardView has an id but no expression, so mapBindings stores it in slot 4, after the four
        // bound views in slots 0 to 3.
        sViewsWithIds.put(R.id.cardView, 4);
    }
    @NonNull
    private final ImageView mboundView3;

    private long mDirtyFlags = -1L;

    public AdapterFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root container, 1 the logo, 2 the name, 3 the flag image and 4 the
        // card frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the marker tags that let mapBindings find these views.
        this.ivLogo.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlFunctionRoot.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.model is accepted, and it feeds setItemModel; any other id returns false.
        if (BR.model == variableId) {
            setItemModel((FunctionTool) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable FunctionTool ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // OR-ing keeps a pending full refresh that invalidateAll set earlier.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change made during this pass queue
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FunctionTool itemModel = mItemModel;
        Integer itemModelFlagIcon = null;
        int itemModelLogo = 0;
        Integer itemModelBackgroundRes = null;
        Boolean itemModelShowFlag = null;
        int itemModelName = 0;
        Drawable itemModelLogoDrawable = null;
        int itemModelBackgroundResValue = 0;
        boolean itemModelShowFlagValue = false;
        boolean itemModelFlagIconIsNull = false;
        int itemModelShowFlagViewVISIBLEViewGONE = 0;
        Drawable itemModelFlagIconDrawable = null;
        Drawable mboundView3Drawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (itemModel != null) {
                    itemModelFlagIcon = itemModel.getTagIcon();
                    itemModelLogo = itemModel.getLogo();
                    itemModelShowFlag = itemModel.getShowNewTag();
                    itemModelName = itemModel.getName();
                }

                boolean flagIconMissing = (itemModelFlagIcon) == (null);
                // A logo id of 0, which is also the result for a null item, leaves the logo empty
                // instead of looking up resource 0.
                itemModelLogoDrawable = (itemModelLogo != 0) ? ContextCompat.getDrawable(getRoot().getContext(), itemModelLogo) : null;
                itemModelBackgroundResValue = ViewDataBinding.safeUnbox(itemModelBackgroundRes);
                // A null showNewTag unboxes to false, so the flag image is hidden; true shows it.
                itemModelShowFlagValue = ViewDataBinding.safeUnbox(itemModelShowFlag);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemModelShowFlagValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                itemModelFlagIconIsNull = ViewDataBinding.safeUnbox(flagIconMissing);
                itemModelShowFlagViewVISIBLEViewGONE = ((itemModelShowFlagValue) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemModelFlagIconIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
                // Reached only when 0x10 was set, meaning the item supplied a non-null flag icon,
                // so the unboxed id comes from a real Integer.
                itemModelFlagIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), ViewDataBinding.safeUnbox(itemModelFlagIcon));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // items without their own flag icon get the default one
                mboundView3Drawable = ((itemModelFlagIconIsNull) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.function_new_flag)) : (itemModelFlagIconDrawable));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLogo, itemModelLogoDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3Drawable);
            this.mboundView3.setVisibility(itemModelShowFlagViewVISIBLEViewGONE);
            // A background id of 0 leaves the container's current background untouched.
            if (itemModelBackgroundResValue != 0) {
                this.rlFunctionRoot.setBackgroundResource(itemModelBackgroundResValue);
            }
            // The name is a string resource id, so setText(int) loads the text from resources.
            this.tvName.setText(itemModelName);
        }
    }
}
