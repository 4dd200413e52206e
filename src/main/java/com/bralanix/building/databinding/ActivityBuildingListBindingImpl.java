/*
 * Keeps three LiveData of BuildingListViewModel on screen. The city list feeds
 * flexboxLocation.populate, the building list feeds recyclerView.onDataLoaded, and the loading
 * value goes to recyclerView.setError. Each LiveData is registered under its own local field id,
 * so a change sets only that bit in mDirtyFlags and executeBindings redoes only the matching view.
 * setModel and invalidateAll set the wider bits that redo all three.
 */
package com.bralanix.building.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import com.bralanix.building.BR;
import com.bralanix.building.list.BuildingListViewModel;

/**
 * Binds activity_building_list: the model's cities fill the flexbox, its buildings the list, and
 * a failed load ends the list's refresh.
 */
public class ActivityBuildingListBindingImpl extends ActivityBuildingListBinding {
    /**
     * The bits are 0x1 for cities, 0x2 for buildings and 0x4 for loading (one per local field id),
     * 0x8 for a new model and 0x10 for a full rebind. The all-ones start value is replaced by 0x10
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBuildingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityBuildingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout) bindings[1]
            , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.flexboxLocation.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        if (BR.model == variableId) {
            setModel((BuildingListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable BuildingListViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Local field ids 0, 1 and 2 become bits 0x1, 0x2 and 0x4. For example, a new building
            // list arrives on field 1 and sets 0x2.
            mDirtyFlags |= 1L << localFieldId;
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
        BuildingListViewModel model = mModel;
        // 0x19 means cities, model or full rebind. A change to the buildings LiveData alone (0x2)
        // skips the flexbox.
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<java.util.List<com.bralanix.serviceapi.bean.DefaultFlowModel>> cities = model != null ? model.getCityItemsLiveData() : null;
            // Registration follows the current model, so swapping models stops observing the old
            // LiveData, and a null model clears the registration.
            updateLiveDataRegistration(0, cities);
            this.flexboxLocation.populate(cities != null ? cities.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData<java.util.List<com.bralanix.building.model.Building>> buildings = model != null ? model.getBuildingsLiveData() : null;
            updateLiveDataRegistration(1, buildings);
            this.recyclerView.onDataLoaded(buildings != null ? (java.util.List) buildings.getValue() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            MutableLiveData<Boolean> loading = model != null ? model.getLoadingLiveData() : null;
            updateLiveDataRegistration(2, loading);
            this.recyclerView.setError(loading != null ? loading.getValue() : null);
        }
    }
}
