/*
 * Binds the email login screen's views to a LoginViewModel. It keeps the email field text and the
 * next button background in step with two LiveData values of the view model, and sends text edits
 * and clicks back into the view model. Every change only sets bits in mDirtyFlags under a lock and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views they cover. The three listener classes are cached wrappers that are re-pointed at
 * whichever view model is current.
 */
package com.app.login.databinding;

import com.app.login.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.login.BR;
import com.app.login.login.main.fragment.LoginViewModel;

public class FragmentLoginWithEmailBindingImpl extends FragmentLoginWithEmailBinding implements com.app.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that need a field but carry no binding expression to their slot in
        // the bindings array: slots 5 to 12 come from here, while slots 0 to 4 are the views that
        // have bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.tv_slogan, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.iv_wechat, 9);
        sViewsWithIds.put(R.id.tv_forget_password, 10);
        sViewsWithIds.put(R.id.terms_check, 11);
        sViewsWithIds.put(R.id.tv_term_click, 12);
    }
    // listeners
    private OnClickListenerImpl tvNextClickListener;
    /**
     * The listener fields are created lazily in executeBindings and reused on later passes; on
     * each pass only their view model reference changes.
     */
    private AfterTextChangedImpl passwordTextWatcher;
    private AfterTextChangedImpl1 emailTextWatcher;
    /**
     * Click callback for the back button, created once in the constructor with this binding as its
     * listener and source id 1; _internalCallbackOnClick is the method this binding supplies for
     * it.
     */
    private final android.view.View.OnClickListener mCallback12;
    // Listeners for bindings
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginViewModel value;
        /**
         * Returns this only for a non-null view model, so a null view model yields a null listener
         * and the setter receiving it installs no handler; onClick therefore runs only while value
         * is set.
         */
        public OnClickListenerImpl bindViewModel(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onEmailLogin(view);
        }
    }
    /**
     * Password watcher in the form taken by the appkit password field's binding adapter; it
     * follows the same null-returning bindViewModel rule as OnClickListenerImpl.
     */
    public static class AfterTextChangedImpl implements com.bralanix.appkit.widget.AfterTextChanged{
        private LoginViewModel value;
        public AfterTextChangedImpl bindViewModel(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onEmailLoginPasswordChanged(arg0);
        }
    }
    /**
     * Email watcher in the androidx TextViewBindingAdapter form, used for the email ClearEditText.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private LoginViewModel value;
        public AfterTextChangedImpl1 bindViewModel(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onEmailLoginEmailChanged(arg0);
        }
    }

    public FragmentLoginWithEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: mapBindings fills indexes 0 to 4 with the bound views and 5 to 12 from
        // sViewsWithIds, then the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoginWithEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData fields this binding observes, matching the ids 0 and 1
        // used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.bralanix.appkit.widget.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bralanix.appkit.widget.PasswordEditText) bindings[3]
            , (android.widget.CheckedTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        this.back.setTag(null);
        this.etInputEmail.setTag(null);
        this.layoutFragmentLogin.setTag(null);
        this.passwordInput.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.app.login.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. invalidateAll runs after the field initializer, so the
        // all-ones start value of mDirtyFlags is replaced by 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone passes every mask in executeBindings (0xf,
                // 0xc, 0xd, 0xe and 0x8), so this one bit forces a full refresh, including the
                // back button listener that no other bit sets.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means views are out of date until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id is ignored and false is
        // returned.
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
        // The field is set before the flag so that the next executeBindings reads the new view
        // model. Bit 0x4 reruns the listeners, the email text and the button background, but not
        // the back listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the email LiveData and 1 for the
        // button-enable LiveData. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailLoginEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailLoginButtonEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailLoginEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmailLoginEmail, int fieldId) {
        // Only a whole-value change (BR.ALL) sets bit 0x1. In executeBindings that bit passes only
        // the 0xd check, so only the email text is re-read.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailLoginButtonEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmailLoginButtonEnable, int fieldId) {
        // Sets bit 0x2, which passes only the 0xe check, so only the next button background is
        // recomputed.
        if (fieldId == BR.ALL) {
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
        // Taking and zeroing the mask under the lock means changes that arrive while views are
        // being updated set new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmailLoginButtonEnable = null;
        com.app.login.login.main.fragment.LoginViewModel viewModel = mViewModel;
        java.lang.String loginViewModelGetEmailLoginEmailF = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelEmailLoginButtonEnableF = false;
        android.graphics.drawable.Drawable tvNextAndroidExtensionsTextTypeLoginviewmodelEmailLoginButtonF = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmailLoginEmail = null;
        AfterTextChangedImpl passwordChangedListener = null;
        OnClickListenerImpl emailLoginClickListener = null;
        AfterTextChangedImpl1 emailChangedListener = null;

        // 0xf covers all four input bits. The work below reads the view model and its LiveData
        // values into locals, and the view setters after this block apply them.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // With no view model the listener locals stay null, so the setters below clear
                // both text watchers and the next button's click handler.
                if (viewModel != null) {
                    // read viewModel::onEmailLoginPasswordChange
                    if (passwordTextWatcher == null) {
                        passwordTextWatcher = new AfterTextChangedImpl();
                    }
                    passwordChangedListener = passwordTextWatcher.bindViewModel(viewModel);
                    // read viewModel::onEmailLogin
                    if (tvNextClickListener == null) {
                        tvNextClickListener = new OnClickListenerImpl();
                    }
                    emailLoginClickListener = tvNextClickListener.bindViewModel(viewModel);
                    // read viewModel::onEmailLoginEmailChange
                    if (emailTextWatcher == null) {
                        emailTextWatcher = new AfterTextChangedImpl1();
                    }
                    emailChangedListener = emailTextWatcher.bindViewModel(viewModel);
                }
            }
            // 0xd means the email LiveData changed, the view model was replaced, or a full refresh
            // is due.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailLoginEmail
                    viewModelEmailLoginEmail = viewModel.getEmailLoginEmail();
                }
                // Registers the current email LiveData under slot 0 so its changes reach
                // onFieldChange. This replaces whatever was registered in that slot, and with no
                // view model the value passed is null.
                updateLiveDataRegistration(0, viewModelEmailLoginEmail);


                // A null LiveData or a null value leaves the text to set as null.
                if (viewModelEmailLoginEmail != null) {
                    // read viewModel.emailLoginEmail.getValue()
                    loginViewModelGetEmailLoginEmailF = viewModelEmailLoginEmail.getValue();
                }
            }
            // 0xe means the button-enable LiveData changed, the view model was replaced, or a full
            // refresh is due.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.emailLoginButtonEnable
                        viewModelEmailLoginButtonEnable = viewModel.getEmailLoginButtonEnable();
                    }
                updateLiveDataRegistration(1, viewModelEmailLoginButtonEnable);


                // safeUnbox turns a null Boolean into false, so the next button shows the
                // unselected drawable until the LiveData holds true. With no view model the flag
                // also stays false.
                if (viewModelEmailLoginButtonEnable != null) {
                    // read viewModel.emailLoginButtonEnable.getValue()
                    androidDatabindingViewDataBindingSafeUnboxViewModelEmailLoginButtonEnableF = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailLoginButtonEnable.getValue());
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelEmailLoginButtonEnableF) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read emailLoginButtonEnable ? @drawable/appkit_button_m_blue2_office_selected : @drawable/appkit_button_m_blue2_office
                    tvNextAndroidExtensionsTextTypeLoginviewmodelEmailLoginButtonF = androidDatabindingViewDataBindingSafeUnboxViewModelEmailLoginButtonEnableF ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNext.getContext(), R.drawable.appkit_button_m_blue2_office_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNext.getContext(), R.drawable.appkit_button_m_blue2_office);
            }
        }
        // Only a full refresh (0x8) installs the back button listener. That callback reads the
        // view model at click time, so a view model change does not need to reinstall it.
        if ((dirtyFlags & 0x8L) != 0) {
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.back, mCallback12);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputEmail, loginViewModelGetEmailLoginEmailF);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputEmail, null, null, emailChangedListener, null);
            com.bralanix.appkit.widget.InputPasswordEditTextBindingAdapter.bindTextWatcher(this.passwordInput, null, null, passwordChangedListener, null);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvNext, emailLoginClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The drawable chosen above is applied under the same 0xe mask that chose it.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvNext, tvNextAndroidExtensionsTextTypeLoginviewmodelEmailLoginButtonF);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.app.login.login.main.fragment.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local so the null check and the call use the same
        // object even if setViewModel runs meanwhile. sourceId is not checked, since mCallback12
        // is the only callback created; with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.postPasswordLoginEvent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailLoginEmail
        flag 1 (0x2L): viewModel.emailLoginButtonEnable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.emailLoginButtonEnable ? @drawable/appkit_button_m_blue2_office_selected : @drawable/appkit_button_m_blue2_office
        flag 5 (0x20L): viewModel.emailLoginButtonEnable ? @drawable/appkit_button_m_blue2_office_selected : @drawable/appkit_button_m_blue2_office
    flag mapping end*/
}
