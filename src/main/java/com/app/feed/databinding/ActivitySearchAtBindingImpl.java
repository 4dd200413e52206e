/*
 * Implements the search-screen binding for a single SearchAtUserViewModel variable. setData sets
 * bit 0x1 and invalidateAll sets 0x2. executeBindings consumes both under the lock. When either
 * bit is set, it points the toolbar's left button at a cached OnClickListenerImpl that calls the
 * view model's onBackClick. The remaining views are only exposed as fields.
 */
package com.app.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.feed.BR;
import com.app.feed.R;
import com.app.feed.mention.SearchAtUserViewModel;

public class ActivitySearchAtBindingImpl extends ActivitySearchAtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 2 to 4; slot 0 is the root and slot 1 is the tagged
        // toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.listView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private OnClickListenerImpl mDataToBackAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a new data value and 0x2 a full pass; the constructor's invalidateAll replaces
     * this all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ExpandableListView) bindings[3]
            , (com.bralanix.widgets.recyclerview.PageRecyclerView) bindings[4]
            , (com.bralanix.appkit.widget.MyToolBar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the toolbar handler is set even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.data == variableId) {
            setData((SearchAtUserViewModel) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SearchAtUserViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending full-pass bit from being dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing inside the lock keeps bits set by a concurrent setData for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.app.feed.mention.SearchAtUserViewModel data = mData;
        // Mask 0x3 matches a data change or a full pass; with neither bit set there is nothing to
        // bind.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data != null
                boolean dataJavaLangObjectNull = false;

                // read data::toBack
                OnClickListenerImpl dataToBackAndroidViewViewOnClickListener = null;

                dataJavaLangObjectNull = (data) != (null);

            if (dataJavaLangObjectNull) {
                // The listener object is created once and repointed at each new data value.
                if (mDataToBackAndroidViewViewOnClickListener == null) {
                    mDataToBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                dataToBackAndroidViewViewOnClickListener = mDataToBackAndroidViewViewOnClickListener.setValue(data);
            }


            // A null data value leaves the local null, which removes the toolbar's left click
            // handler.
            this.toolbar.setLeftOnClickListener(dataToBackAndroidViewViewOnClickListener);
        }
    }
    /**
     * Delegates the click to onBackClick on the view model it holds; it is handed out only after
     * setValue has received a non-null value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.feed.mention.SearchAtUserViewModel value;
        public OnClickListenerImpl setValue(com.app.feed.mention.SearchAtUserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onBackClick(arg0);
        }
    }

}
