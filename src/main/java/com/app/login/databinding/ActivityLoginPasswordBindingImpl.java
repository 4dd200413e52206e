/*
 * Concrete binding that keeps the password screen's views in step with a LoginPasswordViewModel
 * and feeds user input back to it. setModel, invalidateAll and four LiveData change callbacks
 * record what changed as bits in mDirtyFlags. requestRebind later runs executeBindings, which
 * takes and clears those bits, re-reads only the affected model values and pushes them into the
 * views. Clicks and text edits reach the model through small cached adapter objects. An inverse
 * listener copies edits in the password field into the model's password LiveData, giving two-way
 * binding on that field.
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
import androidx.lifecycle.MutableLiveData;

import com.app.login.BR;
import com.app.login.login.inputpassword.LoginPasswordViewModel;
import com.bralanix.appkit.widget.ClearEditText;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

public class ActivityLoginPasswordBindingImpl extends ActivityLoginPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with only an id are found through this table; the numbers are their slots in the
        // bindings array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_password_title, 5);
        sViewsWithIds.put(R.id.v_line, 6);
    }
    // variables
    @Nullable
    private AfterTextChangedImpl mModelOnChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    @Nullable
    private OnClickListenerImpl1 mModelOnForgetPasswordClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mModelOnNextClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mModelOnShowClickAndroidViewViewOnClickListener;
    /**
     * One bit per input: 0x1 getInputValid, 0x2 getPasswordVisible, 0x4 getPasswordText, 0x8
     * getToggleText, 0x10 the model variable, 0x20 a full refresh; the all-ones start value is
     * replaced by 0x20 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven view slots: mapBindings fills slots 5 and 6 through the id table above and the
        // rest from the layout, and the private constructor casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observation slots, matching the four cases in
        // onFieldChange and the updateLiveDataRegistration indices 0 to 3.
        super(bindingComponent, root, 4
            , (ClearEditText) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[6]
            );
        // Clears the tags mapBindings used to find these views; the title and line were found by
        // id, so they are left as they are.
        this.etPassword.setTag(null);
        this.layoutLoginPassword.setTag(null);
        this.tvForgetPassword.setTag(null);
        this.tvNext.setTag(null);
        this.tvShow.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, including the
        // one-time password mode.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x20 is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed, such as one set by a LiveData change that has not run,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is handled; any other id returns false so the caller learns the
        // variable was not applied.
        if (BR.model == variableId) {
            setModel((LoginPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x10 so the next executeBindings reads the new instance;
     * a null model is accepted and makes every model read below be skipped, so LiveData slots are
     * released and listeners become null.
     */
    public void setModel(@Nullable LoginPasswordViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number passed to updateLiveDataRegistration; an unknown slot
        // returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnable((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsShow((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelPassword((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeModelShowTxt((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEnable(MutableLiveData<Boolean> Model, int fieldId) {
        // Only BR._all, the id a LiveData value change reports, counts; returning true after
        // setting bit 0x1 tells the base class the binding must run again. The three handlers
        // below work the same way for bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShow(MutableLiveData<Boolean> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPassword(MutableLiveData<String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowTxt(MutableLiveData<String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by another thread while views are
            // updated stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean modelEnableGetValue = null;
        String modelPasswordGetValue = null;
        LoginPasswordViewModel model = mModel;
        MutableLiveData<Boolean> modelEnable = null;
        Boolean modelIsShowGetValue = null;
        boolean androidDatabindingViewDataBindingSafeUnboxModelEnableGetValue = false;
        Drawable tvNextAndroidDrawableDrawableTvNextGetContextDrawableDrawableDrawable = null;
        MutableLiveData<Boolean> modelIsShow = null;
        boolean androidDatabindingViewDataBindingSafeUnboxModelIsShowGetValue = false;
        OnClickListenerImpl modelOnShowClickAndroidViewViewOnClickListener = null;
        AfterTextChangedImpl modelOnChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        MutableLiveData<String> modelPassword = null;
        OnClickListenerImpl1 modelOnForgetPasswordClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 modelOnNextClickAndroidViewViewOnClickListener = null;
        MutableLiveData<String> modelShowTxt = null;
        String modelShowTxtGetValue = null;

        // 0x3f is the union of all six input bits, so nothing is read when no bit is set; each
        // block below then reads only what its own mask selects.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Enable depends on the model instance (0x10), its own LiveData (0x1) or a full
            // refresh (0x20), giving mask 0x31; a change only to visibility (0x2) gives 0x2 & 0x31
            // = 0 and skips this block.
            if ((dirtyFlags & 0x31L) != 0) {

                if (model != null) {
                    // read model.enable
                    modelEnable = model.getInputValid();
                }
                // Points observation slot 0 at the current LiveData; passing null when the model
                // or LiveData is missing drops the old observation, so a replaced model's data no
                // longer marks this binding dirty.
                updateLiveDataRegistration(0, modelEnable);


                if (modelEnable != null) {
                    // read model.enable.getValue()
                    modelEnableGetValue = modelEnable.getValue();
                }
                // read ViewDataBinding.safeUnbox(model.enable.getValue())
                androidDatabindingViewDataBindingSafeUnboxModelEnableGetValue = ViewDataBinding.safeUnbox(modelEnableGetValue);
            if((dirtyFlags & 0x31L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxModelEnableGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // safeUnbox turns a null Boolean into false, so a missing model or empty value
                // gives the grey drawable and only true picks the blue enabled one.
                tvNextAndroidDrawableDrawableTvNextGetContextDrawableDrawableDrawable = ((androidDatabindingViewDataBindingSafeUnboxModelEnableGetValue) ? (AppCompatResources.getDrawable(tvNext.getContext(), R.drawable.base_next_blue_enable)) : (AppCompatResources.getDrawable(tvNext.getContext(), R.drawable.base_next_grey)));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (model != null) {
                    // read model.isShow
                    modelIsShow = model.getPasswordVisible();
                }
                // Slot 1 follows the visibility LiveData the same way slot 0 follows enable.
                updateLiveDataRegistration(1, modelIsShow);


                if (modelIsShow != null) {
                    // read model.isShow.getValue()
                    modelIsShowGetValue = modelIsShow.getValue();
                }
                // read ViewDataBinding.safeUnbox(model.isShow.getValue())
                androidDatabindingViewDataBindingSafeUnboxModelIsShowGetValue = ViewDataBinding.safeUnbox(modelIsShowGetValue);
            }
            // The listeners depend only on the model instance, so only 0x10 or 0x20 rebuilds them;
            // LiveData changes never do.
            if((dirtyFlags & 0x30L) != 0) {

                    // Each adapter object is created once and reused, with setValue swapping in
                    // the model; with a null model these locals stay null, which clears the
                    // handlers on the views below.
                    if (model != null) {
                        // read (model)::onShowClickAndroidViewViewOnClickListener
                        modelOnShowClickAndroidViewViewOnClickListener = (((mModelOnShowClickAndroidViewViewOnClickListener == null) ? (mModelOnShowClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnShowClickAndroidViewViewOnClickListener).setValue(model));
                        // read (model)::onChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged
                        modelOnChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mModelOnChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mModelOnChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mModelOnChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(model));
                        // read (model)::onForgetPasswordClickAndroidViewViewOnClickListener
                        modelOnForgetPasswordClickAndroidViewViewOnClickListener = (((mModelOnForgetPasswordClickAndroidViewViewOnClickListener == null) ? (mModelOnForgetPasswordClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelOnForgetPasswordClickAndroidViewViewOnClickListener).setValue(model));
                        // read (model)::onNextClickAndroidViewViewOnClickListener
                        modelOnNextClickAndroidViewViewOnClickListener = (((mModelOnNextClickAndroidViewViewOnClickListener == null) ? (mModelOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelOnNextClickAndroidViewViewOnClickListener).setValue(model));
                    }
                }
            // Slot 2 holds the password LiveData; its value is passed on as read, null included.
            if ((dirtyFlags & 0x34L) != 0) {

                if (model != null) {
                    // read model.password
                    modelPassword = model.getPasswordText();
                }
                updateLiveDataRegistration(2, modelPassword);


                if (modelPassword != null) {
                    // read model.password.getValue()
                    modelPasswordGetValue = modelPassword.getValue();
                }
            }
            // Slot 3 holds the LiveData for the show/hide label text.
            if ((dirtyFlags & 0x38L) != 0) {

                if (model != null) {
                    // read model.showTxt
                    modelShowTxt = model.getToggleText();
                }
                updateLiveDataRegistration(3, modelShowTxt);


                if (modelShowTxt != null) {
                    // read model.showTxt.getValue()
                    modelShowTxtGetValue = modelShowTxt.getValue();
                }
            }
        }
        // View updates reuse the read masks so a view is touched only when its source changed;
        // after typing, bit 0x4 alone reaches this setText, and TextViewBindingAdapter.setText
        // leaves the field alone when the text already matches, so the write-back does not loop or
        // move the cursor.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, modelPasswordGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // False when the model or its value is missing, because of safeUnbox above.
            this.etPassword.setPasswordVisible(androidDatabindingViewDataBindingSafeUnboxModelIsShowGetValue);
        }
        // Runs only on a full refresh, not on a model change, since password mode does not depend
        // on model data.
        if ((dirtyFlags & 0x20L) != 0) {

            this.etPassword.setPasswordMode(true);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Installs the after-text callback together with the inverse listener, so each edit
            // both notifies the model and copies the text into its password LiveData; the before
            // and on-text callbacks are explicitly null.
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, modelOnChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, etPasswordandroidTextAttrChanged);
            // The three text views route clicks through
            // CustomDataBindingAdapter.setDebouncedOnClickListener to the model's forgot-password,
            // next and visibility handlers.
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvForgetPassword, modelOnForgetPasswordClickAndroidViewViewOnClickListener);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvNext, modelOnNextClickAndroidViewViewOnClickListener);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvShow, modelOnShowClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Applies the drawable chosen above from the enable value.
            ViewBindingAdapter.setBackground(this.tvNext, tvNextAndroidDrawableDrawableTvNextGetContextDrawableDrawableDrawable);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tvShow, modelShowTxtGetValue);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements View.OnClickListener{
        private LoginPasswordViewModel value;
        public OnClickListenerImpl setValue(LoginPasswordViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view receives no listener rather than one
            // bound to no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // value is non-null here, because this object reaches a view only when setValue
            // returned it, which needs a non-null model.
            this.value.onTogglePasswordVisibility(view); 
        }
    }
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        private LoginPasswordViewModel value;
        public AfterTextChangedImpl setValue(LoginPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable editable) {
            // Hands the edited text to the model after each change.
            this.value.onPasswordChanged(editable); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private LoginPasswordViewModel value;
        public OnClickListenerImpl1 setValue(LoginPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards a click on the forgot-password text to the model.
            this.value.onForgotPassword(view); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private LoginPasswordViewModel value;
        public OnClickListenerImpl2 setValue(LoginPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards a click on the next button to the model.
            this.value.onNextClick(view); 
        }
    }
    // InverseBindingListener implementations
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password.getValue()
            //         is model.password.setValue(text)
            String text = TextViewBindingAdapter.getTextString(etPassword);
            // Reads mModel at event time, so edits go to whichever model is currently set.
            LoginPasswordViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.password
            MutableLiveData<String> modelPassword = null;
            // model.password != null
            boolean modelPasswordJavaLangObjectNull = false;



            // With no model or no password LiveData the typed text is simply not stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPassword = model.getPasswordText();
                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {




                    // Setting the value notifies the observer in slot 2, which sets bit 0x4 and
                    // rebinds etPassword with the same text.
                    modelPassword.setValue(((String) (text)));
                }
            }
        }
    };
}
