/*
 * Binds a BusinessNeedBoardViewModel to the board fragment. Three of the model's LiveData values
 * drive the list's items, the list's error state and the button's visibility, and a debounced
 * click on the button calls onPostClick. Each LiveData change, or a call to setViewModel, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, then
 * re-reads and re-registers only the LiveData whose own bit, the model bit or the refresh bit is
 * set, and updates only the matching views. Bits: 0x1 getBusinessNeeds, 0x2 getErrorVisible, 0x4
 * getProgressVisible, 0x8 the model, 0x10 full refresh.
 */
package com.bralanix.businessneed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bralanix.businessneed.BR;
import com.bralanix.businessneed.R;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

/**
 * Implementing the listener lets mCallback1 route clicks back to _internalCallbackOnClick.
 */
public class FragmentBusinessNeedBoardBindingImpl extends FragmentBusinessNeedBoardBinding implements com.bralanix.businessneed.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The coordinator is found by id and placed at slot 3; the root, list and button take slots 0,
     * 1 and 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_coordinator, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
        private final android.view.View.OnClickListener mCallback1;

    public FragmentBusinessNeedBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array for the four views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessNeedBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one for each observed LiveData in slots 0 to 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[1]
            );
        this.fab.setTag(null);
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        this.prvBnList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bralanix.businessneed.generated.callback.OnClickListener(this, 1);
        // Comes last so that the first pass finds every field, including mCallback1, already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so a full refresh updates all views;
                // it is also the only bit that attaches the click listener.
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
        // Any id other than BR.viewModel returns false without effect.
        if (BR.viewModel == variableId) {
            setViewModel((com.bralanix.businessneed.board.BusinessNeedBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bralanix.businessneed.board.BusinessNeedBoardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in all three LiveData masks, so a new model re-reads and re-registers all
            // three.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 match the indices passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusinessNeeds((androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowPostAction((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusinessNeeds(androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel>> ViewModelBusinessNeeds, int fieldId) {
        // LiveData changes arrive with BR._all; true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPostAction(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowPostAction, int fieldId) {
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
        // Copying and clearing under the lock keeps bits set during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel> viewModelBusinessNeeds = null;
        com.bralanix.businessneed.board.BusinessNeedBoardViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsError = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel>> viewModelBusinessNeeds2 = null;
        int vMIsShowPostActionViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowPostAction = null;
        boolean vMIsShowPostActionSafeUnboxVMIsShowPostActionGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsError2 = null;
        java.lang.Boolean vMIsShowPostActionGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is refresh, model or list bit. A change only to the error or visibility
            // LiveData skips reloading the list.
            if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.businessNeeds
                    viewModelBusinessNeeds2 = viewModel.getBusinessNeeds();
                }
                // Moves slot 0 to the current model's LiveData; with no model, null is registered.
                updateLiveDataRegistration(0, viewModelBusinessNeeds2);


                if (viewModelBusinessNeeds2 != null) {
                    // read viewModel.businessNeeds.get()
                    viewModelBusinessNeeds = viewModelBusinessNeeds2.getValue();
                }
            }
            // 0x1a is refresh, model or error bit.
            if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isError
                    viewModelIsError2 = viewModel.getErrorVisible();
                }
                updateLiveDataRegistration(1, viewModelIsError2);


                if (viewModelIsError2 != null) {
                    // read viewModel.isError.get()
                    viewModelIsError = viewModelIsError2.getValue();
                }
            }
            // 0x1c is refresh, model or the visibility LiveData read from getProgressVisible.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isShowPostAction
                        viewModelIsShowPostAction = viewModel.getProgressVisible();
                    }
                    updateLiveDataRegistration(2, viewModelIsShowPostAction);


                    if (viewModelIsShowPostAction != null) {
                        // read viewModel.isShowPostAction.get()
                        vMIsShowPostActionGet = viewModelIsShowPostAction.getValue();
                    }


                    // read safeUnbox(viewModel.isShowPostAction.get())
                    vMIsShowPostActionSafeUnboxVMIsShowPostActionGet = androidx.databinding.ViewDataBinding.safeUnbox(vMIsShowPostActionGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vMIsShowPostActionSafeUnboxVMIsShowPostActionGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(viewModel.isShowPostAction.get()) ? View.VISIBLE : View.GONE
                    vMIsShowPostActionViewVISIBLEViewGONE = ((vMIsShowPostActionSafeUnboxVMIsShowPostActionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when 0x10 is set, that is on the first pass and after invalidateAll,
            // because the listener never changes.
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.fab, mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: true shows the button. false, a null value, a null LiveData or no model all
            // unbox to false and set GONE.
            this.fab.setVisibility(vMIsShowPostActionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The boxed value is passed as is, so the list can receive null when there is no model
            // or no value yet.
            this.prvBnList.setError(viewModelIsError);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The raw List cast hands the item view models to onDataLoaded; a null list is passed
            // through unchanged.
            this.prvBnList.onDataLoaded((java.util.List) viewModelBusinessNeeds);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bralanix.businessneed.board.BusinessNeedBoardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time, so a click acts on whatever model is current; with no
        // model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPostClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
