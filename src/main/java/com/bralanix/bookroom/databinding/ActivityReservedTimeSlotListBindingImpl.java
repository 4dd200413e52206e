/*
 * Connects a ReservedTimeSlotListViewModel to a root LinearLayout, a status TextView and a
 * NoPageRecyclerView. The view model's getTimeSlots LiveData fills the recycler, and its
 * getStatusMessage LiveData, after a string-resource prefix, fills the status text. Each change
 * only sets bits in mDirtyFlags under the instance lock and asks for a rebind. executeBindings
 * later takes and clears those bits and updates just the views they cover, and setting a new view
 * model moves the observers to its LiveData.
 */
package com.bralanix.bookroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.BR;
import com.bralanix.bookroom.R;

public class ActivityReservedTimeSlotListBindingImpl extends ActivityReservedTimeSlotListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView statusView;

    public ActivityReservedTimeSlotListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are found through the layout's binding tags: 0 is the root
        // LinearLayout, 1 the status TextView and 2 the recycler. No includes or id-only views
        // exist, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityReservedTimeSlotListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable-field slots: slot 0 for the time slots and slot 1 for the
        // status message, as used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.bralanix.widgets.recyclerview.NoPageRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusView = (android.widget.TextView) bindings[1];
        this.statusView.setTag(null);
        this.rvReservedList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it lies inside both the 0xd and 0xe masks in
                // executeBindings, so both branches run.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.bralanix.bookroom.reserved.ReservedTimeSlotListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bralanix.bookroom.reserved.ReservedTimeSlotListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so after a new view model the next pass
            // re-reads and re-registers both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the time-slot list
        // and 1 for the status message. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReservedList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.bralanix.bookroom.model.ReservedTimeSlot>>) object, fieldId);
            case 1 :
                return onChangeViewModelRoomName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReservedList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.bralanix.bookroom.model.ReservedTimeSlot>> ViewModelReservedList, int fieldId) {
        // LiveData changes arrive as BR._all, and returning true lets the base class request a
        // rebind after bit 0x1 is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRoomName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being set marks bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRoomNameGetResourcesGetStringBlankSpaceViewModelRoomNameValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRoomName = null;
        java.lang.String viewModelRoomNameValue = null;
        com.bralanix.bookroom.reserved.ReservedTimeSlotListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.bralanix.bookroom.model.ReservedTimeSlot>> viewModelReservedList = null;
        java.util.ArrayList<com.bralanix.bookroom.model.ReservedTimeSlot> viewModelReservedListValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers bits 0, 2 and 3. Example: if only the status message changed, dirtyFlags
            // is 0x2. Then 0x2 & 0xd is 0, so the list is left alone, while 0x2 & 0xe is 0x2, so
            // the text is rebuilt.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.reservedList
                    viewModelReservedList = viewModel.getTimeSlots();
                }
                // This runs even when the LiveData is null, so the observer on a previous view
                // model's list is dropped.
                updateLiveDataRegistration(0, viewModelReservedList);

                if (viewModelReservedList != null) {
                    // read viewModel.reservedList.getValue()
                    viewModelReservedListValue = viewModelReservedList.getValue();
                }
            }
            // The text is built from the prefix resource, a space and the status value. Because
            // this is string concatenation, a null value is written as the word null.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.roomName
                    viewModelRoomName = viewModel.getStatusMessage();
                }
                updateLiveDataRegistration(1, viewModelRoomName);

                if (viewModelRoomName != null) {
                    // read viewModel.roomName.getValue()
                    viewModelRoomNameValue = viewModelRoomName.getValue();
                }

                // label text followed by the room name
                viewModelRoomNameGetResourcesGetStringBlankSpaceViewModelRoomNameValue = this.statusView.getResources().getString(R.string.reserved_room_prefix) + " " + viewModelRoomNameValue;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, viewModelRoomNameGetResourcesGetStringBlankSpaceViewModelRoomNameValue);
        }
        // The list is null when there is no view model or the LiveData holds no value, and that
        // null is passed to setItems.
        if ((dirtyFlags & 0xdL) != 0) {
            this.rvReservedList.setItems(viewModelReservedListValue);
        }
    }
    // bit 0: viewModel.reservedList, bit 1: viewModel.roomName, bit 2: viewModel, bit 3: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
