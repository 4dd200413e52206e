/*
 * Binds an AttendeeListItem to the attendee block by copying its description and title into two
 * text views whenever the item is replaced or the binding is fully invalidated. Dirty state is two
 * bits in mDirtyFlags, 0x1 for a new item and 0x2 for a full refresh; executeBindings reads and
 * clears them under the object's lock. No observable fields are registered, so edits made inside
 * an item after setItem reach the views only when setItem or invalidateAll runs again. The
 * attendee list, content text and divider are exposed but receive no data here.
 */
package com.bralanix.bookroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.BR;
import com.bralanix.bookroom.R;

public class ReservationAttendeeLayoutBindingImpl extends ReservationAttendeeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id. Index 0 holds the root, and indexes 1 and 2 hold the
        // title and description views.
        sViewsWithIds.put(R.id.tv_show_content, 3);
        sViewsWithIds.put(R.id.rv_attendee_list, 4);
        sViewsWithIds.put(R.id.v_line, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ReservationAttendeeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReservationAttendeeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable-field slots, which is why onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (com.bralanix.widgets.recyclerview.NoPageRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShowDesc.setTag(null);
        this.tvShowTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full refresh rewrites both text views.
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
        // Only BR.item is accepted. Any other id returns false, telling the caller that this
        // layout has no such variable.
        if (BR.item == variableId) {
            setItem((com.bralanix.bookroom.model.AttendeeListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bralanix.bookroom.model.AttendeeListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 also falls inside 0x3, so a new item rewrites the description and the title in
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralanix.bookroom.model.AttendeeListItem item = mItem;
        java.lang.String itemShowDesc = null;
        java.lang.String itemShowTitle = null;

        // With a null item both strings stay null and are still passed to setText, so old text
        // from a previous item is not left behind.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.showDesc
                    itemShowDesc = item.getShowDesc();
                    // read item.showTitle
                    itemShowTitle = item.getShowTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowDesc, itemShowDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowTitle, itemShowTitle);
        }
    }
}
