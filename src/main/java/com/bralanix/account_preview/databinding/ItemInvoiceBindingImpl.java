/*
 * Implements the invoice row binding: it locates the row's views, holds position, view model and
 * invoice, and wires two click listeners once. Setters record the value, raise a dirty bit and
 * request a rebind. executeBindings consumes the bits under the object lock but acts only on the
 * constant bit that invalidateAll sets, which installs debounced click handlers on the card and
 * the pay button. The variables are read at click time: the card click goes to onInvoiceClick and
 * the button click to onInvoiceSelect on the current view model.
 */
package com.bralanix.account_preview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.account_preview.BR;
import com.bralanix.account_preview.R;

public class ItemInvoiceBindingImpl extends ItemInvoiceBinding implements com.bralanix.account_preview.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression go to fixed slots 3 to 10 of the bindings
        // array. Slots 0 to 2 hold the root, the card and the pay button, which are found through
        // their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.img_question, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
        sViewsWithIds.put(R.id.tv_retainer, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_currency, 9);
        sViewsWithIds.put(R.id.tv_pay_status, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ItemInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root plus the ten views above. The filled array goes to the
        // private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is watched. The slot order in these
        // casts must match sViewsWithIds; for example, slot 4 is the question ImageView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags used to find these views during mapping, so they do not stay on the
        // views.
        this.btPay.setTag(null);
        this.clInvoiceItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bralanix.account_preview.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 tell _internalCallbackOnClick which view was clicked: 1 is later
        // attached to the card and 2 to the pay button.
        mCallback2 = new com.bralanix.account_preview.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with only the constant bit 0x8, the one executeBindings
                // reacts to.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the position, viewModel and invoice bits
            // that executeBindings ignores.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id, so the caller learns this layout has no such variable. A
     * value of the wrong type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bralanix.accountPayments.vm.InvoicesFilterVM) variable);
        }
        else if (BR.invoice == variableId) {
            setInvoice((com.bralanix.accountPayments.model.Invoice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoice(@Nullable com.bralanix.accountPayments.model.Invoice Invoice) {
        this.mInvoice = Invoice;
        // The lock guards mDirtyFlags against the snapshot-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.invoice);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bralanix.accountPayments.vm.InvoicesFilterVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter called during this pass re-marks its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only on the first pass or after invalidateAll. Variable changes never reinstall the
        // listeners, and need not, because the listeners read the variables when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
                com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.btPay, mCallback2);
                com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.clInvoiceItem, mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // invoice
        com.bralanix.accountPayments.model.Invoice invoice = mInvoice;
        // position
        java.lang.Integer position = mPosition;

        // Invoice and position are copied to locals before dispatch, so both handlers see one
        // consistent pair. Position may be null and is passed on as is.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.bralanix.accountPayments.vm.InvoicesFilterVM viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                // Without a view model the click is dropped.
                if (viewModelJavaLangObjectNull1) {

                    viewModel1.onInvoiceClick(callbackArg_0, position, invoice);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.bralanix.accountPayments.vm.InvoicesFilterVM viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {

                    viewModel2.onInvoiceSelect(callbackArg_0, position, invoice);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invoice
        flag 3 (0x8L): null
    flag mapping end*/
}
