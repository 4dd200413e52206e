/*
 * Binds the desk list layout to its view model. The address text shows the string LiveData
 * returned by getCityName, and a tap on it makes the model post a close event. A three-bit dirty
 * mask is kept under the object lock: 0x1 for a new address value, 0x2 for a replaced model and
 * 0x4 for a full invalidate. executeBindings takes and clears the mask, re-registers the LiveData
 * as local field 0 and sets the text. The click listener is attached only on a full invalidate. Of
 * the views, only the root and the address text are bound; the six looked up by id are left
 * untouched here.
 */
package com.bralanix.bookhotdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bralanix.bookhotdesk.BR;
import com.bralanix.bookhotdesk.R;

public class ActivityHotDeskListBindingImpl extends ActivityHotDeskListBinding implements com.bralanix.bookhotdesk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These six views are found by id and fill slots 2 to 7. Slots 0 and 1 (root and address
        // text) are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.layout_top_view, 3);
        sViewsWithIds.put(R.id.tv_reservation_title, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityHotDeskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHotDeskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The address text sits in slot 1 and the title in slot 4. The order of arguments must
        // match the parent constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (com.bralanix.widgets.magicindicator.MagicIndicator) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReservationAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.bralanix.bookhotdesk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone also forces the address to be reread, since 0x4 & 0x7 is nonzero.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.bralanix.bookhotdesk.desklist.HotDeskListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bralanix.bookhotdesk.desklist.HotDeskListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the address LiveData from the new model. It leaves
            // the click listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the address LiveData registered in executeBindings. Other ids report
                // no change.
                return onChangeViewModelRoomAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoomAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRoomAddress, int fieldId) {
        // Only a whole-value change marks the address dirty. A true result asks the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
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
            // The mask is taken and reset together, so bits set during this pass lead to another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRoomAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRoomAddress1 = null;
        com.bralanix.bookhotdesk.desklist.HotDeskListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.roomAddress
                    viewModelRoomAddress1 = viewModel.getCityName();
                }
                // This runs even with a null LiveData, so replacing or clearing the model stops
                // observation of the old one.
                updateLiveDataRegistration(0, viewModelRoomAddress1);


                if (viewModelRoomAddress1 != null) {
                    // read viewModel.roomAddress.getValue()
                    viewModelRoomAddress = viewModelRoomAddress1.getValue();
                }
        }
        // Only bit 0x4 adds the listener. A later setViewModel (0x2) keeps the one already
        // attached.
        if ((dirtyFlags & 0x4L) != 0) {

            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvReservationAddress, mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With mask 0x1 after the LiveData's value changes, the new string is shown. With no
            // model or no value yet, null is passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReservationAddress, viewModelRoomAddress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bralanix.bookhotdesk.desklist.HotDeskListViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the tap is ignored.
        if (viewModelJavaLangObjectNull) {


            viewModel.postCloseEvent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.roomAddress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
