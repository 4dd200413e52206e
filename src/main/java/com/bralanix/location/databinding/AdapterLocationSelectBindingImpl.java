/*
 * Fills a selectable location row from its LocationItem. setItem stores the item, marks bit 0x1
 * and schedules a pass. executeBindings watches the item's select state in slot 0 and fills the
 * checkbox, title, tag, subtitle and distance. A change of the watched state marks 0x4 through
 * onFieldChange and schedules another pass, so the checkbox follows the state. Dirty bits are read
 * and reset only under this object's lock.
 */
package com.bralanix.location.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bralanix.location.BR;
import com.bralanix.location.R;

public class AdapterLocationSelectBindingImpl extends AdapterLocationSelectBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cb_select, 1);
        sViewsWithIds.put(R.id.tv_location_title, 2);
        sViewsWithIds.put(R.id.tv_location_tag, 3);
        sViewsWithIds.put(R.id.tv_location_sub_title, 4);
        sViewsWithIds.put(R.id.tv_location_distance, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterLocationSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five views at 1 to 5, as sViewsWithIds assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AdapterLocationSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, filled by the select state registration in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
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
        if (BR.item == variableId) {
            setItem((com.bralanix.location.location.LocationItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.bralanix.location.location.LocationItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            mDirtyFlags = 0;
        }
        final com.bralanix.location.location.LocationItem item = mItem;
        if ((dirtyFlags & 0x7L) != 0) {
            // Registered on every pass, so a row that gets a new item watches that item's state
            // instead of the old one.
            updateRegistration(0, item != null ? item.getSelectState() : null);
            // A null item unchecks the box without reading any state.
            this.cbSelect.setChecked(item != null && item.getSelectState().get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationTitle, item != null ? item.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationTag, item != null ? item.getTag() : null);
            // TextUtils.isEmpty is true for null and "", so a missing or empty tag hides the label
            // and any other tag shows it.
            this.tvLocationTag.setVisibility(item == null || android.text.TextUtils.isEmpty(item.getTag()) ? View.GONE : View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationSubTitle, item != null ? item.getSubTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationDistance, item != null ? item.getDistance() : null);
        }
    }
}
