/*
 * Binds the verification-code screen to a LoginVerCodeViewModel, keeping three of its LiveData
 * values, a code-finish listener and a resend click handler in step with the title text view and
 * the VerificationCodeView. Change callbacks and setters only OR bits into mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits in one locked step and updates only
 * the views whose inputs are marked. Bit 1 follows getFinishEvent, 2 getSendingState, 4
 * getResendText, 8 the view model itself and 16 a full invalidation, so bits 8 and 16 refresh
 * every value.
 */
package com.app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.app.login.BR;
import com.app.login.R;
import com.app.login.login.verifycode.LoginVerCodeViewModel;
import com.app.login.widget.VerificationCodeView;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

public class ActivityLoginVerCodeBindingImpl extends ActivityLoginVerCodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the title view that has an id but no binding expression into slot 3 of the array that
     * mapBindings builds.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_code_title, 3);
    }
    /**
     * Reused across binding passes; executeBindings only swaps the view model that it forwards
     * clicks to.
     */
    private OnClickListenerImpl mOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces it with 16.
     */
    private long mDirtyFlags = -1L;

    private ActivityLoginVerCodeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
        // The 3 is the number of observed LiveData fields, local ids 0 to 2; slot 3 holds the
        // id-only view from sViewsWithIds.
        super(dataBindingComponent, view, 3, (RelativeLayout)((RelativeLayout)arrobject[0]), (TextView)((TextView)arrobject[3]), (TextView)((TextView)arrobject[2]), (VerificationCodeView)((VerificationCodeView)arrobject[1]));
        this.relativeRoot.setTag(null);
        this.tvTitle.setTag(null);
        this.codeView.setTag(null);
        this.setRootTag(view);
        // Marks a full refresh, so the first pass sets every view and also runs
        // codeView.setActive(true).
        this.invalidateAll();
    }

    public ActivityLoginVerCodeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 0, which executeBindings registers to getFinishEvent; only a whole-value change
     * (BR._all) sets bit 1, and returning true makes the base class request a rebind.
     */
    private boolean onChangeViewModelCanSubmit(MutableLiveData<Boolean> object, int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = 1L | this.mDirtyFlags;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1, registered to getSendingState; sets bit 2 so the title colour is recomputed.
     */
    private boolean onChangeViewModelTextColor(MutableLiveData<Boolean> object, int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags = 2L | this.mDirtyFlags;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2, registered to getResendText; sets bit 4 so the title text is written again.
     */
    private boolean onChangeViewModelText(MutableLiveData<String> object, int n) {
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
            // Assigns rather than ORs, because bit 16 alone already lies in every mask that
            // executeBindings tests.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        // Dispatches by local field id: id 0 falls through to the return after the switch, and
        // unknown ids report no change.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeViewModelText((MutableLiveData<String>)object, n2);
            }
            case 1: {
                return this.onChangeViewModelTextColor((MutableLiveData<Boolean>)object, n2);
            }
            case 0: 
        }
        return this.onChangeViewModelCanSubmit((MutableLiveData<Boolean>)object, n2);
    }

    @Override
    public boolean setVariable(int n, Object object) {
        boolean bl = true;
        // Only the verCodeViewModel id is handled; other ids return false, and an object of
        // another type throws ClassCastException.
        if (BR.verCodeViewModel == n) {
            this.setViewModel((LoginVerCodeViewModel)object);
            return bl;
        }
        boolean bl2 = false;
        return bl2;
    }

    @Override
    public void setViewModel(LoginVerCodeViewModel loginVerCodeViewModel) {
        this.viewModel = loginVerCodeViewModel;
        synchronized (this) {
            // Bit 8 is in every data mask but is not bit 16, so a new or null view model rebinds
            // all values but does not re-run setActive.
            this.mDirtyFlags = 8L | this.mDirtyFlags;
        }
        this.notifyPropertyChanged(BR.verCodeViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean bl;
        long l;
        int n;
        long l2;
        synchronized (this) {
            // Reading and clearing together under the lock means a change that arrives during this
            // pass sets new bits for the next pass instead of being lost.
            l2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginVerCodeViewModel loginVerCodeViewModel = this.viewModel;
        String string2 = null;
        boolean bl2 = false;
        n = 0;
        l = 0L;
        OnClickListenerImpl onClickListenerImpl2 = null;
        VerificationCodeView.OnCodeFinishListener onCodeFinishListener = null;
        long l3 = l2 & 0x1FL;
        if (l3 != l) {
            if ((l2 & 0x19L) != l) {
                // A null view model or LiveData unregisters field 0, and safeUnbox turns the
                // missing value into false, so with no view model codeView gets
                // setFinished(false).
                MutableLiveData<Boolean> mutableLiveData = loginVerCodeViewModel != null ? loginVerCodeViewModel.getFinishEvent() : null;
                this.updateLiveDataRegistration(0, mutableLiveData);
                boolean bl3 = mutableLiveData != null;
                bl2 = ViewDataBinding.safeUnbox(bl3 ? mutableLiveData.getValue() : null);
            }
            if ((l2 & 0x1AL) != l) {
                MutableLiveData<Boolean> mutableLiveData = loginVerCodeViewModel != null ? loginVerCodeViewModel.getSendingState() : null;
                this.updateLiveDataRegistration(1, mutableLiveData);
                bl = ViewDataBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
                if (bl) {
                    l2 |= 64L;
                } else {
                    l2 |= 32L;
                }
                if ((l2 & 0x1AL) != 0L) {
                    // Sending true gives colorGreyH2 and false gives colorBlack; a missing value
                    // counts as false, so the title turns black.
                    n = bl ? ViewDataBinding.getColorFromResource(this.tvTitle, R.color.colorGreyH2) : ViewDataBinding.getColorFromResource(this.tvTitle, R.color.colorBlack);
                } else {
                    n = 0;
                }
            }
            if ((l2 & 0x1CL) != 0L) {
                MutableLiveData<String> mutableLiveData = loginVerCodeViewModel != null ? loginVerCodeViewModel.getResendText() : null;
                this.updateLiveDataRegistration(2, mutableLiveData);
                string2 = mutableLiveData != null ? (String)mutableLiveData.getValue() : null;
            }
            // Listeners are fetched only when a view model exists; otherwise both stay null and
            // are passed as null to the views below.
            if ((l2 & 0x18L) != 0L && loginVerCodeViewModel != null) {
                onCodeFinishListener = loginVerCodeViewModel.getCodeFinishListener();
                onClickListenerImpl2 = this.mOnClickListener;
                if (onClickListenerImpl2 == null) {
                    this.mOnClickListener = onClickListenerImpl2 = new OnClickListenerImpl();
                }
                onClickListenerImpl2 = onClickListenerImpl2.setViewModel(loginVerCodeViewModel);
            }
        }
        // Each apply block tests the same mask as the block that computed its value, so a view
        // only gets freshly read data.
        if ((l2 & 24L) != 0L) {
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvTitle, onClickListenerImpl2);
            this.codeView.setOnCodeFinishListener(onCodeFinishListener);
        }
        if ((l2 & 28L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, string2);
        }
        if ((l2 & 26L) != 0L) {
            this.tvTitle.setTextColor(n);
        }
        if ((l3 = 25L & l2) != l) {
            this.codeView.setFinished(bl2);
        }
        // Bit 16 comes only from invalidateAll, so activation runs on the first pass and after
        // each full invalidation, not on a view model change.
        if ((l2 &= 16L) != l) {
            this.codeView.setActive(true);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private LoginVerCodeViewModel viewModel;

        public OnClickListenerImpl setViewModel(LoginVerCodeViewModel loginVerCodeViewModel) {
            this.viewModel = loginVerCodeViewModel;
            if (loginVerCodeViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // executeBindings attaches this listener only after setViewModel got a non-null model.
            this.viewModel.onResendClick(view);
        }
    }

}
