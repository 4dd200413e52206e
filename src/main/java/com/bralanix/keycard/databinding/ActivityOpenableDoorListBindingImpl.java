/*
 * Binds the openable door list screen, a ScrollView root holding a recycler view and a description
 * text, to an OpenableDoorListViewModel. setModel stores the model and marks it dirty, and the
 * model's door list LiveData is watched in local field slot 0, so its changes arrive through
 * onFieldChange. Both paths only set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads the current list once, hands it to the recycler view, and shows the description only
 * while the list has at least one entry. mDirtyFlags is read and written only under the object's
 * lock.
 */
package com.bralanix.keycard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.keycard.BR;

public class ActivityOpenableDoorListBindingImpl extends ActivityOpenableDoorListBinding  {

    /**
     * Both tables are null, so there are no included layouts and no id-only views; mapBindings
     * finds every bound view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // status
    private long mDirtyFlags = -1L;

    public ActivityOpenableDoorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root ScrollView, 1 the recycler view and 2 the
        // description text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOpenableDoorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, which holds the door list LiveData.
        super(bindingComponent, root, 1
            , (com.bralanix.widgets.recyclerview.NoPageRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, which leaves
        // each view's tag free for other use.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // This sets flag 0x4, so the first pass binds everything even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the earlier bits instead of OR-ing them, and 0x4 on its
                // own passes the 0x7 test in executeBindings, so every binding re-runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is recognised; any other id returns false, so the caller learns
        // it was not applied.
        if (BR.model == variableId) {
            setModel((com.bralanix.keycard.doorlist.OpenableDoorListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bralanix.keycard.doorlist.OpenableDoorListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x2 means the model itself was replaced, so executeBindings re-reads doorList
            // and moves the LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot in use, and changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDoorList((androidx.lifecycle.LiveData<java.util.List<com.bralanix.serviceapi.bean.keycard.LocationDoorInfoBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDoorList(androidx.lifecycle.LiveData<java.util.List<com.bralanix.serviceapi.bean.keycard.LocationDoorInfoBean>> ModelDoorList, int fieldId) {
        // Only a whole-value change (BR.all) sets flag 0x1, and returning true tells the base
        // class the change matters.
        if (fieldId == BR.all) {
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
            // The flags are copied and cleared under the lock, so a change that lands during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.bralanix.serviceapi.bean.keycard.LocationDoorInfoBean> modelDoorListGetValue = null;
        com.bralanix.keycard.doorlist.OpenableDoorListViewModel model = mModel;
        int androidXDatabindingViewAdaptersViewVisibleGone = 0;

        // 0x7 combines list change (0x1), model change (0x2) and full invalidation (0x4). Any of
        // them re-reads the whole chain, because both views depend on the same list.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<com.bralanix.serviceapi.bean.keycard.LocationDoorInfoBean>> modelDoorList = null;

                if (model != null) {
                    // read model.doorList
                    modelDoorList = model.getDoorList();
                }

                // This points slot 0 at the model's current LiveData, or at null when there is no
                // model, so a replaced model's old list stops triggering rebinds.
                updateLiveDataRegistration(0, modelDoorList);


                if (modelDoorList != null) {
                    // read model.doorList.getValue()
                    modelDoorListGetValue = modelDoorList.getValue();
                }


                // read model.doorList.getValue().size() > 0
                boolean androidXDatabindingViewAdaptersViewVisibleGoneModelDoorListGetValueSizeInt0 = (modelDoorListGetValue != null ? modelDoorListGetValue.size() : 0) > 0;
            // The size test above counts a missing model or a null list as size 0. A list of 3
            // doors gives true and VISIBLE, while an empty or null list gives false and GONE.
            if((dirtyFlags& 0x7L) != 0) {
                if(androidXDatabindingViewAdaptersViewVisibleGoneModelDoorListGetValueSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.doorList.getValue().size() > 0 ? View.VISIBLE : View.GONE
                androidXDatabindingViewAdaptersViewVisibleGone = ((androidXDatabindingViewAdaptersViewVisibleGoneModelDoorListGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The recycler view receives the raw value, which is null while there is no model or
            // the LiveData holds no value yet.
            this.recyclerView.setItems(modelDoorListGetValue);
            this.tvDesc.setVisibility(androidXDatabindingViewAdaptersViewVisibleGone);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.doorList
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.doorList.getValue().size() > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.doorList.getValue().size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
