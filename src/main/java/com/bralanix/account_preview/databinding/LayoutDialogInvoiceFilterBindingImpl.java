/*
 * Concrete data binding for the invoice filter dialog, which resolves each id-bearing view from
 * the inflated root into one array slot and passes them to the abstract constructor. A single long
 * of dirty flags, guarded by synchronizing on this, tracks whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it. No expressions are bound and no observable fields are watched, so a rebind only
 * resets the flags.
 */
package com.bralanix.account_preview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bralanix.account_preview.BR;
import com.bralanix.account_preview.R;

/**
 * 筛选弹框 -类型-状态-时间*/
public class LayoutDialogInvoiceFilterBindingImpl extends LayoutDialogInvoiceFilterBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is left
     * for the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay in step with the indexes read in the private constructor, e.g.
        // tv_title at slot 1 is passed as tvTitle.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ib_cancel_filter, 2);
        sViewsWithIds.put(R.id.tv_clear_all, 3);
        sViewsWithIds.put(R.id.nsv_filter, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.tv_month, 6);
        sViewsWithIds.put(R.id.pv_left, 7);
        sViewsWithIds.put(R.id.pv_right, 8);
        sViewsWithIds.put(R.id.tv_to, 9);
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.sv_type, 11);
        sViewsWithIds.put(R.id.tv_type_all, 12);
        sViewsWithIds.put(R.id.tv_type_service, 13);
        sViewsWithIds.put(R.id.tv_type_deposit, 14);
        sViewsWithIds.put(R.id.v_line_1, 15);
        sViewsWithIds.put(R.id.tv_status, 16);
        sViewsWithIds.put(R.id.tv_status_all, 17);
        sViewsWithIds.put(R.id.tv_status_paid, 18);
        sViewsWithIds.put(R.id.tv_status_not_paid, 19);
        sViewsWithIds.put(R.id.tv_status_paid_partial, 20);
        sViewsWithIds.put(R.id.tv_status_draft, 21);
        sViewsWithIds.put(R.id.btn_filter_confirm, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Inflation entry point; 23 is the array size, one root slot plus the 22 mapped ids, so adding
     * a view needs both a new map entry and a larger count.
     */
    public LayoutDialogInvoiceFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to its declared type, so a layout change to a
     * view's class makes the cast fail here.
     */
    private LayoutDialogInvoiceFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the local field count, meaning no observable fields are tracked; arguments
        // follow the superclass parameter order, e.g. tvStatusAll gets bindings[17], which the map
        // assigned to tv_status_all.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.bralanix.accountBase.widget.singleWheel.view.ScrollPickerView) bindings[7]
            , (com.bralanix.accountBase.widget.singleWheel.view.ScrollPickerView) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            );
        // Slot 0 holds the layout's root view, which is always cast to ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings, so this keeps the
                // binding dirty until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel id is recognised; any other id returns false so callers know nothing
        // was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.bralanix.accountPayments.vm.InvoiceFilterDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bralanix.accountPayments.vm.InvoiceFilterDialogVM ViewModel) {
    }

    /**
     * Always false because no observable fields are registered, so no field change triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
