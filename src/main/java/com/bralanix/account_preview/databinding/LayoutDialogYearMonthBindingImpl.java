/*
 * Connects the year-month dialog layout to its base binding without binding any expressions. The
 * constructor maps the dialog's views and hands them to the base class, and a rebind only clears
 * the dirty bits. The MeetingRoomVM variable is accepted, but nothing reads it.
 */
package com.bralanix.account_preview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.account_preview.BR;
import com.bralanix.account_preview.R;
import com.bralanix.account_preview.viewModels.MeetingRoomVM;

public class LayoutDialogYearMonthBindingImpl extends LayoutDialogYearMonthBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All eight non-root views are found by ID; the values 1 to 8 are their slots in the
     * mapBindings array, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ib_cancel_filter, 2);
        sViewsWithIds.put(R.id.cl_filter, 3);
        sViewsWithIds.put(R.id.gl, 4);
        sViewsWithIds.put(R.id.pv_left, 5);
        sViewsWithIds.put(R.id.pv_right, 6);
        sViewsWithIds.put(R.id.btn_filter_confirm, 7);
        sViewsWithIds.put(R.id.tv_hint_6month, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDialogYearMonthBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds 9 slots: the root plus the eight IDs above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutDialogYearMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; the casts must follow the parameter
        // order of the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (com.bralanix.accountBase.widget.singleWheel.view.ScrollPickerView) bindings[5]
            , (com.bralanix.accountBase.widget.singleWheel.view.ScrollPickerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class uses; hasPendingBindings stays true until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.viewModel still reports success, so callers that set it by ID treat it as handled;
        // any other ID returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.bralanix.account_preview.viewModels.MeetingRoomVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MeetingRoomVM ViewModel) {
        // the view model is not used by this layout
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a pass only resets the flags, which makes hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
