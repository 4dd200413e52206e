/*
 * Concrete binding for the event row. Eight views are found by id into slots 1 to 8 of a nine-slot
 * array, slot 0 being the LinearLayout root, and are passed to the base constructor. No data is
 * bound, so a binding pass only clears the dirty flags.
 */
package com.bralanix.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.calendar.R;

public class EventListItemBindingImpl extends EventListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.iv_type_icon, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.tv_start_time, 5);
        sViewsWithIds.put(R.id.tv_event_title, 6);
        sViewsWithIds.put(R.id.tv_end_time, 7);
        sViewsWithIds.put(R.id.tv_booking_content, 8);
    }

    public EventListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 9 covers slot 0 for the root plus the eight id slots registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
            // Replaces the flags with 0x1, so hasPendingBindings reports true until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private EventListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, tv_booking_content, registered as slot 8, is passed where tvBookingContent is
        // expected, and slot 5, tv_start_time, goes last as tvStartTime.
        super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[2], (View) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
