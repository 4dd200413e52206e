/*
 * Fills a city row from its CityChildItem. setCityChild stores the item, marks bit 0x1, notifies
 * BR.cityChild and schedules a pass. executeBindings copies the name and description into the two
 * views, or null into both when no item is set. The dirty bits are read and reset only under this
 * object's lock.
 */
package com.bralanix.location.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bralanix.location.BR;
import com.bralanix.location.R;

public class AdapterCityChildBindingImpl extends AdapterCityChildBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_city_name, 1);
        sViewsWithIds.put(R.id.tv_city_desc, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterCityChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two text views at 1 and 2, as sViewsWithIds assigns
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AdapterCityChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed slots, since the row registers nothing to watch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]);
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
        if (BR.cityChild == variableId) {
            setCityChild((com.bralanix.location.city.CityChildItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCityChild(@Nullable com.bralanix.location.city.CityChildItem cityChild) {
        this.mCityChild = cityChild;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cityChild);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A watched LiveData changed: bind again.
        synchronized(this) {
            // Bit 0x4 is accepted by the pass's 0x7 mask whatever the field.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset before the views are touched, so a setCityChild during the pass marks a fresh
            // bit and schedules another.
            mDirtyFlags = 0;
        }
        final com.bralanix.location.city.CityChildItem cityChild = mCityChild;
        // After construction the flags are 0x2, and 0x2 & 0x7 is nonzero, so the first pass binds
        // both texts even without an item.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, cityChild != null ? cityChild.getCityName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityDesc, cityChild != null ? cityChild.getDesc() : null);
        }
    }
}
