/*
 * Binds a RoomFilterViewModel to the room filter layout. The view model's result-text LiveData
 * sets the text of tvFilter, and a Boolean LiveData chooses tvFilter's enabled or disabled
 * background. Five listener objects send picker, facility, capacity and click events back to
 * view-model methods. A new view model, a LiveData change or invalidateAll only sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose masks they hit, registering the current LiveData
 * objects in slots 0 and 1 each time.
 */
package com.bralanix.bookroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bralanix.bookroom.BR;
import com.bralanix.bookroom.R;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

/**
 * Implements the Listener side of four callback classes. The constructor hands this binding and a
 * numeric id to each callback object, and the _internalCallback methods below use that id, where
 * needed, to pick the view-model call.
 */
public class RoomFilterMainBindingImpl extends RoomFilterMainBinding implements com.bralanix.bookroom.generated.callback.BookFacilityListener.Listener, com.bralanix.bookroom.generated.callback.BookFilterPickerListener.Listener, com.bralanix.bookroom.generated.callback.OnClickListener.Listener, com.bralanix.bookroom.generated.callback.BookCapacityListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout view id to its slot in the bindings array, for the views that are looked up by
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five views fill slots 5 to 9 of the ten-slot array that mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.view_space_center, 6);
        sViewsWithIds.put(R.id.divider_footer, 7);
        sViewsWithIds.put(R.id.iv_facility_title, 8);
        sViewsWithIds.put(R.id.tv_duration, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final com.bralanix.bookroom.widget.BookFacilityView.BookFacilityListener mCallback4;
    @Nullable
    private final com.bralanix.bookroom.widget.BookFilterPicker.BookFilterPickerListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final com.bralanix.bookroom.widget.BookFacilityView.BookCapacityListener mCallback3;
    @Nullable
    private final com.bralanix.bookroom.widget.BookFilterPicker.BookFilterPickerListener mCallback1;

    /**
     * mapBindings walks the view tree under root and fills a ten-element array, indexed as in
     * sViewsWithIds and in the casts of the private constructor.
     */
    public RoomFilterMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RoomFilterMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange. Slots 1, 2 and 3 become npTime, npDuration
        // and bookFacility.
        super(bindingComponent, root, 2
            , (com.bralanix.bookroom.widget.BookFacilityView) bindings[3]
            , (com.bralanix.bookroom.widget.BookFilterPicker) bindings[2]
            , (com.bralanix.bookroom.widget.BookFilterPicker) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            );
        // Each bound view's tag is cleared once the view sits in its slot of the bindings array.
        this.bookFacility.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.npDuration.setTag(null);
        this.npTime.setTag(null);
        this.tvFilter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.bralanix.bookroom.generated.callback.BookFacilityListener(this, 4);
        mCallback2 = new com.bralanix.bookroom.generated.callback.BookFilterPickerListener(this, 2);
        mCallback5 = new com.bralanix.bookroom.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.bralanix.bookroom.generated.callback.BookCapacityListener(this, 3);
        mCallback1 = new com.bralanix.bookroom.generated.callback.BookFilterPickerListener(this, 1);
        // Sets the initial dirty state so the first executeBindings fills every view and attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x8 alone is enough, because all three masks tested
                // in executeBindings (0xd, 0xe and 0x8) include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists here; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.bralanix.bookroom.roomfilter.RoomFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bralanix.bookroom.roomfilter.RoomFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so both LiveData values are read again from the new
            // view model. It is not in 0x8, so the listeners are not attached a second time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the result-text
        // LiveData, 1 for the availability LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTvFilterStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvailableFilter((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTvFilterStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTvFilterStr, int fieldId) {
        // The change is counted only when fieldId is BR.all. Returning true reports that bit 0x1
        // is now dirty.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableFilter(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAvailableFilter, int fieldId) {
        // Same rule as for the text, but it marks bit 0x2, which drives only the background.
        if (fieldId == BR.all) {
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
        // Taking a copy and clearing under the lock means a change that arrives while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTvFilterStr = null;
        java.lang.String viewModelTvFilterStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAvailableFilter = null;
        java.lang.Boolean viewModelAvailableFilterGetValue = null;
        android.graphics.drawable.Drawable tvFilterViewModelAvailableFilterDrawableIdConstTvFilterGetContextGetDrawableR_drawable_smallGrayButtonViewModelAvailableFilterDrawableIdConstTvFilterGetContextGetDrawableR_drawable_smallBlueButton = null;
        // Read once, so a null view model here leaves every derived value at its null or false
        // default.
        com.bralanix.bookroom.roomfilter.RoomFilterViewModel viewModel = mViewModel;
        boolean viewModelAvailableFilterValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so the text is refreshed on a text change, a new view model
            // or a full invalidate. It is not refreshed when only availability changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvFilterStr
                        viewModelTvFilterStr = viewModel.getResultText();
                    }
                    // Slot 0 is registered with whatever getResultText returned, null included, so
                    // the observed LiveData always follows the current view model.
                    updateLiveDataRegistration(0, viewModelTvFilterStr);


                    if (viewModelTvFilterStr != null) {
                        // read viewModel.tvFilterStr.getValue()
                        viewModelTvFilterStrGetValue = viewModelTvFilterStr.getValue();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the availability counterpart of the text mask.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableFilter
                        viewModelAvailableFilter = viewModel.getResultsAvailable();
                    }
                    updateLiveDataRegistration(1, viewModelAvailableFilter);


                    if (viewModelAvailableFilter != null) {
                        // read viewModel.availableFilter.getValue()
                        viewModelAvailableFilterGetValue = viewModelAvailableFilter.getValue();
                    }
                    // safeUnbox turns a null Boolean into false. With no view model, no LiveData
                    // or a null value, tvFilter gets rectangular_button_disable. A value of true
                    // picks rectangular_button_enable, loaded with tvFilter's context.
                    viewModelAvailableFilterValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAvailableFilterGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelAvailableFilterValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read viewModel.availableFilter.getValue() ? @drawable/rectangular_button_enable : @drawable/rectangular_button_disable
                tvFilterViewModelAvailableFilterDrawableIdConstTvFilterGetContextGetDrawableR_drawable_smallGrayButtonViewModelAvailableFilterDrawableIdConstTvFilterGetContextGetDrawableR_drawable_smallBlueButton = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFilter.getContext(), viewModelAvailableFilterValue ? R.drawable.rectangular_button_enable : R.drawable.rectangular_button_disable);
            }
        }
        // Listeners are attached only when 0x8 is set, which happens through invalidateAll, and
        // the constructor calls it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.bookFacility.setBookCapacityListener(mCallback3);
            this.bookFacility.setBookFacilityListener(mCallback4);
            // npDuration gets the id-2 listener and npTime the id-1 listener, and the filter
            // callback switch depends on that pairing.
            this.npDuration.setBookFilterPickerListener(mCallback2);
            this.npTime.setBookFilterPickerListener(mCallback1);
            // tvFilter's clicks are routed through CustomDataBindingAdapter to mCallback5, which
            // ends in _internalCallbackOnClick.
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvFilter, mCallback5);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the drawable chosen above. That value is computed under the same 0xe mask, so
            // it is never the null default here.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFilter, tvFilterViewModelAvailableFilterDrawableIdConstTvFilterGetContextGetDrawableR_drawable_smallGrayButtonViewModelAvailableFilterDrawableIdConstTvFilterGetContextGetDrawableR_drawable_smallBlueButton);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Sets the string read from the LiveData. With no view model this is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilter, viewModelTvFilterStrGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.closeIfHasResults()
        com.bralanix.bookroom.roomfilter.RoomFilterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model bound, the click is ignored; otherwise closeIfHasResults is called.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.closeIfHasResults();
        }
    }
    @Override
    public final void _internalCallbackOnSelectFilter(int javaLangStringId, java.lang.String value, int position, boolean viewId) {
        // Case 1 comes from npTime's listener and case 2 from npDuration's. Any other id does
        // nothing.
        switch(javaLangStringId) {
            case 1: {
                // localize variables for thread safety
                // viewModel.selectStartTime( @android:value, @android:position, @android:viewId)
                com.bralanix.bookroom.roomfilter.RoomFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Passes the picker's value, position and flag unchanged.
                    viewModel.selectStartTime(value, position, viewId);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel.selectDuration( @android:value, @android:position, @android:viewId)
                com.bralanix.bookroom.roomfilter.RoomFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Passes the duration picker's value, position and flag unchanged.
                    viewModel.selectDuration(value, position, viewId);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnSelectFacility(int javaLangStringId, java.util.List<com.bralanix.bookroom.model.BookFacilityItem> facilities, boolean viewId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.selectAmenities( @android:facilities, @android:viewId)
        com.bralanix.bookroom.roomfilter.RoomFilterViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Facility list events from bookFacility go to selectAmenities. The id argument is not
            // consulted, because only one listener of this type exists.
            viewModel.selectAmenities(facilities, viewId);
        }
    }
    @Override
    public final void _internalCallbackOnSelectCapacity(int javaLangStringId, com.bralanix.bookroom.model.BookFacilityItem bookFacilityItem, boolean viewId) {
        // localize variables for thread safety
        // viewModel.selectFacility( @android:bookFacilityItem, @android:viewId)
        com.bralanix.bookroom.roomfilter.RoomFilterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Capacity events from bookFacility go to selectFacility with the chosen item.
            viewModel.selectFacility(bookFacilityItem, viewId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tvFilterStr
        flag 1 (0x2L): viewModel.availableFilter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.availableFilter.getValue() ? @drawable/rectangular_button_enable : @drawable/rectangular_button_disable
        flag 5 (0x20L): viewModel.availableFilter.getValue() ? @drawable/rectangular_button_enable : @drawable/rectangular_button_disable
    flag mapping end*/
}
