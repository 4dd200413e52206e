/*
 * Binds the check-email screen's views to a LoginCheckEmailViewModel. It observes the model's
 * email text, dismiss event and hint text LiveData, wires the code-finish callback and a send-code
 * click handler, and writes them into the tips text, the resend text and the verification-code
 * view. Pending work is a bitmask in mDirtyFlags that setModel and the LiveData change callbacks
 * OR into, under the object lock. executeBindings swaps the mask to zero and updates only the
 * views whose bits are set.
 */
package com.app.login.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.login.BR;
import com.app.login.R;

public class ActivityLoginCheckEmailBindingImpl extends ActivityLoginCheckEmailBinding  {

    /**
     * This layout has no included sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title is bound by id into slot 4 because it carries no expressions.
        sViewsWithIds.put(R.id.tv_login_check_email_title, 4);
    }
    /**
     * One listener instance is kept for the binding's life and pointed at the current model on
     * each rebind.
     */
    private OnClickListenerImpl mModelOnResentClickAndroidViewViewOnClickListener;
    /**
     * All bits set at start; invalidateAll in the constructor narrows this to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginCheckEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five views are collected; their slot numbers are the indices cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    private ActivityLoginCheckEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields correspond to LiveData slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.app.login.widget.VerificationCodeView) bindings[2]
            );
        // Binding marker tags are cleared once mapping has used them.
        this.layoutLoginCheckEmail.setTag(null);
        this.tvLoginCheckEmailTips.setTag(null);
        this.tvLoginResentEmail.setTag(null);
        this.verCodeView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the views would show layout defaults until the
        // model changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask checked by executeBindings, so a full invalidation
                // refreshes every view and shows the keyboard.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than model is rejected with false.
        if (BR.model == variableId) {
            setModel((com.app.login.login.checkemail.LoginCheckEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.app.login.login.checkemail.LoginCheckEmailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 3 forces the three LiveData and the callbacks to be re-read from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the email text, slot 1 the dismiss event, slot 2 the hint text, as registered
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmailTip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsClean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelResendText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEmailTip(androidx.lifecycle.MutableLiveData<java.lang.String> ModelEmailTip, int fieldId) {
        // BR.ALL is the id LiveData changes are reported with; marking bit 0 and returning true
        // triggers a rebind of the tips text.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsClean(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsClean, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelResendText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelResendText, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means updates that arrive during this pass set new bits
            // rather than being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String modelEmailTipGetValue = null;
        java.lang.String modelResendTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelResendText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsClean = null;
        com.app.login.login.checkemail.LoginCheckEmailViewModel model = mModel;
        java.lang.Boolean modelIsCleanGetValue = null;
        OnClickListenerImpl modelOnSendCodeClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> modelEmailTip = null;
        com.app.login.widget.VerificationCodeView.OnCodeFinishListener modelCodeFinishListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19: bit 0, 3 or 4; for instance a dismiss-event change alone (0x2) gives 0x2
            // & 0x19 = 0, so the tips text is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.emailText
                        modelEmailTip = model.getEmailText();
                    }
                    // Re-registering slot 0 also detaches the observer from a previous model's
                    // LiveData, even when the new value is null.
                    updateLiveDataRegistration(0, modelEmailTip);


                if (modelEmailTip != null) {
                    // read model.emailText.getValue()
                    modelEmailTipGetValue = modelEmailTip.getValue();
                }
            }
            // Mask 0x1a reacts to the dismiss event, a new model or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.dismissEvent
                        modelIsClean = model.getDismissEvent();
                    }
                    updateLiveDataRegistration(1, modelIsClean);


                if (modelIsClean != null) {
                    // read model.dismissEvent.getValue()
                    modelIsCleanGetValue = modelIsClean.getValue();
                }
            }
            // Mask 0x1c reacts to the hint text, a new model or full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.hintText
                        modelResendText = model.getHintText();
                    }
                    updateLiveDataRegistration(2, modelResendText);


                if (modelResendText != null) {
                    // read model.hintText.getValue()
                    modelResendTextGetValue = modelResendText.getValue();
                }
            }
            // The callbacks only change with the model, so LiveData bits alone never re-read them.
            if ((dirtyFlags & 0x18L) != 0) {



                if (model != null) {
                    // read model.codeFinishListener
                    modelCodeFinishListener = model.getCodeFinishListener();
                    // read model::onSendCodeClick
                    modelOnSendCodeClickAndroidViewViewOnClickListener = ((mModelOnResentClickAndroidViewViewOnClickListener == null) ? (mModelOnResentClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnResentClickAndroidViewViewOnClickListener).setValue(model);
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The send-code handler goes through a debouncing click adapter; a null model leaves
            // it null and clears the handler.
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvLoginResentEmail, modelOnSendCodeClickAndroidViewViewOnClickListener);
            this.verCodeView.setOnCodeFinishListener(modelCodeFinishListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginCheckEmailTips, modelEmailTipGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null dismiss value is unboxed to false.
            this.verCodeView.setCleanState(androidx.databinding.ViewDataBinding.safeUnbox(modelIsCleanGetValue));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only invalidateAll sets 0x10, so keyboard display happens on the initial bind, not
            // on model swaps.
            this.verCodeView.showKeyboard(true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginResentEmail, modelResendTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.login.login.checkemail.LoginCheckEmailViewModel value;
        public OnClickListenerImpl setValue(com.app.login.login.checkemail.LoginCheckEmailViewModel value) {
            this.value = value;
            // Null for a null model, so no listener with a missing target is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
// Forwards the click to the model; this listener is only installed after setValue received a
// non-null model.
this.value.onSendCodeClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.emailText
        flag 1 (0x2L): model.dismissEvent
        flag 2 (0x4L): model.hintText
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
