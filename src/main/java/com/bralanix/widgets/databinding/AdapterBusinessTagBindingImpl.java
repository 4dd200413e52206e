/*
 * Implements the business-tag binding with a deferred update cycle. setItem stores the item, sets
 * dirty bit 1 and requests a rebind. invalidateAll sets bit 2. executeBindings later takes and
 * clears the bits under the object's lock and, if either bit was set, copies the item's title into
 * tvTagTitle. The constructor calls invalidateAll, so the first pass always writes the title, even
 * before any item is set.
 */
package com.bralanix.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bralanix.widgets.BR;
import com.bralanix.widgets.businesstag.BusinessTagItem;

public class AdapterBusinessTagBindingImpl extends AdapterBusinessTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 1 means the item changed and bit 2 means everything must be rebound. Every read and
     * write happens inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterBusinessTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the root. Slot 0 becomes the RelativeLayout root
        // and slot 1 the title TextView, matching the reads in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AdapterBusinessTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // Setting every bit here is short-lived: invalidateAll at the end of the constructor
        // replaces it with 2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTagTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bit 1 with the full-rebind bit. Since
            // both bits pass the mask of 3 in executeBindings, the result is the same.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits to be consumed by executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // com.bralanix.widgets.databinding.AdapterBusinessTagBinding
    public void setItem(@Nullable BusinessTagItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORing keeps a pending bit 2, so a full rebind that is already queued is not
            // downgraded.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other ID, so callers can tell that the variable does not belong to
        // this layout.
        if (BR.item == variableId) {
            setItem((BusinessTagItem) variable);
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setItem that arrives during the pass
            // sets a new bit and gets its own rebind, instead of being wiped out.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = null;
        BusinessTagItem Item = this.mItem;
        // For example, after invalidateAll the flags are 2, and 2 & 3 = 2, so the title is
        // written. With flags of 0, nothing is touched.
        long dirtyFlags3 = dirtyFlags & 3;
        if (dirtyFlags3 != 0 && Item != null) {
            // With a null item, title stays null and setText receives null, which clears the
            // TextView.
            title = Item.getTitle();
        }
        if (dirtyFlags3 != 0) {
            TextViewBindingAdapter.setText(this.tvTagTitle, title);
        }
    }
}
