/*
 * Concrete binding for activity_attendee_layout that finds its views and tracks rebind state. The
 * constructor maps the root and three id-bearing views into a four-slot array, passes the typed
 * views up, untags the root and marks everything dirty. executeBindings only clears dirtyFlags, so
 * the view model is stored but never pushed to any view. dirtyFlags is always read and written
 * under the instance lock.
 */
package com.bralanix.bookroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanix.bookroom.BR;
import com.bralanix.bookroom.R;
import com.bralanix.bookroom.attendee.AttendeeViewModel;

public class ActivityAttendeeLayoutBindingImpl extends ActivityAttendeeLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private long dirtyFlags = -1L;

    private final LinearLayout boundView0;

    static {
        // Each value is the slot that mapBindings fills for that id; slot 0 is the root, and the
        // casts in the constructor depend on these indexes.
        viewsWithIds.put(R.id.attendee_search, 1);
        viewsWithIds.put(R.id.attendee_tv_opacity, 2);
        viewsWithIds.put(R.id.attendee_recyclerview, 3);
    }

    public ActivityAttendeeLayoutBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, viewsWithIds));
    }

    private ActivityAttendeeLayoutBindingImpl(DataBindingComponent component, View view, Object[] boundViews) {
        // Slot 3 is the RecyclerView, slot 1 the LinearLayout and slot 2 the TextView, matching
        // viewsWithIds; a localFieldCount of 0 agrees with onFieldChange never reporting a change.
        super(component, view, 0, (RecyclerView) boundViews[3], (LinearLayout) boundViews[1], (TextView) boundViews[2]);
        this.boundView0 = (LinearLayout) boundViews[0];
        this.boundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AttendeeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AttendeeViewModel viewModel) {
        // Only stores the reference: it sets no dirty flag and requests no rebind.
        this.mViewModel = viewModel;
    }
}
