/*
 * Binds the email login screen to a LoginEmailViewModel, pushing LiveData values into the views
 * and sending edited email text back into the model. Each change source sets a bit in mDirtyFlags:
 * setModel sets 0x10, invalidateAll sets 0x20, and the four observed LiveData set 0x1 to 0x8
 * through onFieldChange. requestRebind schedules executeBindings, which takes and clears the bits
 * under the lock, re-reads only the LiveData whose masks match, and then applies each value to its
 * view. Text typed into etEmail flows back through etEmailandroidTextAttrChanged, and text edits
 * and clicks reach the model through two reusable listener stubs.
 */
package com.app.login.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.app.login.BR;
import com.app.login.R;
import com.app.login.login.inputemail.LoginEmailViewModel;

@SuppressWarnings({"generated", "unchecked", "deprecation"})
public class ActivityLoginEmailBindingImpl extends ActivityLoginEmailBinding  {

    // Null because the layout includes no other layouts.
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 5 and 6 in the array
        // built by mapBindings; the root and the bound views take the remaining slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_login_email, 5);
        sViewsWithIds.put(R.id.v_line_email, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    private AfterTextChangedImpl afterTextChangedImpl;
    // Created on the first bind that has a model and reused afterwards; executeBindings re-points
    // it at the current model on each pass that matches 0x30.
    private OnClickListenerImpl onNextClickImpl;
    // Inverse Binding Event Handlers

    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of (String) TextViewBindingAdapter.getTextString(etEmail)
            String etEmailTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            LoginEmailViewModel model = mModel;
            // model.getEmailText()
            MutableLiveData<String> modelEmailText = null;
            // model.getEmailText() != null
            boolean modelEmailTextJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelEmailText = model.getEmailText();

                modelEmailTextJavaLangObjectNull = (modelEmailText) != (null);
                if (modelEmailTextJavaLangObjectNull) {




                    modelEmailText.setValue(((String) (etEmailTextString)));
                }
            }
        }
    };
    // Databinding
    private long mDirtyFlags = -1L;

    public ActivityLoginEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root ScrollView at 0 and the six views cast in the private constructor
        // at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four LiveData slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.bralanix.appkit.widget.ClearEditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags removes the layout's binding markers from the bound views once they
        // have been located.
        this.etEmail.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoginEmailTips.setTag(null);
        this.tvLoginEmailTitle.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x20 alone falls inside every mask checked in
                // executeBindings, so every value is re-read, and it is the only bit that makes
                // setClearEnabled(true) run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted; any other id returns false without storing anything.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((LoginEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable LoginEmailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 lies in every model-dependent mask (0x31, 0x32, 0x34, 0x30, 0x38), so a new
            // model re-reads all four LiveData and re-points both listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
        // nextEnabled, 1 email text, 2 title text and 3 subtitle text. Returning true lets the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnable((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelEmail((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeModelTitle((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeModelDesc((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEnable(MutableLiveData<Boolean> ModelEnable, int fieldId) {
        // Only a whole-value change (BR.ALL) sets the bit; the three handlers below follow the
        // same rule, each setting its own bit 0x2, 0x4 or 0x8.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmail(MutableLiveData<String> ModelEmail, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(MutableLiveData<String> ModelTitle, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDesc(MutableLiveData<String> ModelDesc, int fieldId) {
        if (fieldId == BR.ALL) {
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
            // The snapshot and clear happen under the lock, so a change arriving during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEmailGetValue = null;
        android.graphics.drawable.Drawable modelEnableUsageLoginEmailKtResolveResource = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged modelJavaLangObjectNullOnEmailChangedAndroidTextEditable = null;
        boolean modelEnableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelEnable = null;
        boolean modelJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTitle = null;
        android.view.View.OnClickListener modelJavaLangObjectNullOnNextClickAndroidViewView = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelDesc = null;
        java.lang.String modelTitleGetValue = null;
        java.lang.String modelDescGetValue = null;
        java.lang.Boolean modelEnableGetValueJavaLangObjectNull = null;
        LoginEmailViewModel model = mModel;

        // 0x3f covers the four LiveData bits plus 0x10 and 0x20, and each block below reads only
        // when its own bit or one of those two is set. Example: a lone email change gives 0x02,
        // which matches only 0x32, so only the email is re-read and etEmail is the only view
        // updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.getNextEnabled()
                        modelEnable = model.getNextEnabled();
                    }
                    // Registers slot 0 for the current LiveData, replacing the registration made
                    // for an earlier model; with no model, null is passed.
                    updateLiveDataRegistration(0, modelEnable);


                    if (modelEnable != null) {
                        // read model.getNextEnabled().getValue()
                        modelEnableGetValueJavaLangObjectNull = modelEnable.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(model.getNextEnabled().getValue())
                    modelEnableGetValue = ViewDataBinding.safeUnbox(modelEnableGetValueJavaLangObjectNull);
                if((dirtyFlags & 0x31L) != 0) {
                    if(modelEnableGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // background of tvNext for the enabled or disabled state
                    modelEnableUsageLoginEmailKtResolveResource = AppCompatResources.getDrawable(this.tvNext.getContext(), modelEnableGetValue ? R.drawable.bg_next_enabled : R.drawable.bg_next_disabled);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.getEmailText()
                        modelEmail = model.getEmailText();
                    }
                    // Slot 1 routes later email changes to onChangeModelEmail, which sets bit 0x2.
                    updateLiveDataRegistration(1, modelEmail);


                    if (modelEmail != null) {
                        // read model.getEmailText().getValue()
                        modelEmailGetValue = modelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.getTitleText()
                        modelTitle = model.getTitleText();
                    }
                    updateLiveDataRegistration(2, modelTitle);


                    if (modelTitle != null) {
                        // read model.getTitleText().getValue()
                        modelTitleGetValue = modelTitle.getValue();
                    }
            }
            // The listeners depend only on the model object and not on any LiveData, so they are
            // re-pointed only when 0x10 or 0x20 is set.
            if ((dirtyFlags & 0x30L) != 0) {

                    // model != null
                    modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    if (model != null) {
                        // read model::onEmailChanged
                        modelJavaLangObjectNullOnEmailChangedAndroidTextEditable = (((afterTextChangedImpl == null) ? (afterTextChangedImpl = new AfterTextChangedImpl()) : afterTextChangedImpl).setValue(model));
                    }


                    if (model != null) {
                        // read model::onNextClick
                        modelJavaLangObjectNullOnNextClickAndroidViewView = (((onNextClickImpl == null) ? (onNextClickImpl = new OnClickListenerImpl()) : onNextClickImpl).setValue(model));
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.getSubtitleText()
                        modelDesc = model.getSubtitleText();
                    }
                    updateLiveDataRegistration(3, modelDesc);


                    if (modelDesc != null) {
                        // read model.getSubtitleText().getValue()
                        modelDescGetValue = modelDesc.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // With no model or no LiveData, modelEmailGetValue stays null, and null is what gets
            // passed here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, modelEmailGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the 0x20 bit from invalidateAll reaches here, so this runs at construction and
            // on explicit invalidation, never on data changes.
            this.etEmail.setClearEnabled(true);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The after-text watcher forwards edits to model.onEmailChanged, and the inverse
            // listener writes the text back into model.getEmailText(); both are rebound together
            // whenever the model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)modelJavaLangObjectNullOnEmailChangedAndroidTextEditable, (androidx.databinding.InverseBindingListener)etEmailandroidTextAttrChanged);
            // A null listener is passed when there is no model.
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvNext, modelJavaLangObjectNullOnNextClickAndroidViewView);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginEmailTips, modelDescGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginEmailTitle, modelTitleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The drawable was resolved earlier from the enabled flag: true gives bg_next_enabled,
            // and false or null gives bg_next_disabled.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvNext, modelEnableUsageLoginEmailKtResolveResource);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The model the stub forwards to; it is replaced on each executeBindings pass that
         * re-points the listeners.
         */
        private LoginEmailViewModel model;
        public AfterTextChangedImpl setValue(LoginEmailViewModel model) {
            this.model = model;
            // Returning null for a null model means the caller attaches no watcher, rather than
            // one that would call a null model.
            return model == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Calls through to the model set last; executeBindings builds this stub only when that
            // model is non-null.
            model.onEmailChanged(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginEmailViewModel model;
        public OnClickListenerImpl setValue(LoginEmailViewModel model) {
            this.model = model;
            // Same rule as AfterTextChangedImpl: a null model yields no click listener.
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            model.onNextClick(arg0);
        }
    }

}
