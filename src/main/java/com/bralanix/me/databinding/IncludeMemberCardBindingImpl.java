/*
 * Binds a member-card layout to a MeMainViewModel. Eighteen LiveData values from the view model
 * feed texts, colours, drawables, visibilities and text gradients, and twelve click sources call
 * back into the view model. All pending work is kept in one dirty-bit word. Bits 0–17 mark the
 * LiveData slots with the same local field ids, bit 18 marks a new view model and bit 19 marks a
 * full invalidation. onFieldChange, setViewModel and invalidateAll set bits and request a rebind;
 * executeBindings later takes and clears the word, re-reads each slot whose mask matches, then
 * writes only the views tied to those slots. Click listeners are attached on a full invalidation
 * and look up the current view model only when a click arrives.
 */
package com.bralanix.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.me.BR;
import com.bralanix.me.R;

/**
 * Implements the callback Listener so that each numbered OnClickListener built in the constructor
 * routes its click to _internalCallbackOnClick, carrying its source id.
 */
public class IncludeMemberCardBindingImpl extends IncludeMemberCardBinding implements com.bralanix.me.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds the one view that is located by its resource id rather than by a binding tag. It
        // is stored at index 18, the last of the 19 entries that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_card_image, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A plain View at bindings index 14 that has no field on the base class. Its only binding is
     * the click listener for source id 10.
     */
    @NonNull
    private final android.view.View mboundView14;
    /**
     * Each callback forwards to _internalCallbackOnClick with the number in its field name as the
     * source id. They are created once in the constructor, and executeBindings pairs each one with
     * a single view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // State field.
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and returns a 19-entry array indexed by the
     * layout's tag numbers, plus index 18 taken from sViewsWithIds. The private constructor then
     * casts each entry to its view type.
     */
    public IncludeMemberCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private IncludeMemberCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 passed here is the count of observable local fields. It matches onFieldChange
        // cases 0–17 and the updateLiveDataRegistration slots used in executeBindings, so adding a
        // slot means raising it.
        super(bindingComponent, root, 18
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        // The tags only let mapBindings find and index the views. Each one is cleared once its
        // view has been captured into a field.
        this.gpMore.setTag(null);
        this.gpUnauthorized.setTag(null);
        this.ivBg.setTag(null);
        this.ivMore.setTag(null);
        this.ivProductMore.setTag(null);
        this.ivProfile.setTag(null);
        this.ivQr.setTag(null);
        this.ivUnauthorizedMore.setTag(null);
        this.ivWeworkTag.setTag(null);
        // Index 0 is the root ConstraintLayout. It gets no data bindings, but its binding tag is
        // cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.tvCompany.setTag(null);
        this.tvName.setTag(null);
        this.tvProductMore.setTag(null);
        this.tvProductOne.setTag(null);
        this.tvProductTwo.setTag(null);
        this.tvUnauthorized.setTag(null);
        this.tvWeid.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.bralanix.me.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.bralanix.me.generated.callback.OnClickListener(this, 9);
        mCallback1 = new com.bralanix.me.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.bralanix.me.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.bralanix.me.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.bralanix.me.generated.callback.OnClickListener(this, 11);
        mCallback6 = new com.bralanix.me.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.bralanix.me.generated.callback.OnClickListener(this, 12);
        mCallback5 = new com.bralanix.me.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.bralanix.me.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.bralanix.me.generated.callback.OnClickListener(this, 10);
        mCallback3 = new com.bralanix.me.generated.callback.OnClickListener(this, 3);
        // Runs last, after every view and callback field is set, so the first executeBindings
        // reads every slot and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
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
            setViewModel((com.bralanix.me.main.MeMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bralanix.me.main.MeMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductTwoGradientColorArray((androidx.lifecycle.MutableLiveData<int[]>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAuthorized((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMemberCardBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelUserAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelWeIDText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelProductOneGradientColorArray((androidx.lifecycle.MutableLiveData<int[]>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowJoinCompany((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsMoreThanTwoProducts((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelUnauthorizedBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelIsWeworkEmployee((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelWeIDTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelPurchasedProductTwo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelUserNameTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelPurchasedProductOne((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelTotalProducts((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelCompanyTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report BR._all, so only that field id marks the slot dirty and any other
     * id is ignored. Slot 0 feeds only tvProductTwo's gradient.
     */
    private boolean onChangeViewModelProductTwoGradientColorArray(androidx.lifecycle.MutableLiveData<int[]> ViewModelProductTwoGradientColorArray, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 (slot 1) drives only tvName's text.
     */
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 (slot 2) drives only gpUnauthorized's visibility.
     */
    private boolean onChangeViewModelIsAuthorized(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAuthorized, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 (slot 3) drives only ivBg's background drawable.
     */
    private boolean onChangeViewModelMemberCardBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMemberCardBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 (slot 4) drives only the image loaded into ivProfile.
     */
    private boolean onChangeViewModelUserAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 (slot 5) drives only tvWeid's text.
     */
    private boolean onChangeViewModelWeIDText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWeIDText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 (slot 6) drives only tvProductOne's gradient.
     */
    private boolean onChangeViewModelProductOneGradientColorArray(androidx.lifecycle.MutableLiveData<int[]> ViewModelProductOneGradientColorArray, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 (slot 7) drives only tvCompany's visibility.
     */
    private boolean onChangeViewModelIsShowJoinCompany(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowJoinCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 (slot 8) drives the visibility of both gpMore and tvProductMore.
     */
    private boolean onChangeViewModelIsMoreThanTwoProducts(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMoreThanTwoProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 (slot 9) drives only tvUnauthorized's background drawable.
     */
    private boolean onChangeViewModelUnauthorizedBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUnauthorizedBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 (slot 10) drives the visibility of one ImageView.
     */
    private boolean onChangeViewModelIsWeworkEmployee(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsWeworkEmployee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 (slot 11) drives only tvWeid's text colour.
     */
    private boolean onChangeViewModelWeIDTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWeIDTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 (slot 12) drives tvProductTwo's text and visibility, and also forces its gradient
     * to be rebuilt.
     */
    private boolean onChangeViewModelPurchasedProductTwo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPurchasedProductTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 (slot 13) drives only tvCompany's text.
     */
    private boolean onChangeViewModelCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 (slot 14) drives four background tints and five text colours.
     */
    private boolean onChangeViewModelUserNameTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUserNameTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 (slot 15) drives tvProductOne's text and visibility, and also forces its gradient
     * to be rebuilt.
     */
    private boolean onChangeViewModelPurchasedProductOne(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPurchasedProductOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 (slot 16) drives only tvProductMore's text.
     */
    private boolean onChangeViewModelTotalProducts(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 (slot 17) drives only tvCompany's text colour.
     */
    private boolean onChangeViewModelCompanyTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCompanyTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The word is copied and zeroed under the same lock the setters use. A change that lands
        // during the pass sets a fresh bit and causes another pass instead of being cleared
        // unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every slot in this pass comes from the same view model instance, even
        // if setViewModel runs meanwhile.
        com.bralanix.me.main.MeMainViewModel viewModel = mViewModel;
        int[] viewModelCardBackgroundLiveGetValue = null;
        java.lang.String viewModelNickName = null;
        int viewModelIsVerifiedLiveViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelIconLiveDrawable = null;
        java.lang.String viewModelUserAvatar = null;
        java.lang.String viewModelWeIDText = null;
        int[] viewModelMembershipCountLiveGetValue = null;
        int viewModelLoggedInHintVisibleViewGONEViewVISIBLE = 0;
        int viewModelHasMoreMembershipsLiveViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelSecondCardGradientLiveDrawable = null;
        int viewModelIsBasicLiveViewVISIBLEViewGONE = 0;
        int viewModelTextColorLiveColor = 0;
        java.lang.String viewModelPurchasedProductTwo = null;
        int viewModelPurchasedProductTwoViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCompanyName = null;
        int viewModelIconColorLiveColor = 0;
        java.lang.String viewModelFirstMembershipNameLive = null;
        int viewModelProductOneVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String viewModelCompletionLiveGetValue = null;
        int viewModelAccentColorLiveColor = 0;

        // 0xfffff covers bits 0–19, which are all the bits that setters and invalidateAll can set.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // Besides slot 0, this mask includes slot 12 (0x1000). Renaming the second product
            // therefore re-reads this gradient array so it can be rebuilt for the new text width:
            // 0x1000 & 0xc1001 is non-zero.
            if ((dirtyFlags & 0xc1001L) != 0) {
                // read viewModel.getCardBackgroundLive()
                androidx.lifecycle.LiveData<int[]> viewModelCardBackgroundLive = null;
                if (viewModel != null) {
                    viewModelCardBackgroundLive = viewModel.getSecondCardGradientLive();
                }
                // Moves the slot-0 observer onto the current LiveData, or off any old one. A later
                // value change comes back as onFieldChange(0, ...).
                updateLiveDataRegistration(0, viewModelCardBackgroundLive);

                if (viewModelCardBackgroundLive != null) {
                    viewModelCardBackgroundLiveGetValue = viewModelCardBackgroundLive.getValue();
                }
            }
            // Slot 1 provides the string shown in tvName. A null value is passed on as is.
            if ((dirtyFlags & 0xc0002L) != 0) {
                // read viewModel.getNickNameLive()
                androidx.lifecycle.LiveData<java.lang.String> viewModelNickName1 = null;
                if (viewModel != null) {
                    viewModelNickName1 = viewModel.getNickNameLive();
                }
                updateLiveDataRegistration(1, viewModelNickName1);

                if (viewModelNickName1 != null) {
                    viewModelNickName = viewModelNickName1.getValue();
                }
            }
            // Slot 2 is read as a Boolean. safeUnbox turns a null value into false, so an unset
            // value leaves gpUnauthorized VISIBLE.
            if ((dirtyFlags & 0xc0004L) != 0) {
                // read viewModel.isVerifiedLive()
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAuthorized1 = null;
                if (viewModel != null) {
                    viewModelIsAuthorized1 = viewModel.isVerifiedLive();
                }
                updateLiveDataRegistration(2, viewModelIsAuthorized1);

                java.lang.Boolean viewModelIsAuthorized = null;
                if (viewModelIsAuthorized1 != null) {
                    viewModelIsAuthorized = viewModelIsAuthorized1.getValue();
                }
                boolean viewModelIsAuthorizedUnboxed = ViewDataBinding.safeUnbox(viewModelIsAuthorized);
                if((dirtyFlags & 0xc0004L) != 0) {
                    if(viewModelIsAuthorizedUnboxed) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // the unauthorized group is hidden once the user is verified
                viewModelIsVerifiedLiveViewGONEViewVISIBLE = ((viewModelIsAuthorizedUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Slot 3 holds a drawable resource id, resolved against the root view's context for
            // ivBg's background. A null value unboxes to 0 and is passed to
            // ContextCompat.getDrawable as it is.
            if ((dirtyFlags & 0xc0008L) != 0) {
                // read viewModel.getIconLive()
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelIcon = null;
                if (viewModel != null) {
                    viewModelIcon = viewModel.getIconLive();
                }
                updateLiveDataRegistration(3, viewModelIcon);

                java.lang.Integer viewModelIconGetValue = null;
                if (viewModelIcon != null) {
                    viewModelIconGetValue = viewModelIcon.getValue();
                }
                int viewModelIconResId = ViewDataBinding.safeUnbox(viewModelIconGetValue);
                viewModelIconLiveDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelIconResId);
            }
            // Slot 4 holds the string handed to loadImage for ivProfile.
            if ((dirtyFlags & 0xc0010L) != 0) {
                // read viewModel.getPicturesLive()
                androidx.lifecycle.LiveData<java.lang.String> viewModelUserAvatar1 = null;
                if (viewModel != null) {
                    viewModelUserAvatar1 = viewModel.getPicturesLive();
                }
                updateLiveDataRegistration(4, viewModelUserAvatar1);

                if (viewModelUserAvatar1 != null) {
                    viewModelUserAvatar = viewModelUserAvatar1.getValue();
                }
            }
            // Slot 5 provides tvWeid's text.
            if ((dirtyFlags & 0xc0020L) != 0) {
                // read viewModel.getWeIdLive()
                androidx.lifecycle.LiveData<java.lang.String> viewModelWeId = null;
                if (viewModel != null) {
                    viewModelWeId = viewModel.getWeIdLive();
                }
                updateLiveDataRegistration(5, viewModelWeId);

                if (viewModelWeId != null) {
                    viewModelWeIDText = viewModelWeId.getValue();
                }
            }
            // Besides slot 6, this mask includes slot 15 (0x8000), so changing tvProductOne's text
            // re-reads this array and rebuilds its gradient.
            if ((dirtyFlags & 0xc8040L) != 0) {
                // read viewModel.getMembershipCountLive()
                androidx.lifecycle.LiveData<int[]> viewModelMembershipCount = null;
                if (viewModel != null) {
                    viewModelMembershipCount = viewModel.getFirstCardGradientLive();
                }
                updateLiveDataRegistration(6, viewModelMembershipCount);

                if (viewModelMembershipCount != null) {
                    viewModelMembershipCountLiveGetValue = viewModelMembershipCount.getValue();
                }
            }
            // Slot 7 works the opposite way round from most Boolean slots: true hides tvCompany,
            // while false or null shows it.
            if ((dirtyFlags & 0xc0080L) != 0) {
                // read viewModel.getLoggedInHintVisible()
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowJoinCompany1 = null;
                if (viewModel != null) {
                    viewModelIsShowJoinCompany1 = viewModel.getLoggedInHintVisible();
                }
                updateLiveDataRegistration(7, viewModelIsShowJoinCompany1);

                java.lang.Boolean viewModelIsShowJoinCompany = null;
                if (viewModelIsShowJoinCompany1 != null) {
                    viewModelIsShowJoinCompany = viewModelIsShowJoinCompany1.getValue();
                }
                boolean viewModelIsShowJoinCompanyUnboxed = ViewDataBinding.safeUnbox(viewModelIsShowJoinCompany);
                if((dirtyFlags & 0xc0080L) != 0) {
                    if(viewModelIsShowJoinCompanyUnboxed) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                viewModelLoggedInHintVisibleViewGONEViewVISIBLE = ((viewModelIsShowJoinCompanyUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Slot 8: true shows gpMore and tvProductMore together, and false or null hides both.
            if ((dirtyFlags & 0xc0100L) != 0) {
                // read viewModel.getHasMoreMembershipsLive()
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasMoreMembershipsLive = null;
                if (viewModel != null) {
                    viewModelHasMoreMembershipsLive = viewModel.getHasMoreMembershipsLive();
                }
                updateLiveDataRegistration(8, viewModelHasMoreMembershipsLive);

                java.lang.Boolean hasMoreMembershipsLive = null;
                if (viewModelHasMoreMembershipsLive != null) {
                    hasMoreMembershipsLive = viewModelHasMoreMembershipsLive.getValue();
                }
                boolean hasMoreMembershipsUnboxed = ViewDataBinding.safeUnbox(hasMoreMembershipsLive);
                if((dirtyFlags & 0xc0100L) != 0) {
                    if(hasMoreMembershipsUnboxed) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                viewModelHasMoreMembershipsLiveViewVISIBLEViewGONE = ((hasMoreMembershipsUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 9 holds a drawable resource id for tvUnauthorized's background. The same
            // unboxing rule as slot 3 applies.
            if ((dirtyFlags & 0xc0200L) != 0) {
                // read viewModel.getSecondCardGradientLive()
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelSecondCardGradientLive = null;
                if (viewModel != null) {
                    viewModelSecondCardGradientLive = viewModel.getIconTintLive();
                }
                updateLiveDataRegistration(9, viewModelSecondCardGradientLive);

                java.lang.Integer viewModelSecondCardGradientLiveGetValue = null;
                if (viewModelSecondCardGradientLive != null) {
                    viewModelSecondCardGradientLiveGetValue = viewModelSecondCardGradientLive.getValue();
                }
                int viewModelSecondCardGradientResId = ViewDataBinding.safeUnbox(viewModelSecondCardGradientLiveGetValue);
                viewModelSecondCardGradientLiveDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelSecondCardGradientResId);
            }
            // Slot 10: true makes its ImageView VISIBLE, and false or null makes it GONE.
            if ((dirtyFlags & 0xc0400L) != 0) {
                // read viewModel.isBasicLive()
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBasicLive = null;
                if (viewModel != null) {
                    viewModelIsBasicLive = viewModel.isBasicLive();
                }
                updateLiveDataRegistration(10, viewModelIsBasicLive);

                java.lang.Boolean viewModelIsBasicLiveGetValue = null;
                if (viewModelIsBasicLive != null) {
                    viewModelIsBasicLiveGetValue = viewModelIsBasicLive.getValue();
                }
                boolean viewModelIsBasicUnboxed = ViewDataBinding.safeUnbox(viewModelIsBasicLiveGetValue);
                if((dirtyFlags & 0xc0400L) != 0) {
                    if(viewModelIsBasicUnboxed) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                viewModelIsBasicLiveViewVISIBLEViewGONE = ((viewModelIsBasicUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 11 holds a colour resource id. ContextCompat.getColor resolves it to a colour
            // int for tvWeid.
            if ((dirtyFlags & 0xc0800L) != 0) {
                // read viewModel.getTextColorLive()
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextColorLive = null;
                if (viewModel != null) {
                    viewModelTextColorLive = viewModel.getTextColorLive();
                }
                updateLiveDataRegistration(11, viewModelTextColorLive);

                java.lang.Integer viewModelTextColorLiveGetValue = null;
                if (viewModelTextColorLive != null) {
                    viewModelTextColorLiveGetValue = viewModelTextColorLive.getValue();
                }
                int viewModelTextColorResId = ViewDataBinding.safeUnbox(viewModelTextColorLiveGetValue);
                viewModelTextColorLiveColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelTextColorResId);
            }
            // Slot 12: tvProductTwo is shown only when the text is non-empty, and null counts as
            // length 0. For example, "" gives GONE while "Gold" (length 4) gives VISIBLE.
            if ((dirtyFlags & 0xc1000L) != 0) {
                // read viewModel.getSecondMembershipNameLive()
                androidx.lifecycle.LiveData<java.lang.String> viewModelSecondMembershipNameLive = null;
                if (viewModel != null) {
                    viewModelSecondMembershipNameLive = viewModel.getSecondMembershipNameLive();
                }
                updateLiveDataRegistration(12, viewModelSecondMembershipNameLive);

                if (viewModelSecondMembershipNameLive != null) {
                    viewModelPurchasedProductTwo = viewModelSecondMembershipNameLive.getValue();
                }

                boolean viewModelPurchasedProductTwoGetJavaLangStringLength = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf((viewModelPurchasedProductTwo != null ? viewModelPurchasedProductTwo.length() : 0) > 0));
                if((dirtyFlags & 0xc1000L) != 0) {
                    if(viewModelPurchasedProductTwoGetJavaLangStringLength) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                viewModelPurchasedProductTwoViewVISIBLEViewGONE = ((viewModelPurchasedProductTwoGetJavaLangStringLength) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 13 provides tvCompany's text.
            if ((dirtyFlags & 0xc2000L) != 0) {
                // read viewModel.getCompanyShortNameLive()
                androidx.lifecycle.LiveData<java.lang.String> viewModelCompanyShortNameLive1 = null;
                if (viewModel != null) {
                    viewModelCompanyShortNameLive1 = viewModel.getCompanyShortNameLive();
                }
                updateLiveDataRegistration(13, viewModelCompanyShortNameLive1);

                if (viewModelCompanyShortNameLive1 != null) {
                    viewModelCompanyName = viewModelCompanyShortNameLive1.getValue();
                }
            }
            // Slot 14 is resolved once to a colour int, which is then shared by every target view
            // in the write phase.
            if ((dirtyFlags & 0xc4000L) != 0) {
                // read viewModel.getIconColorLive()
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelIconColorLive = null;
                if (viewModel != null) {
                    viewModelIconColorLive = viewModel.getIconColorLive();
                }
                updateLiveDataRegistration(14, viewModelIconColorLive);

                java.lang.Integer viewModelIconColorLiveGetValue = null;
                if (viewModelIconColorLive != null) {
                    viewModelIconColorLiveGetValue = viewModelIconColorLive.getValue();
                }
                int viewModelIconColorResId = ViewDataBinding.safeUnbox(viewModelIconColorLiveGetValue);
                viewModelIconColorLiveColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelIconColorResId);
            }
            // Slot 15 uses the same non-empty rule as slot 12, applied to tvProductOne.
            if ((dirtyFlags & 0xc8000L) != 0) {
                // read viewModel.getFirstMembershipNameLive()
                androidx.lifecycle.LiveData<java.lang.String> viewModelFirstMembershipNameLive1 = null;
                if (viewModel != null) {
                    viewModelFirstMembershipNameLive1 = viewModel.getFirstMembershipNameLive();
                }
                updateLiveDataRegistration(15, viewModelFirstMembershipNameLive1);

                if (viewModelFirstMembershipNameLive1 != null) {
                    viewModelFirstMembershipNameLive = viewModelFirstMembershipNameLive1.getValue();
                }

                boolean viewModelFirstMembershipNameNotEmpty = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf((viewModelFirstMembershipNameLive != null ? viewModelFirstMembershipNameLive.length() : 0) > 0));
                if((dirtyFlags & 0xc8000L) != 0) {
                    if(viewModelFirstMembershipNameNotEmpty) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                viewModelProductOneVisibilityViewGONEViewVISIBLE = ((viewModelFirstMembershipNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 16 provides tvProductMore's text. The mask 0xd0000 is bit 16 plus the
            // view-model and invalidation bits.
            if ((dirtyFlags & 0xd0000L) != 0) {
                // read viewModel.getCompletionText()
                androidx.lifecycle.LiveData<java.lang.String> viewModelCompletionLive = null;
                if (viewModel != null) {
                    viewModelCompletionLive = viewModel.getCompletionText();
                }
                updateLiveDataRegistration(16, viewModelCompletionLive);

                if (viewModelCompletionLive != null) {
                    viewModelCompletionLiveGetValue = viewModelCompletionLive.getValue();
                }
            }
            // Slot 17 is resolved to tvCompany's text colour.
            if ((dirtyFlags & 0xe0000L) != 0) {
                // read viewModel.getAccentColorLive()
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelAccentColorLive = null;
                if (viewModel != null) {
                    viewModelAccentColorLive = viewModel.getAccentColorLive();
                }
                updateLiveDataRegistration(17, viewModelAccentColorLive);

                java.lang.Integer viewModelAccentColorLiveGetValue = null;
                if (viewModelAccentColorLive != null) {
                    viewModelAccentColorLiveGetValue = viewModelAccentColorLive.getValue();
                }
                int viewModelAccentColorResId = ViewDataBinding.safeUnbox(viewModelAccentColorLiveGetValue);
                viewModelAccentColorLiveColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelAccentColorResId);
            }
        }
        // Each write block uses the same mask as the read block that fills its local. If a write
        // mask is widened beyond its read mask, the view would be set from an unread default such
        // as null, 0 or VISIBLE.
        if ((dirtyFlags & 0xc0100L) != 0) {
            this.gpMore.setVisibility(viewModelHasMoreMembershipsLiveViewVISIBLEViewGONE);
            this.tvProductMore.setVisibility(viewModelHasMoreMembershipsLiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            this.gpUnauthorized.setVisibility(viewModelIsVerifiedLiveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            // Applies the drawable resolved from slot 3 as ivBg's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivBg, viewModelIconLiveDrawable);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            // setBackgroundTintList exists only from API 21, so older devices get just the five
            // text colours below.
            if(getBuildSdkInt() >= 21) {
                this.ivMore.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIconColorLiveColor));
                this.ivProductMore.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIconColorLiveColor));
                this.ivQr.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIconColorLiveColor));
                this.ivUnauthorizedMore.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIconColorLiveColor));
            }
            this.tvName.setTextColor(viewModelIconColorLiveColor);
            this.tvProductMore.setTextColor(viewModelIconColorLiveColor);
            this.tvProductOne.setTextColor(viewModelIconColorLiveColor);
            this.tvProductTwo.setTextColor(viewModelIconColorLiveColor);
            this.tvUnauthorized.setTextColor(viewModelIconColorLiveColor);
        }
        // Runs only when bit 19 is set, that is after invalidateAll. Ids 1–4 go to ivProfile,
        // tvName, tvCompany and ivMore; 5–8 to tvProductOne, tvProductTwo, tvProductMore and
        // tvWeid; 9–10 to ivQr and mboundView14; 11–12 to tvUnauthorized and ivUnauthorizedMore.
        if ((dirtyFlags & 0x80000L) != 0) {
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.ivMore, mCallback4);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.ivProfile, mCallback1);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.ivQr, mCallback9);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.ivUnauthorizedMore, mCallback12);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.mboundView14, mCallback10);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvCompany, mCallback3);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvName, mCallback2);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvProductMore, mCallback7);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvProductOne, mCallback5);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvProductTwo, mCallback6);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvUnauthorized, mCallback11);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvWeid, mCallback8);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            // Re-runs when slot 4 or the view model changes. The same default-avatar drawable is
            // given for two parameters, and the other numeric arguments are fixed.
            com.bralanix.widgets.utils.DataBindingAdapter.loadImage(this.ivProfile, viewModelUserAvatar, 2, 0.0f, 0, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivProfile.getContext(), R.drawable.ic_default_avatar), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivProfile.getContext(), R.drawable.ic_default_avatar), null, null);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            this.ivWeworkTag.setVisibility(viewModelIsBasicLiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            // tvCompany takes its text, colour and visibility from three separate slots (13, 17
            // and 7). Each has its own block, so one change does not reset the other two.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, viewModelCompanyName);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            this.tvCompany.setTextColor(viewModelAccentColorLiveColor);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            this.tvCompany.setVisibility(viewModelLoggedInHintVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNickName);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            // tvProductMore takes its text from slot 16, its visibility from slot 8 and its colour
            // from slot 14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductMore, viewModelCompletionLiveGetValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            // The text is set here, before the gradient block below, so measureText in
            // setTextGradient sees the new string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductOne, viewModelFirstMembershipNameLive);
            this.tvProductOne.setVisibility(viewModelProductOneVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8040L) != 0) {
            // tvProductOne takes its gradient from slot 6 and tvProductTwo from slot 0. Each is
            // also reapplied when its text (slot 15, slot 12) changes, since the width follows the
            // text.
            setTextGradient(this.tvProductOne, viewModelMembershipCountLiveGetValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            // The same order applies to tvProductTwo: its text is set before the block that
            // rebuilds its gradient.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductTwo, viewModelPurchasedProductTwo);
            this.tvProductTwo.setVisibility(viewModelPurchasedProductTwoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1001L) != 0) {
            // Reapplies the slot-0 colours. The mask includes slot 12, so a text change rebuilds
            // the gradient as well.
            setTextGradient(this.tvProductTwo, viewModelCardBackgroundLiveGetValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            // Applies the drawable resolved from slot 9 as tvUnauthorized's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvUnauthorized, viewModelSecondCardGradientLiveDrawable);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeid, viewModelWeIDText);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            // Applies the colour resolved from slot 11 to tvWeid.
            this.tvWeid.setTextColor(viewModelTextColorLiveColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bralanix.me.main.MeMainViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Source id 1 is ivProfile.
            case 1: {
                // viewModel.postUserId()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postUserId();
                }
                break;
            }
            // Source id 2 is tvName.
            case 2: {
                // viewModel.postUserId()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postUserId();
                }
                break;
            }
            // Source id 3 is tvCompany.
            case 3: {
                // viewModel.postUserId()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postUserId();
                }
                break;
            }
            // Source id 4 is ivMore.
            case 4: {
                // viewModel.postUserId()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postUserId();
                }
                break;
            }
            // Source id 5 is tvProductOne.
            case 5: {
                // viewModel.showMoreMemberships()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showMoreMemberships();
                }
                break;
            }
            // Source id 6 is tvProductTwo.
            case 6: {
                // viewModel.showMoreMemberships()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showMoreMemberships();
                }
                break;
            }
            // Source id 7 is tvProductMore.
            case 7: {
                // viewModel.showMoreMemberships()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showMoreMemberships();
                }
                break;
            }
            // Source id 8 is tvWeid.
            case 8: {
                // viewModel.showMoreMemberships()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showMoreMemberships();
                }
                break;
            }
            // Source id 9 is ivQr.
            case 9: {
                // viewModel.showVerifyEvent()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showVerifyEvent();
                }
                break;
            }
            // Source id 10 is mboundView14.
            case 10: {
                // viewModel.showVerifyEvent()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showVerifyEvent();
                }
                break;
            }
            // Source id 11 is tvUnauthorized.
            case 11: {
                // viewModel.showMembershipEvent()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showMembershipEvent();
                }
                break;
            }
            // Source id 12 is ivUnauthorizedMore.
            case 12: {
                // viewModel.showMembershipEvent()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showMembershipEvent();
                }
                break;
            }
        }
    }

    /** Paints the text with a horizontal gradient of the given colours (two or more). */
    private static void setTextGradient(android.widget.TextView view, int[] colors) {
        // LinearGradient requires at least two colours. With fewer, any shader left from an
        // earlier call is cleared instead, and the text falls back to its plain text colour.
        if (colors == null || colors.length < 2) {
            view.getPaint().setShader(null);
        } else {
            // Measures the current text with the view's own paint as a single line, which is why
            // callers set the text first.
            float width = view.getPaint().measureText(String.valueOf(view.getText()));
            // With null positions the colours are spread evenly: three colours over a width of 90
            // put stops at 0, 45 and 90. CLAMP repeats the end colours past those edges. Math.max
            // keeps the end x at 1 or more, so empty text does not produce a zero-length gradient.
            view.getPaint().setShader(new android.graphics.LinearGradient(0, 0, Math.max(width, 1f), 0, colors, null, android.graphics.Shader.TileMode.CLAMP));
        }
        // Changing the paint's shader does not redraw the view by itself, so a redraw is requested
        // explicitly.
        view.invalidate();
    }
}
