/*
 * Binds R.layout.activity_location_select to a NewLocationSelectViewModel. Three LiveData values
 * from the view model are observed in local slots 0 to 2, and each change sets its own dirty bit.
 * executeBindings then re-reads only the values whose bits are set. It feeds the location list
 * into the recycler view, the city name into one text view, and the selected count into the
 * confirm text view's label and background. Two click callbacks, created once in the constructor,
 * forward taps on the city selector and the confirm view to the view model.
 */
package com.bralanix.location.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.location.BR;
import com.bralanix.location.R;
import com.bralanix.location.R;
import com.bralanix.location.R;
import com.bralanix.location.generated.callback.OnClickListener;
import com.bralanix.location.location.NewLocationSelectViewModel;

public class ActivityLocationSelectBindingImpl extends ActivityLocationSelectBinding implements com.bralanix.location.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with R.id.v_line_top_location goes to index 5 of the bindings array, which the constructor passes
        // on as vLineTopLocation.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line_top_location, 5);
    }
    /**
     * The root RelativeLayout from bindings[0]. No expression writes to it, but its tag is cleared
     * like those of the other bound views.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLocationSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the RelativeLayout, 1 to 4 are the tagged views, and 5 is the view found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLocationSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed LiveData: 0 is the locations, 1 the city name and 2
        // the selected count, matching the cases of onFieldChange.
        super(bindingComponent, root, 3
            , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Binding tags are cleared on every mapped view except vLineTopLocation, which was matched
        // by id.
        this.mboundView0.setTag(null);
        this.recyclerViewLocation.setTag(null);
        this.tvCityName.setTag(null);
        this.tvCitySelect.setTag(null);
        this.tvSelectLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone refreshes everything. Each of the masks 0x19, 0x1a and 0x1c in
                // executeBindings includes it, and the click listeners are attached only under
                // 0x10.
                mDirtyFlags = 0x10L;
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
        // Returns true only for BR.e. The value is cast unchecked, so a wrong type there throws
        // ClassCastException.
        if (BR.e == variableId) {
            setViewModel((NewLocationSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewLocationSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three value masks, so a new view model makes the next pass
            // re-read and re-register all three LiveData. The listeners, set only under 0x10, are
            // not re-attached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.e);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so each
        // case's cast matches the LiveData registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocations((androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.location.location.LocationItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelCityNameStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectLocationSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocations(androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.location.location.LocationItem>> ViewModelLocations, int fieldId) {
        // Only a BR.a notification marks the locations dirty with 0x1 and returns true. Any other
        // fieldId leaves the flags unchanged.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityNameStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCityNameStr, int fieldId) {
        // Same rule as for the locations, with bit 0x2 for the city name.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectLocationSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectLocationSize, int fieldId) {
        // Same rule again, with bit 0x4 for the selected count.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A change that arrives during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.bralanix.location.location.LocationItem> viewModelLocationsGet = null;
        com.bralanix.location.location.NewLocationSelectViewModel viewModel = mViewModel;
        java.lang.String viewModelCityNameStrGet = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.location.location.LocationItem>> viewModelLocations = null;
        int viewModelSelectLocationSizeUnboxViewModelSelectLocationSize = 0;
        boolean viewModelSelectLocationSizeNullOrEmptyViewModelSelectLocationSizeViewModelSelectLocationSize = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectLocationSizeNullOrEmptyViewModelSelectLocationSizeViewModelSelectLocationSize = false;
        java.lang.String tvSelectLocationAndroidStringRec108GetStatusNullOrEmptyViewModelSelectLocationSizeRec105TvSelectLocationAndroidStringRec109 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectLocationSize = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCityNameStr = null;
        android.graphics.drawable.Drawable tvSelectLocationAndroidDrawableRec106DrawableTvSelectLocationAndroidDrawable = null;
        java.lang.Integer viewModelSelectLocationSizeGet = null;

        // 0x19 is 0x10 | 0x8 | 0x1: this block runs after invalidateAll, after a new view model,
        // or after a change to the locations.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.locations
                    viewModelLocations = viewModel.getLocationListData();
                }
                // Called even when viewModelLocations is null, so slot 0 always tracks the current
                // view model's LiveData, or none.
                updateLiveDataRegistration(0, viewModelLocations);


                if (viewModelLocations != null) {
                    // read viewModel.locations.getValue()
                    viewModelLocationsGet = viewModelLocations.getValue();
                }
        }
        // 0x1a is 0x10 | 0x8 | 0x2, the city-name bit plus the two bits that refresh everything.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.cityNameStr
                    viewModelCityNameStr = viewModel.getMessageData();
                }
                updateLiveDataRegistration(1, viewModelCityNameStr);


                if (viewModelCityNameStr != null) {
                    // read viewModel.cityNameStr.getValue()
                    viewModelCityNameStrGet = viewModelCityNameStr.getValue();
                }
        }
        // 0x1c is 0x10 | 0x8 | 0x4. The text and background are computed only inside this block
        // and written only under the same mask, so they are never written as null when the count
        // has not changed.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectLocationSize
                    viewModelSelectLocationSize = viewModel.getSelectedCountData();
                }
                updateLiveDataRegistration(2, viewModelSelectLocationSize);


                if (viewModelSelectLocationSize != null) {
                    // read viewModel.selectLocationSize.getValue()
                    viewModelSelectLocationSizeGet = viewModelSelectLocationSize.getValue();
                }


                // read safeUnbox(viewModel.selectLocationSize.getValue()) == 0
                viewModelSelectLocationSizeUnboxViewModelSelectLocationSize = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectLocationSizeGet);
                // safeUnbox turns a null count into 0, so a missing value and zero take the same
                // branch. For example, null or 0 gives R.string.location_select_none_selected and R.drawable.bg_location_confirm_disabled, while 3 gives
                // R.string.location_select_confirm and R.drawable.bg_location_confirm_enabled.
                viewModelSelectLocationSizeNullOrEmptyViewModelSelectLocationSizeViewModelSelectLocationSize = (viewModelSelectLocationSizeUnboxViewModelSelectLocationSize)==(0);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelSelectLocationSizeNullOrEmptyViewModelSelectLocationSizeViewModelSelectLocationSize) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // safeUnbox on a primitive boolean just returns it, so this is the same true or
                // false as the comparison above.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectLocationSizeNullOrEmptyViewModelSelectLocationSizeViewModelSelectLocationSize = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectLocationSizeNullOrEmptyViewModelSelectLocationSizeViewModelSelectLocationSize);

                // no location selected ? R.string.location_select_none_selected : R.string.location_select_confirm
                tvSelectLocationAndroidStringRec108GetStatusNullOrEmptyViewModelSelectLocationSizeRec105TvSelectLocationAndroidStringRec109 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectLocationSizeNullOrEmptyViewModelSelectLocationSizeViewModelSelectLocationSize) ? (tvSelectLocation.getResources().getString(R.string.location_select_none_selected)) : (tvSelectLocation.getResources().getString(R.string.location_select_confirm)));
            if((dirtyFlags & 0x1cL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectLocationSizeNullOrEmptyViewModelSelectLocationSizeViewModelSelectLocationSize) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // no location selected ? R.drawable.bg_location_confirm_disabled : R.drawable.bg_location_confirm_enabled
                tvSelectLocationAndroidDrawableRec106DrawableTvSelectLocationAndroidDrawable = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectLocationSizeNullOrEmptyViewModelSelectLocationSizeViewModelSelectLocationSize) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSelectLocation.getContext(), R.drawable.bg_location_confirm_disabled)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSelectLocation.getContext(), R.drawable.bg_location_confirm_enabled)));
        }
        // Each write below uses the same mask as the read that produced its value, so a view is
        // touched only when its inputs were re-read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            // The list is passed on as read, so it is null when there is no view model or the
            // LiveData holds no value.
            this.recyclerViewLocation.onDataLoaded(viewModelLocationsGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, viewModelCityNameStrGet);
        }
        // Set only under 0x10, from the constructor's invalidateAll or a later call. A new view
        // model needs no re-attach, because the callbacks read mViewModel at the moment of the
        // tap.
        if ((dirtyFlags & 0x10L) != 0) {

            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvCitySelect, mCallback1);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvSelectLocation, mCallback2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSelectLocation, tvSelectLocationAndroidDrawableRec106DrawableTvSelectLocationAndroidDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectLocation, tvSelectLocationAndroidStringRec108GetStatusNullOrEmptyViewModelSelectLocationSizeRec105TvSelectLocationAndroidStringRec109);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // tvCitySelect
                NewLocationSelectViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sendCloseEvent();
                }
                break;
            }
            case 2: {
                // tvSelectLocation
                NewLocationSelectViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.publishCacheLocation();
                }
                break;
            }
        }
    }
    /**
     * Both listeners are final and assigned in the constructor, so the same two objects serve for
     * the binding's whole life.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
