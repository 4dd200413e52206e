/*
 * Binds a header layout of a RelativeLayout, a TextView tvAll and a plain View to an
 * EventFilterViewModel. The LiveData from getLoaded() decides whether tvAll and the View are
 * shown, the LiveData from getAllSelected() picks tvAll's text color and background, and a click
 * on tvAll calls resetFilter(). Every change source ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the same lock and refreshes only
 * the views whose inputs are marked. The constructor ends with invalidateAll so the first pass
 * fills every view and attaches the click listener.
 */
package com.app.event.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.event.BR;
import com.app.event.R;
import com.app.event.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the single click callback it creates routes back into
 * _internalCallbackOnClick.
 */
public class HeaderEventFilterLocationBindingImpl extends HeaderEventFilterLocationBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings finds the three views through their tags alone, with no
     * included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * An unnamed View whose visibility is always written together with tvAll's.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Bit set of pending work: 0x1 means the getLoaded() LiveData changed, 0x2 the
     * getAllSelected() LiveData changed, 0x4 a new view model was set, and 0x8 a full
     * invalidation. It starts at -1L and is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HeaderEventFilterLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for exactly 3 views, and the private constructor casts them by
        // position: 0 is the root, 1 is tvAll, 2 is the plain View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HeaderEventFilterLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, ids 0 and 1, matching the cases in
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2, (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAll.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // mCallback2 is created before this call because the pass it triggers attaches that
        // listener to tvAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone passes all three masks in executeBindings
            // (0xd, 0xe and 0x8), so earlier bits would add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller knows the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.app.event.filter.EventFilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.event.filter.EventFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies in both 0xd and 0xe, so the next pass re-reads both LiveData from the new
            // model. It is not in 0x8, so the click listener stays as it is; that listener reads
            // mViewModel at click time anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the slots given to updateLiveDataRegistration in executeBindings,
        // so the casts match what was registered there; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsShowAllLocation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelHasSelectAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 so the next pass re-reads the getLoaded() value; only a change reported as BR._all
     * counts.
     */
    private boolean onChangeViewModelIsShowAllLocation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowAllLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 so the next pass re-reads the getAllSelected() value; only a change reported as
     * BR._all counts.
     */
    private boolean onChangeViewModelHasSelectAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasSelectAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the shared flags under the lock, so changes arriving during the
        // rest of this pass set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a LiveData is null: both booleans stay
        // false, which leads to GONE, the gray text and the white shape below.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowAllLocation = null;
        int AndroidViewVisibilityVISIBLEViewModelIsShowAllLocationInt8 = 0;
        boolean viewModelHasSelectAllBoolean = false;
        int tvAllAndroidColorTvAllContextGetResourcesGetColorViewModelHasSelectAllInt4Color = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasSelectAll = null;
        android.graphics.drawable.Drawable tvAllAndroidDrawableTvAllContextGetResourcesGetDrawableViewModelHasSelectAllIntDrawableB = null;
        boolean viewModelIsShowAllLocationBoolean = false;
        // Read once so the whole pass uses one model even if setViewModel runs meanwhile.
        com.app.event.filter.EventFilterViewModel viewModel = mViewModel;

        // 0xd is 0x1|0x4|0x8, the inputs of the visibility, and 0xe is 0x2|0x4|0x8, the inputs of
        // color and background. Example: if only the getAllSelected() LiveData changed, dirtyFlags
        // is 0x2; 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so only tvAll's color and background are
        // redone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isShowAllLocation
                    viewModelIsShowAllLocation = viewModel.getLoaded();
                }
                // Registers this LiveData under local field id 0 so its later changes reach
                // onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelIsShowAllLocation);


                // safeUnbox turns a null value into false.
                if (viewModelIsShowAllLocation != null) {
                    // read ViewModel.isShowAllLocation.getValue()
                    viewModelIsShowAllLocationBoolean = safeUnbox(viewModelIsShowAllLocation.getValue());
                }
            if((dirtyFlags & 0xdL) != 0) {
                // True gives View.VISIBLE and false gives View.GONE, including a null model,
                // LiveData or value; tvAll and mboundView2 then receive the same value.
                if(viewModelIsShowAllLocationBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                        // read ViewModelIsShowAllLocation ? View.VISIBLE : View.GONE
                        AndroidViewVisibilityVISIBLEViewModelIsShowAllLocationInt8 = ((viewModelIsShowAllLocationBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.hasSelectAll
                    viewModelHasSelectAll = viewModel.getAllSelected();
                }
                // Same as slot 0 but with local field id 1, handled by onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelHasSelectAll);


                if (viewModelHasSelectAll != null) {
                    // read ViewModel.hasSelectAll.getValue()
                    viewModelHasSelectAllBoolean = safeUnbox(viewModelHasSelectAll.getValue());
                }
            if((dirtyFlags & 0xeL) != 0) {
                // True gives R.color.tv_white text on R.drawable.tv_green_shap, and false gives
                // R.color.tv_gray text on R.drawable.tv_white_shap, both loaded through tvAll's
                // context.
                if(viewModelHasSelectAllBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        tvAllAndroidColorTvAllContextGetResourcesGetColorViewModelHasSelectAllInt4Color = getColorFromResource(tvAll, ((viewModelHasSelectAllBoolean) ? (R.color.tv_white) : (R.color.tv_gray)));
                        tvAllAndroidDrawableTvAllContextGetResourcesGetDrawableViewModelHasSelectAllIntDrawableB = (((viewModelHasSelectAllBoolean) ? (AppCompatResources.getDrawable(tvAll.getContext(), R.drawable.tv_green_shap)) : (AppCompatResources.getDrawable(tvAll.getContext(), R.drawable.tv_white_shap))));
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        tvAllAndroidColorTvAllContextGetResourcesGetColorViewModelHasSelectAllInt4Color = getColorFromResource(tvAll, ((viewModelHasSelectAllBoolean) ? (R.color.tv_white) : (R.color.tv_gray)));
                        tvAllAndroidDrawableTvAllContextGetResourcesGetDrawableViewModelHasSelectAllIntDrawableB = (((viewModelHasSelectAllBoolean) ? (AppCompatResources.getDrawable(tvAll.getContext(), R.drawable.tv_green_shap)) : (AppCompatResources.getDrawable(tvAll.getContext(), R.drawable.tv_white_shap))));
                }
            }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Visibility is written only when one of its inputs is marked; otherwise the views
            // keep their earlier values.
            this.mboundView2.setVisibility(AndroidViewVisibilityVISIBLEViewModelIsShowAllLocationInt8);
            this.tvAll.setVisibility(AndroidViewVisibilityVISIBLEViewModelIsShowAllLocationInt8);
        }
        // Background and text color are applied together, from the values computed in the 0xe
        // branch above.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.setBackground(this.tvAll, tvAllAndroidDrawableTvAllContextGetResourcesGetDrawableViewModelHasSelectAllIntDrawableB);
            this.tvAll.setTextColor(tvAllAndroidColorTvAllContextGetResourcesGetColorViewModelHasSelectAllInt4Color);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full invalidation, because the listener's behaviour does not
            // depend on any bound value.
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvAll, mCallback2);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * sourceId is not checked, because mCallback2 (id 1) is the only callback this class creates,
     * so every call is a click on tvAll.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.app.event.filter.EventFilterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model the click does nothing; otherwise it calls resetFilter().
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.resetFilter();
        }
    }
}
