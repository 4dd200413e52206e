/*
 * Binds the nickname screen's edit box and next button to a LoginNameViewModel. Changes to the
 * model, to its next-enabled or nickname LiveData, or a full invalidate set bits in mDirtyFlags
 * and ask for a rebind. executeBindings takes those bits and refreshes only the affected parts:
 * the edit text, the button background and the listeners. Typed text is written back to the
 * nickname LiveData through an inverse listener. The two static listener classes forward clicks
 * and edits to the model.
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
import com.app.login.login.inputname.LoginNameViewModel;
import com.bralanix.appkit.widget.ClearEditText;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

public class ActivityLoginNameBindingImpl extends ActivityLoginNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title text and the divider line have ids but no expressions, so they are placed in
        // slots 3 and 4 of the bindings array.
        sViewsWithIds.put(R.id.tv_login_name_title, 3);
        sViewsWithIds.put(R.id.v_line, 4);
    }
    // listeners
    @Nullable
    private ActivityLoginNameBindingImpl.OnClickListenerImpl mModelOnNextClickAndroidViewViewOnClickListener;
    /**
     * Cached text watcher, reused across rebinds and pointed at whichever model is current.
     */
    @Nullable
    private ActivityLoginNameBindingImpl.AfterTextChangedImpl mModelOnChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into the model's nickname
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // If no model or no nickname LiveData exists, the typed text is dropped. Otherwise
            // setValue triggers slot 1, which sets bit 0x2 and schedules a rebind.
            LoginNameViewModel model = mModel;
            if (model != null) {
                MutableLiveData<String> modelMNicknameText = model.getNicknameText();
                if (modelMNicknameText != null) {
                    modelMNicknameText.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bit meanings: 0x1 is next-enabled, 0x2 is the nickname, 0x4 is a new model and 0x8 is a full
     * invalidate. Starting at -1 keeps everything pending until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;
    public ActivityLoginNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates 5 views: the root, the edit box and the button from tags, and the
        // title and divider from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the LiveData slots 0 and 1 that are used in executeBindings.
        super(bindingComponent, root, 2
            , (ClearEditText) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        // These tags only served to find the views, so they are cleared once the views are stored.
        this.etName.setTag(null);
        this.layoutLoginName.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is part of every mask below, so a full invalidate refreshes
                // everything.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is handled here. Other ids return false.
        if (BR.model == variableId) {
            setModel((LoginNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable LoginNameViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 makes every model-dependent block run again and moves both LiveData
            // registrations onto the new model's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots given to updateLiveDataRegistration: 0 is next-enabled
        // and 1 is the nickname.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnable((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEnable(MutableLiveData<Boolean> ModelEnable, int fieldId) {
        // Only a whole-value change sets bit 0x1. Any other field id returns false.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(MutableLiveData<String> ModelName, int fieldId) {
        // Same rule for the nickname slot, which sets bit 0x2.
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
        // The snapshot and the reset happen under one lock, so a change made during binding sets
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LoginNameViewModel model = mModel;
        String modelMNicknameTextGetValue = null;
        // background of the next button, depending on whether it is enabled
        Drawable modelMEnableGetValueModelMEnableGetValueAndroidDrawableLogin_ic_next_enableAndroidDrawableLogin_ic_next_disableAndroidDrawableDrawable = null;
        OnClickListenerImpl modelOnNextClickAndroidViewViewOnClickListener017OnClickListenerImpl = null;
        AfterTextChangedImpl modelAfterTextChanged016AfterTextChangedImpl = null;

        // 0xf covers every bit, so with nothing pending the whole computation is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is next-enabled (0x1), new model (0x4) or full invalidate (0x8).
                if ((dirtyFlags & 0xdL) != 0) {
                        LiveData<Boolean> modelMEnable = null;
                        if (model != null) {
                            modelMEnable = model.getNextEnabled();
                        }
                        // Ties slot 0 to the next-enabled LiveData, so its changes come back
                        // through onFieldChange case 0.
                        updateLiveDataRegistration(0, modelMEnable);

                        // A null value or a missing LiveData unboxes to false.
                        boolean modelMEnableGetValue = ViewDataBinding.safeUnbox(modelMEnable != null ? modelMEnable.getValue() : null);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(modelMEnableGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // For example, true gives login_ic_next_enable, and false or null gives
                        // login_ic_next_disable.
                        modelMEnableGetValueModelMEnableGetValueAndroidDrawableLogin_ic_next_enableAndroidDrawableLogin_ic_next_disableAndroidDrawableDrawable = AppCompatResources.getDrawable(this.tvNext.getContext(), modelMEnableGetValue ? R.drawable.login_ic_next_enable : R.drawable.login_ic_next_disable);
                }

                    // 0xc means listeners are rebuilt only when the model changes or everything is
                    // invalidated. With a null model both stay null.
                    if ((dirtyFlags & 0xcL) != 0) {

                            if (model != null) {
                                // Creates the watcher once and then re-points it. setModel16
                                // returns the watcher because the model is non-null here.
                                modelAfterTextChanged016AfterTextChangedImpl = (((mModelOnChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mModelOnChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new ActivityLoginNameBindingImpl.AfterTextChangedImpl()) : mModelOnChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setModel16(model));
                            }


                            if (model != null) {
                                modelOnNextClickAndroidViewViewOnClickListener017OnClickListenerImpl = (((mModelOnNextClickAndroidViewViewOnClickListener == null) ? (mModelOnNextClickAndroidViewViewOnClickListener = new ActivityLoginNameBindingImpl.OnClickListenerImpl()) : mModelOnNextClickAndroidViewViewOnClickListener).setModel17(model));
                            }
                    }

                // 0xe is nickname (0x2), new model (0x4) or full invalidate (0x8).
                if ((dirtyFlags & 0xeL) != 0) {
                        LiveData<String> modelMNicknameText = null;
                        if (model != null) {
                            modelMNicknameText = model.getNicknameText();
                        }
                        // Ties slot 1 to the nickname LiveData. This is the same object the
                        // inverse listener updates.
                        updateLiveDataRegistration(1, modelMNicknameText);


                        if (modelMNicknameText != null) {
                            modelMNicknameTextGetValue = modelMNicknameText.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no model or no value, null is passed to the edit box.
            TextViewBindingAdapter.setText(this.etName, modelMNicknameTextGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Depends on nothing in the model, so it runs only on a full invalidate.
            this.etName.setClearIconEnabled(true);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each edit calls the model's onNicknameChanged and also stores the text in the
            // nickname LiveData through the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)modelAfterTextChanged016AfterTextChangedImpl, (InverseBindingListener)etNameandroidTextAttrChanged);
            // The next button's clicks go through the debounced adapter to the model's
            // onNextClick.
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvNext, modelOnNextClickAndroidViewViewOnClickListener017OnClickListenerImpl);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Applies the drawable chosen under mask 0x0d.
            ViewBindingAdapter.setBackground(this.tvNext, modelMEnableGetValueModelMEnableGetValueAndroidDrawableLogin_ic_next_enableAndroidDrawableLogin_ic_next_disableAndroidDrawableDrawable);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private LoginNameViewModel value;
        public OnClickListenerImpl setModel17(LoginNameViewModel value) {
            // Returning null for a null model lets the view receive a null listener.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click and the clicked view to the model.
            value.onNextClick(arg0);
        }
    }
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        private LoginNameViewModel value;
        public AfterTextChangedImpl setModel16(LoginNameViewModel value) {
            // Same null rule as setModel17, used for the edit box's text watcher.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // The model receives the full Editable after each change to the nickname field.
            value.onNicknameChanged(arg0);
        }
    }
}
