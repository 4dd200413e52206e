/*
 * Binds the login form to a LoginViewModel. Five LiveData values drive editInput's text, hint,
 * input type and phone mode, the switch-account text and visibility, the terms icon and the login
 * button background, while click and text callbacks hand user actions back to the view model.
 * Setters and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits under a lock and refreshes only views whose inputs are marked.
 * Bits 1, 2, 4, 8 and 16 follow account, switch text, email mode, terms agreed and login enabled,
 * 32 the view model and 64 a full invalidation.
 */
package com.app.login.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.app.login.BR;
import com.app.login.R;
import com.app.login.generated.callback.OnClickListener;
import com.app.login.login.main.fragment.LoginViewModel;
import com.bralanix.appkit.widget.ClearEditText;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

public class FragmentLoginBindingImpl
        extends FragmentLoginBinding
        implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 and 8 hold the RelativeLayout and the line view, which have ids but no binding
     * expressions.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_fragment_login, 7);
        sViewsWithIds.put(R.id.v_line, 8);
    }
    /**
     * These callbacks look up this.viewModel only when clicked, so a click with no view model does
     * nothing and they need no rebinding when the view model changes.
     */
    private final View.OnClickListener mCallbackForgotPassword;
    private final View.OnClickListener mCallbackRegister;
    private final View.OnClickListener mCallbackLogin;
    /**
     * Cached listener objects reused across passes; executeBindings only updates the view model
     * each one forwards to.
     */
    private AfterTextChangedImpl mAccountTextWatcher;
    private OnClickListenerImpl mOnClickListener;
    /**
     * Inverse side of the two-way account binding: copies editInput's text into getAccount() when
     * both the view model and the LiveData exist, and drops the edit otherwise. The resulting
     * change sets bit 1 and writes the text back, which TextViewBindingAdapter.setText skips when
     * the text is unchanged, so the round trip does not loop.
     */
    private InverseBindingListener mAccountInverseBinding = new InverseBindingListener(){

        @Override
        public void onChange() {
            boolean bl;
            String string2 = TextViewBindingAdapter.getTextString(FragmentLoginBindingImpl.this.editInput);
            LoginViewModel loginViewModel = FragmentLoginBindingImpl.this.viewModel;
            boolean bl2 = bl = true;
            if (loginViewModel == null) {
                bl2 = false;
            }
            if (bl2) {
                MutableLiveData<String> mutableLiveData = loginViewModel.getAccount();
                if (mutableLiveData == null) {
                    bl = false;
                }
                if (bl) {
                    mutableLiveData.setValue(string2);
                }
            }
        }
    };
    private OnClickListenerImpl1 mOnClickListener1;
    private final ScrollView mScrollView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 64.
     */
    private long mDirtyFlags = -1L;

    private FragmentLoginBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
        // 5 is the count of observed LiveData fields, local ids 0 to 4; slot 0 is the ScrollView
        // root kept in mScrollView.
        super(dataBindingComponent, view, 5, (ClearEditText)((ClearEditText)arrobject[2]), (RelativeLayout)((RelativeLayout)arrobject[7]), (TextView)((TextView)arrobject[1]), (TextView)((TextView)arrobject[3]), (TextView)((TextView)arrobject[6]), (TextView)((TextView)arrobject[4]), (TextView)((TextView)arrobject[5]), (View)((View)arrobject[8]));
        this.editInput.setTag(null);
        this.mScrollView = (ScrollView)arrobject[0];
        this.mScrollView.setTag(null);
        this.tvSwitchAccount.setTag(null);
        this.btnLogin.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.tvTerms.setTag(null);
        this.tvPrivacy.setTag(null);
        this.setRootTag(view);
        // Ids 3, 2 and 1 are the cases _internalCallbackOnClick switches on: 3 calls
        // onForgotPasswordClick, 2 onTermsClick and 1 onSwitchAccountClick.
        this.mCallbackForgotPassword = new OnClickListener(this, 3);
        this.mCallbackRegister = new OnClickListener(this, 2);
        this.mCallbackLogin = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public FragmentLoginBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Nine slots: the root, six bound views and the two id-only views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 1, registered to getSwitchText; only BR._all sets bit 2, and other property ids
     * cause no rebind.
     */
    private boolean onChangeViewModelSwitchText(MutableLiveData<String> object, int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = 2L | this.mDirtyFlags;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 4, registered to getLoginEnabled; sets bit 16 for the login button background.
     */
    private boolean onChangeViewModelLoginEnabled(MutableLiveData<Boolean> object, int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = 16L | this.mDirtyFlags;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0, registered to getAccount; sets bit 1, which also fires after the inverse
     * listener stores user input.
     */
    private boolean onChangeViewModelAccount(MutableLiveData<String> object, int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = 1L | this.mDirtyFlags;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 3, registered to getTermsAgreed; sets bit 8 for the terms drawable.
     */
    private boolean onChangeViewModelTermsAgreed(MutableLiveData<Boolean> object, int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = 8L | this.mDirtyFlags;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2, registered to getEmailMode; sets bit 4, which recomputes hint, input type,
     * phone mode and switch visibility together.
     */
    private boolean onChangeViewModelEmailMode(MutableLiveData<Boolean> object, int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = 4L | this.mDirtyFlags;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs since bit 64 lies in every mask executeBindings tests, and
            // it is the only bit that attaches the three fixed click callbacks.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int n, View object) {
        boolean bl;
        LoginViewModel loginViewModel;
        switch (n) {
            default: {
                return;
            }
            case 3: {
                loginViewModel = this.viewModel;
                bl = loginViewModel != null;
                if (!bl) return;
                loginViewModel.onForgotPasswordClick();
                return;
            }
            case 2: {
                loginViewModel = this.viewModel;
                bl = loginViewModel != null;
                if (!bl) return;
                loginViewModel.onTermsClick();
                return;
            }
            case 1: 
        }
        loginViewModel = this.viewModel;
        bl = loginViewModel != null;
        if (!bl) return;
        loginViewModel.onSwitchAccountClick();
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        // Maps local field ids 0 to 4 to their handlers; id 0 falls through to the account handler
        // after the switch.
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                return this.onChangeViewModelLoginEnabled((MutableLiveData<Boolean>)object, n2);
            }
            case 3: {
                return this.onChangeViewModelTermsAgreed((MutableLiveData<Boolean>)object, n2);
            }
            case 2: {
                return this.onChangeViewModelEmailMode((MutableLiveData<Boolean>)object, n2);
            }
            case 1: {
                return this.onChangeViewModelSwitchText((MutableLiveData<String>)object, n2);
            }
            case 0: 
        }
        return this.onChangeViewModelAccount((MutableLiveData<String>)object, n2);
    }

    @Override
    public boolean setVariable(int n, Object object) {
        boolean bl = true;
        // Only BR.loginViewModel is handled; other ids return false and leave the binding
        // untouched.
        if (BR.loginViewModel == n) {
            this.setViewModel((LoginViewModel)object);
            return bl;
        }
        boolean bl2 = false;
        return bl2;
    }

    @Override
    public void setViewModel(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
        synchronized (this) {
            // Bit 32 is in every data mask but is not bit 64, so a new view model rebinds values
            // and the cached listeners but keeps the fixed callbacks.
            this.mDirtyFlags = 0x20L | this.mDirtyFlags;
        }
        this.notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so changes that arrive mid-pass
            // set fresh bits for the next pass.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginViewModel loginViewModel = this.viewModel;
        String accountText;
        AfterTextChangedImpl afterTextChangedImpl;
        OnClickListenerImpl1 onClickListenerImpl1;
        String switchText;
        int inputType;
        String hint;
        int switchVisibility;
        Drawable termsDrawable;
        Drawable loginDrawable;
        OnClickListenerImpl onClickListenerImpl2;
        boolean phoneMode;
        // 0x7F covers all seven bits; with none set, every value takes its default and no view is
        // touched below.
        if ((l & 0x7FL) != 0L) {
            if ((l & 0x61L) != 0L) {
                // With no view model or LiveData, field 0 is unregistered and the account text
                // becomes null.
                MutableLiveData<String> mutableLiveData = loginViewModel != null ? loginViewModel.getAccount() : null;
                this.updateLiveDataRegistration(0, mutableLiveData);
                accountText = mutableLiveData != null ? (String)mutableLiveData.getValue() : null;
            } else {
                accountText = null;
            }
            // Listener objects are bound only when a view model exists; otherwise all three stay
            // null and the views get null listeners.
            if ((l & 0x60L) != 0L && loginViewModel != null) {
                afterTextChangedImpl = this.mAccountTextWatcher;
                if (afterTextChangedImpl == null) {
                    this.mAccountTextWatcher = afterTextChangedImpl = new AfterTextChangedImpl();
                }
                afterTextChangedImpl = afterTextChangedImpl.setViewModel(loginViewModel);
                onClickListenerImpl2 = this.mOnClickListener;
                if (onClickListenerImpl2 == null) {
                    this.mOnClickListener = onClickListenerImpl2 = new OnClickListenerImpl();
                }
                onClickListenerImpl2 = onClickListenerImpl2.setViewModel(loginViewModel);
                onClickListenerImpl1 = this.mOnClickListener1;
                if (onClickListenerImpl1 == null) {
                    this.mOnClickListener1 = onClickListenerImpl1 = new OnClickListenerImpl1();
                }
                onClickListenerImpl1 = onClickListenerImpl1.setViewModel(loginViewModel);
            } else {
                afterTextChangedImpl = null;
                onClickListenerImpl2 = null;
                onClickListenerImpl1 = null;
            }
            if ((l & 0x62L) != 0L) {
                MutableLiveData<String> mutableLiveData = loginViewModel != null ? loginViewModel.getSwitchText() : null;
                this.updateLiveDataRegistration(1, mutableLiveData);
                switchText = mutableLiveData != null ? (String)mutableLiveData.getValue() : null;
            } else {
                switchText = null;
            }
            long l5 = l & 0x64L;
            if (l5 != 0L) {
                MutableLiveData<Boolean> mutableLiveData = loginViewModel != null ? loginViewModel.getEmailMode() : null;
                this.updateLiveDataRegistration(2, mutableLiveData);
                // Example: a null or false email mode gives phone mode, with the mobile-number
                // hint, numeric input and phoneMode true; true gives the email hint and email
                // input.
                boolean emailMode = ViewDataBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
                if (l5 != 0L) {
                    long l2;
                    long l3;
                    if (emailMode) {
                        l2 = l | 0x1000L | 0x4000L | 0x10000L;
                        l3 = 262144L;
                    } else {
                        l2 = l | 0x800L | 0x2000L | 0x8000L;
                        l3 = 131072L;
                    }
                    l = l2 | l3;
                }
                hint = emailMode ? this.editInput.getResources().getString(R.string.login_reg_email_address) : this.editInput.getResources().getString(R.string.login_reg_mobile_number);
                // 33 is InputType.TYPE_CLASS_TEXT with the email-address variation and 2 is
                // InputType.TYPE_CLASS_NUMBER. Visibility 8 is GONE and 0 is VISIBLE, so
                // tvSwitchAccount shows only in phone mode.
                inputType = emailMode ? 33 : 2;
                switchVisibility = emailMode ? 8 : 0;
                phoneMode = !emailMode;
            } else {
                switchVisibility = 0;
                hint = null;
                inputType = 0;
                phoneMode = false;
            }
            long l6 = l & 0x68L;
            if (l6 != 0L) {
                MutableLiveData<Boolean> mutableLiveData = loginViewModel != null ? loginViewModel.getTermsAgreed() : null;
                this.updateLiveDataRegistration(3, mutableLiveData);
                boolean termsAgreed = ViewDataBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
                if (l6 != 0L) {
                    l = termsAgreed ? (l | 1024L) : (l | 512L);
                }
                // True picks ic_terms_of_service_select for tvTerms' start drawable; false or a
                // missing value picks ic_terms_of_service_unselect.
                termsDrawable = termsAgreed ? AppCompatResources.getDrawable(this.tvTerms.getContext(), R.drawable.ic_terms_of_service_select) : AppCompatResources.getDrawable(this.tvTerms.getContext(), R.drawable.ic_terms_of_service_unselect);
            } else {
                termsDrawable = null;
            }
            long l7 = l & 0x70L;
            if (l7 != 0L) {
                MutableLiveData<Boolean> mutableLiveData = loginViewModel != null ? loginViewModel.getLoginEnabled() : null;
                this.updateLiveDataRegistration(4, mutableLiveData);
                boolean loginEnabled = ViewDataBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
                if (l7 != 0L) {
                    l = loginEnabled ? (l | 256L) : (l | 128L);
                }
                // True gives btnLogin the bt_enable_24dp background; false or a missing value
                // gives bt_disable_24dp.
                loginDrawable = loginEnabled ? AppCompatResources.getDrawable(this.btnLogin.getContext(), R.drawable.bt_enable_24dp) : AppCompatResources.getDrawable(this.btnLogin.getContext(), R.drawable.bt_disable_24dp);
            } else {
                loginDrawable = null;
            }
        } else {
            // Defaults for a pass with no marked inputs; they are never written, since every apply
            // block below tests bits inside 0x7F.
            loginDrawable = null;
            onClickListenerImpl2 = null;
            accountText = null;
            afterTextChangedImpl = null;
            onClickListenerImpl1 = null;
            phoneMode = false;
            termsDrawable = null;
            switchText = null;
            switchVisibility = 0;
            hint = null;
            inputType = 0;
        }
        // Each apply block tests the same mask as the block that computed its values, so a view
        // only gets freshly read data; keep the paired masks equal.
        if ((l & 0x64L) != 0L) {
            this.editInput.setHint(hint);
            this.editInput.setPhoneMode(phoneMode);
            this.tvSwitchAccount.setVisibility(switchVisibility);
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.editInput.setInputType(inputType);
            }
        }
        if ((l & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.editInput, accountText);
        }
        if ((l & 0x60L) != 0L) {
            // Registers onAccountTextChanged as the after-text hook and mAccountInverseBinding as
            // the change listener that feeds edits back into getAccount().
            TextViewBindingAdapter.setTextWatcher(this.editInput, null, null, afterTextChangedImpl, this.mAccountInverseBinding);
            // The cached instances forward btnLogin clicks to onLoginClick and tvPrivacy clicks to
            // onPrivacyClick.
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.btnLogin, onClickListenerImpl2);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvPrivacy, onClickListenerImpl1);
        }
        if ((64L & l) != 0L) {
            // tvSwitchAccount gets callback id 1, tvForgotPassword id 3 and tvTerms id 2; this
            // runs only on a full invalidation.
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvSwitchAccount, this.mCallbackLogin);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvForgotPassword, this.mCallbackForgotPassword);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvTerms, this.mCallbackRegister);
        }
        if ((l & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSwitchAccount, switchText);
        }
        if ((l & 0x70L) != 0L) {
            ViewBindingAdapter.setBackground(this.btnLogin, loginDrawable);
        }
        if ((l & 0x68L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.tvTerms, termsDrawable);
        }
    }

    /**
     * Bound to btnLogin; setViewModel returns null for a null model, and executeBindings calls it
     * only with a non-null one.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LoginViewModel viewModel;

        public OnClickListenerImpl setViewModel(LoginViewModel loginViewModel) {
            this.viewModel = loginViewModel;
            if (loginViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Depends on the non-null view model that executeBindings checks before attaching this
            // listener.
            this.viewModel.onLoginClick(view);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, bound to tvPrivacy.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private LoginViewModel viewModel;

        public OnClickListenerImpl1 setViewModel(LoginViewModel loginViewModel) {
            this.viewModel = loginViewModel;
            if (loginViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onPrivacyClick(view);
        }
    }

    /**
     * Hands each finished edit of editInput to onAccountTextChanged, while the inverse listener
     * separately writes the text into getAccount().
     */
    public static class AfterTextChangedImpl
            implements TextViewBindingAdapter.AfterTextChanged {
        private LoginViewModel viewModel;

        public AfterTextChangedImpl setViewModel(LoginViewModel loginViewModel) {
            this.viewModel = loginViewModel;
            if (loginViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            this.viewModel.onAccountTextChanged(editable);
        }
    }

}
