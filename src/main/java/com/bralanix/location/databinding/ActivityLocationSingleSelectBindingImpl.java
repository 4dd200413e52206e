/*
 * Binds the single location select screen to its view model. The city name text follows the
 * message LiveData, the recycler view receives the location list LiveData, and a click on the
 * select text sends the close event. Setting the view model, or a change in either LiveData, sets
 * a dirty bit and schedules a pass. executeBindings clears the bits under the lock, registers both
 * LiveData again in slots 0 and 1, and rebinds all three views.
 */
package com.bralanix.location.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bralanix.location.BR;
import com.bralanix.location.R;

public class ActivityLocationSingleSelectBindingImpl extends ActivityLocationSingleSelectBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills, with slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view_location, 1);
        sViewsWithIds.put(R.id.tv_city_name, 2);
        sViewsWithIds.put(R.id.tv_city_select, 3);
        sViewsWithIds.put(R.id.v_line_top_location, 4);
    }
    /**
     * 0x1 marks a new view model, 0x2 a full invalidation and 0x4 a changed watched value. All
     * bits are set until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLocationSingleSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityLocationSingleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots, matching the two LiveData registrations in
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]);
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
        if (BR.viewModel == variableId) {
            setViewModel((com.bralanix.location.single.LocationSingleSelectViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.bralanix.location.single.LocationSingleSelectViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding's viewModel property that the model changed.
        notifyPropertyChanged(BR.viewModel);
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
        final com.bralanix.location.single.LocationSingleSelectViewModel viewModel = mViewModel;
        // Any of the three bits triggers the full pass. After a message change the flags are 0x4,
        // and 0x4 & 0x7 is nonzero, so the list and the click listener are rebound too.
        if ((dirtyFlags & 0x7L) != 0) {
            // Registered on every pass, so a new view model's LiveData takes over the same slot.
            updateLiveDataRegistration(0, viewModel != null ? viewModel.getMessageData() : null);
            updateLiveDataRegistration(1, viewModel != null ? viewModel.getLocationListData() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, viewModel != null ? viewModel.getMessageData().getValue() : null);
            this.recyclerViewLocation.onDataLoaded(viewModel != null ? (java.util.List) viewModel.getLocationListData().getValue() : null);
            // Without a view model the listener is removed. Otherwise the lambda captures the
            // model read at the start of this pass.
            this.tvCitySelect.setOnClickListener(viewModel == null ? null : v -> viewModel.sendCloseEvent());
        }
    }
}
