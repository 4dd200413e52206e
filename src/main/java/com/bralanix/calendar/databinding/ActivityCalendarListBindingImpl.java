/*
 * Concrete binding for the calendar list activity. The constructor maps the root view into
 * container, clears its tag and invalidates. executeBindings only resets the dirty flags, because
 * no view is updated from data, and setViewModel accepts the model without storing it.
 */
package com.bralanix.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.calendar.BR;
import com.bralanix.calendar.bookinglist.CalendarViewModel;

public class ActivityCalendarListBindingImpl extends ActivityCalendarListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so a binding pass is pending from creation; only whether the
     * value is zero is ever read.
     */
    private long mDirtyFlags = -1L;

    public ActivityCalendarListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With a null views-with-ids table, the one-slot array holds only the tagged view that
        // becomes container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by 0x2 before the rebind
            // request.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ActivityCalendarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller the variable was not
        // handled.
        if (BR.calendarViewModel == variableId) {
            setViewModel((CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(CalendarViewModel viewModel) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,  int fieldId) {
        return false;
    }

}
