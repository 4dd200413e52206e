/*
 * Binds the change-email screen's views to a LoginChangeEmailViewModel. It reads three LiveData
 * values (info text, finish flag, toast message) and two callbacks from the model, and pushes them
 * into the tips text, the resend text and the verification-code view. Changes are tracked as bits
 * in mDirtyFlags: setModel and the LiveData change callbacks OR in bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock and refreshes only the views whose
 * inputs changed. The constructor maps the views, clears their tags and calls invalidateAll so
 * that the first pass refreshes everything.
 */
package com.app.login.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.login.BR;
import com.app.login.R;

public class ActivityLoginChangeEmailBindingImpl extends ActivityLoginChangeEmailBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view has no binding expressions, so it is found by its id and stored in slot 4
        // of the bindings array.
        sViewsWithIds.put(R.id.tv_login_change_email_title, 4);
    }
    /**
     * Cached click listener reused across rebinds; each pass only retargets it with setValue
     * instead of allocating a new one.
     */
    private OnClickListenerImpl mModelOnResentClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, though the constructor's invalidateAll immediately replaces this
     * with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a five-slot array; the slot numbers used below
        // index into it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    private ActivityLoginChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching LiveData slots 0 to 2 in
        // onFieldChange; slot order is root layout 0, tips 1, code view 2, resend 3, title 4.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.app.login.widget.VerificationCodeView) bindings[2]
            );
        // Tags held binding markers used during mapping; clearing them leaves the views' tags free
        // after binding.
        this.layoutLoginChangeEmail.setTag(null);
        this.tvLoginChangeEmailTips.setTag(null);
        this.tvLoginResentEmail.setTag(null);
        this.verCodeView.setTag(null);
        // Associates the root view with this binding so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4, yet every mask in executeBindings contains 0x10, so this alone
                // refreshes all views and is the only path that triggers showKeyboard.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means some view is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id leaves the binding untouched and
        // returns false.
        if (BR.model == variableId) {
            setModel((com.app.login.login.changeemail.LoginChangeEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.app.login.login.changeemail.LoginChangeEmailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 3 is in masks 0x19, 0x1a, 0x1c and 0x18, so a new model re-reads all three
            // LiveData and both callbacks, but not the keyboard step keyed on 0x10 alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 info text, 1 finish
        // flag, 2 toast message; unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmailTip((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeModelIsClean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelResendText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEmailTip(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> ModelEmailTip, int fieldId) {
        // LiveData changes arrive with BR.ALL; returning true tells the base class to schedule a
        // rebind for bit 0.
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
            // Copy and clear in one locked step, so a change arriving mid-pass sets fresh bits and
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableStringBuilder modelEmailTipGetValue = null;
        java.lang.Boolean modelIsCleanGetValue = null;
        com.app.login.login.changeemail.LoginChangeEmailViewModel model = mModel;
        com.app.login.widget.VerificationCodeView.OnCodeFinishListener codeFinishListener = null;
        OnClickListenerImpl modelOnResentClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> modelResendText = null;
        androidx.lifecycle.LiveData<android.text.SpannableStringBuilder> modelEmailTip = null;
        java.lang.String modelResendTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsClean = null;

        // 0x1f covers all five bits, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4; for example after setModel the flags are 0x8, and 0x8 &
            // 0x19 = 0x8, so the text is re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.emailTip
                        modelEmailTip = model.getInfoText();
                    }
                    // Registration runs even with a null LiveData, which replaces any observer
                    // left on the previous model's LiveData in slot 0.
                    updateLiveDataRegistration(0, modelEmailTip);


                if (modelEmailTip != null) {
                    // read model.emailTip.getValue()
                    modelEmailTipGetValue = modelEmailTip.getValue();
                }
            }
            // 0x1a is bits 1, 3 and 4: finish flag changed, model replaced or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.isClean
                        modelIsClean = model.getFinishLiveData();
                    }
                    updateLiveDataRegistration(1, modelIsClean);


                if (modelIsClean != null) {
                    // read model.isClean.getValue()
                    modelIsCleanGetValue = modelIsClean.getValue();
                }
            }
            // 0x1c is bits 2, 3 and 4: toast message changed, model replaced or full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.resendText
                        modelResendText = model.getToastMessage();
                    }
                    updateLiveDataRegistration(2, modelResendText);


                if (modelResendText != null) {
                    // read model.resendText.getValue()
                    modelResendTextGetValue = modelResendText.getValue();
                }
            }
            // Callbacks depend only on the model, so only bit 3 or bit 4 re-reads them; with a
            // null model both stay null and the views get null listeners.
            if ((dirtyFlags & 0x18L) != 0) {



                if (model != null) {
                    // read model.codeFinishListener
                    codeFinishListener = model.getCodeFinishListener();
                    // read model::onResendClick
                    modelOnResentClickAndroidViewViewOnClickListener = ((mModelOnResentClickAndroidViewViewOnClickListener == null) ? (mModelOnResentClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnResentClickAndroidViewViewOnClickListener).setValue(model);
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Installs the click handler through a debouncing adapter on the resend text.
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvLoginResentEmail, modelOnResentClickAndroidViewViewOnClickListener);
            this.verCodeView.setOnCodeFinishListener(codeFinishListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginChangeEmailTips, modelEmailTipGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // safeUnbox turns a missing Boolean into false, so a null finish flag yields
            // setCleanState(false).
            this.verCodeView.setCleanState(androidx.databinding.ViewDataBinding.safeUnbox(modelIsCleanGetValue));
        }
        // Bit 4 is set only by invalidateAll, so the keyboard is requested on the first bind and
        // on each full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.verCodeView.showKeyboard(true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginResentEmail, modelResendTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.login.login.changeemail.LoginChangeEmailViewModel value;
        public OnClickListenerImpl setValue(com.app.login.login.changeemail.LoginChangeEmailViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener rather
            // than install one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
// value is non-null here whenever this listener is installed, since executeBindings only installs
// the result of setValue on a non-null model.
this.value.onResendClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.emailTip
        flag 1 (0x2L): model.isClean
        flag 2 (0x4L): model.resendText
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
