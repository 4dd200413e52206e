/*
 * Binds the enter-ID screen. It maps the inflated views into one array, observes four LiveData
 * values of InputIdCardViewModel, shows their values in the views, and feeds edits in the two text
 * fields back into the model. setModel, invalidateAll and the LiveData change callbacks record
 * changes as bits in mDirtyFlags and each leads to a rebind. executeBindings later copies and
 * clears the bits and updates only the views whose bits were set. AfterTextChangedImpl stubs
 * forward after-change events to the current model.
 */
package com.bralanix.keycard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.keycard.BR;
import com.bralanix.keycard.R;

public class ActivityEnterIdInfoBindingImpl extends ActivityEnterIdInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have ids but no binding expression; each number is the view's slot in the
        // bindings array, after slots 0 to 4, which hold the root, mboundView1, fullNameEdit,
        // idNumberEdit and tvSubmit.
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.desc, 6);
        sViewsWithIds.put(R.id.reminder, 7);
        sViewsWithIds.put(R.id.vLineCode, 8);
        sViewsWithIds.put(R.id.remind, 9);
        sViewsWithIds.put(R.id.scanLayout, 10);
        sViewsWithIds.put(R.id.tvAuthorizeUnavailable, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private AfterTextChangedImpl mModelOnNameChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Both stubs are created lazily in executeBindings and then reused, and setValue points them
     * at whichever model is current.
     */
    private AfterTextChangedImpl1 mModelOnIdChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener fullNameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when fullNameEdit's text changes and writes the current text into
        // model.getFullNameText(); nothing happens while the model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of model.FullNameText.getValue()
            //         is model.getFullNameText().o((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fullNameEdit);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.FullNameText
            androidx.lifecycle.MutableLiveData<java.lang.String> modelFullNameText = null;
            // model
            com.bralanix.keycard.inputidcard.InputIdCardViewModel model = mModel;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelFullNameText = model.getFullNameText();

                if (modelFullNameText != null) {
                    // Setting the LiveData fires slot 1's change callback and a rebind; setText
                    // then finds text equal to the view's and skips the write, so the round trip
                    // stops.
                    modelFullNameText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener idNumberEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the full-name listener, for idNumberEdit and model.getIdNumberText().
        @Override
        public void onChange() {
            // Inverse of model.IdNumberText.getValue()
            //         is model.getIdNumberText().o((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idNumberEdit);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.IdNumberText
            androidx.lifecycle.MutableLiveData<java.lang.String> modelIdNumberText = null;
            // model
            com.bralanix.keycard.inputidcard.InputIdCardViewModel model = mModel;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelIdNumberText = model.getIdNumberText();

                if (modelIdNumberText != null) {
                    modelIdNumberText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private  long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 12-slot array, tagged views by their tag index and sViewsWithIds entries
     * by their values; sIncludes is null because no included layouts are mapped.
     */
    public ActivityEnterIdInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEnterIdInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, numbered 0 to 3 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (com.bralanix.widgets.edittext.SeparatedEditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (com.bralanix.appkit.widget.MyToolBar) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Tags are cleared once mapping has read them; setRootTag then links the root view to this
        // binding.
        this.fullNameEdit.setTag(null);
        this.idNumberEdit.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlRoot.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1L and invalidateAll replaces it with 0x20, which every mask in
        // executeBindings includes, so the first pass binds everything.
        invalidateAll();
    }

    /**
     * Bits: 0x1 IsSubmit, 0x2 FullNameText, 0x4 IdNumberText, 0x8 TipText, 0x10 model, 0x20
     * everything; 0x40 and 0x80 are set only on the local copy in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, which loses nothing because 0x20 alone already
                // selects every update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the 0x20 left by the constructor until the first
     * executeBindings.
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
     * Returns false for any id other than BR.model, such as BR.item or BR.viewModel, so the caller
     * knows the variable is not used here; a value of the wrong type fails in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.bralanix.keycard.inputidcard.InputIdCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x10 is in every mask of executeBindings, so a new model, or null, re-registers all four
     * LiveData slots and refreshes every bound view and listener.
     */
    public void setModel(@Nullable com.bralanix.keycard.inputidcard.InputIdCardViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged reports the change to observers of this binding; requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 IsSubmit, 1 FullNameText, 2
     * IdNumberText, and 3, handled by onChangeModelTitle, is the slot registered with
     * model.getTipText(). Returning true makes the library schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) observable, fieldId);
            case 1 :
                return onChangeModelFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) observable, fieldId);
            case 2 :
                return onChangeModelIdNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) observable, fieldId);
            case 3 :
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) observable, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR.all, so this sets bit 0x1 and returns true; any
     * other fieldId is ignored.
     */
    private boolean onChangeModelIsSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Model, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1, setting 0x2.
     */
    private boolean onChangeModelFullName(androidx.lifecycle.MutableLiveData<java.lang.String> Model, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2, setting 0x4.
     */
    private boolean onChangeModelIdNumber(androidx.lifecycle.MutableLiveData<java.lang.String> Model, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 3, setting 0x8.
     */
    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Model, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field IsSubmit
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSubmit1 = null;
        // field FullNameFocusListener
        android.view.View.OnFocusChangeListener modelFullNameFocusListener = null;
        // read model.FullNameText.getValue()
        java.lang.String modelFullNameTextGetValue = null;
        // read model.TipText
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTipText = null;
        // read model.IdNumberText
        androidx.lifecycle.MutableLiveData<java.lang.String> modelIdNumberText = null;
        // read model.TipText.getValue()
        java.lang.String modelTipTextGetValue = null;
        // read model
        com.bralanix.keycard.inputidcard.InputIdCardViewModel model = mModel;
        // field IdNumberFocusListener
        android.view.View.OnFocusChangeListener modelIdNumberFocusListener = null;
        // read model.IsSubmit.getValue()
        java.lang.Boolean modelIsSubmitGetValue = null;
        // read model.FullNameText
        androidx.lifecycle.MutableLiveData<java.lang.String> modelFullNameText = null;
        // read model.IdNumberText.getValue()
        java.lang.String modelIdNumberTextGetValue = null;
        // read androidx.databinding.ViewDataBinding.safeUnbox(model.IsSubmit.getValue())
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSubmitGetValue = false;
        // read the submit button background drawable
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesD = null;
        // enabled or disabled submit background, chosen by model.IsSubmit
        int androidxDatabindingViewDataBindingSafeUnboxModelIsSubmitGetValueModelCompressVerifyEnabledBgResModelCompressVerifyDisabledBgRes = 0;
        // read model.FullNameText.getValue()
        java.lang.String modelFullNameTextGetValue1 = null;
        // read model.FullNameTextWatcher
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged modelFullNameTextWatcher = null;
        // read model.IdNumberText.getValue()
        java.lang.String modelIdNumberTextGetValue1 = null;
        // read model.IdNumberTextWatcher
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged modelIdNumberTextWatcher = null;
        // read model.TipText.getValue()
        java.lang.String modelTipTextGetValue1 = null;

        // 0x3f covers every input bit; when none is set, the locals keep their null or false
        // defaults and every setter below is skipped, since each checks a subset of these bits.
        if ((dirtyFlags & 0x3fL) != 0) {



                // read model
                model = mModel;


                // Listeners and watchers are read only when the model changed (0x10) or everything
                // is invalid (0x20); with a null model they stay null, so the setters below detach
                // the old ones.
                if (((dirtyFlags & 0x30L) != 0) && (model != null)) {
                    // read model.FullNameFocusListener
                    modelFullNameFocusListener = model.getFullNameFocusListener();
                    // read model.IdNumberFocusListener
                    modelIdNumberFocusListener = model.getIdNumberFocusListener();
                    // Created once, then pointed at the current model; the same stub object goes
                    // to setTextWatcher on each rebind.
                    if (mModelOnNameChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                        mModelOnNameChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                    }
                    mModelOnNameChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(model);
                    modelFullNameTextWatcher = mModelOnNameChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                    if (mModelOnIdChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                        mModelOnIdChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1();
                    }
                    mModelOnIdChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(model);
                    modelIdNumberTextWatcher = mModelOnIdChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                }
                // Example: a null model, or an IsSubmit LiveData holding null, makes safeUnbox
                // return false and selects bg_submit_disabled; a LiveData holding true selects
                // bg_submit_enabled.
                if ((dirtyFlags & 0x31L) != 0) {


                        if (model != null) {
                            // read model.IsSubmit
                            modelIsSubmit1 = model.getSubmitEnabled();
                        }
                        // Registering slot 0 observes the new LiveData and drops the observer of
                        // the previous one; passing null only drops it.
                        updateLiveDataRegistration(0, modelIsSubmit1);


                        if (modelIsSubmit1 != null) {
                            // read model.IsSubmit.getValue()
                            modelIsSubmitGetValue = modelIsSubmit1.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.IsSubmit.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxModelIsSubmitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSubmitGetValue);
                    // These branch bits are set on the local copy only and never reach
                    // mDirtyFlags.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxModelIsSubmitGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // enabled background while submitting is allowed, disabled otherwise
                        androidxDatabindingViewDataBindingSafeUnboxModelIsSubmitGetValueModelCompressVerifyEnabledBgResModelCompressVerifyDisabledBgRes = ((androidxDatabindingViewDataBindingSafeUnboxModelIsSubmitGetValue) ? (R.drawable.bg_submit_enabled) : (R.drawable.bg_submit_disabled));


                        // read the drawable from tvSubmit's context
                        androidxAppcompatContentResResourcesD = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSubmit.getContext(), androidxDatabindingViewDataBindingSafeUnboxModelIsSubmitGetValueModelCompressVerifyEnabledBgResModelCompressVerifyDisabledBgRes);
                }
                // Slots 1 to 3 follow slot 0's pattern: get the LiveData from the model,
                // re-register it, then read its value, which stays null when the model or the
                // LiveData is null.
                if ((dirtyFlags & 0x32L) != 0) {



                        if (model != null) {
                            // read model.FullNameText
                            modelFullNameText = model.getFullNameText();
                        }
                        updateLiveDataRegistration(1, modelFullNameText);


                        if (modelFullNameText != null) {
                            // read model.FullNameText.getValue()
                            modelFullNameTextGetValue1 = modelFullNameText.getValue();
                        }
                        // read model.FullNameText.getValue()
                        modelFullNameTextGetValue = modelFullNameTextGetValue1;
                }
                if ((dirtyFlags & 0x34L) != 0) {



                        if (model != null) {
                            // read model.IdNumberText
                            modelIdNumberText = model.getIdNumberText();
                        }
                        updateLiveDataRegistration(2, modelIdNumberText);


                        if (modelIdNumberText != null) {
                            // read model.IdNumberText.getValue()
                            modelIdNumberTextGetValue1 = modelIdNumberText.getValue();
                        }
                        // read model.IdNumberText.getValue()
                        modelIdNumberTextGetValue = modelIdNumberTextGetValue1;
                }
                if ((dirtyFlags & 0x38L) != 0) {



                        if (model != null) {
                            // read model.TipText
                            modelTipText = model.getTipText();
                        }
                        updateLiveDataRegistration(3, modelTipText);


                        if (modelTipText != null) {
                            // read model.TipText.getValue()
                            modelTipTextGetValue1 = modelTipText.getValue();
                        }
                        // read model.TipText.getValue()
                        modelTipTextGetValue = modelTipTextGetValue1;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // The adapter skips the write when the content already matches, which ends the round
            // trip started by the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameEdit, modelFullNameTextGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Focus listener and watchers are replaced together; the inverse listener is passed on
            // every call because setTextWatcher replaces the whole TextWatcher.
            this.fullNameEdit.setOnFocusChangeListener(modelFullNameFocusListener);
            // The adapter calls the inverse listener from onTextChanged and the model's watcher
            // from afterTextChanged, so the LiveData already holds the new text when
            // onFullNameChanged runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fullNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, modelFullNameTextWatcher, fullNameEditandroidTextAttrChanged);
            this.idNumberEdit.setOnFocusChangeListener(modelIdNumberFocusListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNumberEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, modelIdNumberTextWatcher, idNumberEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberEdit, modelIdNumberTextGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // mboundView1 has no public field; it is the TextView that shows model.getTipText().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTipTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The drawable was resolved through AppCompatResources with tvSubmit's own context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSubmit, androidxAppcompatContentResResourcesD);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Stub for the ID field's after-change event; setValue returns null for a null model, so a
         * caller gets no watcher that would dereference null.
         */
        private com.bralanix.keycard.inputidcard.InputIdCardViewModel value;
        public AfterTextChangedImpl1 setValue(com.bralanix.keycard.inputidcard.InputIdCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // value is whatever setValue last stored, and executeBindings installs this stub only
            // after storing a non-null model.
            value.onIdNumberChanged(arg0);
        }
    }
    /**
     * Same shape for the full-name field, forwarding to onFullNameChanged.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.bralanix.keycard.inputidcard.InputIdCardViewModel value;
        public AfterTextChangedImpl setValue(com.bralanix.keycard.inputidcard.InputIdCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            value.onFullNameChanged(arg0);
        }
    }
}
