/*
 * Connects the toolbar layout to MeMainViewModel through dirty bits. Setters, invalidateAll and
 * LiveData change callbacks each set a bit in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the object's lock and updates only the views whose
 * inputs changed. Bits 0x1 and 0x2 mark changes in the nickname and picture LiveData, 0x4 the
 * isPlaceHolder variable, 0x8 a new view model and 0x10 a full refresh. The LiveData are
 * re-registered on each read so onFieldChange hears of later values, and clicks on the settings
 * image reach _internalCallbackOnClick.
 */
package com.bralanix.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.me.BR;
import com.bralanix.me.R;

public class IncludeMeToolbarBindingImpl extends IncludeMeToolbarBinding implements com.bralanix.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings locates all four views by their binding tags rather than
        // by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings fills a four-slot array: index 0 is the root ConstraintLayout, 1 the profile
     * image, 2 the name TextView and 3 the settings image.
     */
    public IncludeMeToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeMeToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1 for the nickname and picture LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags were only needed to find the views during mapBindings, so they are cleared once
        // the fields hold the views.
        this.ivProfile.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        // Associates this binding with the root view so a later bind on the same view can return
        // it.
        setRootTag(root);
        // listeners
        mCallback18 = new com.bralanix.me.generated.callback.OnClickListener(this, 1);
        // Starts from the full-refresh bit alone, so the first pass binds every view, including
        // the click listener that depends only on 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: every mask tested in executeBindings
                // contains 0x10, so this one bit reaches every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare returns false and changes nothing; a value of the
        // wrong type for a known id fails at the cast.
        if (BR.isPlaceHolder == variableId) {
            setIsPlaceHolder((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bralanix.me.main.MeMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPlaceHolder(@Nullable java.lang.Boolean IsPlaceHolder) {
        this.mIsPlaceHolder = IsPlaceHolder;
        synchronized(this) {
            // Bit 0x4 feeds only the visibility and alpha branch, so the name, avatar and listener
            // are not rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPlaceHolder);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bralanix.me.main.MeMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes executeBindings reread both LiveData from the new view model and move
            // the observer registrations onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the nickname
        // LiveData and 1 the picture LiveData; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // Only a whole-object change (BR._all) marks the nickname dirty; returning true tells the
        // base class the binding needs a new pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserAvatar, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and clearing in one locked step means a setter running during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameUserName = null;
        java.lang.String viewModelUserAvatarUrlAvatar = null;
        java.lang.Boolean isPlaceHolder = mIsPlaceHolder;
        int viewModelPreLoginVisibile = 0;
        com.bralanix.me.main.MeMainViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxIsPlaceHolder = 0;

        // Example: after setIsPlaceHolder(true) the bits are 0x4, so this branch computes 1 and
        // INVISIBLE; a null isPlaceHolder unboxes to false, giving 0 and VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
                // read isPlaceHolder
                androidxDatabindingViewDataBindingSafeUnboxIsPlaceHolder = androidx.databinding.ViewDataBinding.safeUnbox(isPlaceHolder) ? 1 : 0;
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPlaceHolder != 0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(isPlaceHolder) ? View.INVISIBLE : View.VISIBLE
            viewModelPreLoginVisibile = ((androidxDatabindingViewDataBindingSafeUnboxIsPlaceHolder != 0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.userName
                    androidx.lifecycle.LiveData<java.lang.String> viewModelUserName = (viewModel != null) ? viewModel.getNickNameLive() : null;
                    // Registering on every read keeps the observer on the current LiveData when
                    // the view model or its LiveData is replaced.
                    updateLiveDataRegistration(0, viewModelUserName);
                    if (viewModelUserName != null) {
                        viewModelUserNameUserName = viewModelUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.userAvatar
                    androidx.lifecycle.LiveData<java.lang.String> viewModelUserAvatar = (viewModel != null) ? viewModel.getPicturesLive() : null;
                    // Slot 1 pairs with onChangeViewModelUserAvatar, whose bit 0x2 reruns only the
                    // image load below.
                    updateLiveDataRegistration(1, viewModelUserAvatar);
                    if (viewModelUserAvatar != null) {
                        viewModelUserAvatarUrlAvatar = viewModelUserAvatar.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivProfile.setVisibility(viewModelPreLoginVisibile);
            this.mboundView2.setVisibility(viewModelPreLoginVisibile);
            if (getBuildSdkInt() >= 11) {
                // The alpha is the unboxed flag itself: 1 when isPlaceHolder is true and 0
                // otherwise.
                this.root.setAlpha(androidxDatabindingViewDataBindingSafeUnboxIsPlaceHolder);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs on a full refresh, a new view model or a picture change; a null URL is passed
            // through unchanged, and ic_default_avatar is supplied for two of the drawable
            // arguments.
            com.bralanix.widgets.utils.DataBindingAdapter.loadImage(this.ivProfile, viewModelUserAvatarUrlAvatar, 2, 0.0f, 0, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivProfile.getContext(), R.drawable.ic_default_avatar), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivProfile.getContext(), R.drawable.ic_default_avatar), null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only when bit 0x10 is set, which happens at construction and on
            // invalidateAll, because the callback object never changes.
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.ivSetting, mCallback18);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Bound on a full refresh, a new view model or a nickname change (mask 0x19).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserNameUserName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bralanix.me.main.MeMainViewModel viewModel = mViewModel;
        // mViewModel is read once into a local, so the null check and the call use the same object
        // even if setViewModel runs in between.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showOpenAccountEvent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
