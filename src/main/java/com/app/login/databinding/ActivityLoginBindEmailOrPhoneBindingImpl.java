/*
 * Binds a login screen where the user enters a mobile number or an email address to the LiveData
 * fields of LoginBindMobileViewModel. Setting the view model, or any change to one of its eight
 * observed LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * those bits, reads only the values whose bits are set, and pushes them into the views. Text typed
 * into etInput flows back into viewModel.input through an inverse listener. Clicks and text-change
 * callbacks reach the view model through small listener objects that are reused across rebinds.
 */
package com.app.login.databinding;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.app.login.BR;
import com.app.login.R;
import com.app.login.login.bind.LoginBindMobileViewModel;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

/**
 * Implements the abstract binding for the bind-email-or-phone layout, with the views supplied by
 * the superclass constructor and mViewModel held by the superclass.
 */
public class ActivityLoginBindEmailOrPhoneBindingImpl extends ActivityLoginBindEmailOrPhoneBinding {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids that carry no binding expression to their indices in the bindings array,
     * so mapBindings can still find those views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout at index 0; it has no id, so it is only reachable through the bindings
     * array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group at index 6 whose visibility follows viewModel.isTriggerByRegister.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    /**
     * Each listener field is created once and then re-pointed at the current view model on each
     * rebind, so no new listener object is allocated when the view model changes.
     */
    private OnClickListenerImpl mViewModelOnCountryClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelChangeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnNextClickAndroidViewViewOnClickListener;
    private AfterTextChangedImpl mViewModelOnChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.input.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // viewModel.input
            MutableLiveData<String> viewModelInput = null;
            // viewModel.input != null
            boolean viewModelInputJavaLangObjectNull = false;
            // viewModel
            LoginBindMobileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // Text typed by the user is written back only when both the view model and its input
            // LiveData exist; otherwise the edit is dropped and the view model is left unchanged.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInput = viewModel.getInput();

                viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
                if (viewModelInputJavaLangObjectNull) {




                    // This is the inverse of the setText in executeBindings. The watcher that
                    // calls it is installed together with the afterTextChanged handler whenever
                    // bit 0x100 or 0x200 is set.
                    viewModelInput.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Each low bit marks one source as changed: 0x1 to 0x80 for LiveData slots 0 to 7, 0x100 for
     * the view model itself and 0x200 for a full rebind. It starts at -1 so every bit is set until
     * the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Leaving this null tells mapBindings there is nothing to include.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 8);
        sViewsWithIds.put(R.id.view_divider, 9);
        sViewsWithIds.put(R.id.tv_tip, 10);
        sViewsWithIds.put(R.id.view_bottom, 11);
    }

    /**
     * Finds the 12 views of the layout (indices 0 to 11) and passes them to the private
     * constructor.
     */
    public ActivityLoginBindEmailOrPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * The 8 passed to super is the number of LiveData observation slots, matching the cases 0 to 7
     * in onFieldChange.
     */
    private ActivityLoginBindEmailOrPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
                , (com.bralanix.appkit.widget.ClearEditText) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[11]
        );
        // Clears the tag of each bound view once its view has been collected from the bindings
        // array.
        this.etInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAreaCode.setTag(null);
        this.tvChange.setTag(null);
        this.tvCreatePasswordHint.setTag(null);
        this.tvCreatePasswordTitle.setTag(null);
        this.tvNext.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view.
        invalidateAll();
    }

    /**
     * Sets only bit 0x200. Every mask in executeBindings includes that bit, so the next pass
     * recomputes all values.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false and leaves the binding untouched. A
     * variable of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.app.login.login.bind.LoginBindMobileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before marking bit 0x100, so the rebind that follows reads the new model
     * and re-registers all eight LiveData slots against it.
     */
    @Override
    public void setViewModel(@Nullable com.app.login.login.bind.LoginBindMobileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that its viewModel property has changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a LiveData change to the handler for its slot. The slot numbers come from the
     * updateLiveDataRegistration calls in executeBindings. An unknown slot returns false, so no
     * rebind is asked for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMobile((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsTriggerByRegister((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsMobile1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the seven handlers below it, this one reacts only to BR.ALL, the id a LiveData change
     * is reported with. It sets its own bit and returns true so a rebind is scheduled.
     */
    private boolean onChangeViewModelHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMobile(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMobile, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInput, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTriggerByRegister(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTriggerByRegister, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnable, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is registered on the same viewModel.isMobile LiveData as slot 1, so a single change
     * to isMobile sets both 0x2 and 0x80.
     */
    private boolean onChangeViewModelIsMobile1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMobile1, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending rebind. Each view is written only when its source bit, 0x100 (view model)
     * or 0x200 (invalidate all) is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the same lock the setters use. A change that
        // arrives during this pass therefore sets fresh bits and leads to another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginBindMobileViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelHint = null;
        String viewModelHintGetValue = null;
        MutableLiveData<Boolean> viewModelIsMobile = null;
        boolean viewModelIsMobileGetValue = false;
        String inputHint = null;
        int inputType = 0;
        MutableLiveData<String> viewModelInput = null;
        String viewModelInputGetValue = null;
        AfterTextChangedImpl viewModelOnChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        OnClickListenerImpl viewModelOnCountryClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelChangeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnNextClickAndroidViewViewOnClickListener = null;
        MutableLiveData<String> viewModelCode = null;
        String viewModelCodeGetValue = null;
        MutableLiveData<Boolean> viewModelIsTriggerByRegister = null;
        boolean isTriggerByRegister = false;
        int registerGroupVisibility = 0;
        MutableLiveData<String> viewModelSubtitle = null;
        String viewModelSubtitleGetValue = null;
        MutableLiveData<Boolean> viewModelEnable = null;
        boolean enableGetValue = false;
        Drawable nextBackground = null;
        MutableLiveData<Boolean> viewModelIsMobile1 = null;
        boolean viewModelIsMobile1GetValue = false;
        String changeText = null;
        int areaCodeVisibility = 0;

        // 0x3ff covers the ten source bits. If none is set, every read and every view update below
        // is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the hint bit 0x1 plus 0x100 and 0x200. For example, a change to hint alone
            // (0x1) runs only this block and later updates only tvCreatePasswordHint.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                }
                // Re-points slot 0 at the current hint LiveData. With a null view model, null is
                // registered and the value stays null.
                updateLiveDataRegistration(0, viewModelHint);


                if (viewModelHint != null) {
                    // read viewModel.hint.getValue()
                    viewModelHintGetValue = viewModelHint.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMobile
                    viewModelIsMobile = viewModel.isMobile();
                }
                // safeUnbox below turns a null Boolean into false. Without a view model, or with
                // an unset isMobile, the field therefore gets the email hint and the email input
                // type.
                updateLiveDataRegistration(1, viewModelIsMobile);


                // read viewModel.isMobile.getValue()
                viewModelIsMobileGetValue = ViewDataBinding.safeUnbox(viewModelIsMobile != null ? viewModelIsMobile.getValue() : null);
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelIsMobileGetValue) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.isMobile.getValue() ? @string/login_hint_mobile : @string/login_hint_email
                inputHint = etInput.getResources().getString(viewModelIsMobileGetValue ? R.string.login_hint_mobile : R.string.login_hint_email);
                // read viewModel.isMobile.getValue() ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                inputType = ((viewModelIsMobileGetValue) ? (InputType.TYPE_CLASS_NUMBER) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS));
            }
            // Reads the current input text. The same LiveData is also the target of the inverse
            // listener, so text typed into the field comes back here after a rebind.
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.input
                    viewModelInput = viewModel.getInput();
                }
                updateLiveDataRegistration(2, viewModelInput);


                if (viewModelInput != null) {
                    // read viewModel.input.getValue()
                    viewModelInputGetValue = viewModelInput.getValue();
                }
            }
            // Handlers depend only on the view model, so they are refreshed only for 0x100 or
            // 0x200. With a null view model all four stay null, and null handlers are installed.
            if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onChange
                    if ((mViewModelOnChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null)) {
                        mViewModelOnChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                    }
                    // setValue returns null when given null, so a stale view model is never left
                    // behind in a live handler.
                    viewModelOnChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mViewModelOnChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewModel);
                    // read viewModel::onCountryClick
                    if ((mViewModelOnCountryClickAndroidViewViewOnClickListener == null)) {
                        mViewModelOnCountryClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnCountryClickAndroidViewViewOnClickListener = mViewModelOnCountryClickAndroidViewViewOnClickListener.setValue(viewModel);

                    // read viewModel::change
                    if ((mViewModelChangeAndroidViewViewOnClickListener == null)) {
                        mViewModelChangeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelChangeAndroidViewViewOnClickListener = mViewModelChangeAndroidViewViewOnClickListener.setValue(viewModel);

                    // read viewModel::onNextClick
                    if ((mViewModelOnNextClickAndroidViewViewOnClickListener == null)) {
                        mViewModelOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewModelOnNextClickAndroidViewViewOnClickListener = mViewModelOnNextClickAndroidViewViewOnClickListener.setValue(viewModel);

                }
            }
            // Reads the area code text shown in tvAreaCode.
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                updateLiveDataRegistration(3, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.getValue()
                    viewModelCodeGetValue = viewModelCode.getValue();
                }
            }
            // isTriggerByRegister decides whether the Group at index 6 is VISIBLE or GONE. A null
            // value gives GONE.
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTriggerByRegister
                    viewModelIsTriggerByRegister = viewModel.isTriggerByRegister();
                }
                updateLiveDataRegistration(4, viewModelIsTriggerByRegister);


                // read viewModel.isTriggerByRegister.getValue()
                isTriggerByRegister = ViewDataBinding.safeUnbox(viewModelIsTriggerByRegister != null ? viewModelIsTriggerByRegister.getValue() : null);
                if((dirtyFlags & 0x310L) != 0) {
                    if(isTriggerByRegister) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read viewModel.isTriggerByRegister.getValue() ? View.VISIBLE : View.GONE
                registerGroupVisibility = ((isTriggerByRegister) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getTitle();
                }
                // The subtitle slot reads viewModel.getTitle(), and its value later fills
                // tvCreatePasswordTitle.
                updateLiveDataRegistration(5, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
            }
            // enable chooses the next-button background. A null or false value gives the disabled
            // drawable.
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enable
                    viewModelEnable = viewModel.getEnable();
                }
                updateLiveDataRegistration(6, viewModelEnable);


                // read viewModel.enable.getValue()
                enableGetValue = ViewDataBinding.safeUnbox(viewModelEnable != null ? viewModelEnable.getValue() : null);
                if((dirtyFlags & 0x340L) != 0) {
                    if(enableGetValue) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }


                // read viewModel.enable.getValue() ? @drawable/bg_next_enabled : @drawable/bg_next_disabled
                if(enableGetValue) {
                    // The drawable is loaded through AppCompatResources with the button's own
                    // context, so that context's theme and resources apply.
                    nextBackground = AppCompatResources.getDrawable(tvNext.getContext(), R.drawable.bg_next_enabled);
                }
                else {
                    nextBackground = AppCompatResources.getDrawable(tvNext.getContext(), R.drawable.bg_next_disabled);
                }
            }
            // The second isMobile slot drives the switch-link text and the area code visibility.
            // True shows the area code and offers switching to email; false hides it and offers
            // switching to mobile.
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMobile
                    viewModelIsMobile1 = viewModel.isMobile();
                }
                updateLiveDataRegistration(7, viewModelIsMobile1);


                // read viewModel.isMobile.getValue()
                viewModelIsMobile1GetValue = ViewDataBinding.safeUnbox(viewModelIsMobile1 != null ? viewModelIsMobile1.getValue() : null);
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelIsMobile1GetValue) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                    }
                }


                // read viewModel.isMobile.getValue() ? @string/login_switch_to_email : @string/login_switch_to_mobile
                changeText = tvChange.getResources().getString(viewModelIsMobile1GetValue ? R.string.login_switch_to_email : R.string.login_switch_to_mobile);
                // read viewModel.isMobile.getValue() ? View.VISIBLE : View.GONE
                areaCodeVisibility = ((viewModelIsMobile1GetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // The hint and the input type are applied together, so the keyboard and the placeholder
        // always agree on mobile versus email.
        if ((dirtyFlags & 0x302L) != 0) {

            this.etInput.setHint(inputHint);
            // The input type is applied only when getBuildSdkInt() reports 3 or higher.
            if (getBuildSdkInt() >= 3) {
                this.etInput.setInputType(inputType);
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Writes the input LiveData's value into the field, including null.
            TextViewBindingAdapter.setText(this.etInput, viewModelInputGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Installs only the afterTextChanged handler and the inverse listener. The before and
            // on-change callbacks are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.etInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)viewModelOnChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (InverseBindingListener)etInputandroidTextAttrChanged);
            // The three click targets use CustomDataBindingAdapter.setDebouncedOnClickListener.
            // Each receives a handler bound to the current view model, or null if there is none.
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvAreaCode, viewModelOnCountryClickAndroidViewViewOnClickListener);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvChange, viewModelChangeAndroidViewViewOnClickListener);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvNext, viewModelOnNextClickAndroidViewViewOnClickListener);
        }
        // Shows or hides the Group at index 6 based on isTriggerByRegister.
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView6.setVisibility(registerGroupVisibility);
        }
        // Shows the code LiveData's value in tvAreaCode.
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.tvAreaCode, viewModelCodeGetValue);
        }
        // Area code visibility and the switch text both come from slot 7, so they always change
        // together.
        if ((dirtyFlags & 0x380L) != 0) {

            this.tvAreaCode.setVisibility(areaCodeVisibility);
            TextViewBindingAdapter.setText(this.tvChange, changeText);
        }
        // The hint LiveData fills tvCreatePasswordHint.
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.tvCreatePasswordHint, viewModelHintGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.tvCreatePasswordTitle, viewModelSubtitleGetValue);
        }
        // Sets the background chosen from enable on the next button.
        if ((dirtyFlags & 0x340L) != 0) {

            ViewBindingAdapter.setBackground(this.tvNext, nextBackground);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this handler forwards to. It is replaced on each rebind that sets 0x100
         * or 0x200.
         */
        private com.app.login.login.bind.LoginBindMobileViewModel value;
        public OnClickListenerImpl setValue(com.app.login.login.bind.LoginBindMobileViewModel value) {
            this.value = value;
            // Returns null rather than a handler whose model is null, so the view gets no click
            // handler at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a country click to the view model's openCountryPict with the clicked view.
            this.value.openCountryPict(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.login.login.bind.LoginBindMobileViewModel value;
        public OnClickListenerImpl1 setValue(com.app.login.login.bind.LoginBindMobileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a tap on the switch link to toggleMobileEmail. The next rebind of isMobile
            // then swaps the hint, input type, link text and area code visibility.
            this.value.toggleMobileEmail(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.app.login.login.bind.LoginBindMobileViewModel value;
        public OnClickListenerImpl2 setValue(com.app.login.login.bind.LoginBindMobileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a tap on the next button to the view model's submit.
            this.value.submit(arg0);
        }
    }
    /**
     * Text-change handler built the same way as the click handlers, with the same null return from
     * setValue.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.app.login.login.bind.LoginBindMobileViewModel value;
        public AfterTextChangedImpl setValue(com.app.login.login.bind.LoginBindMobileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the edited text to onInputChanged. This is separate from the inverse
            // listener, which writes the same text into viewModel.input.
            this.value.onInputChanged(arg0);
        }
    }
}
