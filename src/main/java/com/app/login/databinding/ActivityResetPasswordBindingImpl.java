/*
 * Keeps the reset-password views in step with a ResetPasswordViewModel. setModel sets bit 0x8, and
 * a change in one of three observed LiveData values sets bit 0x1, 0x2 or 0x4. executeBindings
 * takes the bits and refreshes only the matching views: the submit button's colours and click
 * handler, the password field's text watcher and style, and the title. Local field ids 0 to 2 link
 * updateLiveDataRegistration to onFieldChange, and mDirtyFlags is only touched under the instance
 * lock.
 */
package com.app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.app.login.BR;
import com.app.login.R;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the hint view's id to slot 4 so mapBindings finds it by id; executeBindings never
        // updates it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_create_password_hint, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Adapter objects created on first use and reused on later binds, with the model swapped
     * through setValue.
     */
    private ActivityResetPasswordBindingImpl.AfterTextChangedImpl mModelOnPasswordInputComWeworkAppkitWidgetAfterTextChanged;
    private ActivityResetPasswordBindingImpl.OnClickListenerImpl mModelOnButtonClickAndroidViewViewOnClickListener;

    public ActivityResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views, returned in slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData values, ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.bralanix.appkit.widget.PasswordEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mdFinish.setTag(null);
        this.passwordInput.setTag(null);
        // tvCreatePasswordHint is not listed here; it is found by id through sViewsWithIds.
        this.tvCreatePasswordTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the initial-binding bit 0x10. Every mask in executeBindings includes
                // 0x10, so the first pass runs every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // Only the model id is accepted. A value of another type throws ClassCastException.
            setModel((com.app.login.login.resetpassword.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.app.login.login.resetpassword.ResetPasswordViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 appears in every block mask (0x18, 0x19, 0x1a, 0x1c), so a new model
            // refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids as registered: 0 getEnableSubmitLive, 1 getPasswordNotMatchRuleLive, 2
        // getToastMessageLive. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsPasswordNotMatchRule((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets the bit only for BR.ALL and then returns true so a rebind follows. Any other field id
     * changes nothing.
     */
    private boolean onChangeModelEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ModelEnable, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsPasswordNotMatchRule(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsPasswordNotMatchRule, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered for getToastMessageLive. Bit 0x4 matches only 0x1f and 0x1c, so only
     * tvCreatePasswordTitle is refreshed.
     */
    private boolean onChangeModelTitle(androidx.lifecycle.LiveData<java.lang.String> ModelTitle, int fieldId) {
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
            // Copying and zeroing the flags under the lock keeps a change made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelEnable = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelTitle = null;
        java.lang.String ModelTitleF = null;
        com.app.login.login.resetpassword.ResetPasswordViewModel Model = mModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsPasswordNotMatchRule = null;
        boolean ModelEnableF = false;
        int ModelEnableBackgroundColor = 0;
        OnClickListenerImpl ModelOnButtonClick = null;
        int ModelEnableTextColor = 0;
        boolean ModelIsPasswordNotMatchRuleF = false;
        AfterTextChangedImpl ModelOnPasswordInput = null;

        // A skipped block leaves its locals at defaults, but the matching view write is skipped
        // under the same mask.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: the enable value changes to true and sets 0x1. Since 0x1 & 0x19 is nonzero,
            // ModelEnableF becomes true and the enabled colours are picked. Since 0x1 & 0x18 is 0,
            // the listeners stay as they are.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (Model != null) {
                            // read model.enable
                            ModelEnable = Model.getEnableSubmitLive();
                        }
                    // Registering with a null value replaces any observer left on a previous
                    // model's LiveData.
                    updateLiveDataRegistration(0, ModelEnable);

                        // read model.enable.getValue()
                        ModelEnableF = safeUnbox(ModelEnable != null ? ModelEnable.getValue() : null);
                // The 0x40/0x100 or 0x20/0x80 bits mark the branch on the local copy only.
                if((dirtyFlags & 0x19L) != 0) {
                    if(ModelEnableF) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                        // model.enable ? getColor(mdFinish, R.color.button_text_enabled) : getColor(mdFinish, R.color.button_text_disabled)
                        ModelEnableTextColor = ModelEnableF ? androidx.databinding.ViewDataBinding.getColorFromResource(mdFinish, R.color.button_text_enabled) : androidx.databinding.ViewDataBinding.getColorFromResource(mdFinish, R.color.button_text_disabled);
                        // model.enable ? getColor(mdFinish, R.color.button_background_enabled) : getColor(mdFinish, R.color.button_background_disabled)
                        ModelEnableBackgroundColor = ModelEnableF ? androidx.databinding.ViewDataBinding.getColorFromResource(mdFinish, R.color.button_background_enabled) : androidx.databinding.ViewDataBinding.getColorFromResource(mdFinish, R.color.button_background_disabled);
            }
            // The listeners depend only on the model, so a LiveData change never reinstalls them.
            if ((dirtyFlags & 0x18L) != 0) {

                        if (Model != null) {
                            // read model::onButtonClick
                            ModelOnButtonClick = (((mModelOnButtonClickAndroidViewViewOnClickListener == null) ? (mModelOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnButtonClickAndroidViewViewOnClickListener).setValue(Model));
                            // read model::onPasswordInput
                            ModelOnPasswordInput = (((mModelOnPasswordInputComWeworkAppkitWidgetAfterTextChanged == null) ? (mModelOnPasswordInputComWeworkAppkitWidgetAfterTextChanged = new AfterTextChangedImpl()) : mModelOnPasswordInputComWeworkAppkitWidgetAfterTextChanged).setValue(Model));
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                        if (Model != null) {
                            // read model.isPasswordNotMatchRule
                            ModelIsPasswordNotMatchRule = Model.getPasswordNotMatchRuleLive();
                        }
                    updateLiveDataRegistration(1, ModelIsPasswordNotMatchRule);

                        // read model.isPasswordNotMatchRule.getValue()
                        ModelIsPasswordNotMatchRuleF = safeUnbox(ModelIsPasswordNotMatchRule != null ? ModelIsPasswordNotMatchRule.getValue() : null);
            }
            // The value shown as the title is read from getToastMessageLive.
            if ((dirtyFlags & 0x1cL) != 0) {
                        if (Model != null) {
                            // read model.title
                            ModelTitle = Model.getToastMessageLive();
                        }
                    updateLiveDataRegistration(2, ModelTitle);

                        // read model.title.getValue()
                        ModelTitleF = ModelTitle != null ? ModelTitle.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setBackgroundTintList exists from API 21. On older builds only the text colour
            // follows the enable state.
            if (getBuildSdkInt() >= 21) {
                // Wraps the single colour in a state list that applies to every state.
                this.mdFinish.setBackgroundTintList(Converters.convertColorToColorStateList(ModelEnableBackgroundColor));
            }
            this.mdFinish.setTextColor(ModelEnableTextColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.mdFinish, ModelOnButtonClick);
            // Only ModelOnPasswordInput is passed among the watcher arguments; the other slots are
            // null.
            com.bralanix.appkit.widget.InputPasswordEditTextBindingAdapter.bindTextWatcher(this.passwordInput, null, null, ModelOnPasswordInput, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the mismatch flag, which is false when absent; the remaining styling
            // arguments are null.
            com.bralanix.appkit.widget.InputPasswordEditTextBindingAdapter.bindStyle(this.passwordInput, ModelIsPasswordNotMatchRuleF, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatePasswordTitle, ModelTitleF);
        }
    }
    /**
     * Routes text-change callbacks to the model's onPasswordChanged, so one cached object can
     * serve successive models.
     */
    public static class AfterTextChangedImpl implements com.bralanix.appkit.widget.AfterTextChanged{
        private com.app.login.login.resetpassword.ResetPasswordViewModel value;
        public AfterTextChangedImpl setValue(com.app.login.login.resetpassword.ResetPasswordViewModel value) {
            this.value = value;
            // A null model gives a null watcher rather than an adapter that would dereference
            // null.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onPasswordChanged(arg0); 
        }
    }
    /**
     * Routes clicks to the model's onSubmitClick; like the watcher adapter, it returns null for a
     * null model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.login.login.resetpassword.ResetPasswordViewModel value;
        public OnClickListenerImpl setValue(com.app.login.login.resetpassword.ResetPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.enable
        flag 1 (0x2L): Model.isPasswordNotMatchRule
        flag 2 (0x4L): Model.title
        flag 3 (0x8L): Model
        flag 4 (0x10L): initial binding
        flag 5 (0x20L): Model.enable is false
        flag 6 (0x40L): Model.enable is true
        flag 7 (0x80L): Model.enable is false
        flag 8 (0x100L): Model.enable is true
    flag mapping end*/
}
