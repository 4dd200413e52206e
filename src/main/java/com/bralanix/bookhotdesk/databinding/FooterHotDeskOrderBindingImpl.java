/*
 * Keeps a footer row in step with a HotDeskOrderViewModel: it colors the cancel text by the view
 * model's isCancelable LiveData and sends taps on the footer layout to checkCancelable. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the same lock, then updates only what the set bits call for.
 * The click listener is attached only on a full invalidation.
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
import com.bralanix.bookhotdesk.generated.callback.OnClickListener;

public class FooterHotDeskOrderBindingImpl extends FooterHotDeskOrderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no binding expression; this entry makes mapBindings place it
        // in slot 2 of the bindings array.
        sViewsWithIds.put(R.id.footer_divider, 2);
    }
    /**
     * Built once with callback id 1. Clicks arrive in _internalCallbackOnClick, which does not
     * read the id.
     */
    private final View.OnClickListener mCallback3;

    public FooterHotDeskOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root layout at 0, tvCancel at 1 and the divider at 2,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FooterHotDeskOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.layoutHeaderReservationDetail.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x4. Because 0x4 lies inside the
        // 0x7 mask, the first executeBindings both attaches the click listener and computes the
        // color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind, and it is the only bit that reattaches the
                // click listener.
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
        // Only BR.viewModel is accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.bralanix.bookhotdesk.deskorder.HotDeskOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bralanix.bookhotdesk.deskorder.HotDeskOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings reread isCancelable from the new view model and
            // re-register its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCancelable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCancelable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCancelable, int fieldId) {
        // Only a BR._all notification marks bit 0x1; any other fieldId returns false and schedules
        // nothing.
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
            // Copying and clearing in one locked step means a change that arrives while views
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsCancelableAndroidViewViewFooterHotDeskOrderBindingImplCancelColor = 0;
        com.bralanix.bookhotdesk.deskorder.HotDeskOrderViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsCancelableGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCancelable = null;

        // Any of 0x1, 0x2 or 0x4 recomputes the color. For example, a lone isCancelable change
        // gives 0x1, which passes here but fails the 0x4 test below, so the listener is left as it
        // is.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isCancelable
                    viewModelIsCancelable = viewModel.isCancelable();
                }
                // Observes the current LiveData under id 0. With a null view model the value is
                // null, and the earlier observer is dropped.
                updateLiveDataRegistration(0, viewModelIsCancelable);


                if (viewModelIsCancelable != null) {
                    // read viewModel.isCancelable.get()
                    viewModelIsCancelableGet = viewModelIsCancelable.getValue();
                }


                // a missing value counts as false
                viewModelIsCancelableGet = viewModelIsCancelableGet == null ? false : viewModelIsCancelableGet;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsCancelableGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isCancelable.get())
                viewModelIsCancelableAndroidViewViewFooterHotDeskOrderBindingImplCancelColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCancelableGet)?getColorFromResource(tvCancel, R.color.text_cancel_enabled):getColorFromResource(tvCancel, R.color.text_cancel_disabled);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.layoutHeaderReservationDetail, mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvCancel.setTextColor(viewModelIsCancelableAndroidViewViewFooterHotDeskOrderBindingImplCancelColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bralanix.bookhotdesk.deskorder.HotDeskOrderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap with no view model bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.checkCancelable();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCancelable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isCancelable.get() is false
        flag 4 (0x10L): viewModel.isCancelable.get() is true
    flag mapping end*/
}
