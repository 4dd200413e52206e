/*
 * Fills a hot-desk detail header from three LiveData fields of a HotDeskDetailViewModel. The logo
 * string is loaded into ivLogo with a placeholder drawable, the showAvailableSeat number is
 * formatted into tvRoomDesk, and the name goes straight into tvRoomName. Each field owns a dirty
 * bit (0x1 logo, 0x2 seats, 0x4 name) and a registration id (0, 1, 2). setViewModel sets 0x8, and
 * invalidateAll sets 0x10. executeBindings clears the bits under a lock and refreshes a view only
 * when its field's bit or one of the two shared bits is set.
 */
package com.bralanix.bookhotdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookhotdesk.BR;
import com.bralanix.bookhotdesk.R;

public class HeaderHotDeskDetailBindingImpl extends HeaderHotDeskDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HeaderHotDeskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: the root layout at 0, the logo at 1, the room name at 2
        // and the seat text at 3. The constructor below relies on this order in its casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeaderHotDeskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: ivLogo, root, tvRoomDesk
        // from slot 3, then tvRoomName from slot 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivLogo.setTag(null);
        this.layoutHeaderHotDeskDetail.setTag(null);
        this.tvRoomDesk.setTag(null);
        this.tvRoomName.setTag(null);
        setRootTag(root);
        // Sets 0x10, which lies in every mask below, so the first pass fills all three views.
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
            setViewModel((com.bralanix.bookhotdesk.deskdetail.HotDeskDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bralanix.bookhotdesk.deskdetail.HotDeskDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 forces all three fields to be reread from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration id: 0 for the logo, 1 for the seat count and 2 for the name;
        // other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowAvailableSeat((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLogo, int fieldId) {
        // Marks the bit only for a BR._all notification; the seat and name handlers do the same
        // with 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAvailableSeat(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowAvailableSeat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock means updates raised during this pass queue
            // another pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelShowAvailableSeatGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        com.bralanix.bookhotdesk.deskdetail.HotDeskDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLogo = null;
        java.lang.String viewModelShowAvailableSeatText = null;
        java.lang.String viewModelLogoGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowAvailableSeat = null;
        java.lang.String viewModelNameGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1. For example, a lone name change gives 0x4, which fails
            // this test and the 0x1a test, so only tvRoomName is set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logo
                        viewModelLogo = viewModel.getLogo();
                    }
                    // Registers the current LiveData under id 0. A null view model yields null
                    // here, which drops the earlier observer.
                    updateLiveDataRegistration(0, viewModelLogo);


                    if (viewModelLogo != null) {
                        // read viewModel.logo.get()
                        viewModelLogoGet = viewModelLogo.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAvailableSeat
                        viewModelShowAvailableSeat = viewModel.getShowAvailableSeat();
                    }
                    updateLiveDataRegistration(1, viewModelShowAvailableSeat);


                    if (viewModelShowAvailableSeat != null) {
                        // read viewModel.showAvailableSeat.get()
                        viewModelShowAvailableSeatGet = viewModelShowAvailableSeat.getValue();
                    }

                    // The format runs even when the count is null, since no default is applied;
                    // the Integer is passed as the format argument as it is.
                    viewModelShowAvailableSeatText = tvRoomDesk.getResources().getString(R.string.available_seats_format, viewModelShowAvailableSeatGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // loadImage gets the logo value, which may be null, and the logo_placeholder drawable
            // in two argument positions. The other literal arguments are the same on every bind.
            com.bralanix.widgets.utils.DataBindingAdapter.loadImage(this.ivLogo, viewModelLogoGet, 0, 0.0f, 0, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivLogo.getContext(), R.drawable.logo_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivLogo.getContext(), R.drawable.logo_placeholder), null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomDesk, viewModelShowAvailableSeatText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The name is set as read, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomName, viewModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.logo
        flag 1 (0x2L): viewModel.showAvailableSeat
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
