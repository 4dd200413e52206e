/*
 * Fills a group header's title from its CityGroupItem. setCityGroup stores the item, marks bit
 * 0x1, notifies BR.cityGroup and schedules a pass. executeBindings copies the title, or null when
 * no item is set. The dirty-bit long is read and reset only under this object's lock.
 */
package com.bralanix.location.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bralanix.location.BR;
import com.bralanix.location.R;

public class AdapterCityGroupBindingImpl extends AdapterCityGroupBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_group_title, 1);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterCityGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the title view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AdapterCityGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed slots, so the header watches nothing and rebinds only when its item is set
        // or invalidated.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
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
        if (BR.cityGroup == variableId) {
            setCityGroup((com.bralanix.location.city.CityGroupItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCityGroup(@Nullable com.bralanix.location.city.CityGroupItem cityGroup) {
        this.mCityGroup = cityGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cityGroup);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A watched LiveData changed: bind again.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset before binding, so a setCityGroup during the pass schedules another one.
            mDirtyFlags = 0;
        }
        final com.bralanix.location.city.CityGroupItem cityGroup = mCityGroup;
        // Bits 0x1, 0x2 and 0x4 all lead to the same single setText, so the mask only skips empty
        // passes.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupTitle, cityGroup != null ? cityGroup.getTitle() : null);
        }
    }
}
