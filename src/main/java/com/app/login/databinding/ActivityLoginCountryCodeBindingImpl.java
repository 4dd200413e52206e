/*
 * Binds the country-code selection screen to a LoginCountryCodeViewModel. The model's LiveData
 * fields (search text, search mode, city mode, cancel visibility) drive the search box text, view
 * visibilities and click handlers, and edits to the search box flow back into the model's search
 * text. setModel, invalidateAll and the LiveData observers record changes as bits in mDirtyFlags.
 * executeBindings later takes and clears those bits, re-reads only the model fields whose bits are
 * set, and pushes the results onto the views. Four small listener classes hold the current model
 * and forward view events to its methods; one instance of each is kept and re-pointed whenever the
 * model changes.
 */
package com.app.login.databinding;

import com.app.login.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.login.BR;

public class ActivityLoginCountryCodeBindingImpl extends ActivityLoginCountryCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions; mapBindings puts them at the given slots
        // (7, 8, 9) of the bindings array so the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv, 7);
        sViewsWithIds.put(R.id.tv_dialog, 8);
        sViewsWithIds.put(R.id.side_bar, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private OnClickListenerImpl maskClickListener;
    /**
     * Each cached listener, like the one above, is created on first need in executeBindings and
     * reused afterwards; its setValue only swaps the model it forwards to.
     */
    private OnClickListenerImpl1 cancelClickListener;
    private OnClickListenerImpl2 viewClickListener;
    private AfterTextChangedImpl afterTextChangedListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etContentAttrChanged = new InverseBindingListener() {
        // Inverse-binding callback: when the text of etContent changes, it copies the text into
        // model.searchText, and does nothing if the model or that LiveData is null.
        @Override
        public void onChange() {
            // etContent.getText()
            java.lang.String etContentGetText = TextViewBindingAdapter.getTextString(etContent);
            // model
            com.app.login.login.country.LoginCountryCodeViewModel model = mModel;
            // model.searchText != null
            boolean modelSearchTextJavaLangObjectNull = false;
            // model.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchText = null;



            modelSearchTextJavaLangObjectNull = (model != null) ? true : false;
            if (modelSearchTextJavaLangObjectNull) {


                modelSearchText = model.getSearchText();
                modelSearchTextJavaLangObjectNull = (modelSearchText) != (null);
                if (modelSearchTextJavaLangObjectNull) {




                    // Setting the value notifies the observer registered for local field 0, so bit
                    // 0x1 becomes dirty and a rebind is scheduled.
                    modelSearchText.setValue(((java.lang.String) (etContentGetText)));
                }
            }
        }
    };

    /**
     * Pending-change bits are 0x1 searchText, 0x2 searchMode, 0x4 cityMode and 0x8 cancelVisible
     * (LiveData slots 0 to 3), plus 0x10 for a replaced model and 0x20 for full invalidation.
     * Starting at -1 counts as pending until the constructor's invalidateAll. Every read or write
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public ActivityLoginCountryCodeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 10 views of the inflated layout, by binding tag or by the id table above, and
        // passes them on as an array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginCountryCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 4 local observable fields, matching the slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; each array slot fills one typed view field
        // of the superclass.
        super(bindingComponent, root, 4
            , (com.bralanix.appkit.widget.ClearEditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ListView) bindings[7]
            , (com.app.login.widget.sidebar.SideBar) bindings[9]
            , (com.bralanix.appkit.widget.MyToolBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags that were used to locate the views.
        this.etContent.setTag(null);
        this.layoutLoginCountryCode.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBar.setTag(null);
        this.tvCancel.setTag(null);
        this.vEdit.setTag(null);
        this.vMask.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so views get their
        // default state (for example toolBar visible, tvCancel gone) even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because every section of
                // executeBindings tests a mask that includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, setModel or a LiveData change, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id leaves state untouched and returns false,
        // telling the caller the variable does not belong to this layout.
        if (BR.model == variableId) {
            setModel((com.app.login.login.country.LoginCountryCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.app.login.login.country.LoginCountryCodeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is part of every mask in executeBindings, so a new model causes all four
            // LiveData fields to be re-read and re-registered and all listeners to be re-pointed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 searchText, 1
        // searchMode, 2 cityMode, 3 cancelVisible. Unknown slots return false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsSearchState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelIsFromGuest((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelIsShowMask((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelKeyword, int fieldId) {
        // Only a change reported as BR.ALL marks bit 0x1; returning true asks the caller to
        // schedule a rebind, false ignores the event.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1, marking bit 0x2.
     */
    private boolean onChangeModelIsSearchState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsSearchState, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2, marking bit 0x4.
     */
    private boolean onChangeModelIsFromGuest(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsFromGuest, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 3, marking bit 0x8.
     */
    private boolean onChangeModelIsShowMask(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsShowMask, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so changes arriving during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.login.login.country.LoginCountryCodeViewModel model = mModel;
        boolean modelIsSearchStateGetBoolean = false;
        int modelSearchModeViewVISIBLEViewGONE = 0;
        int modelIsSearchStateViewGONEViewVISIBLE = 0;
        int modelIsFromGuestViewGONEViewVISIBLE = 0;
        int modelIsShowMaskViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener modelOnSearchFocusAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelOnClearClickAndroidViewViewOnClickListener = null;
        boolean modelIsFromGuestGetBoolean = false;
        boolean modelIsShowMaskGetBoolean = false;
        android.view.View.OnClickListener modelOnBackClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSearchMode1 = null;
        java.lang.Boolean modelSearchModeGet = null;
        java.lang.String modelKeywordGet1 = null;
        AfterTextChangedImpl modelTextChangedEtContentAndroidTextTextWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCityMode1 = null;
        java.lang.Boolean modelIsFromGuestGet1 = null;
        java.lang.Boolean modelIsShowMaskGet2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCancelVisible1 = null;

        // 0x3f covers all six change bits. Each block below is keyed on its own bit plus 0x10 and
        // 0x20. For example, a lone cancelVisible change (0x8) passes only the 0x38 test, so only
        // vMask's visibility is recomputed and set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Listeners depend only on the model object, so they are refreshed only for a new
            // model or full invalidation. With a null model every listener variable stays null and
            // the views receive null listeners.
            if ((dirtyFlags & 0x30L) != 0) {



                    // read model.onBackClick(
                if (model != null) {

                    OnClickListenerImpl maskClickListener = this.maskClickListener;

                    if (maskClickListener == null){
                        maskClickListener = new OnClickListenerImpl();
                        this.maskClickListener = maskClickListener;
                    }
                    // setValue returns the cached instance now pointing at model, or null when
                    // model is null.
                    modelOnBackClickAndroidViewViewOnClickListener = maskClickListener.setValue(model);
                }

                    // read model.onClearClick(
                if (model != null) {

                    OnClickListenerImpl1 cancelClickListener = this.cancelClickListener;

                    if (cancelClickListener == null){
                        cancelClickListener = new OnClickListenerImpl1();
                        this.cancelClickListener = cancelClickListener;
                    }
                    modelOnClearClickAndroidViewViewOnClickListener = cancelClickListener.setValue(model);
                }

                    // read model.onSearchFocus(
                if (model != null) {

                    OnClickListenerImpl2 viewClickListener = this.viewClickListener;

                    if (viewClickListener == null){
                        viewClickListener = new OnClickListenerImpl2();
                        this.viewClickListener = viewClickListener;
                    }
                    modelOnSearchFocusAndroidViewViewOnClickListener = viewClickListener.setValue(model);
                }

                    // read model.filterCountries(
                if (model != null) {

                    AfterTextChangedImpl afterTextChangedListener = this.afterTextChangedListener;

                    if (afterTextChangedListener == null){
                        afterTextChangedListener = new AfterTextChangedImpl();
                        this.afterTextChangedListener = afterTextChangedListener;
                    }
                    modelTextChangedEtContentAndroidTextTextWatcher = afterTextChangedListener.setValue(model);
                }
            }


            if ((dirtyFlags & 0x31L) != 0) {



                    // read model.searchText
                if (model != null) {

                    modelSearchText = model.getSearchText();
                }
                // Re-registers slot 0 against the current searchText LiveData, or null when there
                // is no model, so the previous model's LiveData no longer drives this binding.
                updateLiveDataRegistration(0, modelSearchText);


                if (modelSearchText != null) {

                    // read model.searchText.get()
                    modelKeywordGet1 = modelSearchText.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    // read model.searchMode
                if (model != null) {

                    modelSearchMode1 = model.getSearchMode();
                }
                updateLiveDataRegistration(1, modelSearchMode1);


                if (modelSearchMode1 != null) {

                    // read model.searchMode.get()
                    modelSearchModeGet = modelSearchMode1.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing model or unset
                // searchMode counts as not searching: toolBar and vEdit are shown and tvCancel is
                // gone.
                modelIsSearchStateGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelSearchModeGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(modelIsSearchStateGetBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The two visibilities are opposites: true gives VISIBLE here for tvCancel and
                // GONE on the next line for toolBar and vEdit.
                modelSearchModeViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(modelIsSearchStateGetBoolean))?(android.view.View.VISIBLE):(android.view.View.GONE));
                modelIsSearchStateViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(modelIsSearchStateGetBoolean))?(android.view.View.GONE):(android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    // read model.cityMode
                if (model != null) {

                    modelCityMode1 = model.getCityMode();
                }
                updateLiveDataRegistration(2, modelCityMode1);


                if (modelCityMode1 != null) {

                    // read model.cityMode.get()
                    modelIsFromGuestGet1 = modelCityMode1.getValue();
                }
                modelIsFromGuestGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelIsFromGuestGet1);
                if((dirtyFlags & 0x34L) != 0) {
                    if(modelIsFromGuestGetBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // cityMode true hides layoutLoginCountryCode; false or null shows it.
                modelIsFromGuestViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(modelIsFromGuestGetBoolean))?(android.view.View.GONE):(android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    // read model.cancelVisible
                if (model != null) {

                    modelCancelVisible1 = model.getCancelVisible();
                }
                updateLiveDataRegistration(3, modelCancelVisible1);


                if (modelCancelVisible1 != null) {

                    // read model.cancelVisible.get()
                    modelIsShowMaskGet2 = modelCancelVisible1.getValue();
                }
                modelIsShowMaskGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowMaskGet2);
                if((dirtyFlags & 0x38L) != 0) {
                    if(modelIsShowMaskGetBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // cancelVisible true shows vMask; false or null hides it.
                modelIsShowMaskViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowMaskGetBoolean))?(android.view.View.VISIBLE):(android.view.View.GONE));
            }
        }
        // Writes searchText into etContent only when that field, the model or everything changed.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, modelKeywordGet1);
        }
        if ((dirtyFlags & 0x32L) != 0) {


            // etContent's own search-state flag follows searchMode, alongside the visibility
            // changes.
            this.etContent.setSearchState(modelIsSearchStateGetBoolean);
            this.toolBar.setVisibility(modelIsSearchStateViewGONEViewVISIBLE);
            this.tvCancel.setVisibility(modelSearchModeViewVISIBLEViewGONE);
            this.vEdit.setVisibility(modelIsSearchStateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {


            // Installs only an after-text-changed callback that forwards to model.filterCountries,
            // together with etContentAttrChanged so typing also updates model.searchText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)modelTextChangedEtContentAndroidTextTextWatcher, etContentAttrChanged);
            // tvCancel runs model.onClearClick, vEdit runs model.onSearchFocus and vMask runs
            // model.onBackClick; all three get null when there is no model.
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvCancel, (android.view.View.OnClickListener)modelOnClearClickAndroidViewViewOnClickListener);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.vEdit, (android.view.View.OnClickListener)modelOnSearchFocusAndroidViewViewOnClickListener);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.vMask, (android.view.View.OnClickListener)modelOnBackClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.layoutLoginCountryCode.setVisibility(modelIsFromGuestViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.vMask.setVisibility(modelIsShowMaskViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model the click is forwarded to; replaced by setValue on each rebind that includes a
         * model change.
         */
        private com.app.login.login.country.LoginCountryCodeViewModel model;
        /**
         * Returning null for a null model means the bindings install no listener, so this instance
         * is never attached while its model is null.
         */
        public OnClickListenerImpl setValue(com.app.login.login.country.LoginCountryCodeViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's onBackClick; executeBindings attaches this
            // listener to vMask.
            model.onBackClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClearClick; executeBindings attaches it
     * to tvCancel.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.login.login.country.LoginCountryCodeViewModel model;
        public OnClickListenerImpl1 setValue(com.app.login.login.country.LoginCountryCodeViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            model.onClearClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onSearchFocus; executeBindings attaches it to vEdit.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.app.login.login.country.LoginCountryCodeViewModel model;
        public OnClickListenerImpl2 setValue(com.app.login.login.country.LoginCountryCodeViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            model.onSearchFocus(arg0);
        }
    }
    /**
     * Text-watcher counterpart of the click listeners: after each edit of etContent it passes the
     * Editable to model.filterCountries.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.app.login.login.country.LoginCountryCodeViewModel model;
        public AfterTextChangedImpl setValue(com.app.login.login.country.LoginCountryCodeViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable editable) {
            model.filterCountries(editable);
        }
    }
}
