/*
 * Concrete binding that pushes the view model's list data and error data into the recycler view.
 * Setting a view model, or a change in either observed LiveData, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under the lock, registers the
 * LiveData it needs, and calls only the recycler setters whose bits are set. LiveData slot 0 holds
 * the list data and slot 1 the error data, matching the cases in onFieldChange.
 */
package com.bralanix.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bralanix.calendar.BR;
import com.bralanix.calendar.R;
import com.bralanix.calendar.bookinglist.CalendarListViewModel;
import com.bralanix.calendar.bookinglist.ListItem;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

import java.util.List;

public class FragmentCalendarListBindingImpl extends FragmentCalendarListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Dirty flag bits: 1 = list data, 2 = error data, 4 = view model, 8 = invalidate all
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.mybooking_back_to_top, 2);
        sViewsWithIds.put(R.id.tv_empty_default, 3);
    }

    public FragmentCalendarListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The four slots are the root at 0, the recycler view at 1, which is not in the id table,
        // and the two id entries at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock lets changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveData<List<ListItem>> viewModelItems = null;
        com.bralanix.calendar.bookinglist.CalendarListViewModel viewModel = this.viewModel;
        List<ListItem> viewModelItemsGetValue = null;
        LiveData<Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers bits 1, 4 and 8, so the list data is read again when it changed,
            // when the view model changed, or when everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    viewModelItems = (viewModel != null) ? viewModel.getListData() : null;
                // Registers slot 0 on the current list LiveData, or on null when there is no view
                // model, so that later changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelItems);
                if (viewModelItems != null) {
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
            }
            // Mask 0xe covers bits 2, 4 and 8. For example, after only onChangeViewModelItems has
            // run the flags are 0x1, which matches 0xd but not 0xe, so only setItems is called.
            if ((dirtyFlags & 0xeL) != 0) {

                    viewModelLoading = (viewModel != null) ? viewModel.getErrorData() : null;
                updateLiveDataRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null value, from a missing view model or an unset LiveData, is passed on
            // unchanged.
            this.recyclerView.setError(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.recyclerView.setItems(viewModelItemsGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 rather than OR-ing it. That bit falls in both masks, so the next pass
            // refreshes both the list and the error data.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private FragmentCalendarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (PageRecyclerView) bindings[1], (ImageView) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[3]);
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.calendarListViewModel == variableId) {
            setViewModel((CalendarListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CalendarListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 also falls in both masks, so a new view model rebinds both the items and the
            // error state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.calendarListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((MutableLiveData<List<ListItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(MutableLiveData<java.util.List<com.bralanix.calendar.bookinglist.ListItem>> ViewModelItems, int fieldId) {
        // Only a whole-object change, signalled by BR._all, sets the list bit; returning true
        // tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
