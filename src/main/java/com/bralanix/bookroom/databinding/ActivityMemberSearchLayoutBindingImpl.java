/*
 * Concrete binding for activity_member_search_layout that finds its five views and tracks only
 * whether a rebind is pending. The constructor maps the root and four id-bearing views into a
 * five-slot array, casts slots 1 to 4 into the parent's fields, untags the root and calls
 * invalidateAll. executeBindings just clears dirtyFlags, so no view is ever updated from here.
 * dirtyFlags is read and written under the instance lock.
 */
package com.bralanix.bookroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.R;
import com.bralanix.widgets.recyclerview.PageableRecyclerView;

public class ActivityMemberSearchLayoutBindingImpl extends ActivityMemberSearchLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private long dirtyFlags = -1L;

    private final LinearLayout boundView0;

    static {
        viewsWithIds.put(R.id.member_search_bt_close, 1);
        viewsWithIds.put(R.id.member_search_tv_finish, 2);
        viewsWithIds.put(R.id.member_search_et_input, 3);
        viewsWithIds.put(R.id.member_search_recyclerview, 4);
    }

    public ActivityMemberSearchLayoutBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, viewsWithIds));
    }

    private ActivityMemberSearchLayoutBindingImpl(DataBindingComponent component, View view, Object[] boundViews) {
        // The slots follow viewsWithIds: 1 is the ImageView, 3 the EditText, 4 the
        // PageableRecyclerView and 2 the TextView; changing the put calls above without changing
        // these casts would cast the wrong views.
        super(component, view, 0, (ImageView) boundViews[1], (EditText) boundViews[3], (PageableRecyclerView) boundViews[4], (TextView) boundViews[2]);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and stores nothing, so the value passed in is
        // dropped.
        return true;
    }
}
