/*
 * Keeps the forgot-password views in step with a LoginViewModel. It observes the email text and
 * the button-enabled flag as LiveData, writes them into the email field and the next button's
 * background, and forwards edits, next clicks and back clicks to the view model. Changes arrive as
 * dirty bits from setViewModel, from onFieldChange when a LiveData changes, or from invalidateAll.
 * executeBindings consumes them in one pass that only updates the views whose inputs changed.
 * LiveData changes reach onFieldChange only while a lifecycle owner is set on the binding.
 */
package com.app.login.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.app.login.BR;
import com.app.login.R;
import com.app.login.login.main.fragment.LoginViewModel;

/**
 * Field 0 is viewModel.forgetPasswordEmail, field 1 viewModel.forgetPasswordButtonEnable; bit 4
 * is the view model, bit 8 a full rebind.
 */
public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding
        implements com.app.login.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor and reused across rebinds; it routes back clicks to
     * _internalCallbackOnClick with source id 1.
     */
    private final View.OnClickListener mCallbackBack;
    private long mDirtyFlags = -1L;

    public FragmentForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local slots, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.bralanix.appkit.widget.ClearEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]);
        this.back.setTag(null);
        this.etInputEmail.setTag(null);
        this.layoutFragmentLogin.setTag(null);
        this.tvNext.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the listener exists before any rebind tries to attach
        // it.
        mCallbackBack = new com.app.login.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 alone satisfies the 0xD, 0xE and 0xC masks, so a new view model re-registers
            // both LiveData sources and rebuilds the edit and click handlers. The back listener
            // sits under 0x8 and is left in place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only notifications carrying the _all id mark the binding dirty; any other id returns
        // false and triggers no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Slot 0 is the email LiveData, so its change sets 0x1; the only other slot, 1, is the
            // enabled flag and sets 0x2.
            mDirtyFlags |= (localFieldId == 0) ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LoginViewModel viewModel = mViewModel;
        String email = null;
        boolean enable = false;
        // 0xD combines the email, view-model and full bits. For example, dirtyFlags of 0x2 from
        // the enabled flag alone skips this block and the text write below, so toggling the button
        // leaves the typed email untouched.
        if ((dirtyFlags & 0xDL) != 0) {
            LiveData<String> emailLive = viewModel != null ? viewModel.getForgetPasswordEmail() : null;
            // Registering slot 0 on every pass ties observation to the LiveData of the current
            // view model.
            updateLiveDataRegistration(0, emailLive);
            email = emailLive != null ? emailLive.getValue() : null;
        }
        if ((dirtyFlags & 0xEL) != 0) {
            LiveData<Boolean> enableLive = viewModel != null ? viewModel.getForgetPasswordButtonEnable() : null;
            updateLiveDataRegistration(1, enableLive);
            // safeUnbox turns null into false, so a missing view model or an unset flag shows the
            // disabled background.
            enable = ViewDataBinding.safeUnbox(enableLive != null ? enableLive.getValue() : null);
            Drawable background = AppCompatResources.getDrawable(tvNext.getContext(),
                enable ? R.drawable.bg_next_enabled : R.drawable.bg_next_disabled);
            ViewBindingAdapter.setBackground(this.tvNext, background);
        }
        if ((dirtyFlags & 0xDL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, so
            // echoing the typed email back does not reset the field.
            TextViewBindingAdapter.setText(this.etInputEmail, email);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            // With a null view model, both the watcher and the next-button listener become null,
            // which detaches the handlers of any earlier view model.
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = viewModel == null ? null
                : new TextViewBindingAdapter.AfterTextChanged() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        viewModel.onForgetPasswordEmailChanged(s);
                    }
                };
            TextViewBindingAdapter.setTextWatcher(this.etInputEmail, null, null, afterTextChanged, null);
            this.tvNext.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.onForgetPasswordButtonClick(v);
                }
            });
        }
        // The back listener is attached only on a full rebind, because mCallbackBack looks up
        // mViewModel at click time and needs no rewiring when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.back.setOnClickListener(mCallbackBack);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so a back click does nothing while none is set.
        // sourceId is not checked because back is the only callback.
        LoginViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.postPasswordLoginEvent();
        }
    }
}
