/*
 * Connects the business-need posting screen's views to a PostBusinessNeedViewModel through
 * androidx data binding, in both directions. Changes come in through setViewModel, invalidateAll
 * or the LiveData observers routed by onFieldChange, and each one only ORs a bit into mDirtyFlags
 * under the binding's lock and requests a rebind. executeBindings then takes and clears those
 * bits, re-reads only the LiveData whose bits are set, moves its observers onto them and pushes
 * the values into the views. In the other direction, two InverseBindingListeners copy edited text
 * into the view model, and numbered callback objects route clicks, text changes and grid events to
 * view-model methods. Every callback and text write-back does nothing while no view model is set.
 */
package com.bralanix.businessneed.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.bralanix.appkit.model.BusinessNeedType;
import com.bralanix.appkit.widget.edittext.MentionEditText;
import com.bralanix.businessneed.BR;
import com.bralanix.businessneed.R;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;
import com.bralanix.widgets.businesstag.BusinessTagItem;
import com.bralanix.widgets.recyclerview.grid.GridPictureItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing the four Listener interfaces lets each callback object hold this binding plus a
 * source id and call back into the matching _internalCallback method, which switches on that id.
 */
public class ActivityPostBusinessNeedBindingImpl extends ActivityPostBusinessNeedBinding implements com.bralanix.businessneed.generated.callback.GridDeleteListener.Listener, com.bralanix.businessneed.generated.callback.AfterTextChanged.Listener, com.bralanix.businessneed.generated.callback.GridPictureListener.Listener, com.bralanix.businessneed.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here and fills only the slots for this
     * layout's own views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id are placed at the array slot given with each id, slots 12 to 15; for
     * example scroll_layout lands at 12, which the constructor casts to NestedScrollView.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 12 to 15 are outside the 0 to 11 range the bound views occupy, so these ids never
        // overwrite a bound view's slot.
        sViewsWithIds.put(com.bralanix.businessneed.R.id.scroll_layout, 12);
        sViewsWithIds.put(com.bralanix.businessneed.R.id.content_layout, 13);
        sViewsWithIds.put(com.bralanix.businessneed.R.id.title, 14);
        sViewsWithIds.put(com.bralanix.businessneed.R.id.layout_btns, 15);
    }
    // views
    private final android.widget.Button mboundView10;
    /**
     * Shown or hidden by the LiveData from getKeywordsVisible (observer slot 9): VISIBLE when
     * true, GONE when false or null.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Swaps with etBnDescription: GONE when the getSubmitEnabled value is true and VISIBLE
     * otherwise, and its click goes to callback id 3.
     */
    private final android.widget.TextView mboundView5;
    // callbacks
    private final com.bralanix.widgets.recyclerview.grid.GridRecyclerView.GridDeleteListener mCallback11;
    /**
     * Source id 1, attached to etSubject; after each edit it leads to
     * viewModel.updateSubmitState().
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback6;
    private final com.bralanix.widgets.recyclerview.grid.GridRecyclerView.GridPictureListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Source id 2, attached to etBnDescription; after each edit it leads to
     * viewModel.refreshSubmitState().
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBnDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text first, then stores it through setValue on the LiveData
        // from getDescriptionText; if the view model or that LiveData is null, the text stays only
        // in the view.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.description
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBnDescription);
            // localize variables for thread safety
            // viewModel.description
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.bralanix.businessneed.post.PostBusinessNeedViewModel viewModel = mViewModel;



            // The view model is read into a local once, so the null check and the call below use
            // the same reference even if setViewModel replaces the field in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // This is the same LiveData executeBindings observes in slot 4, so the write below
                // comes back as a slot 4 change that sets bit 0x10 and writes the text into
                // etBnDescription again on the next rebind.
                viewModelDescription = viewModel.getDescriptionText();
                // viewModel.description != null
                boolean viewModelDescriptionJavaLangObjectNull = false;

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {


                    // MutableLiveData.setValue must run on the main thread; this listener is
                    // driven by the text watcher attached in executeBindings, which fires there as
                    // the user types.
                    viewModelDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as above, but for etSubject into getSubjectText, the LiveData observed in
     * slot 2.
     */
    private androidx.databinding.InverseBindingListener etSubjectandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.subject
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSubject);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.subject
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubject = null;
            // viewModel
            com.bralanix.businessneed.post.PostBusinessNeedViewModel viewModel = mViewModel;



            // Without a view model there is nowhere to store the subject, so the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSubject = viewModel.getSubjectText();
                // viewModel.subject != null
                boolean viewModelSubjectJavaLangObjectNull = false;

                viewModelSubjectJavaLangObjectNull = (viewModelSubject) != (null);
                if (viewModelSubjectJavaLangObjectNull) {


                    // The value set here returns through the slot 2 observer as bit 0x4 and is
                    // pushed back into etSubject on the next pass.
                    viewModelSubject.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    
    /**
     * mapBindings walks the inflated root and returns a 16-entry array (indices 0 to 15); tagged
     * views fill 0 to 11 and the ids from sViewsWithIds fill 12 to 15.
     */
    public ActivityPostBusinessNeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each array slot to its view type and passes it to the superclass in the order the base
     * constructor expects, so a slot index must match the view placed there by mapBindings.
     */
    private ActivityPostBusinessNeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 13 is the number of LiveData observer slots this binding uses, localFieldIds 0 through
        // 12, which onFieldChange and updateLiveDataRegistration both rely on.
        super(bindingComponent, root, 13
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.bralanix.appkit.widget.edittext.MentionEditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.bralanix.widgets.businesstag.BusinessTagLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.bralanix.widgets.recyclerview.grid.GridRecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            );
        // Each bound view's tag is cleared once it has been located, leaving the tag free for
        // other uses.
        this.btnAddImages.setTag(null);
        this.etBnDescription.setTag(null);
        this.etSubject.setTag(null);
        this.flexboxBnTypes.setTag(null);
        this.ivAdd.setTag(null);
        this.layoutBusinessTypeKeywords.setTag(null);
        this.llConfirmPost.setTag(null);
        // Views at slots 10, 2 and 5 are kept as private fields of this class rather than passed
        // to the superclass.
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.rootContainer.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.bralanix.businessneed.generated.callback.GridDeleteListener(this, 6);
        mCallback6 = new com.bralanix.businessneed.generated.callback.AfterTextChanged(this, 1);
        mCallback12 = new com.bralanix.businessneed.generated.callback.GridPictureListener(this, 7);
        mCallback9 = new com.bralanix.businessneed.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.bralanix.businessneed.generated.callback.OnClickListener(this, 8);
        mCallback8 = new com.bralanix.businessneed.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.bralanix.businessneed.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.bralanix.businessneed.generated.callback.AfterTextChanged(this, 2);
        // Called last so the rebind it schedules sees every view field and callback already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0x4000 (flag 14) alone, replacing any earlier bits; every mask in
        // executeBindings contains it, e.g. 0x6001 & 0x4000 = 0x4000, so a full invalidate
        // re-reads every value and also runs the one-time listener setup.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it at once, so several changes close
        // together are handled in a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a LiveData change, a view-model swap or invalidateAll,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false so the caller can tell the variable was not used here. A value of the wrong type
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.bralanix.businessneed.post.PostBusinessNeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.bralanix.businessneed.post.PostBusinessNeedViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so the rebind that follows reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 (flag 13) appears in every value mask (0x6001, 0x6002 and so on) but not
            // in the setup mask 0x4000 alone, so a swap re-reads all values and moves every
            // observer without rewiring listeners.
            mDirtyFlags |= 0x2000L;
        }
        // Tells property-change observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number previously passed to updateLiveDataRegistration; for
        // example, a change in the LiveData registered at slot 5 (getHasContent) lands in case 5
        // and sets bit 0x20. Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescriptionEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyWords((androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.widgets.businesstag.BusinessTagItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelSubject((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubjectHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSendBtnEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelImageList((androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.widgets.recyclerview.grid.GridPictureItem>>) object, fieldId);
            case 7 :
                return onChangeViewModelBnTypeList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.bralanix.appkit.model.BusinessNeedType>>) object, fieldId);
            case 8 :
                return onChangeViewModelShowGird((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelShowErrorSelectTypeFirst((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelShowKeyWords((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelShowPostButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelDescriptionHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, the LiveData from getSubmitEnabled. Each handler in this group acts only on BR._all,
     * sets bit 1 shifted left by its slot number and returns true so that the base class schedules
     * a rebind; any other fieldId returns false.
     */
    private boolean onChangeViewModelDescriptionEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDescriptionEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the LiveData from getKeywords; bit 0x2 refreshes the data of
     * layoutBusinessTypeKeywords.
     */
    private boolean onChangeViewModelKeyWords(androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.widgets.businesstag.BusinessTagItem>> ViewModelKeyWords, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the LiveData from getSubjectText; bit 0x4 rewrites the text of etSubject.
     */
    private boolean onChangeViewModelSubject(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the LiveData from getSubjectHint; bit 0x8 resets the hint of etSubject.
     */
    private boolean onChangeViewModelSubjectHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubjectHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the LiveData from getDescriptionText; bit 0x10 rewrites the text of etBnDescription.
     */
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the LiveData from getHasContent; bit 0x20 updates the enabled state and text colour
     * of the button in mboundView10.
     */
    private boolean onChangeViewModelSendBtnEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSendBtnEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the LiveData from getPictures; bit 0x40 passes the list to recyclerView.setPictures.
     */
    private boolean onChangeViewModelImageList(androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.widgets.recyclerview.grid.GridPictureItem>> ViewModelImageList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the LiveData from getTypeList; bit 0x80 repopulates flexboxBnTypes.
     */
    private boolean onChangeViewModelBnTypeList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.bralanix.appkit.model.BusinessNeedType>> ViewModelBnTypeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, the LiveData from getHasPictures; bit 0x100 switches the grid against the two
     * add-image views.
     */
    private boolean onChangeViewModelShowGird(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowGird, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, the LiveData from getKeywordsVisible; bit 0x200 shows or hides mboundView2.
     */
    private boolean onChangeViewModelShowErrorSelectTypeFirst(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowErrorSelectTypeFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, the LiveData from getLoadingVisible; bit 0x400 shows or hides
     * layoutBusinessTypeKeywords.
     */
    private boolean onChangeViewModelShowKeyWords(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowKeyWords, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, the LiveData from getAddButtonVisible; bit 0x800 shows or hides llConfirmPost.
     */
    private boolean onChangeViewModelShowPostButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPostButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, the LiveData from getDescriptionHint; bit 0x1000 resets the hint of
     * etBnDescription.
     */
    private boolean onChangeViewModelDescriptionHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescriptionHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step; a change that arrives while the rest
        // of this method runs sets new bits and a new rebind, so it is handled later rather than
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all values in this pass come from the same view model, even if setViewModel
        // runs meanwhile.
        com.bralanix.businessneed.post.PostBusinessNeedViewModel viewModel = mViewModel;
        // These locals keep their defaults (0, null, false) when their block is skipped, and the
        // write-out step below only uses a local under the same mask that filled it.
        int viewModelDescriptionEditableViewVISIBLEViewINVISIBLE = 0;
        int viewModelDescriptionEditableViewGONEViewVISIBLE = 0;
        java.lang.String viewModelSubjectGet = null;
        java.lang.String viewModelDescriptionHintGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSendBtnEnabled = false;
        List<GridPictureItem> viewModelImageListGet = null;
        int viewModelShowGirdViewVISIBLEViewINVISIBLE = 0;
        int viewModelShowErrorSelectTypeFirstViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSubjectHintGet = null;
        java.lang.String viewModelDescriptionGet = null;
        int viewModelSendBtnEnabledTextColor = 0;
        MentionEditText.OnMentionInputListener viewModelMentionInputListener = null;
        int viewModelShowGirdViewGONEViewVISIBLE = 0;
        List<BusinessTagItem> viewModelKeyWordsGet = null;
        int viewModelShowKeyWordsViewVISIBLEViewGONE = 0;
        int viewModelShowPostButtonViewVISIBLEViewGONE = 0;
        ArrayList<BusinessNeedType> viewModelBnTypeListGet = null;

        // 0x7fff covers flags 0 to 14; with none of them set there is nothing to read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 is bit 0x1 for this LiveData plus 0x2000 for a view-model swap and 0x4000 for
            // a full invalidate, so the value is re-read in any of those three cases; the other
            // blocks follow the same pattern with their own bit.
            if ((dirtyFlags & 0x6001L) != 0) {

                    // read viewModel.descriptionEditable
                    LiveData<java.lang.Boolean> viewModelDescriptionEditable = ((viewModel != null) ? viewModel.getSubmitEnabled() : null);
                    // Moves the slot 0 observer onto this LiveData, or clears it when the LiveData
                    // is null, so after a view-model swap only the current view model's LiveData
                    // triggers rebinds.
                    updateLiveDataRegistration(0, viewModelDescriptionEditable);
                    // safeUnbox turns a null Boolean into false; with no view model this gives
                    // false, so etBnDescription becomes INVISIBLE and mboundView5 VISIBLE.
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionEditable = ViewDataBinding.safeUnbox((viewModelDescriptionEditable != null) ? viewModelDescriptionEditable.getValue() : null);

                    if((dirtyFlags & 0x6001L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionEditable) {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    // read viewModel.descriptionEditable ? View.VISIBLE : View.INVISIBLE
                    viewModelDescriptionEditableViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionEditable) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read viewModel.descriptionEditable ? View.GONE : View.VISIBLE
                    viewModelDescriptionEditableViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionEditable) ? (View.GONE) : (View.VISIBLE));
            }
            // With no view model or no value, null is passed on to
            // layoutBusinessTypeKeywords.setDatas.
            if ((dirtyFlags & 0x6002L) != 0) {

                    // read viewModel.keyWords
                    LiveData<List<BusinessTagItem>> viewModelKeyWords = ((viewModel != null) ? viewModel.getKeywords() : null);
                    updateLiveDataRegistration(1, viewModelKeyWords);
                    viewModelKeyWordsGet = ((viewModelKeyWords != null) ? viewModelKeyWords.getValue() : null);
            }
            // This is the LiveData the subject write-back listener updates, so typing comes back
            // through here as well.
            if ((dirtyFlags & 0x6004L) != 0) {

                    // read viewModel.subject
                    LiveData<java.lang.String> viewModelSubject = ((viewModel != null) ? viewModel.getSubjectText() : null);
                    // Registering slot 2 is what lets a setValue from the write-back listener
                    // reach onChangeViewModelSubject.
                    updateLiveDataRegistration(2, viewModelSubject);
                    viewModelSubjectGet = ((viewModelSubject != null) ? viewModelSubject.getValue() : null);
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    // read viewModel.subjectHint
                    LiveData<java.lang.String> viewModelSubjectHint = ((viewModel != null) ? viewModel.getSubjectHint() : null);
                    updateLiveDataRegistration(3, viewModelSubjectHint);
                    viewModelSubjectHintGet = ((viewModelSubjectHint != null) ? viewModelSubjectHint.getValue() : null);
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    // read viewModel.description
                    LiveData<java.lang.String> viewModelDescription = ((viewModel != null) ? viewModel.getDescriptionText() : null);
                    updateLiveDataRegistration(4, viewModelDescription);
                    viewModelDescriptionGet = ((viewModelDescription != null) ? viewModelDescription.getValue() : null);
            }
            // The mention listener is a plain value with no observer slot, so it is refreshed only
            // when the view model is set or everything is invalidated (0x6000), not when the view
            // model later replaces it.
            if ((dirtyFlags & 0x6000L) != 0) {

                    // read viewModel.mentionInputListener
                    viewModelMentionInputListener = ((viewModel != null) ? viewModel.getMentionInputListener() : null);
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    // read viewModel.sendBtnEnabled
                    LiveData<java.lang.Boolean> viewModelSendBtnEnabled = ((viewModel != null) ? viewModel.getHasContent() : null);
                    updateLiveDataRegistration(5, viewModelSendBtnEnabled);
                    // A null or missing value unboxes to false, which leaves the button disabled
                    // and gives it the text_color_33 colour.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSendBtnEnabled = ViewDataBinding.safeUnbox((viewModelSendBtnEnabled != null) ? viewModelSendBtnEnabled.getValue() : null);

                    if((dirtyFlags & 0x6020L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelSendBtnEnabled) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // read viewModel.sendBtnEnabled ? enabled color : disabled color
                    viewModelSendBtnEnabledTextColor = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSendBtnEnabled) ? (getColorFromResource(mboundView10, R.color.color_button_enabled)) : (getColorFromResource(mboundView10, R.color.text_color_33)));
            }
            // The list is passed on unchanged, null included, to recyclerView.setPictures.
            if ((dirtyFlags & 0x6040L) != 0) {

                    // read viewModel.imageList
                    LiveData<List<GridPictureItem>> viewModelImageList = ((viewModel != null) ? viewModel.getPictures() : null);
                    updateLiveDataRegistration(6, viewModelImageList);
                    viewModelImageListGet = ((viewModelImageList != null) ? viewModelImageList.getValue() : null);
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    // read viewModel.bnTypeList
                    LiveData<ArrayList<BusinessNeedType>> viewModelBnTypeList = ((viewModel != null) ? viewModel.getTypeList() : null);
                    updateLiveDataRegistration(7, viewModelBnTypeList);
                    viewModelBnTypeListGet = ((viewModelBnTypeList != null) ? viewModelBnTypeList.getValue() : null);
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    // read viewModel.showGird
                    LiveData<java.lang.Boolean> viewModelShowGird = ((viewModel != null) ? viewModel.getHasPictures() : null);
                    updateLiveDataRegistration(8, viewModelShowGird);
                    // True gives the grid VISIBLE and both add-image views GONE; false gives the
                    // grid INVISIBLE, so it keeps its layout space, and brings back both add-image
                    // views.
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowGird = ViewDataBinding.safeUnbox((viewModelShowGird != null) ? viewModelShowGird.getValue() : null);

                    if((dirtyFlags & 0x6100L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowGird) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    // read viewModel.showGird ? View.GONE : View.VISIBLE
                    viewModelShowGirdViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowGird) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.showGird ? View.VISIBLE : View.INVISIBLE
                    viewModelShowGirdViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowGird) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    // read viewModel.showErrorSelectTypeFirst
                    LiveData<java.lang.Boolean> viewModelShowErrorSelectTypeFirst = ((viewModel != null) ? viewModel.getKeywordsVisible() : null);
                    // Despite the handler's name, the observed source here is getKeywordsVisible,
                    // and it controls mboundView2.
                    updateLiveDataRegistration(9, viewModelShowErrorSelectTypeFirst);
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorSelectTypeFirst = ViewDataBinding.safeUnbox((viewModelShowErrorSelectTypeFirst != null) ? viewModelShowErrorSelectTypeFirst.getValue() : null);

                    if((dirtyFlags & 0x6200L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorSelectTypeFirst) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                    // read viewModel.showErrorSelectTypeFirst ? View.VISIBLE : View.GONE
                    viewModelShowErrorSelectTypeFirstViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowErrorSelectTypeFirst) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    // read viewModel.showKeyWords
                    LiveData<java.lang.Boolean> viewModelShowKeyWords = ((viewModel != null) ? viewModel.getLoadingVisible() : null);
                    // The observed source here is getLoadingVisible, and it controls the
                    // visibility of layoutBusinessTypeKeywords, not its data.
                    updateLiveDataRegistration(10, viewModelShowKeyWords);
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowKeyWords = ViewDataBinding.safeUnbox((viewModelShowKeyWords != null) ? viewModelShowKeyWords.getValue() : null);

                    if((dirtyFlags & 0x6400L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowKeyWords) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }

                    // read viewModel.showKeyWords ? View.VISIBLE : View.GONE
                    viewModelShowKeyWordsViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowKeyWords) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    // read viewModel.showPostButton
                    LiveData<java.lang.Boolean> viewModelShowPostButton = ((viewModel != null) ? viewModel.getAddButtonVisible() : null);
                    // The observed source here is getAddButtonVisible; true shows llConfirmPost
                    // and false or null removes it with GONE.
                    updateLiveDataRegistration(11, viewModelShowPostButton);
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPostButton = ViewDataBinding.safeUnbox((viewModelShowPostButton != null) ? viewModelShowPostButton.getValue() : null);

                    if((dirtyFlags & 0x6800L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPostButton) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // read viewModel.showPostButton ? View.VISIBLE : View.GONE
                    viewModelShowPostButtonViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowPostButton) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x7000 is flag 12 (0x1000) together with 0x6000, following the same re-read rule as
            // the other blocks.
            if ((dirtyFlags & 0x7000L) != 0) {

                    // read viewModel.descriptionHint
                    LiveData<java.lang.String> viewModelDescriptionHint = ((viewModel != null) ? viewModel.getDescriptionHint() : null);
                    updateLiveDataRegistration(12, viewModelDescriptionHint);
                    viewModelDescriptionHintGet = ((viewModelDescriptionHint != null) ? viewModelDescriptionHint.getValue() : null);
            }
        }

        // Runs only with bit 0x4000, set by invalidateAll, so the listeners are attached once; a
        // view-model swap does not need them rebound because every callback reads mViewModel when
        // it fires.
        if ((dirtyFlags & 0x4000L) != 0) {

            CustomDataBindingAdapter.setDebouncedOnClickListener(this.btnAddImages, mCallback10);
            // The mention colour and showKeyboard(true) are applied only in this one-time block,
            // not on later rebinds.
            this.etBnDescription.setMentionTextColor(getColorFromResource(etBnDescription, R.color.color_primary));
            this.etBnDescription.showKeyboard(true);
            // Only the after-text-changed slot is used: the callback with source id 2 reaches the
            // view model, and the inverse listener copies the text into getDescriptionText.
            TextViewBindingAdapter.setTextWatcher(this.etBnDescription, null, null, mCallback7, etBnDescriptionandroidTextAttrChanged);
            // Same pairing for the subject field: source id 1 plus the inverse listener that
            // writes into getSubjectText.
            TextViewBindingAdapter.setTextWatcher(this.etSubject, null, null, mCallback6, etSubjectandroidTextAttrChanged);
            // btnAddImages and ivAdd both lead to emitMaxPictureCount, through source ids 5 and 4.
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.ivAdd, mCallback9);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.mboundView10, mCallback13);
            // mboundView10 sends source id 8 (trySubmit) and mboundView5 sends source id 3
            // (updateKeywordsVisibility), both through debounced click listeners.
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.mboundView5, mCallback8);

            // The grid's delete and picture-tap events go to source ids 6 and 7, which call
            // removePicture and onPictureClicked.
            this.recyclerView.setGridDeleteListener(mCallback11);
            this.recyclerView.setGridPictureListener(mCallback12);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // Both add-image views get the opposite of the grid's state, so either the grid or the
            // add controls are shown.
            this.btnAddImages.setVisibility(viewModelShowGirdViewGONEViewVISIBLE);
            this.ivAdd.setVisibility(viewModelShowGirdViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(viewModelShowGirdViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            this.etBnDescription.setHint(viewModelDescriptionHintGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // A null description from a missing view model or an empty LiveData is passed to
            // TextViewBindingAdapter.setText as it is.
            TextViewBindingAdapter.setText(this.etBnDescription, viewModelDescriptionGet);
        }
        // One flag drives both views: true shows etBnDescription and removes mboundView5 with
        // GONE; false hides etBnDescription with INVISIBLE and shows mboundView5.
        if ((dirtyFlags & 0x6001L) != 0) {

            this.etBnDescription.setVisibility(viewModelDescriptionEditableViewVISIBLEViewINVISIBLE);
            this.mboundView5.setVisibility(viewModelDescriptionEditableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // Receives null when there is no view model, replacing any earlier mention listener.
            this.etBnDescription.setOnMentionInputListener(viewModelMentionInputListener);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            this.etSubject.setHint(viewModelSubjectHintGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            TextViewBindingAdapter.setText(this.etSubject, viewModelSubjectGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // populate receives null when the view model or its type list value is missing.
            this.flexboxBnTypes.populate(viewModelBnTypeListGet);
        }
        // Visibility and data of layoutBusinessTypeKeywords come from different slots (10 and 1)
        // and are updated independently.
        if ((dirtyFlags & 0x6400L) != 0) {

            this.layoutBusinessTypeKeywords.setVisibility(viewModelShowKeyWordsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.layoutBusinessTypeKeywords.setDatas(viewModelKeyWordsGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.llConfirmPost.setVisibility(viewModelShowPostButtonViewVISIBLEViewGONE);
        }
        // Enabled state and colour come from the same unboxed value: true gives
        // color_button_enabled and false gives text_color_33, both resolved against mboundView10.
        if ((dirtyFlags & 0x6020L) != 0) {

            this.mboundView10.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSendBtnEnabled);
            this.mboundView10.setTextColor(viewModelSendBtnEnabledTextColor);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.mboundView2.setVisibility(viewModelShowErrorSelectTypeFirstViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // The list is handed to the grid as it is; the grid's delete and tap events send items
            // back through source ids 6 and 7.
            this.recyclerView.setPictures(viewModelImageListGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnDeleteClick(int callbackArg_0, GridPictureItem callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bralanix.businessneed.post.PostBusinessNeedViewModel viewModel = mViewModel;


        // removePicture receives the tapped item; the position that comes with the event is not
        // passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.removePicture(callbackArg_1);
        }
    }
    /**
     * Forwards the picture list and the tapped index; the first int that comes with the event is
     * not passed on.
     */
    @Override
    public final void _internalCallbackShowPictureClick(int callbackArg_0, ArrayList<GridPictureItem> callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bralanix.businessneed.post.PostBusinessNeedViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPictureClicked(callbackArg_1, callbackArg_2);
        }
    }
    /**
     * Source id 2 comes from etBnDescription and id 1 from etSubject; the Editable is not passed
     * on, and any other id does nothing.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // For description edits the inverse listener has already written the text by the time
            // this runs.
            case 2: {
                // viewModel
                com.bralanix.businessneed.post.PostBusinessNeedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.refreshSubmitState();
                }
                break;
            }
            // For subject edits the view model is told through updateSubmitState rather than
            // refreshSubmitState.
            case 1: {
                // viewModel
                com.bralanix.businessneed.post.PostBusinessNeedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.updateSubmitState();
                }
                break;
            }
        }
    }
    /**
     * Source ids map to views as follows: 8 the button in mboundView10, 3 mboundView5, 5
     * btnAddImages and 4 ivAdd; other ids are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Triggered by the button in mboundView10, whose enabled state follows getHasContent.
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bralanix.businessneed.post.PostBusinessNeedViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.trySubmit();
                }
                break;
            }
            // Triggered by tapping mboundView5, which is visible only while the getSubmitEnabled
            // value is false.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bralanix.businessneed.post.PostBusinessNeedViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.updateKeywordsVisibility();
                }
                break;
            }
            // btnAddImages and ivAdd, cases 5 and 4, run the same call, so both add controls
            // behave alike.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bralanix.businessneed.post.PostBusinessNeedViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.emitMaxPictureCount();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bralanix.businessneed.post.PostBusinessNeedViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.emitMaxPictureCount();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.descriptionEditable
        flag 1 (0x2L): viewModel.keyWords
        flag 2 (0x4L): viewModel.subject
        flag 3 (0x8L): viewModel.subjectHint
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel.sendBtnEnabled
        flag 6 (0x40L): viewModel.imageList
        flag 7 (0x80L): viewModel.bnTypeList
        flag 8 (0x100L): viewModel.showGird
        flag 9 (0x200L): viewModel.showErrorSelectTypeFirst
        flag 10 (0x400L): viewModel.showKeyWords
        flag 11 (0x800L): viewModel.showPostButton
        flag 12 (0x1000L): viewModel.descriptionHint
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
        flags 15, 16 (0x8000L, 0x10000L): viewModel.showPostButton false / true
        flags 17, 18 (0x20000L, 0x40000L): viewModel.sendBtnEnabled false / true
        flags 19, 20 (0x80000L, 0x100000L): viewModel.showGird false / true
        flags 21, 22 (0x200000L, 0x400000L): viewModel.showErrorSelectTypeFirst false / true
        flags 23, 24 (0x800000L, 0x1000000L): viewModel.descriptionEditable false / true
        flags 25, 26 (0x2000000L, 0x4000000L): viewModel.descriptionEditable false / true
        flags 27, 28 (0x8000000L, 0x10000000L): viewModel.showKeyWords false / true
        flags 29, 30 (0x20000000L, 0x40000000L): viewModel.showGird false / true
    flag mapping end*/
}
