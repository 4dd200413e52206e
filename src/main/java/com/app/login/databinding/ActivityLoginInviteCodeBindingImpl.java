/*
 * Binds the invite-code screen's views to a LoginInviteCodeViewModel and keeps them in step with
 * its LiveData. Setting the model, any of three observed LiveData changes, or a full invalidate
 * each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those
 * bits and refreshes only the views whose inputs changed. These are the edit box text, the next
 * button background, the visibility of the no-code link, and the click and text listeners. The
 * edit box also writes typed text back into the invitation-code LiveData. The four static listener
 * classes forward view events to the model.
 */
package com.app.login.databinding;

import com.app.login.R;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.login.BR;
import com.app.login.login.invitecode.LoginInviteCodeViewModel;
import com.bralanix.appkit.widget.ClearEditText;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

public class ActivityLoginInviteCodeBindingImpl extends ActivityLoginInviteCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here with their slots in the
        // bindings array. The title text goes in slot 5 and the divider line in slot 6, and the
        // constructor casts those slots to TextView and View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_invite_code_title, 5);
        sViewsWithIds.put(R.id.v_line_invite_code, 6);
    }
    // listeners
    @Nullable
    private ActivityLoginInviteCodeBindingImpl.OnClickListenerImpl mModelOnSkipClickAndroidViewViewOnClickListener;
    /**
     * These listener objects are cached per binding. Each is created on the first rebind that has
     * a model, then re-pointed at whichever model is current, so later rebinds reuse the same
     * instance.
     */
    @Nullable
    private ActivityLoginInviteCodeBindingImpl.OnClickListenerImpl1 mModelOnWebClickAndroidViewViewOnClickListener;
    @Nullable
    private ActivityLoginInviteCodeBindingImpl.AfterTextChangedImpl mModelOnChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    @Nullable
    private ActivityLoginInviteCodeBindingImpl.OnClickListenerImpl2 mModelOnNextClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into the model's invitation code
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // If no model is set, or its invitation-code LiveData is null, the edit is dropped.
            // Otherwise setValue notifies the slot 2 registration, which sets bit 0x4 and
            // schedules a rebind that pushes the text back into etCode.
            LoginInviteCodeViewModel model = mModel;
            if (model != null) {
                MutableLiveData<String> modelMInvitationCode = model.getInvitationCode();
                if (modelMInvitationCode != null) {
                    modelMInvitationCode.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bit meanings: 0x1 is submit-enabled, 0x2 is register mode, 0x4 is the invitation code, 0x8
     * is a new model and 0x10 is a full invalidate. Starting at -1 sets every bit until the
     * constructor's invalidateAll narrows the value to 0x10.
     */
    private long mDirtyFlags = -1L;
    public ActivityLoginInviteCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks up 7 views under root, using the layout's tags plus the sViewsWithIds
        // table, and returns them as an array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginInviteCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots (0, 1 and 2) used by updateLiveDataRegistration.
        // The array order fixes which view each field gets, for example slot 0 is the root
        // RelativeLayout and slot 1 the edit box.
        super(bindingComponent, root, 3
            , (ClearEditText) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[6]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.etCode.setTag(null);
        this.layoutLoginInviteCode.setTag(null);
        this.tvInstructions.setTag(null);
        this.tvNext.setTag(null);
        this.tvNotCode.setTag(null);
        setRootTag(root);
        // Schedules the first bind. With no model set yet, it clears the text and sets a
        // null-valued background and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Bit 0x10 alone is enough, because it is part of every
                // mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable belongs to this layout. Any other id returns false and changes
        // nothing.
        if (BR.model == variableId) {
            setModel((LoginInviteCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable LoginInviteCodeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 makes every model-dependent block run again. That includes moving the three
            // LiveData registrations onto the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so 0, 1 and 2 must
        // stay in line with executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnable((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsShowNoCode((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelCode((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEnable(MutableLiveData<Boolean> ModelEnable, int fieldId) {
        // Only a whole-value change (BR.ALL) marks the submit-enabled bit. Other field ids return
        // false and leave the flags untouched.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowNoCode(MutableLiveData<Boolean> ModelIsShowNoCode, int fieldId) {
        // Same rule for the register-mode slot, which sets bit 0x2.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCode(MutableLiveData<String> ModelCode, int fieldId) {
        // Same rule for the invitation-code slot, which sets bit 0x4.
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
        // The flags are read and cleared together under the lock. A change that arrives while
        // views are updating then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LoginInviteCodeViewModel model = mModel;
        // background of the next button, depending on whether submitting is enabled
        Drawable modelMEnableGetValueModelMEnableGetValueAndroidDrawableLogin_ic_next_enableAndroidDrawableLogin_ic_next_disableAndroidDrawableDrawable = null;
        int modelMIsShowNoCodeGetValueViewVISIBLEViewGONE = 0;
        String modelMInvitationCodeGetValue = null;
        AfterTextChangedImpl modelAfterTextChanged012AfterTextChangedImpl = null;
        OnClickListenerImpl2 modelOnNextClickAndroidViewViewOnClickListener015OnClickListenerImpl2 = null;
        OnClickListenerImpl modelOnSkipClickAndroidViewViewOnClickListener013OnClickListenerImpl = null;
        OnClickListenerImpl1 modelOnWebClickAndroidViewViewOnClickListener014OnClickListenerImpl1 = null;

        // 0x1f covers every bit, so with nothing pending the whole computation is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is submit-enabled (0x1), new model (0x8) or full invalidate (0x10).
                if ((dirtyFlags & 0x19L) != 0) {
                        LiveData<Boolean> modelMEnable1 = null;
                        if (model != null) {
                            modelMEnable1 = model.getSubmitEnabled();
                        }
                        // Ties slot 0 to this LiveData, so its later changes come back through
                        // onFieldChange case 0.
                        updateLiveDataRegistration(0, modelMEnable1);

                        // safeUnbox turns a null value, or a missing LiveData, into false, so the
                        // button then shows the disabled drawable.
                        boolean modelMEnableGetValue = ViewDataBinding.safeUnbox(modelMEnable1 != null ? modelMEnable1.getValue() : null);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(modelMEnableGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // For example, a value of true loads login_ic_next_enable, and false or
                        // null loads login_ic_next_disable, using the button's own context.
                        modelMEnableGetValueModelMEnableGetValueAndroidDrawableLogin_ic_next_enableAndroidDrawableLogin_ic_next_disableAndroidDrawableDrawable = AppCompatResources.getDrawable(this.tvNext.getContext(), modelMEnableGetValue ? R.drawable.login_ic_next_enable : R.drawable.login_ic_next_disable);
                }

                // 0x1a is register mode (0x2), new model (0x8) or full invalidate (0x10).
                if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData<Boolean> modelMIsShowNoCode1 = null;
                    if (model != null) {
                        modelMIsShowNoCode1 = model.getRegisterMode();
                    }
                    updateLiveDataRegistration(1, modelMIsShowNoCode1);

                    boolean modelMIsShowNoCodeGetValue = ViewDataBinding.safeUnbox(modelMIsShowNoCode1 != null ? modelMIsShowNoCode1.getValue() : null);

                    if((dirtyFlags & 0x1aL) != 0) {
                        if(modelMIsShowNoCodeGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // For example, register mode true gives VISIBLE. False or an unset value gives
                    // GONE, which hides the no-code link without leaving a gap.
                    modelMIsShowNoCodeGetValueViewVISIBLEViewGONE = ((modelMIsShowNoCodeGetValue) ? (View.VISIBLE) : (View.GONE));
                }

                    // 0x18 means listeners are rebuilt only when the model is replaced or
                    // everything is invalidated, not on LiveData changes. With a null model all
                    // four locals stay null.
                    if ((dirtyFlags & 0x18L) != 0) {

                            if (model != null) {
                                // Reuses the cached instance if there is one and points it at the
                                // current model. setModel13 returns the instance itself because
                                // the model is non-null here.
                                modelOnSkipClickAndroidViewViewOnClickListener013OnClickListenerImpl = (((mModelOnSkipClickAndroidViewViewOnClickListener == null) ? (mModelOnSkipClickAndroidViewViewOnClickListener = new ActivityLoginInviteCodeBindingImpl.OnClickListenerImpl()) : mModelOnSkipClickAndroidViewViewOnClickListener).setModel13(model));
                            }


                            if (model != null) {
                                modelOnWebClickAndroidViewViewOnClickListener014OnClickListenerImpl1 = (((mModelOnWebClickAndroidViewViewOnClickListener == null) ? (mModelOnWebClickAndroidViewViewOnClickListener = new ActivityLoginInviteCodeBindingImpl.OnClickListenerImpl1()) : mModelOnWebClickAndroidViewViewOnClickListener).setModel14(model));
                            }


                            if (model != null) {
                                modelAfterTextChanged012AfterTextChangedImpl = (((mModelOnChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mModelOnChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new ActivityLoginInviteCodeBindingImpl.AfterTextChangedImpl()) : mModelOnChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setModel12(model));
                            }


                            if (model != null) {
                                modelOnNextClickAndroidViewViewOnClickListener015OnClickListenerImpl2 = (((mModelOnNextClickAndroidViewViewOnClickListener == null) ? (mModelOnNextClickAndroidViewViewOnClickListener = new ActivityLoginInviteCodeBindingImpl.OnClickListenerImpl2()) : mModelOnNextClickAndroidViewViewOnClickListener).setModel15(model));
                            }
                    }

                // 0x1c is invitation code (0x4), new model (0x8) or full invalidate (0x10).
                if ((dirtyFlags & 0x1cL) != 0) {
                        LiveData<String> modelMInvitationCode = null;
                        if (model != null) {
                            modelMInvitationCode = model.getInvitationCode();
                        }
                        // Ties slot 2 to the invitation-code LiveData. This is the same object the
                        // inverse listener writes to.
                        updateLiveDataRegistration(2, modelMInvitationCode);


                        if (modelMInvitationCode != null) {
                            modelMInvitationCodeGetValue = modelMInvitationCode.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null model or an empty LiveData leaves the value null here, and that null is
            // passed to the edit box.
            TextViewBindingAdapter.setText(this.etCode, modelMInvitationCodeGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidate, because the clear icon does not depend on the model.
            this.etCode.setClearIconEnabled(true);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Each edit runs both the model's onInviteCodeChanged and the inverse listener, which
            // stores the text in the invitation-code LiveData.
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)modelAfterTextChanged012AfterTextChangedImpl, (InverseBindingListener)etCodeandroidTextAttrChanged);
            // Routes clicks through the debounced adapter: the instructions text calls
            // showHelpDialog, the next button onSubmit, and the no-code link skipInvite.
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvInstructions, modelOnWebClickAndroidViewViewOnClickListener014OnClickListenerImpl1);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvNext, modelOnNextClickAndroidViewViewOnClickListener015OnClickListenerImpl2);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvNotCode, modelOnSkipClickAndroidViewViewOnClickListener013OnClickListenerImpl);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Applies the drawable worked out under mask 0x19.
            ViewBindingAdapter.setBackground(this.tvNext, modelMEnableGetValueModelMEnableGetValueAndroidDrawableLogin_ic_next_enableAndroidDrawableLogin_ic_next_disableAndroidDrawableDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Applies the VISIBLE or GONE value worked out under mask 0x1a.
            this.tvNotCode.setVisibility(modelMIsShowNoCodeGetValueViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private LoginInviteCodeViewModel value;
        /**
         * Returning null for a null model lets the binding hand the view a null listener rather
         * than one with nothing to call.
         */
        public OnClickListenerImpl setModel13(LoginInviteCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The click is forwarded to the model's skipInvite together with the clicked view.
            value.skipInvite(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private LoginInviteCodeViewModel value;
        /**
         * Same null rule as setModel13, used for the instructions text.
         */
        public OnClickListenerImpl1 setModel14(LoginInviteCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The click on the instructions text opens the model's help dialog.
            value.showHelpDialog(arg0);
        }
    }
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        private LoginInviteCodeViewModel value;
        /**
         * Same null rule, used for the text watcher on the edit box.
         */
        public AfterTextChangedImpl setModel12(LoginInviteCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // The model receives the whole Editable after every change to the edit box.
            value.onInviteCodeChanged(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private LoginInviteCodeViewModel value;
        /**
         * Same null rule, used for the next button.
         */
        public OnClickListenerImpl2 setModel15(LoginInviteCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The next button's click is forwarded to the model's onSubmit.
            value.onSubmit(arg0);
        }
    }
}
