/*
 * Binds a reservation-detail view model to a footer layout made of a clickable container and a
 * cancel text view. The constructor maps three views from the inflated layout, creates a click
 * callback and marks everything dirty. Setting the view model, or a change in the one boolean
 * LiveData it observes, sets bits in a shared dirty mask and requests a rebind. executeBindings
 * then snapshots and clears that mask, turns the boolean into an enabled or disabled text color
 * for the cancel view, and installs the debounced click listener only on a full invalidate. A
 * click calls updateCancelRulesText on the current view model, if one is set.
 */
package com.bralanix.bookroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bralanix.bookroom.BR;
import com.bralanix.bookroom.R;
import com.bralanix.bookroom.generated.callback.OnClickListener;
import com.bralanix.bookroom.roomconfirmation.RoomReservationDetailViewModel;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

public class ReservationFooterDetailBindingImpl extends ReservationFooterDetailBinding implements OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings only resolves tagged views and the ids listed
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // v_line has no binding expression, so it is found by id and placed in slot 2 of the
        // bindings array.
        sViewsWithIds.put(R.id.v_line, 2);
    }
    @Nullable
    private final View.OnClickListener mCallback;

    public ReservationFooterDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a three-slot array: slots 0 and 1 come from
        // tagged bound views, slot 2 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReservationFooterDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0 is used, for the boolean LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        // Tags on the two bound views are cleared after mapping. setRootTag marks the root so the
        // binding can be found again from that view.
        this.layoutHeaderReservationDetail.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // This must run after mCallback is assigned, because the first binding pass installs that
        // callback on the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits with 0x4, the full-invalidate bit. Because
                // 0x4 & 0x7 and 0x4 & 0x4 are both non-zero, the next pass recomputes the color
                // and also installs the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from the moment any bit is set until executeBindings copies and
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves the binding unchanged and
        // reports false.
        if (BR.viewModel == variableId) {
            setViewModel((RoomReservationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RoomReservationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new view model refreshes the color but does
            // not reinstall the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the slot the boolean LiveData is registered under in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAllowCancel((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAllowCancel(MutableLiveData<java.lang.Boolean> ViewModelIsAllowCancel, int fieldId) {
        // A LiveData change arrives as BR._all. Setting 0x1 and returning true lets the base class
        // schedule a rebind; any other field id is ignored.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsAllowCancelGetValue = null;
        LiveData<java.lang.Boolean> viewModelIsAllowCancel = null;
        int viewModelIsAllowCancelTvCancelColor = 0;
        RoomReservationDetailViewModel viewModel = mViewModel;

        // 0x7 combines three bits: the LiveData changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.isAllowCancel
                viewModelIsAllowCancel = viewModel.getCanModify();
            }
            // Registering slot 0 again moves observation to the current LiveData. A null view
            // model passes null, leaving nothing observed.
            updateLiveDataRegistration(0, viewModelIsAllowCancel);

            if (viewModelIsAllowCancel != null) {
                viewModelIsAllowCancelGetValue = viewModelIsAllowCancel.getValue();
            }
            // safeUnbox maps a null LiveData or null value to false, so with no view model the
            // cancel text gets the disabled color.
            boolean allowCancel = ViewDataBinding.safeUnbox(viewModelIsAllowCancelGetValue);

            if ((dirtyFlags & 0x7L) != 0) {
                if (allowCancel) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read viewModel.isAllowCancel.getValue() ? @color/cancel_enabled : @color/cancel_disabled
            viewModelIsAllowCancelTvCancelColor = allowCancel ? getColorFromResource(tvCancel, R.color.cancel_enabled) : getColorFromResource(tvCancel, R.color.cancel_disabled);
        }
        // The callback reads mViewModel at click time, so it only has to be installed on a full
        // invalidate, not each time the view model is replaced.
        if ((dirtyFlags & 0x4L) != 0) {
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.layoutHeaderReservationDetail, mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvCancel.setTextColor(viewModelIsAllowCancelTvCancelColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RoomReservationDetailViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.updateCancelRulesText();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAllowCancel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isAllowCancel.getValue() ? @color/cancel_enabled : @color/cancel_disabled
        flag 4 (0x10L): viewModel.isAllowCancel.getValue() ? @color/cancel_enabled : @color/cancel_disabled
    flag mapping end*/
}
