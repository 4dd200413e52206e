/*
 * Binds a registration screen's views to a LoginViewModel and keeps them in step as its LiveData
 * values change. A long of dirty bits records what needs refreshing: setViewModel, invalidateAll
 * and the five LiveData observers in onFieldChange each set bits. executeBindings then reads the
 * view model, updates those LiveData registrations and writes only the views whose bits are set. A
 * switch in phone-number mode swaps the hint, title, toggle label, input type and area-code
 * visibility. Clicks on three fixed views come back through _internalCallbackOnClick by source id,
 * and the input watcher and next button go through two cached listener stubs.
 */
package com.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.login.BR;
import com.app.login.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements com.app.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views found by resource id rather than by binding tag, mapped to their slots 7–9 in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.ctv_agreement, 8);
        sViewsWithIds.put(R.id.tv_agreement, 9);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each of the three click callbacks carries the source id (1, 2 or 3) that
     * _internalCallbackOnClick switches on. They are built once in the constructor and reused for
     * every rebind.
     */
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Listener stubs, created lazily on the first pass with a non-null view model and then reused;
     * each later pass with a view model only swaps the view model inside.
     */
    private OnClickListenerImpl mViewModelOnRegisterClickAndroidViewViewOnClickListener;
    private AfterTextChangedImpl mViewModelOnRegisterInputChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    /**
     * Bits 0x1–0x10 mark the five observed LiveData fields (local field ids 0–4), 0x20 a new view
     * model and 0x40 a full rebind. Starting at -1 marks everything dirty until invalidateAll
     * narrows it.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots fill the bindings array: indexes 0–6 are views located by tag and 7–9 are the
        // ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observable local fields, matching the five cases handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (com.bralanix.appkit.widget.ClearEditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckedTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are reset only on the seven views found by tag (indexes 0–6). The three found by id
        // keep theirs.
        this.back.setTag(null);
        this.etInput.setTag(null);
        this.layoutFragmentLogin.setTag(null);
        this.registerWithEmail.setTag(null);
        this.tvAreaCode.setTag(null);
        this.tvNext.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.app.login.generated.callback.OnClickListener(this, 3);
        // The source ids given here must match the cases in _internalCallbackOnClick: 1 goes to
        // the password-login event, 2 toggles phone mode and 3 goes to the verify-code event.
        mCallback9 = new com.app.login.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.app.login.generated.callback.OnClickListener(this, 2);
        // Ends construction with every binding pending, so the first executeBindings pass writes
        // all views.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than OR-ing it in, which drops any other pending bits. Every mask tested
     * in executeBindings includes 0x40, so the next pass recomputes everything anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set. There are no included layouts to check as well.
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
     * Only the viewModel variable is accepted; any other id returns false and changes nothing.
     * Passing an object of the wrong type to that id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.app.login.login.main.fragment.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 appears in every executeBindings mask except the 0x40-only one. A new view model
     * therefore re-reads all LiveData and listeners but leaves the three fixed click callbacks
     * alone.
     */
    @Override
    public void setViewModel(@Nullable com.app.login.login.main.fragment.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps a local field id (the slot given to updateLiveDataRegistration) to the handler that
     * marks its dirty bit. Unknown ids return false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPhoneNumberRegister((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRegisterInput((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRegisterButtonEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPhoneNumberRegister1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only when fieldId equals BR.ALL, ORs in its own bit and
     * returns true. Any other fieldId returns false and leaves the flags as they were.
     */
    private boolean onChangeViewModelCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCode, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * isPhoneNumberRegister is observed twice. Slot 1 (bit 0x2) drives the input type, and slot 4
     * (bit 0x10, the handler further down) drives hint, texts and visibility.
     */
    private boolean onChangeViewModelIsPhoneNumberRegister(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPhoneNumberRegister, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterInput(androidx.lifecycle.LiveData<java.lang.String> ViewModelRegisterInput, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterButtonEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRegisterButtonEnable, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneNumberRegister1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPhoneNumberRegister, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model once into a local and computes only the values whose masks intersect
     * the dirty bits. It then applies them to views in a second pass, grouped by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Bits set by another thread while this pass runs stay
        // in mDirtyFlags for the next pass instead of being cleared with this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountryCodeGetValue = null;
        com.app.login.login.main.fragment.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRegisterInput = null;
        int textRegisterInputUndoesUIPhoneNumberRegister1IntegerPasswordPhoneNumberRegister = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRegisterButtonEnable = null;
        android.graphics.drawable.Drawable tvNextAndroidDrawableCDrawableBDrawable = null;
        boolean viewModelRegisterButtonEnableGetValue = false;
        java.lang.String textRegisterInputUndoesUIPhoneNumberRegisterETNumberMsgETPasswordMsg = null;
        java.lang.String textRegisterInputUndoesUIPhoneNumberRegisteriRegisterWithPhoneIRegisterWithEmail = null;
        java.lang.String textRegisterInputUndoesUIPhoneNumberRegisterTitle_enter_number = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPhoneNumberRegister1 = null;
        int textRegisterInputUndoesUIPhoneNumberRegisterVISIBLEGONE = 0;
        AfterTextChangedImpl viewModelOnRegisterInputChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPhoneNumberRegister = null;
        boolean viewModelIsPhoneNumberRegisterGetValue1 = false;
        java.lang.String viewModelRegisterInputGetValue = null;
        boolean viewModelIsPhoneNumberRegisterGetValue3 = false;
        OnClickListenerImpl viewModelOnRegisterClickAndroidViewViewOnClickListener = null;

        // 0x7f covers all seven defined bits. If none are set, no view-model values are read, and
        // only groups whose bits are present get written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is countryCode (0x1) plus view model (0x20) plus full rebind (0x40); the other
            // groups follow the same pattern with their own field bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.countryCode
                        viewModelCountryCode = viewModel.getCountryCode();
                    }
                    // Re-points slot 0 at the current countryCode LiveData, so its later changes
                    // arrive as onFieldChange case 0. When the view model is null, null is
                    // registered for the slot.
                    updateLiveDataRegistration(0, viewModelCountryCode);


                    if (viewModelCountryCode != null) {
                        // read ViewModel.countryCode.getValue()
                        viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                    }
            }
            // With a null view model or a null value, safeUnbox yields false. The input type then
            // becomes 32, and 2 is chosen only when phone mode is true.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isPhoneNumberRegister
                        viewModelIsPhoneNumberRegister = viewModel.isPhoneNumberRegister();
                    }
                    updateLiveDataRegistration(1, viewModelIsPhoneNumberRegister);


                    if (viewModelIsPhoneNumberRegister != null) {
                        // read ViewModel.isPhoneNumberRegister.getValue()
                        viewModelIsPhoneNumberRegisterGetValue3 = safeUnbox(viewModelIsPhoneNumberRegister.getValue());
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsPhoneNumberRegisterGetValue3) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ViewModel.isPhoneNumberRegister.getValue().booleanValue() ? 2 : 32
                    textRegisterInputUndoesUIPhoneNumberRegister1IntegerPasswordPhoneNumberRegister = ((viewModelIsPhoneNumberRegisterGetValue3) ? (2) : (32));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.registerInput
                        viewModelRegisterInput = viewModel.getRegisterInput();
                    }
                    updateLiveDataRegistration(2, viewModelRegisterInput);


                    if (viewModelRegisterInput != null) {
                        // read ViewModel.registerInput.getValue()
                        viewModelRegisterInputGetValue = viewModelRegisterInput.getValue();
                    }
            }
            // Picks the enabled or disabled background drawable for the next button. A null
            // registerButtonEnable value unboxes to false, so the button shows the disabled
            // background.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.registerButtonEnable
                        viewModelRegisterButtonEnable = viewModel.getRegisterButtonEnable();
                    }
                    updateLiveDataRegistration(3, viewModelRegisterButtonEnable);


                    if (viewModelRegisterButtonEnable != null) {
                        // read ViewModel.registerButtonEnable.getValue()
                        viewModelRegisterButtonEnableGetValue = safeUnbox(viewModelRegisterButtonEnable.getValue());
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelRegisterButtonEnableGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read ViewModel.registerButtonEnable.getValue() ? @drawable/bg_button_enabled : @drawable/bg_button_disabled
                    tvNextAndroidDrawableCDrawableBDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvNext.getContext(), ((viewModelRegisterButtonEnableGetValue) ? (R.drawable.bg_button_enabled) : (R.drawable.bg_button_disabled)));
            }
            // Only the view model (0x20) or a full rebind (0x40) affects the two method-reference
            // listeners, since they depend on no LiveData value.
            if ((dirtyFlags & 0x60L) != 0) {



                    // setValue returns null only for a null view model, which this branch already
                    // excludes. When the view model is null, both locals stay null and null
                    // listeners are bound below.
                    if (viewModel != null) {
                        // read (ViewModel::onRegisterInputChange)::androidx.databinding.adapters.TextViewBindingAdapter$AfterTextChanged
                        viewModelOnRegisterInputChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelOnRegisterInputChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelOnRegisterInputChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelOnRegisterInputChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                        // read (ViewModel::onRegisterClick)
                        viewModelOnRegisterClickAndroidViewViewOnClickListener = (((mViewModelOnRegisterClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRegisterClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnRegisterClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Example: if phone mode is false or unset, the texts use register_with_phone,
            // title_enter_email and hint_enter_email, and the area code is GONE. True selects the
            // number strings and VISIBLE instead.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isPhoneNumberRegister
                        viewModelIsPhoneNumberRegister1 = viewModel.isPhoneNumberRegister();
                    }
                    updateLiveDataRegistration(4, viewModelIsPhoneNumberRegister1);


                    if (viewModelIsPhoneNumberRegister1 != null) {
                        // read ViewModel.isPhoneNumberRegister.getValue()
                        viewModelIsPhoneNumberRegisterGetValue1 = safeUnbox(viewModelIsPhoneNumberRegister1.getValue());
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsPhoneNumberRegisterGetValue1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsPhoneNumberRegisterGetValue1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.isPhoneNumberRegister.getValue() ? @string/register_with_email : @string/register_with_phone
                    textRegisterInputUndoesUIPhoneNumberRegisteriRegisterWithPhoneIRegisterWithEmail = ((viewModelIsPhoneNumberRegisterGetValue1) ? (this.registerWithEmail.getResources().getString(R.string.register_with_email)) : (this.registerWithEmail.getResources().getString(R.string.register_with_phone)));
                    // read ViewModel.isPhoneNumberRegister.getValue() ? @string/title_enter_number : @string/title_enter_email
                    textRegisterInputUndoesUIPhoneNumberRegisterTitle_enter_number = ((viewModelIsPhoneNumberRegisterGetValue1) ? (this.tvTitle.getResources().getString(R.string.title_enter_number)) : (this.tvTitle.getResources().getString(R.string.title_enter_email)));
                    // read ViewModel.isPhoneNumberRegister.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    textRegisterInputUndoesUIPhoneNumberRegisterVISIBLEGONE = ((viewModelIsPhoneNumberRegisterGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.isPhoneNumberRegister.getValue() ? @string/hint_enter_number : @string/hint_enter_email
                    textRegisterInputUndoesUIPhoneNumberRegisterETNumberMsgETPasswordMsg = ((viewModelIsPhoneNumberRegisterGetValue1) ? (this.etInput.getResources().getString(R.string.hint_enter_number)) : (this.etInput.getResources().getString(R.string.hint_enter_email)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // These three listeners never change, so they are set only on a full rebind (0x40) and
            // not when the view model is swapped.
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.back, mCallback9);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.registerWithEmail, mCallback10);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvAreaCode, mCallback11);
        }
        // The four phone-mode views are written together because they share bit 0x10 plus the
        // view-model and full-rebind bits.
        if ((dirtyFlags & 0x70L) != 0) {
            this.etInput.setHint(textRegisterInputUndoesUIPhoneNumberRegisterETNumberMsgETPasswordMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerWithEmail, textRegisterInputUndoesUIPhoneNumberRegisteriRegisterWithPhoneIRegisterWithEmail);
            this.tvAreaCode.setVisibility(textRegisterInputUndoesUIPhoneNumberRegisterVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, textRegisterInputUndoesUIPhoneNumberRegisterTitle_enter_number);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Writes the view model's registerInput value into the field; a null LiveData or value
            // passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelRegisterInputGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The input type from phone mode is applied only when the build SDK reported here is
            // at least 3.
            if(getBuildSdkInt() >= 3) {
                this.etInput.setInputType(textRegisterInputUndoesUIPhoneNumberRegister1IntegerPasswordPhoneNumberRegister);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Only the after-text-changed slot of the text watcher is supplied; the before and
            // on-change slots get null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, viewModelOnRegisterInputChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, null);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvNext, viewModelOnRegisterClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Shows the country code as the area-code text. The same view's visibility is set in
            // the phone-mode group, so it can hold a code while hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaCode, viewModelCountryCodeGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Applies the drawable chosen from registerButtonEnable, so the button's look follows
            // that LiveData value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvNext, tvNextAndroidDrawableCDrawableBDrawable);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that the next button's clicks are forwarded to. It is replaced in
         * place on each rebind that has a view model.
         */
        private com.app.login.login.main.fragment.LoginViewModel value;
        /**
         * Returning null for a null view model lets the caller bind no listener rather than one
         * that would dereference null in onClick.
         */
        public OnClickListenerImpl setValue(com.app.login.login.main.fragment.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onRegisterClick(arg0); 
        }
    }
    /**
     * Forwards edits in the input field to the view model's onRegisterInputChanged, using the same
     * cached, swap-in-place scheme as OnClickListenerImpl.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.app.login.login.main.fragment.LoginViewModel value;
        public AfterTextChangedImpl setValue(com.app.login.login.main.fragment.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            value.onRegisterInputChanged(arg0); 
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call. If no view model is set, a click does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.app.login.login.main.fragment.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postPasswordLoginEvent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.app.login.login.main.fragment.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.togglePhoneNumberRegister();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.app.login.login.main.fragment.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postVerifyCodeEvent();
                }
                break;
            }
        }
    }
}
