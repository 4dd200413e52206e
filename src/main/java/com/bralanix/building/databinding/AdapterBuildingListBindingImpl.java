/*
 * Binds a Building to a list card. Its avatar URL is handed to DataBindingAdapter.loadImage for
 * ivLogo, and its address and name go to the two text views. setItem stores the item, marks it
 * dirty and requests a rebind. executeBindings then refreshes all three views together. A null
 * item passes a null URL and blanks both texts.
 */
package com.bralanix.building.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bralanix.building.BR;
import com.bralanix.building.model.Building;
import com.bralanix.widgets.utils.DataBindingAdapter;

/** Binds one building card of the building list: its picture, name and address. */
public class AdapterBuildingListBindingImpl extends AdapterBuildingListBinding {
    /**
     * The bits are 0x1 when the item is replaced and 0x2 for a full rebind. The constructor's
     * invalidateAll swaps the all-ones start value for 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterBuildingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    /**
     * bindings comes from mapBindings over four views: the root at index 0, then the image and the
     * two text views at 1 to 3. They are passed in that order to the base constructor.
     */
    private AdapterBuildingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.ivLogo.setTag(null);
        this.tvAddress.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((Building) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable Building item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * The layout observes nothing, so field changes never trigger a rebind. A new item must come
     * through setItem.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Building item = mItem;
        // 0x3 covers both bits, so both a new item and a full rebind redo every view.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapter.loadImage(this.ivLogo, item != null ? item.getAvatarUrl() : null, 0, 0.0f, 0, 0, null, null, null, null);
            TextViewBindingAdapter.setText(this.tvAddress, item != null ? item.getAddress() : null);
            TextViewBindingAdapter.setText(this.tvName, item != null ? item.getName() : null);
        }
    }
}
