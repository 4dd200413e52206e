/*
 * Keeps the PIN code screen's views in step with a PinCodeViewModel. setModel, or a change in one
 * of five observed LiveData values, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes those bits, re-reads only the affected model values, re-registers the
 * observers and pushes the results into the title, subtitle, resend text and VerificationCodeView.
 * Each LiveData has a local field id from 0 to 4: updateLiveDataRegistration ties the id to its
 * observer, and onFieldChange uses the same id to pick the bit to set. Every read and write of
 * mDirtyFlags happens under the instance lock.
 */
package com.app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.login.BR;
import com.app.login.R;

public class ActivityPinCodeBindingImpl extends ActivityPinCodeBinding {

    /**
     * Both are null: there are no included layouts and no views mapped by id, so mapBindings fills
     * slots 0 to 4 from the binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Click adapter created on first use and reused on every later bind; only its target model
     * changes, through setValue.
     */
    private OnClickListenerImpl mModelOnResendClickAndroidViewViewOnClickListener;

    private final ConstraintLayout mboundView0;

    public ActivityPinCodeBindingImpl(DataBindingComponent bn, View root) {
        // The 5 is the number of bound views; mapBindings returns them in an array indexed 0 to 4.
        this(bn, root, ViewDataBinding.mapBindings(bn, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPinCodeBindingImpl(DataBindingComponent bn, View root, Object[] bindings) {
        // Here 5 is the number of observed local fields, which matches ids 0 to 4 in
        // onFieldChange.
        super(bn, root, 5
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.app.login.widget.VerificationCodeView) bindings[3]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvResend.setTag(null);
        this.tvVerifySubtitle.setTag(null);
        this.tvVerifyTitle.setTag(null);
        this.verCodeView.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Runs last, after every view field is assigned. It replaces the all-ones starting value
        // of mDirtyFlags with 0x40 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x40, so
                // the next pass refreshes every view. It also turns on auto focus, which no other
                // bit reaches.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted, and any other id returns false. A value that is not
        // a PinCodeViewModel throws ClassCastException.
        if (BR.model == variableId) {
            setModel((com.app.login.login.verifycode.PinCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.app.login.login.verifycode.PinCodeViewModel Model) {
        // A null model is allowed. Each getter is then skipped, the observers are re-registered
        // with null, and the views get null text, false flags and no listeners.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is in every model-related mask, so a new model re-reads all five values and
            // both listeners. It does not repeat auto focus, which needs 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id is the one given to updateLiveDataRegistration: 0 getFinished, 1 getTitle, 2
        // getSubtitle, 3 getCountdownActive, 4 getMessage. An unknown id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsClean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelIsRun((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelResendText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets the bit only for BR.ALL. A true result tells the caller a rebind is needed, while any
     * other field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeModelIsClean(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsClean, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new title sets 0x2. In the next pass 0x2 matches only 0x7f and 0x62, so only the
     * title is re-read and only tvVerifyTitle is updated.
     */
    private boolean onChangeModelTitle(androidx.lifecycle.LiveData<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ModelSubtitle, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only the 0x68 masks, so a countdown change touches nothing but the resend
     * text colour.
     */
    private boolean onChangeModelIsRun(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsRun, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelResendText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelResendText, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that lands during
            // this pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsRun = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelTitle = null;
        int ModelIsRunResendTextColor = 0;
        java.lang.String ModelTitleF = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsClean = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelSubtitle = null;
        java.lang.String ModelResendTextF = null;
        OnClickListenerImpl ModelOnResendClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelResendText = null;
        java.lang.String ModelSubtitleF = null;
        com.app.login.widget.VerificationCodeView.OnCodeFinishListener ModelOnCodeFinishListener = null;
        boolean ModelCleanF = false;
        boolean ModelIsRunF = false;
        // mModel is read once, so every block in this pass works from the same model.
        com.app.login.login.verifycode.PinCodeViewModel Model = mModel;

        // A skipped block leaves its locals at null, 0 or false. The view update that would use
        // them is guarded by the same mask, so it is skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The listeners depend only on the model object, so they are refreshed on a new model
            // (0x20) or on the first bind (0x40), never on a LiveData change.
            if ((dirtyFlags & 0x60L) != 0) {

                        if (Model != null) {
                            // read model.onCodeFinishListener
                            ModelOnCodeFinishListener = Model.getOnCodeFinishListener();
                            // read model::onResendClick
                            ModelOnResendClick = (((mModelOnResendClickAndroidViewViewOnClickListener == null) ? (mModelOnResendClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnResendClickAndroidViewViewOnClickListener).setValue(Model));
                        }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                        if (Model != null) {
                            // read model.isClean
                            ModelIsClean = Model.getFinished();
                        }
                    // Called even when the value is null, so an observer left on a previous
                    // model's LiveData is replaced.
                    updateLiveDataRegistration(0, ModelIsClean);

                        // read model.isClean.getValue()
                        ModelCleanF = safeUnbox(ModelIsClean != null ? ModelIsClean.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                        if (Model != null) {
                            // read model.title
                            ModelTitle = Model.getTitle();
                        }
                    updateLiveDataRegistration(1, ModelTitle);

                        // read model.title.getValue()
                        ModelTitleF = ModelTitle != null ? ModelTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                        if (Model != null) {
                            // read model.subtitle
                            ModelSubtitle = Model.getSubtitle();
                        }
                    updateLiveDataRegistration(2, ModelSubtitle);

                        // read model.subtitle.getValue()
                        ModelSubtitleF = ModelSubtitle != null ? ModelSubtitle.getValue() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                        if (Model != null) {
                            // read model.isRun
                            ModelIsRun = Model.getCountdownActive();
                        }
                    updateLiveDataRegistration(3, ModelIsRun);

                        // read model.isRun.getValue()
                        ModelIsRunF = safeUnbox(ModelIsRun != null ? ModelIsRun.getValue() : null);
                // The 0x100 or 0x80 bit records the branch on the local copy only; it never
                // reaches mDirtyFlags.
                if((dirtyFlags & 0x68L) != 0) {
                    // True picks resend_text_running and false or missing picks resend_text_idle;
                    // either colour is resolved through tvResend.
                    if(ModelIsRunF) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                        // model.isRun ? getColor(tvResend, R.color.resend_text_running) : getColor(tvResend, R.color.resend_text_idle)
                        ModelIsRunResendTextColor = ModelIsRunF ? androidx.databinding.ViewDataBinding.getColorFromResource(tvResend, R.color.resend_text_running) : androidx.databinding.ViewDataBinding.getColorFromResource(tvResend, R.color.resend_text_idle);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                        if (Model != null) {
                            // read model.resendText
                            ModelResendText = Model.getMessage();
                        }
                    updateLiveDataRegistration(4, ModelResendText);

                        // read model.resendText.getValue()
                        ModelResendTextF = ModelResendText != null ? ModelResendText.getValue() : null;
            }
        }
        // Each view write runs under the same mask as the read that produced its value.
        if ((dirtyFlags & 0x60L) != 0) {

            // With no model, ModelOnResendClick is still null here and is passed on as null.
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvResend, ModelOnResendClick);
            this.verCodeView.setOnCodeFinishListener(ModelOnCodeFinishListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResend, ModelResendTextF);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvResend.setTextColor(ModelIsRunResendTextColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifySubtitle, ModelSubtitleF);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifyTitle, ModelTitleF);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives the getFinished value, which is false when absent.
            this.verCodeView.setClean(ModelCleanF);
        }
        // Only the initial-binding bit reaches this, so auto focus is set once per invalidateAll
        // and not on model or LiveData changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.verCodeView.setAutoFocus(true);
        }
    }
    /**
     * Routes View.OnClickListener calls to the model's onResendClick, so one cached object can
     * serve successive models.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private com.app.login.login.verifycode.PinCodeViewModel value;
        public OnClickListenerImpl setValue(com.app.login.login.verifycode.PinCodeViewModel value) {
            this.value = value;
            // A null model yields a null listener, never an adapter whose onClick would
            // dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResendClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.isClean
        flag 1 (0x2L): Model.title
        flag 2 (0x4L): Model.subtitle
        flag 3 (0x8L): Model.isRun
        flag 4 (0x10L): Model.resendText
        flag 5 (0x20L): Model
        flag 6 (0x40L): initial binding
        flag 7 (0x80L): Model.isRun is false
        flag 8 (0x100L): Model.isRun is true
    flag mapping end*/
}
