/*
 * Binds the phone-number login layout to a LoginViewModel by finding the layout's views, observing
 * three LiveData values on the view model and pushing them into the area-code label, the phone
 * input and the Next button. Changes come in through onFieldChange or setViewModel, which set bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * refreshes only the views whose inputs changed. Text edits in etInput and clicks on tvNext reach
 * the view model through two small listener holders, while taps on tvAreaCode go through a shared
 * callback into _internalCallbackOnClick.
 */
package com.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.login.BR;
import com.app.login.R;

/**
 * Implements the click listener interface so that clickCallback can route area-code taps back into
 * _internalCallbackOnClick.
 */
public class FragmentLoginWithPhoneNumberBindingImpl extends FragmentLoginWithPhoneNumberBinding implements com.app.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each untagged view ID to its slot in the bindings array. Slots 0 to 3 hold the
        // tagged views, so these run from 4 to 15, which gives the 16 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.tv_slogan, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.input_back, 7);
        sViewsWithIds.put(R.id.terms_check, 8);
        sViewsWithIds.put(R.id.tv_term_click, 9);
        sViewsWithIds.put(R.id.v_left, 10);
        sViewsWithIds.put(R.id.tv_or, 11);
        sViewsWithIds.put(R.id.v_right, 12);
        sViewsWithIds.put(R.id.iv_email, 13);
        sViewsWithIds.put(R.id.iv_wechat, 14);
        sViewsWithIds.put(R.id.iv_more, 15);
    }
    @NonNull
    private final android.view.View.OnClickListener clickCallback;
    // variables
    @Nullable
    private AfterTextChangedImpl mViewModelOnPhoneLoginPhoneNumberChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Both listener holders are created lazily in executeBindings and reused on later passes; only
     * their view model reference is replaced.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnPhoneLoginButtonClickAndroidViewViewOnClickListener;

    public FragmentLoginWithPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 16-slot array, which the private
        // constructor then casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLoginWithPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the LiveData registration indices 0 to
        // 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (com.bralanix.appkit.widget.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.CheckedTextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.etInput.setTag(null);
        this.layoutFragmentLogin.setTag(null);
        this.tvAreaCode.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new com.app.login.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x10 flag set, and every mask tested in executeBindings includes 0x10,
        // so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one for a single LiveData, counts as pending until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other ID returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.app.login.login.main.fragment.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.login.login.main.fragment.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every view-model mask, so a new view model re-reads all three
            // LiveData values and rebuilds both listeners. It does not re-set the tvAreaCode click
            // callback, which depends only on 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for countryCode, 1 for
        // phoneLoginPhoneNumber and 2 for phoneLoginButtonEnable. Returning true lets the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneLoginPhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneLoginButtonEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCode, int fieldId) {
        // A LiveData change reports BR.ALL, so only that ID marks the country-code bit 0x1; other
        // field IDs return false.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneLoginPhoneNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneLoginPhoneNumber, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneLoginButtonEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPhoneLoginButtonEnable, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes that arrive during this
            // pass set fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountryCodeGet = null;
        java.lang.String viewModelPhoneLoginPhoneNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountryCode = null;
        boolean viewModelPhoneLoginButtonEnableGet = false;
        android.graphics.drawable.Drawable viewModelPhoneLoginButtonEnableTvNextAndroidDrawableCTvNextAndroidDrawableB = null;
        com.app.login.login.main.fragment.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPhoneLoginButtonEnable = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneLoginPhoneNumberViewModelCountryCode = null;

        // 0x1f covers all five input bits. When none is set, no value is read and every later mask
        // also tests zero.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means countryCode, viewModel or full invalidation. For example, a country code
            // change alone (0x1) reruns this block and the tvAreaCode text update but nothing
            // else.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.countryCode
                        viewModelCountryCode = null;
                    if (viewModel != null) {
                            // read viewModel.countryCode
                            viewModelCountryCode = viewModel.getCountryCode();
                    }
                    // Registering a null LiveData, as happens when the view model is null, stops
                    // observing whatever was previously registered in slot 0.
                    updateLiveDataRegistration(0, viewModelCountryCode);
                if (viewModelCountryCode != null) {
                        // read viewModel.countryCode.getValue()
                        viewModelCountryCodeGet = viewModelCountryCode.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.phoneLoginPhoneNumber
                        viewModelPhoneLoginPhoneNumberViewModelCountryCode = null;
                    if (viewModel != null) {
                            // read viewModel.phoneLoginPhoneNumber
                            viewModelPhoneLoginPhoneNumberViewModelCountryCode = viewModel.getPhoneLoginPhoneNumber();
                    }
                    updateLiveDataRegistration(1, viewModelPhoneLoginPhoneNumberViewModelCountryCode);
                if (viewModelPhoneLoginPhoneNumberViewModelCountryCode != null) {
                        // read viewModel.phoneLoginPhoneNumber.getValue()
                        viewModelPhoneLoginPhoneNumber = viewModelPhoneLoginPhoneNumberViewModelCountryCode.getValue();
                }
            }
            // A missing LiveData or a null value unboxes to false, so the button then gets the
            // disabled background.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.phoneLoginButtonEnable
                        viewModelPhoneLoginButtonEnable = null;
                    if (viewModel != null) {
                            // read viewModel.phoneLoginButtonEnable
                            viewModelPhoneLoginButtonEnable = viewModel.getPhoneLoginButtonEnable();
                    }
                    updateLiveDataRegistration(2, viewModelPhoneLoginButtonEnable);


                    // read safeUnbox(viewModel.phoneLoginButtonEnable.getValue())
                    viewModelPhoneLoginButtonEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneLoginButtonEnable != null ? viewModelPhoneLoginButtonEnable.getValue() : null);
                // Records the branch taken for the enable state in the local snapshot: bit 0x40
                // for true, 0x20 for false.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelPhoneLoginButtonEnableGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // pick the tvNext background drawable from viewModel.phoneLoginButtonEnable.getValue()
                    viewModelPhoneLoginButtonEnableTvNextAndroidDrawableCTvNextAndroidDrawableB = ((viewModelPhoneLoginButtonEnableGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNext.getContext(), R.drawable.bg_button_enabled)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNext.getContext(), R.drawable.bg_button_disabled)));
            }
        }
        // The phone text is set only when phoneLoginPhoneNumber, the view model or everything
        // changed; with a null view model it is set to null.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelPhoneLoginPhoneNumber);
        }
        // Keyed on 0x18 only, so a change to any single LiveData leaves both listeners untouched.
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model the holder's setViewModel returns null, so the text watcher
            // is removed instead of pointing at a holder with no view model; the same holds for
            // the tvNext listener below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (AfterTextChangedImpl) (((AfterTextChangedImpl) ((mViewModelOnPhoneLoginPhoneNumberChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelOnPhoneLoginPhoneNumberChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelOnPhoneLoginPhoneNumberChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged)).setViewModel((com.app.login.login.main.fragment.LoginViewModel) viewModel)), (androidx.databinding.InverseBindingListener)null);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvNext, (android.view.View.OnClickListener)((OnClickListenerImpl) ((mViewModelOnPhoneLoginButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPhoneLoginButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnPhoneLoginButtonClickAndroidViewViewOnClickListener).setViewModel((com.app.login.login.main.fragment.LoginViewModel) viewModel)));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on full invalidation, since the callback reads mViewModel at click time and
            // needs no rebinding when the view model changes.
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvAreaCode, this.clickCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaCode, viewModelCountryCodeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Applies the drawable chosen above. For example, when phoneLoginButtonEnable posts
            // true, onFieldChange sets 0x4 and this pass swaps tvNext to bg_button_enabled.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvNext, viewModelPhoneLoginButtonEnableTvNextAndroidDrawableCTvNextAndroidDrawableB);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.login.login.main.fragment.LoginViewModel value;
        public OnClickListenerImpl setViewModel(com.app.login.login.main.fragment.LoginViewModel value) {
            this.value = value;
            // Returning null for a null view model makes executeBindings install no listener in
            // that case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPhoneLoginClick(arg0);
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.app.login.login.main.fragment.LoginViewModel value;
        public AfterTextChangedImpl setViewModel(com.app.login.login.main.fragment.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onPhoneLoginNumberChanged(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View sourceView) {
        // localize variables for thread safety
        com.app.login.login.main.fragment.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Taps with no view model are dropped. sourceId is not consulted because clickCallback,
        // created with ID 1, is the only source.
        if (viewModelJavaLangObjectNull) {














            viewModel.postVerifyCodeEvent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countryCode
        flag 1 (0x2L): viewModel.phoneLoginPhoneNumber
        flag 2 (0x4L): viewModel.phoneLoginButtonEnable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.phoneLoginButtonEnable.getValue() is false
        flag 6 (0x40L): viewModel.phoneLoginButtonEnable.getValue() is true
    flag mapping end*/
}
