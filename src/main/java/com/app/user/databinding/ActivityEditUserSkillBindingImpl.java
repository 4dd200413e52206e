/*
 * Connects an EditUserSkillViewModel to the views of the skill editing screen. The constructor
 * resolves the views, creates a text-change callback and a click callback, and marks everything
 * dirty. Five LiveData fields of the model are observed under local ids 0 to 4; a change sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes the flags and re-reads only
 * the LiveData whose own bit or the model bit is set. It turns booleans and list sizes into
 * visibilities and pushes lists into the flexbox and recycler view. Typed text and clicks go to
 * whichever model is current when they fire.
 */
package com.app.user.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.user.BR;
import com.app.user.R;
import com.app.user.generated.callback.AfterTextChanged;
import com.app.user.generated.callback.OnClickListener;

/**
 * As the code uses it, mDirtyFlags has these bits: 0x1 searchSkillList, 0x2 hasShowEmptyView, 0x4
 * mySkillList, 0x8 hasShowEditClear, 0x10 hasShowSearchView, 0x20 the viewModel variable, and 0x40
 * full invalidation.
 */
public class ActivityEditUserSkillBindingImpl extends ActivityEditUserSkillBinding implements OnClickListener.Listener, AfterTextChanged.Listener {

    /**
     * There are no included layouts. Three views are found by id and fill slots 9 to 11 of the
     * bindings array; slots 0 to 8 are filled from binding tags in the layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_skill_title, 9);
        sViewsWithIds.put(R.id.head_layout, 10);
        sViewsWithIds.put(R.id.search_icon, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no public field in the base class. mboundView2 gets the click callback and
     * a visibility; mboundView3, 5, 6 and 7 get only visibilities.
     */
    private final android.widget.ImageView mboundView2;
    private final android.widget.FrameLayout mboundView3;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.TextView mboundView7;
    /**
     * Both callbacks are created once in the constructor and reused on every rebind, so the
     * listener objects given to the views never change.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback2;

    /**
     * mapBindings walks the view tree under root into an array of 12 slots, one for each index
     * used below.
     */
    public ActivityEditUserSkillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityEditUserSkillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of watched LiveData fields, matching ids 0 to 4 in onFieldChange. The
        // indexes here must match the layout's binding tags and sViewsWithIds.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[1]
            , (com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.bralanix.widgets.recyclerview.NoPageRecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the binding tags of the mapped views leaves only the root tag, set by
        // setRootTag below, which links the root view back to this binding.
        this.editText.setTag(null);
        this.flexboxSkils.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.app.user.generated.callback.AfterTextChanged(this, 1);
        // The number is the source id passed back to the _internalCallback methods; both methods
        // ignore it, since there is only one callback of each kind.
        mCallback3 = new com.app.user.generated.callback.OnClickListener(this, 2);
        // Called after the callbacks exist, because the 0x40 pass of executeBindings installs them
        // on the views.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x40 alone. Every update block in executeBindings includes
     * 0x40 in its mask, so the next pass recomputes and sets everything. During construction this
     * also overwrites the field's initial all-ones value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit, from a change or an invalidation, is waiting for executeBindings.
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
     * Only the viewModel variable belongs to this layout; any other id is left alone and false is
     * returned. A value of the wrong type for BR.viewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.app.user.editskill.EditUserSkillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which is in the mask of every LiveData block. So a new model, or null, makes
     * the next pass re-read and re-register all five LiveData fields. notifyPropertyChanged tells
     * observers of this binding that its viewModel property changed.
     */
    @Override
    public void setViewModel(com.app.user.editskill.EditUserSkillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration in executeBindings. An unknown
     * id, or a handler that declines the change, returns false and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchSkillList((androidx.lifecycle.MutableLiveData<java.util.List<com.app.user.model.UserSkill>>) object, fieldId);
            case 1 :
                return onChangeViewModelHasShowEmptyView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMySkillList((androidx.lifecycle.MutableLiveData<java.util.List<com.app.user.model.UserSkill>>) object, fieldId);
            case 3 :
                return onChangeViewModelHasShowEditClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHasShowSearchView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchSkillList(androidx.lifecycle.MutableLiveData<java.util.List<com.app.user.model.UserSkill>> ViewModelSearchSkillList, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, and any other id is ignored. The four
        // handlers below repeat the same check and one-bit update, using bits 0x2, 0x4, 0x8 and
        // 0x10.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelHasShowEmptyView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasShowEmptyView, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelMySkillList(androidx.lifecycle.MutableLiveData<java.util.List<com.app.user.model.UserSkill>> ViewModelMySkillList, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelHasShowEditClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasShowEditClear, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelHasShowSearchView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasShowSearchView, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Applies pending changes. Each view update is guarded by the mask of the inputs it depends
     * on, so a change to an unrelated input leaves it untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while this pass runs
        // then sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model or a LiveData is null: lists stay
        // null and booleans false.
        java.util.List<com.app.user.model.UserSkill> viewModelSearchSkillListGetValue = null;
        boolean viewModelHasShowEmptyViewGetValue = false;
        int viewModelHasShowEmptyViewViewGONE = 0;
        boolean viewModelMySkillListIsEmptyMySkillListSizeInt0IsEmpty = false;
        java.util.List<com.app.user.model.UserSkill> viewModelMySkillListGetValue = null;
        boolean viewModelMySkillListIsEmpty = false;
        int viewModelMySkillListIsEmptyViewVISIBLEMySkillListSizeInt0IsEmptyViewGONE = 0;
        int viewModelHasShowEmptyViewViewVISIBLE = 0;
        boolean viewModelHasShowEditClearGetValue = false;
        com.app.user.editskill.EditUserSkillViewModel viewModel = mViewModel;
        int viewModelHasShowSearchViewViewVISIBLEViewGONE = 0;
        int viewModelHasShowSearchViewViewGONEViewVISIBLE = 0;
        boolean viewModelHasShowSearchViewGetValue1 = false;
        java.lang.Boolean viewModelHasShowSearchViewGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasShowEditClear = null;
        boolean viewModelHasShowEditClearGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasShowEmptyView = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.app.user.model.UserSkill>> viewModelSearchSkillList = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.app.user.model.UserSkill>> viewModelMySkillList = null;
        java.lang.Boolean viewModelHasShowEditClearGetValue2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasShowSearchView = null;

        // 0x7f covers bits 0 to 6, which are all the bits set outside this method.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1, meaning full invalidation, a new model, or a
            // searchSkillList change. Each later block follows the same pattern with its own bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchSkillList
                        viewModelSearchSkillList = viewModel.getSearchSkillList();
                    }
                    // Registering a null LiveData drops the observer held for id 0, so the binding
                    // stops following the list of a model it no longer holds.
                    updateLiveDataRegistration(0, viewModelSearchSkillList);


                    if (viewModelSearchSkillList != null) {
                        // read viewModel.searchSkillList.getValue()
                        viewModelSearchSkillListGetValue = viewModelSearchSkillList.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasShowEmptyView
                        viewModelHasShowEmptyView = viewModel.getHasShowEmptyView();
                    }
                    updateLiveDataRegistration(1, viewModelHasShowEmptyView);


                    // safeUnbox maps a null value to false, so an unset hasShowEmptyView shows
                    // recyclerView and hides mboundView5; true swaps the two.
                    if (viewModelHasShowEmptyView != null) {
                        // read viewModel.hasShowEmptyView.getValue()
                        viewModelHasShowEmptyViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasShowEmptyView.getValue());
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelHasShowEmptyViewGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read ViewModel.hasShowEmptyView.getValue() ? View.VISIBLE : View.GONE
                    viewModelHasShowEmptyViewViewGONE = (((viewModelHasShowEmptyViewGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.hasShowEmptyView.getValue() ? View.GONE : View.VISIBLE
                    viewModelHasShowEmptyViewViewVISIBLE = (((viewModelHasShowEmptyViewGetValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mySkillList
                        viewModelMySkillList = viewModel.getMySkillList();
                    }
                    updateLiveDataRegistration(2, viewModelMySkillList);


                    // A null list counts as size 0. For example, three skills give true, so
                    // mboundView7 is VISIBLE, while an empty or null list gives GONE. The list
                    // itself, null included, is passed to flexboxSkils.populate.
                    if (viewModelMySkillList != null) {
                        // read viewModel.mySkillList.getValue()
                        viewModelMySkillListGetValue = viewModelMySkillList.getValue();
                    }


                    // read (ViewModel.mySkillList.getValue()).size() > 0, a null list counting as empty
                    viewModelMySkillListIsEmptyMySkillListSizeInt0IsEmpty = (viewModelMySkillListGetValue != null ? viewModelMySkillListGetValue.size() : 0) > (0);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelMySkillListIsEmptyMySkillListSizeInt0IsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (ViewModel.mySkillList.getValue()).size() > 0
                        viewModelMySkillListIsEmpty = viewModelMySkillListIsEmptyMySkillListSizeInt0IsEmpty;
                    // read (ViewModel.mySkillList.getValue()).size() > 0 ? View.VISIBLE : View.GONE
                    viewModelMySkillListIsEmptyViewVISIBLEMySkillListSizeInt0IsEmptyViewGONE = (((viewModelMySkillListIsEmpty)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasShowEditClear
                        viewModelHasShowEditClear = viewModel.getHasShowEditClear();
                    }
                    updateLiveDataRegistration(3, viewModelHasShowEditClear);


                    // A false or null value makes mboundView2 INVISIBLE rather than GONE, so it
                    // keeps its place in the layout.
                    if (viewModelHasShowEditClear != null) {
                        // read viewModel.hasShowEditClear.getValue()
                        viewModelHasShowEditClearGetValue2 = viewModelHasShowEditClear.getValue();
                    }


                    // read ViewModel.hasShowEditClear.getValue()
                    viewModelHasShowEditClearGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasShowEditClearGetValue2);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelHasShowEditClearGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.hasShowEditClear.getValue() for View.VISIBLE : View.INVISIBLE
                    viewModelHasShowEditClearGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasShowEditClearGetValue2);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasShowSearchView
                        viewModelHasShowSearchView = viewModel.getHasShowSearchView();
                    }
                    updateLiveDataRegistration(4, viewModelHasShowSearchView);


                    // true shows mboundView3 and hides mboundView6, and false or null does the
                    // opposite, so exactly one of the two is visible.
                    if (viewModelHasShowSearchView != null) {
                        // read viewModel.hasShowSearchView.getValue()
                        viewModelHasShowSearchViewGetValue = viewModelHasShowSearchView.getValue();
                    }


                    // read ViewModel.hasShowSearchView.getValue()
                    viewModelHasShowSearchViewGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasShowSearchViewGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelHasShowSearchViewGetValue1) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ViewModel.hasShowSearchView.getValue() ? View.GONE : View.VISIBLE
                    viewModelHasShowSearchViewViewGONEViewVISIBLE = ((viewModelHasShowSearchViewGetValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read ViewModel.hasShowSearchView.getValue() ? View.VISIBLE : View.GONE
                    viewModelHasShowSearchViewViewVISIBLEViewGONE = ((viewModelHasShowSearchViewGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView3.setVisibility(viewModelHasShowSearchViewViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelHasShowSearchViewViewGONEViewVISIBLE);
        }
        // Listeners are installed only on full invalidation, not on a model change; this works
        // because the callbacks read mViewModel when they fire. The text watcher is given only the
        // after-change callback, with the other hooks null.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback2, (androidx.databinding.InverseBindingListener)null);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.mboundView2, mCallback3);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.flexboxSkils.populate(viewModelMySkillListGetValue);
            this.mboundView7.setVisibility(viewModelMySkillListIsEmptyViewVISIBLEMySkillListSizeInt0IsEmptyViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView5.setVisibility(viewModelHasShowEmptyViewViewGONE);
            this.recyclerView.setVisibility(viewModelHasShowEmptyViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView2.setVisibility(viewModelHasShowEditClearGetValue1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        // Search results replace recyclerView's items on a searchSkillList change, a new model, or
        // full invalidation.
        if ((dirtyFlags & 0x61L) != 0) {

            this.recyclerView.setItems(viewModelSearchSkillListGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.app.user.editskill.EditUserSkillViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read into a local once, so the null check and the call use the same model
        // even if setViewModel runs in between. A click with no model set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.sendFinishEvent();
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.app.user.editskill.EditUserSkillViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The Editable itself is passed on; with no model set, the change is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSearchTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchSkillList
        flag 1 (0x2L): viewModel.hasShowEmptyView
        flag 2 (0x3L): viewModel.mySkillList
        flag 3 (0x4L): viewModel.hasShowEditClear
        flag 4 (0x5L): viewModel.hasShowSearchView
        flag 5 (0x6L): viewModel
        flag 6 (0x7L): null
    flag mapping end*/
}
