/*
 * Concrete binding for the confirm-guest-info layout: it maps the inflated view tree into fields
 * and pushes three LiveData values from ConfirmGuestInfoViewModel into a recycler list and two
 * text views. Every change is recorded as a bit in mDirtyFlags (guest list, location name, date
 * text, model replaced, full invalidate) and followed by a rebind request. The later
 * executeBindings pass takes and clears those bits under the lock, re-registers LiveData observers
 * for the dirty slots and writes only the views whose bits are set. LiveData change callbacks come
 * back through onFieldChange with local ids 0 to 2, matching the updateLiveDataRegistration slots.
 */
package com.bralanix.guest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.guest.BR;
import com.bralanix.guest.R;

public class ActivityConfirmGuestInfoBindingImpl extends ActivityConfirmGuestInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot in the array built by mapBindings; these id-only views take slots
        // 4 to 10, while slots 0 to 3 hold the root, two text views and the recycler read by the
        // constructor.
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_add_guest, 6);
        sViewsWithIds.put(R.id.time_layout, 7);
        sViewsWithIds.put(R.id.time_line, 8);
        sViewsWithIds.put(R.id.location_layout, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityConfirmGuestInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmGuestInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one for each LiveData handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[9]
            , (com.bralanix.widgets.recyclerview.NoPageRecyclerView) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag used to locate the view during mapping leaves the view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first pass to run every section, since no model bits are set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and each mask in executeBindings (0x19, 0x1a, 0x1c) includes it,
                // so this bit alone refreshes all three views: 0x10 & 0x19 = 0x10, which is not
                // zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from any source, means a pass is still owed.
            if (mDirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is left unset and reported back as false.
        if (BR.bindingId == variableId) {
            setModel((com.bralanix.guest.confirm.ConfirmGuestInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bralanix.guest.confirm.ConfirmGuestInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so swapping the model re-reads and re-registers all
            // three LiveData sources.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bindingId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown id returns false, so ViewDataBinding requests no rebind for it.
        switch (localFieldId) {
            case 0 :
                return onChangeModelGuestList((androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.guest.model.Guest>>) object, fieldId);
            case 1 :
                return onChangeModelLocationName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGuestList(androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.guest.model.Guest>> ModelGuestList, int fieldId) {
        // Only BR.all marks the slot dirty; any other field id is ignored.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLocationName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLocationName, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTime(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTime, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelLocationNameName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelTime = null;
        com.bralanix.guest.confirm.ConfirmGuestInfoViewModel Model = mModel;
        java.util.List<com.bralanix.guest.model.Guest> androidxDatabindingViewDataBindingSafeUnboxModelGuestListName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelLocationName = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.guest.model.Guest>> ModelGuestList = null;
        java.lang.String ModelTimeName = null;

        // 0x1f covers all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: full invalidate, new model, or a guest list change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Model != null) {
                        ModelGuestList = Model.getGuests();
                    }
                    // Runs even with a null LiveData, which drops the observer left on slot 0 by
                    // an earlier model.
                    updateLiveDataRegistration(0, ModelGuestList);


                    if (ModelGuestList != null) {
                        androidxDatabindingViewDataBindingSafeUnboxModelGuestListName = ModelGuestList.getValue();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2: full invalidate, new model, or a location change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Model != null) {
                        ModelLocationName = Model.getLocationName();
                    }
                    updateLiveDataRegistration(1, ModelLocationName);


                    if (ModelLocationName != null) {
                        androidxDatabindingViewDataBindingSafeUnboxModelLocationNameName = ModelLocationName.getValue();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4; a date change alone sets 0x4, and 0x4 & 0x19 = 0, so only
            // this read and the mboundView2 write run.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Model != null) {
                        ModelTime = Model.getDateText();
                    }
                    updateLiveDataRegistration(2, ModelTime);


                    if (ModelTime != null) {
                        ModelTimeName = ModelTime.getValue();
                    }
            }
        }
        // Uses the same masks as the reads, so a null model or LiveData writes null text.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ModelTimeName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxModelLocationNameName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when the model, its LiveData or its value is missing.
            this.recyclerView.setItems(androidxDatabindingViewDataBindingSafeUnboxModelGuestListName);
        }
    }
    /**
     * The all-ones start is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.getGuests()
        flag 1 (0x2L): Model.getLocationName()
        flag 2 (0x4L): Model.getDateText()
        flag 3 (0x8L): Model
        flag 4 (0x10L): null
    flag mapping end*/
}
