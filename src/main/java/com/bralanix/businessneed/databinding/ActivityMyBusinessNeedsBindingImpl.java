/*
 * Binds a MyBusinessNeedsViewModel to the my-business-needs screen. The tvNoMatched text view
 * shows the string held in the view model's getText() LiveData, and is hidden when that string is
 * null. Setting the view model, or a change in that LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits, re-registers the LiveData
 * observer and pushes text and visibility to the view. Bit 0x1 is the LiveData, 0x2 the view model
 * and 0x4 a full refresh.
 */
package com.bralanix.businessneed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bralanix.businessneed.BR;
import com.bralanix.businessneed.R;

public class ActivityMyBusinessNeedsBindingImpl extends ActivityMyBusinessNeedsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the list view's id at slot 2 of the bindings array; the root and the text view fill
     * slots 0 and 1, as the casts in the private constructor show.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.prv_bn_list, 2);
    }

    public ActivityMyBusinessNeedsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and collects 3 views into the array that the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyBusinessNeedsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only slot 0, the getText() LiveData.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutBusinessNeed.setTag(null);
        this.tvNoMatched.setTag(null);
        setRootTag(root);
        // Forces a first pass that binds everything, since no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones start value with the single
                // full-refresh bit. Every mask in executeBindings includes 0x4, so a full refresh
                // updates the text view.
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
            setViewModel((com.bralanix.businessneed.mine.MyBusinessNeedsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bralanix.businessneed.mine.MyBusinessNeedsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoMatchResult((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoMatchResult(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNoMatchResult, int fieldId) {
        // LiveData changes arrive with BR._all; returning true lets the base class schedule a
        // rebind.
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
        // Copying and clearing under the lock means a change that lands while views update sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralanix.businessneed.mine.MyBusinessNeedsViewModel viewModel = mViewModel;
        java.lang.String viewModelNoMatchResultGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNoMatchResult = null;
        int vMTvNoMatchedViewGONEViewVISIBLE = 0;
        boolean vMTvNoMatchedTextNull = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.noMatchResult
                    viewModelNoMatchResult = viewModel.getText();
                }
                // Re-registers slot 0 on each pass so a newly set view model's LiveData is the one
                // observed; with a null view model, null is registered.
                updateLiveDataRegistration(0, viewModelNoMatchResult);


                if (viewModelNoMatchResult != null) {
                    // read viewModel.noMatchResult.get()
                    viewModelNoMatchResultGet = viewModelNoMatchResult.getValue();
                }


                // read viewModel.noMatchResult.get() == null
                vMTvNoMatchedTextNull = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelNoMatchResultGet == null));
            if((dirtyFlags & 0x7L) != 0) {
                if(vMTvNoMatchedTextNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.noMatchResult.get() == null ? View.GONE : View.VISIBLE
                vMTvNoMatchedViewGONEViewVISIBLE = ((vMTvNoMatchedTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with getText() holding "No results" the text is set and the view is
            // VISIBLE. With a null value, a null LiveData or a null view model, the text is set to
            // null and the view is GONE.
            TextViewBindingAdapter.setText(this.tvNoMatched, viewModelNoMatchResultGet);
            this.tvNoMatched.setVisibility(vMTvNoMatchedViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
