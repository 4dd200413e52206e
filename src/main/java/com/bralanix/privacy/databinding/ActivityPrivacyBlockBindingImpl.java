/*
 * Keeps the privacy block screen's views in step with PrivacyBlockViewModel. A bit set in
 * mDirtyFlags records what changed: a new model, invalidateAll, or a change in one of the three
 * LiveData values watched in slots 0 to 2. executeBindings takes and clears those bits under the
 * lock and re-reads only the LiveData whose masks match. It then re-registers observers on them
 * and pushes the values into the recycler view and the no-match text. onFieldChange is the entry
 * point for LiveData changes; each sets a bit and lets the base class schedule the next pass.
 */
package com.bralanix.privacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.privacy.BR;

public class ActivityPrivacyBlockBindingImpl extends ActivityPrivacyBlockBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPrivacyBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: 0 is the RelativeLayout root, 1 the recycler view, 2 the no-match
        // text; sViewsWithIds is null, so no slot is filled by id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots watched, matching the registration ids 0, 1 and 2 used
        // in executeBindings.
        super(bindingComponent, root, 3
            , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvNoMatch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask tested in executeBindings (0x19, 0x1a, 0x1c), so the
                // next pass re-reads and rewrites everything; this also replaces the all-ones
                // starting value of mDirtyFlags.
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

    /**
     * Only BR.viewModelId is accepted; false for any other id tells the caller that the variable
     * does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModelId == variableId) {
            setViewModel((com.bralanix.privacy.block.PrivacyBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bralanix.privacy.block.PrivacyBlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new model, or null, re-reads title, loading and
            // blockItems and moves the observers onto its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for getTitle, 1 for
        // getLoading, 2 for getBlockItems.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoMatchResult((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItemLists((androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.privacy.model.BlockItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoMatchResult(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNoMatchResult, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty. Returning true makes the
        // base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemLists(androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.privacy.model.BlockItem>> ViewModelItemLists, int fieldId) {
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
        // Taking and clearing the bits together means a change that arrives during binding sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTitleViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelLoading = null;
        com.bralanix.privacy.block.PrivacyBlockViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading1 = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.util.List<com.bralanix.privacy.model.BlockItem> viewModelItemLists = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.privacy.model.BlockItem>> viewModelItemLists1 = null;
        boolean titleGetValueJavaLangObjectNull = false;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is bits 0, 3 and 4: the title changed, the model was replaced, or
                // everything was invalidated. For example, a title change alone sets 0x1, which
                // matches here but not 0x1a or 0x1c.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // Moves the slot 0 observer to this LiveData, or drops it when the model
                        // or its title is null.
                        updateLiveDataRegistration(0, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }

                        // read viewModel.title.getValue() == null
                        titleGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelTitleGetValue == null));
                    if((dirtyFlags & 0x19L) != 0) {
                        if(titleGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.title.getValue() == null ? View.GONE : View.VISIBLE
                        viewModelTitleViewGONEViewVISIBLE = ((titleGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x1a is bits 1, 3 and 4: a loading change, a new model or a full invalidate.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading1 = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(1, viewModelLoading1);


                        if (viewModelLoading1 != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoading = viewModelLoading1.getValue();
                        }
                }
                // 0x1c is bits 2, 3 and 4: a blockItems change, a new model or a full invalidate.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.blockItems
                            viewModelItemLists1 = viewModel.getBlockItems();
                        }
                        updateLiveDataRegistration(2, viewModelItemLists1);


                        if (viewModelItemLists1 != null) {
                            // read viewModel.blockItems.getValue()
                            viewModelItemLists = viewModelItemLists1.getValue();
                        }
                }
         }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives the loading LiveData's value, which is null when the model or that LiveData
            // is absent.
            this.recyclerView.setError(viewModelLoading);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null list is passed on as is when there is no model or no value.
            this.recyclerView.onDataLoaded(viewModelItemLists);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Text and visibility are written together, so both come from the same title read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoMatch, viewModelTitleGetValue);
            // A null title value gives GONE and any non-null value gives VISIBLE, as computed in
            // the 0x19 branch.
            this.tvNoMatch.setVisibility(viewModelTitleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noMatchResult
        flag 1 (0x2L): viewModel.error
        flag 2 (0x4L): viewModel.itemLists
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.title.getValue() == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.title.getValue() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
