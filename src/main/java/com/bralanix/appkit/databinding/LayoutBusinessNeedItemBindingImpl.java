/*
 * Binds a BusinessNeedItemViewModel to the views of one list item. It copies values from the
 * model's MutableLiveData getters and plain getters into text, visibility, image, tag and grid
 * views, and sends five clicks and one long press back to the model. All pending work lives in one
 * long bitmask, mDirtyFlags: setViewModel and invalidateAll set high bits, and onFieldChange sets
 * one low bit for each observed LiveData. executeBindings snapshots and clears the mask, then
 * re-reads and writes only the groups whose mask test passes. Each LiveData is registered under a
 * local id from 0 to 17, and onFieldChange maps that id back to bit 1 << id. Click listeners are
 * attached on a full invalidate, starting with the one the constructor requests, and they read
 * mViewModel only when a click arrives.
 */
package com.bralanix.appkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.BR;

/**
 * Implements the Listener so that each of the five OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick with its own numeric id.
 */
public class LayoutBusinessNeedItemBindingImpl extends LayoutBusinessNeedItemBinding implements com.bralanix.appkit.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here and every view comes from this layout's
     * own slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found by resource id rather than by a binding tag. mapBindings puts each one
     * at the slot index stored in this array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // R.id.bn_item_root and R.id.v_top land in slots 19 and 20. They carry no bindings and are only handed
        // to the base class as references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bralanix.appkit.R.id.bn_item_root, 19);
        sViewsWithIds.put(com.bralanix.appkit.R.id.v_top, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Avatar image. Its picture comes from the getPhoto LiveData, and a click goes through
     * callback id 1 to requestAuthorProfile.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the value of getTvTranslationTitle. It is refreshed when bit 0x20000 or either high
     * bit is set.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the value of getTvTranslation. It also gets the shared long-click listener, so a long
     * press here calls viewModel.onClick just like a long press on the content.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows the value of getCallCountDesc through a direct setText call.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows the value of getCreatedTimeAndLocation through a direct setText call.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Has only a click binding, callback id 4, which calls requestShare.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shares one visibility value with the Button below. Both follow getShowEditButton: VISIBLE
     * when it is true, GONE when it is false or null.
     */
    @NonNull
    private final android.view.View mboundView17;
    /**
     * Its visibility is paired with the view above. Click callback id 5 calls showActions.
     */
    @NonNull
    private final android.widget.Button mboundView18;
    /**
     * Shows the value of getName.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Takes its text from getSubtitle and its visibility from getShowSubtitle. The two are written
     * under separate masks, so either one can change alone.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Takes its text from getContent and its visibility from getShowContent. Its text size comes
     * from dimension g or h, chosen by isMine.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Clickable container. Callback id 3 calls showLanguages.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback keeps the id it was given in the constructor. _internalCallbackOnClick
     * switches on that id to pick the view-model method to call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private OnLongClickListenerImpl viewModelLongClickListener;

    /**
     * Maps the inflated root into 21 slots, indices 0 to 20, and passes the filled array to the
     * private constructor.
     */
    public LayoutBusinessNeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor gets 18, the number of local field ids (0 to 17) used with
     * updateLiveDataRegistration, along with eight of the mapped views for its named fields. Slots
     * 19 and 20 are the id-only views listed in sViewsWithIds.
     */
    private LayoutBusinessNeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (com.bralanix.appkit.widget.textview.ExpandableTextView) bindings[7]
            , (com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (com.bralanix.widgets.recyclerview.grid.GridRecyclerView) bindings[12]
            , (android.view.View) bindings[20]
            );
        // Clearing each tag after mapping removes the layout tags that mapBindings used to find
        // the views. Every mapped view with a binding gets the same treatment below.
        this.btnMore.setTag(null);
        this.etvContent.setTag(null);
        this.flexboxBnTags.setTag(null);
        this.llCommentBtnContainer.setTag(null);
        this.llTranslationContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerViewGrid.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.bralanix.appkit.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.bralanix.appkit.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.bralanix.appkit.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.bralanix.appkit.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.bralanix.appkit.generated.callback.OnClickListener(this, 3);
        // Runs last, so every view field and every callback is assigned before the first rebind.
        // It sets the bit that makes executeBindings refresh all groups and attach the click
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces the mask instead of OR-ing into it. Bit 0x80000 alone is enough, because every mask
     * tested in executeBindings includes it. The field starts as all ones, and the constructor's
     * call here overwrites that with 0x80000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Asks the base class to schedule a pass of executeBindings instead of binding inline.
        // Several changes made before that pass then share one pass.
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, whether it came from invalidateAll, setViewModel or a
     * LiveData change. executeBindings zeroes the mask, so this returns false after a pass until
     * something new is marked.
     */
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
     * Accepts only the variable id BR.f. Any other id returns false and leaves all state
     * untouched. A value of another type under BR.f fails the cast with ClassCastException, while
     * null is accepted and binds null, false and zero values.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.f == variableId) {
            setViewModel((com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel ViewModel) {
        // The field is written before the bit is set and the rebind is requested, so the scheduled
        // executeBindings sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40000 is part of every view-model mask in executeBindings. Replacing the model
            // therefore re-reads all eighteen LiveData getters and the plain getters, and moves
            // the observers onto the new LiveData objects. It does not re-attach click listeners,
            // which sit under 0x80000 alone.
            mDirtyFlags |= 0x40000L;
        }
        // Notifies anyone observing this binding itself that BR.f changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.f);
        super.requestRebind();
    }

    /**
     * The base class calls this when a LiveData registered under localFieldId changes. Each case
     * sets bit 1 << id: for example, id 8, the getBottomLayout LiveData, sets 0x100, and id 15,
     * getShowEditButton, sets 0x8000. An unknown id marks nothing and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImages((androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.widgets.recyclerview.grid.GridPictureItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowTitle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeAndPlace((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowTranslation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelViewedAndReplied((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStatusTags((androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel.BusineesNeedStatus>>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAuthorTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDisplayViewSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelShowMoreBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelAuthorName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelShowGridType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelIsShowAuthorTitle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelMaxLine((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelCanChangeStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelTranslation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelTranslationLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles the getImages LiveData, registered under id 0. Only field id BR.a sets the bit and
     * returns true; any other field id returns false, so no rebind follows. The lock keeps this OR
     * from racing with the swap in executeBindings.
     */
    private boolean onChangeViewModelImages(androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.widgets.recyclerview.grid.GridPictureItem>> ViewModelImages, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the getShowContent LiveData, registered under id 1, and sets bit 0x2.
     */
    private boolean onChangeViewModelIsShowTitle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowTitle, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the getCreatedTimeAndLocation LiveData, id 2, bit 0x4.
     */
    private boolean onChangeViewModelTimeAndPlace(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeAndPlace, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the getShowTranslate LiveData, id 3, bit 0x8.
     */
    private boolean onChangeViewModelShowTranslation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTranslation, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the getCallCountDesc LiveData, id 4, bit 0x10.
     */
    private boolean onChangeViewModelViewedAndReplied(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelViewedAndReplied, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the getStatuses LiveData, id 5, bit 0x20.
     */
    private boolean onChangeViewModelStatusTags(androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel.BusineesNeedStatus>> ViewModelStatusTags, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the getContent LiveData, id 6, bit 0x40.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the getSubtitle LiveData, id 7, bit 0x80.
     */
    private boolean onChangeViewModelAuthorTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthorTitle, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the getBottomLayout LiveData, id 8, bit 0x100.
     */
    private boolean onChangeViewModelDisplayViewSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplayViewSize, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the getShowActions LiveData, id 9, bit 0x200.
     */
    private boolean onChangeViewModelShowMoreBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowMoreBtn, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the getPhoto LiveData, id 10, bit 0x400.
     */
    private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the getName LiveData, id 11, bit 0x800.
     */
    private boolean onChangeViewModelAuthorName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthorName, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the getTypeLayout LiveData, id 12, bit 0x1000.
     */
    private boolean onChangeViewModelShowGridType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowGridType, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the getShowSubtitle LiveData, id 13, bit 0x2000.
     */
    private boolean onChangeViewModelIsShowAuthorTitle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowAuthorTitle, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the getImageLayout LiveData, id 14, bit 0x4000.
     */
    private boolean onChangeViewModelMaxLine(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMaxLine, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the getShowEditButton LiveData, id 15, bit 0x8000.
     */
    private boolean onChangeViewModelCanChangeStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanChangeStatus, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the getTvTranslation LiveData, id 16, bit 0x10000.
     */
    private boolean onChangeViewModelTranslation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTranslation, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the getTvTranslationTitle LiveData, id 17, bit 0x20000.
     */
    private boolean onChangeViewModelTranslationLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTranslationLanguage, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each group mask is one LiveData bit plus 0x40000 (new view model) and 0x80000 (full
     * invalidate). Worked case: if only getContent's value changed, the snapshot is 0x40. Of all
     * the tests, only 0xc0040 matches, so only mboundView6's text is written, and the plain-getter
     * block 0xc0000 is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets a
        // fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass works from the same view model even
        // if setViewModel runs meanwhile.
        com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel viewModel = mViewModel;
        // Each local below is written to a view only under the same mask test that assigns it, so
        // a default never reaches a view unless its block also ran.
        java.util.List<com.bralanix.widgets.recyclerview.grid.GridPictureItem> viewModelImagesGetValue = null;
        int viewModelHasSubject = 0;
        OnLongClickListenerImpl viewModelLongClickListenerImpl = null;
        com.bralanix.appkit.widget.textview.ExpandableTextView.OnExpandStateChangeListener expandListener = null;
        boolean isExpandedViewModelIsExpanded = false;
        android.text.SpannableStringBuilder viewModelContentText = null;
        int viewModelCommentBtnVisibility = 0;
        float profileHeaderMarginTopResourcesGetDimensionIsMine = 0f;
        java.lang.String viewModelTimeAndPlaceGetValue = null;
        int viewModelShowTranslation = 0;
        java.lang.String callCountTextViewModelCallCountText = null;
        java.util.List<com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel.BusineesNeedStatus> viewModelStatusTags = null;
        java.lang.String viewModelSubject = null;
        java.lang.String authorSubtitleViewModelAuthorSubtitle = null;
        int viewModelDisplayViewSize = 0;
        int viewModelShowMoreBtnVisibility = 0;
        java.lang.String authorPhotoViewModelAuthorPhoto = null;
        java.lang.String authorNameViewModelAuthorName = null;
        int viewModelShowGridType = 0;
        int viewModelIsShowAuthorTitle = 0;
        int viewModelMaxLine = 0;
        int viewModelCanChangeStatus = 0;
        java.lang.String viewModelTranslation = null;
        java.lang.String viewModelTranslationLanguage = null;

        // A zero snapshot, or one with no bit from 0 to 19, skips every read. The view writes
        // below test the same group masks.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each LiveData block follows the same order: fetch the LiveData object, register it
            // under its id, then read its current value. Registering even when the object is null
            // drops an observer left over from an older view model. Per the library, observing
            // only starts once a LifecycleOwner is set on the binding.
            if ((dirtyFlags & 0xc0001L) != 0) {
                    // read viewModel.images
                    androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.widgets.recyclerview.grid.GridPictureItem>> viewModelImages = null;
                if (viewModel != null) {
                    viewModelImages = viewModel.getImages();
                }
                updateLiveDataRegistration(0, viewModelImages);


                if (viewModelImages != null) {
                    viewModelImagesGetValue = viewModelImages.getValue();
                }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    // read viewModel.isShowTitle
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowTitle = null;
                    java.lang.Boolean viewModelIsShowTitleGetValue = null;
                if (viewModel != null) {
                    viewModelIsShowTitle = viewModel.getShowContent();
                }
                updateLiveDataRegistration(1, viewModelIsShowTitle);


                if (viewModelIsShowTitle != null) {
                    viewModelIsShowTitleGetValue = viewModelIsShowTitle.getValue();
                }

                boolean hasSubjectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowTitleGetValue);
            if((dirtyFlags & 0xc0002L) != 0) {
                if(hasSubjectGetValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // safeUnbox turns a null Boolean into false. So a null view model, a null LiveData
                // or an unset value all hide mboundView6 with GONE.
                viewModelHasSubject = ((hasSubjectGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc0000L) != 0) {

                // The plain getters read below are not observed. Changes to isMine, getContents,
                // isExpand or getExpandableTextViewListener reach the views only after
                // setViewModel or invalidateAll.
                boolean isMineViewModelIsMine = false;
                if (viewModel != null) {
                    // long clicks go to viewModel.onClick(view)
                    OnLongClickListenerImpl androidViewViewOnLongClickListenerViewModel = viewModelLongClickListener;
                    // One listener instance is kept per binding and reused. setViewModel19 only
                    // swaps its target, so no new object is created on each rebind.
                    if (androidViewViewOnLongClickListenerViewModel == null) {
                        androidViewViewOnLongClickListenerViewModel = new OnLongClickListenerImpl();
                        viewModelLongClickListener = androidViewViewOnLongClickListenerViewModel;
                    }
                    // Here viewModel is non-null, so this returns the shared instance aimed at the
                    // current model. With a null model the local stays null and both views get a
                    // null long-click listener.
                    viewModelLongClickListenerImpl = androidViewViewOnLongClickListenerViewModel.setViewModel19(viewModel);
                    // read viewModel.expandListener
                    expandListener = viewModel.getExpandableTextViewListener();
                    // read viewModel.isExpanded
                    isExpandedViewModelIsExpanded = viewModel.isExpand();
                    // read viewModel.contentText
                    viewModelContentText = viewModel.getContents();
                    // read viewModel.isMine
                    isMineViewModelIsMine = viewModel.isMine();
                }
            if((dirtyFlags & 0xc0000L) != 0) {
                if(isMineViewModelIsMine) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                }
            }


                // isMine true hides llCommentBtnContainer with GONE. False, including the
                // null-model case, shows it.
                viewModelCommentBtnVisibility = ((isMineViewModelIsMine) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // getDimension returns a pixel value: dimension g when isMine is true, h
                // otherwise. Further down it becomes mboundView6's text size.
                profileHeaderMarginTopResourcesGetDimensionIsMine = ((isMineViewModelIsMine) ? (mboundView6.getResources().getDimension(com.bralanix.appkit.R.dimen.g)) : (mboundView6.getResources().getDimension(com.bralanix.appkit.R.dimen.h)));
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    // read viewModel.timeAndPlace
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimeAndPlace = null;
                if (viewModel != null) {
                    viewModelTimeAndPlace = viewModel.getCreatedTimeAndLocation();
                }
                updateLiveDataRegistration(2, viewModelTimeAndPlace);


                if (viewModelTimeAndPlace != null) {
                    viewModelTimeAndPlaceGetValue = viewModelTimeAndPlace.getValue();
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    // read viewModel.showTranslation
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowTranslation = null;
                    java.lang.Boolean hasTranslationViewModelHasTranslation = null;
                if (viewModel != null) {
                    viewModelIsShowTranslation = viewModel.getShowTranslate();
                }
                updateLiveDataRegistration(3, viewModelIsShowTranslation);


                if (viewModelIsShowTranslation != null) {
                    hasTranslationViewModelHasTranslation = viewModelIsShowTranslation.getValue();
                }

                // A null value from getShowTranslate unboxes to false.
                boolean showTranslationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(hasTranslationViewModelHasTranslation);
            if((dirtyFlags & 0xc0008L) != 0) {
                if(showTranslationGetValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // true gives llTranslationContainer VISIBLE, and false or null gives GONE.
                viewModelShowTranslation = ((showTranslationGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    // read viewModel.viewedAndReplied
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCallCountText = null;
                if (viewModel != null) {
                    viewModelCallCountText = viewModel.getCallCountDesc();
                }
                updateLiveDataRegistration(4, viewModelCallCountText);


                if (viewModelCallCountText != null) {
                    callCountTextViewModelCallCountText = viewModelCallCountText.getValue();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    // read viewModel.statusTags
                    androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel.BusineesNeedStatus>> viewModelStatusTagsGetValue = null;
                if (viewModel != null) {
                    viewModelStatusTagsGetValue = viewModel.getStatuses();
                }
                updateLiveDataRegistration(5, viewModelStatusTagsGetValue);


                if (viewModelStatusTagsGetValue != null) {
                    viewModelStatusTags = viewModelStatusTagsGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    // read viewModel.title
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getContent();
                }
                updateLiveDataRegistration(6, viewModelTitle);


                if (viewModelTitle != null) {
                    viewModelSubject = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    // read viewModel.authorTitle
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthorTitle = null;
                if (viewModel != null) {
                    viewModelAuthorTitle = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(7, viewModelAuthorTitle);


                if (viewModelAuthorTitle != null) {
                    authorSubtitleViewModelAuthorSubtitle = viewModelAuthorTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    // read viewModel.displayViewSize
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplayViewSizeData = null;
                    java.lang.Integer viewModelBottomLayoutGetValue = null;
                if (viewModel != null) {
                    viewModelDisplayViewSizeData = viewModel.getBottomLayout();
                }
                updateLiveDataRegistration(8, viewModelDisplayViewSizeData);


                if (viewModelDisplayViewSizeData != null) {
                    viewModelBottomLayoutGetValue = viewModelDisplayViewSizeData.getValue();
                }


                // A null value unboxes to 0, so an unset getBottomLayout passes 0 to
                // setDisplayViewSize.
                viewModelDisplayViewSize = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomLayoutGetValue);
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    // read viewModel.showMoreBtn
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowMoreBtn = null;
                    java.lang.Boolean viewModelShowMoreBtnGetValue = null;
                if (viewModel != null) {
                    viewModelShowMoreBtn = viewModel.getShowActions();
                }
                updateLiveDataRegistration(9, viewModelShowMoreBtn);


                if (viewModelShowMoreBtn != null) {
                    viewModelShowMoreBtnGetValue = viewModelShowMoreBtn.getValue();
                }

                boolean showEditButtonViewModelShowEditButton = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMoreBtnGetValue);
            if((dirtyFlags & 0xc0200L) != 0) {
                if(showEditButtonViewModelShowEditButton) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                // INVISIBLE rather than GONE keeps btnMore's space in the layout when
                // getShowActions is false or null.
                viewModelShowMoreBtnVisibility = ((showEditButtonViewModelShowEditButton) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    // read viewModel.avatarUrl
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatarUrl = null;
                if (viewModel != null) {
                    viewModelAvatarUrl = viewModel.getPhoto();
                }
                updateLiveDataRegistration(10, viewModelAvatarUrl);


                if (viewModelAvatarUrl != null) {
                    authorPhotoViewModelAuthorPhoto = viewModelAvatarUrl.getValue();
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    // read viewModel.authorName
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthorName = null;
                if (viewModel != null) {
                    viewModelAuthorName = viewModel.getName();
                }
                updateLiveDataRegistration(11, viewModelAuthorName);


                if (viewModelAuthorName != null) {
                    authorNameViewModelAuthorName = viewModelAuthorName.getValue();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    // read viewModel.showGridType
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowGridTypeData = null;
                    java.lang.Integer viewTypeViewModelViewType = null;
                if (viewModel != null) {
                    viewModelShowGridTypeData = viewModel.getTypeLayout();
                }
                updateLiveDataRegistration(12, viewModelShowGridTypeData);


                if (viewModelShowGridTypeData != null) {
                    viewTypeViewModelViewType = viewModelShowGridTypeData.getValue();
                }


                // A null value from getTypeLayout becomes 0 for setGridType.
                viewModelShowGridType = androidx.databinding.ViewDataBinding.safeUnbox(viewTypeViewModelViewType);
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    // read viewModel.isShowAuthorTitle
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowAuthorTitleData = null;
                    java.lang.Boolean viewModelIsShowAuthorTitleGetValue = null;
                if (viewModel != null) {
                    viewModelIsShowAuthorTitleData = viewModel.getShowSubtitle();
                }
                updateLiveDataRegistration(13, viewModelIsShowAuthorTitleData);


                if (viewModelIsShowAuthorTitleData != null) {
                    viewModelIsShowAuthorTitleGetValue = viewModelIsShowAuthorTitleData.getValue();
                }

                boolean hasAuthorSubtitleViewModelHasAuthorSubtitle = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowAuthorTitleGetValue);
            if((dirtyFlags & 0xc2000L) != 0) {
                if(hasAuthorSubtitleViewModelHasAuthorSubtitle) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // getShowSubtitle true makes mboundView3 VISIBLE, and false or null makes it GONE.
                viewModelIsShowAuthorTitle = ((hasAuthorSubtitleViewModelHasAuthorSubtitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    // read viewModel.maxLine
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMaxLineData = null;
                    java.lang.Integer viewModelImageLayoutGetValue = null;
                if (viewModel != null) {
                    viewModelMaxLineData = viewModel.getImageLayout();
                }
                updateLiveDataRegistration(14, viewModelMaxLineData);


                if (viewModelMaxLineData != null) {
                    viewModelImageLayoutGetValue = viewModelMaxLineData.getValue();
                }


                // The getImageLayout value feeds etvContent.setMaxLines. Null becomes 0.
                viewModelMaxLine = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageLayoutGetValue);
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    // read viewModel.canChangeStatus
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanChangeStatusData = null;
                    java.lang.Boolean showEditButtonViewModelShowEditButtonGetValue = null;
                if (viewModel != null) {
                    viewModelCanChangeStatusData = viewModel.getShowEditButton();
                }
                updateLiveDataRegistration(15, viewModelCanChangeStatusData);


                if (viewModelCanChangeStatusData != null) {
                    showEditButtonViewModelShowEditButtonGetValue = viewModelCanChangeStatusData.getValue();
                }

                boolean canChangeStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showEditButtonViewModelShowEditButtonGetValue);
            if((dirtyFlags & 0xc8000L) != 0) {
                if(canChangeStatusGetValue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // One value drives both mboundView17 and mboundView18, so they always show or hide
                // together.
                viewModelCanChangeStatus = ((canChangeStatusGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xd0000 is bit 0x10000 plus the two high bits. The next block uses 0xe0000,
            // which is bit 0x20000 plus the same pair.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    // read viewModel.translation
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTranslationData = null;
                if (viewModel != null) {
                    viewModelTranslationData = viewModel.getTvTranslation();
                }
                updateLiveDataRegistration(16, viewModelTranslationData);


                if (viewModelTranslationData != null) {
                    viewModelTranslation = viewModelTranslationData.getValue();
                }
            }
            if ((dirtyFlags & 0xe0000L) != 0) {

                    // read viewModel.translationLanguage
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTranslationLanguageData = null;
                if (viewModel != null) {
                    viewModelTranslationLanguageData = viewModel.getTvTranslationTitle();
                }
                updateLiveDataRegistration(17, viewModelTranslationLanguageData);


                if (viewModelTranslationLanguageData != null) {
                    viewModelTranslationLanguage = viewModelTranslationLanguageData.getValue();
                }
            }
        }
        // Click listeners are attached only when bit 0x80000 is set, never on setViewModel alone.
        // That is enough, because each callback reads mViewModel when it fires rather than
        // capturing it here.
        if ((dirtyFlags & 0x80000L) != 0) {

            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.btnMore, mCallback2);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.mboundView1, mCallback1);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.mboundView16, mCallback4);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.mboundView18, mCallback5);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.mboundView9, mCallback3);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            this.btnMore.setVisibility(viewModelShowMoreBtnVisibility);
        }
        // Applies the plain-getter values read in the 0xc0000 block. mboundView11 gets the same
        // long-click listener instance as etvContent's content.
        if ((dirtyFlags & 0xc0000L) != 0) {

            this.etvContent.setContentLongClickListener(viewModelLongClickListenerImpl);
            this.etvContent.setOnExpandStateChangeListener(expandListener);
            // ComponentBindingAdapter.bindExpandableText receives the content text and the
            // isExpand value together in one call.
            ComponentBindingAdapter.bindExpandableText(this.etvContent, viewModelContentText, isExpandedViewModelIsExpanded);
            this.llCommentBtnContainer.setVisibility(viewModelCommentBtnVisibility);
            this.mboundView11.setOnLongClickListener(viewModelLongClickListenerImpl);
            // TextViewBindingAdapter.setTextSize applies the float as pixels, which matches the
            // unit getDimension returns.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView6, profileHeaderMarginTopResourcesGetDimensionIsMine);
        }
        // Example: a new getImageLayout value of 3 sets bit 0x4000, and this block then calls
        // setMaxLines(3) and nothing else on etvContent.
        if ((dirtyFlags & 0xc4000L) != 0) {

            this.etvContent.setMaxLines(viewModelMaxLine);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            // populate receives the getStatuses list as is. That includes null when the view
            // model, the LiveData or its value is null.
            this.flexboxBnTags.populate(viewModelStatusTags);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            this.llTranslationContainer.setVisibility(viewModelShowTranslation);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            // The default avatar drawable is resolved twice on each pass where bit 0x400 or a high
            // bit is set. It is passed for two arguments of loadImage, next to the getPhoto value.
            com.bralanix.widgets.utils.DataBindingAdapter.loadImage(this.mboundView1, authorPhotoViewModelAuthorPhoto, 2, 0.0f, 0, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), com.bralanix.appkit.R.drawable.ic_default_avatar), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), com.bralanix.appkit.R.drawable.ic_default_avatar), null, null);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // unlike the direct setText calls used for mboundView13 and mboundView14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTranslationLanguage);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTranslation);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            // Direct setText, so the text is reset on every pass where bit 0x10 or a high bit is
            // set, even when the value is unchanged.
            this.mboundView13.setText(callCountTextViewModelCallCountText);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            this.mboundView14.setText(viewModelTimeAndPlaceGetValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            // Both views get the same visibility computed from getShowEditButton.
            this.mboundView17.setVisibility(viewModelCanChangeStatus);
            this.mboundView18.setVisibility(viewModelCanChangeStatus);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, authorNameViewModelAuthorName);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            // Visibility and text of mboundView3 have separate masks, so a subtitle text change
            // does not touch its visibility.
            this.mboundView3.setVisibility(viewModelIsShowAuthorTitle);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, authorSubtitleViewModelAuthorSubtitle);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            // Only mboundView6's visibility changes here. Its text and text size come from other
            // groups.
            this.mboundView6.setVisibility(viewModelHasSubject);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSubject);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            // Sets the getBottomLayout value on the grid. The grid type and pictures follow under
            // their own bits.
            this.recyclerViewGrid.setDisplayViewSize(viewModelDisplayViewSize);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            this.recyclerViewGrid.setGridType(viewModelShowGridType);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            // setPictures receives the getImages list, null when the view model, the LiveData or
            // its value is missing.
            this.recyclerViewGrid.setPictures(viewModelImagesGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        /**
         * Target for long presses. setViewModel19 replaces it on each pass of the 0xc0000 block.
         */
        private com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel value;
        /**
         * Stores the model and returns this, or null when the model is null, so the result can go
         * straight to the views' long-click setters.
         */
        public OnLongClickListenerImpl setViewModel19(com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Returns whatever viewModel.onClick returns, which tells the framework whether the long
         * press was consumed.
         */
        @Override
        public boolean onLongClick(android.view.View arg0) {
            return this.value.onClick(arg0); 
        }
    }
    // Callback Methods 

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was given in the constructor: 1 for mboundView1,
        // 2 for btnMore, 3 for mboundView9, 4 for mboundView16 and 5 for mboundView18. Each case
        // reads mViewModel at click time and does nothing when it is null. An unknown id falls
        // through the switch with no effect.
        switch(sourceId) {
            // btnMore: calls buildMoreMenu.
            case 2: {

                com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel viewModel = mViewModel;
                boolean viewModelLocalValue = false;
                viewModelLocalValue = viewModel != null;
                if (viewModelLocalValue) {
                        viewModel.buildMoreMenu();
                }
                break;
            }
            // mboundView18: calls showActions.
            case 5: {

                com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel viewModel = mViewModel;
                boolean viewModelLocalValue = false;
                viewModelLocalValue = viewModel != null;
                if (viewModelLocalValue) {
                        viewModel.showActions();
                }
                break;
            }
            // Avatar image mboundView1: calls requestAuthorProfile.
            case 1: {

                com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel viewModel = mViewModel;
                boolean viewModelLocalValue = false;
                viewModelLocalValue = viewModel != null;
                if (viewModelLocalValue) {
                        viewModel.requestAuthorProfile();
                }
                break;
            }
            // mboundView16: calls requestShare.
            case 4: {

                com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel viewModel = mViewModel;
                boolean viewModelLocalValue = false;
                viewModelLocalValue = viewModel != null;
                if (viewModelLocalValue) {
                        viewModel.requestShare();
                }
                break;
            }
            // Container mboundView9: calls showLanguages.
            case 3: {

                com.bralanix.appkit.widget.businessneed.BusinessNeedItemViewModel viewModel = mViewModel;
                boolean viewModelLocalValue = false;
                viewModelLocalValue = viewModel != null;
                if (viewModelLocalValue) {
                        viewModel.showLanguages();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.images
        flag 1 (0x2L): viewModel.isShowTitle
        flag 2 (0x4L): viewModel.timeAndPlace
        flag 3 (0x8L): viewModel.showTranslation
        flag 4 (0x10L): viewModel.viewedAndReplied
        flag 5 (0x20L): viewModel.statusTags
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.authorTitle
        flag 8 (0x100L): viewModel.displayViewSize
        flag 9 (0x200L): viewModel.showMoreBtn
        flag 10 (0x400L): viewModel.avatarUrl
        flag 11 (0x800L): viewModel.authorName
        flag 12 (0x1000L): viewModel.showGridType
        flag 13 (0x2000L): viewModel.isShowAuthorTitle
        flag 14 (0x4000L): viewModel.maxLine
        flag 15 (0x8000L): viewModel.canChangeStatus
        flag 16 (0x10000L): viewModel.translation
        flag 17 (0x20000L): viewModel.translationLanguage
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
        flag 20 (0x100000L): viewModel.isShowTitle ? android.view.View.VISIBLE : android.view.View.GONE
        flag 21 (0x200000L): viewModel.isShowTitle ? android.view.View.VISIBLE : android.view.View.GONE
        flag 22 (0x400000L): viewModel.showTranslation ? android.view.View.VISIBLE : android.view.View.GONE
        flag 23 (0x800000L): viewModel.showTranslation ? android.view.View.VISIBLE : android.view.View.GONE
        flag 24 (0x1000000L): viewModel.canChangeStatus ? android.view.View.VISIBLE : android.view.View.GONE
        flag 25 (0x2000000L): viewModel.canChangeStatus ? android.view.View.VISIBLE : android.view.View.GONE
        flag 26 (0x4000000L): viewModel.isMine ? android.view.View.GONE : android.view.View.VISIBLE
        flag 27 (0x8000000L): viewModel.isMine ? android.view.View.GONE : android.view.View.VISIBLE
        flag 28 (0x10000000L): viewModel.isShowAuthorTitle ? android.view.View.VISIBLE : android.view.View.GONE
        flag 29 (0x20000000L): viewModel.isShowAuthorTitle ? android.view.View.VISIBLE : android.view.View.GONE
        flag 30 (0x40000000L): viewModel.showMoreBtn ? android.view.View.VISIBLE : android.view.View.INVISIBLE
        flag 31 (0x80000000L): viewModel.showMoreBtn ? android.view.View.VISIBLE : android.view.View.INVISIBLE
        flag 32 (0x100000000L): viewModel.isMine ? com.bralanix.appkit.R.dimen.g : com.bralanix.appkit.R.dimen.h
        flag 33 (0x200000000L): viewModel.isMine ? com.bralanix.appkit.R.dimen.g : com.bralanix.appkit.R.dimen.h
    flag mapping end*/
}
