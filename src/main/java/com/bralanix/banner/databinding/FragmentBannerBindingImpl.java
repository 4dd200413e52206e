/*
 * Generated binding for the banner fragment layout: shows the BannerView only when the view
 * model's banner list is non-empty, and hands that list to the view. Dirty bits in mDirtyFlags
 * record what changed. setViewModel sets 0x2, a change reported by the observed LiveData sets 0x1,
 * and invalidateAll sets 0x4. executeBindings takes and clears those bits, then re-reads the view
 * model, LiveData and list from scratch whenever any of the low three bits is set.
 */
package com.bralanix.banner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bralanix.banner.BR;

public class FragmentBannerBindingImpl extends FragmentBannerBinding {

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
    private final RelativeLayout mboundView0;

    public FragmentBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views from the root: index 0 is the root RelativeLayout and
        // index 1 is the BannerView; with no include or id tables, only tagged views are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot; slot 0 holds the banner LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.bralanix.banner.widget.BannerView) bindings[1]
            );
        // Tags were only needed for mapping, so they are cleared on both bound views.
        this.bannerView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings passes the 0x7 test even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every binding here is guarded
                // by the same 0x7 mask.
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
        // Any other variable id is ignored and reported with false.
        if (BR.bindingVariable == variableId) {
            setViewModel((com.bralanix.banner.BannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bralanix.banner.BannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model itself as changed; requestRebind then schedules
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bindingVariable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the banner LiveData, exists; changes from any other slot return false and
        // trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBannerItemLists((androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.appkit.model.BannerItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBannerItemLists(androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.appkit.model.BannerItem>> ViewModelBannerItemLists, int fieldId) {
        // Only whole-object notifications (BR._all) mark the list dirty; other field ids return
        // false.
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
        int viewModelBannerItemListsViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.appkit.model.BannerItem>> viewModelBannerItemLists = null;
        com.bralanix.banner.BannerViewModel viewModel = mViewModel;
        int viewModelBannerItemListsViewSizeInt0Int1 = 0;
        boolean viewModelBannerItemListsViewSizeInt0 = false;
        java.util.List<com.bralanix.appkit.model.BannerItem> viewModelBannerItemListsGetValue = null;

        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during binding sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bannerItemLists
                    viewModelBannerItemLists = viewModel.getBanners();
                }
                // Re-registers slot 0 with the current LiveData, which is null when there is no
                // view model, so later list changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelBannerItemLists);


                if (viewModelBannerItemLists != null) {
                    // read viewModel.bannerItemLists.getValue()
                    viewModelBannerItemListsGetValue = viewModelBannerItemLists.getValue();
                }

                // read viewModel.bannerItemLists.getValue().size()
                viewModelBannerItemListsViewSizeInt0Int1 = ((viewModelBannerItemListsGetValue != null) ? viewModelBannerItemListsGetValue.size() : 0);
                // read viewModel.bannerItemLists.getValue().size() > 0
                viewModelBannerItemListsViewSizeInt0 = (viewModelBannerItemListsViewSizeInt0Int1) > (0);
            // Records which visibility branch was taken in bits 0x10 and 0x8.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBannerItemListsViewSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.bannerItemLists.getValue().size() > 0 ? View.VISIBLE : View.GONE
                viewModelBannerItemListsViewVISIBLEViewGONE = (viewModelBannerItemListsViewSizeInt0) ? (0) : (8);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            this.bannerView.setVisibility(viewModelBannerItemListsViewVISIBLEViewGONE);
            // The list is passed even when it is null or empty, after the view has been hidden.
            this.bannerView.setBannerItems(viewModelBannerItemListsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bannerItemLists
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.bannerItemLists.getValue().size() > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.bannerItemLists.getValue().size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
