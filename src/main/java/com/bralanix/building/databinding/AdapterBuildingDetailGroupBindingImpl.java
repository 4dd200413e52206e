/*
 * Concrete group header binding: setItem marks bit 0x1 and requests a rebind, and each pass loads
 * the item's url into the icon through DataBindingAdapter.loadImage and shows the item's subtitle
 * as the title text. No views are looked up by id; all three come from the layout's binding tags
 * in the order root, icon, title.
 */
package com.bralanix.building.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bralanix.building.BR;
import com.bralanix.building.model.BuildingDetailGroupItem;
import com.bralanix.widgets.utils.DataBindingAdapter;

public class AdapterBuildingDetailGroupBindingImpl extends AdapterBuildingDetailGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public AdapterBuildingDetailGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root, 1 the icon and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterBuildingDetailGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGroupTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that executeBindings tests, so a full
                // invalidation refreshes both views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((BuildingDetailGroupItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only bit 0x1, then notifies property observers of this binding that the item changed.
     */
    public void setItem(@Nullable BuildingDetailGroupItem Item) {
        this.mItem = Item;
        synchronized(this) {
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
        // Takes and clears the mask in one locked step, so an item set during the pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemSubTitle = null;
        String itemUrl = null;

        BuildingDetailGroupItem mItem = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves url and subtitle null, so the title text is cleared and
                // loadImage receives a null url.
                if (mItem != null) {
                    // read Item.url
                    itemUrl = mItem.getUrl();
                    // read Item.subTitle
                    itemSubTitle = mItem.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the url varies here; every other loadImage argument is a fixed zero or null.
            DataBindingAdapter.loadImage(this.ivIcon, itemUrl, 0, 0.0f, 0, 0, null, null, null, null);
            TextViewBindingAdapter.setText(this.tvGroupTitle, itemSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
