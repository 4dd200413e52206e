/*
 * Concrete binding for adapter_comment that pushes the item variable into the CommentItemView.
 * Changes are recorded as bits in mDirtyFlags under the instance lock. executeBindings later
 * applies them: it snapshots and clears the flags, then calls bindItem.
 */
package com.bralanix.appkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.appkit.BR;
import com.bralanix.appkit.widget.comment.CommentItem;

public class AdapterCommentBindingImpl extends AdapterCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks item as changed and bit 0x2 marks a full invalidation. The field starts with
     * every bit set, so the binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in, so any earlier 0x1 bit is dropped. That
                // loses nothing, because executeBindings treats either bit the same way.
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

    public AdapterCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 slot, the root CommentItemView at index 0; this layout has no
        // includes and no extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bralanix.appkit.widget.comment.CommentItemView) bindings[0]
            );
        // Clears the layout's tag on the view, then setRootTag records this binding on the root.
        this.commentItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable CommentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag is set before requestRebind, so the scheduled executeBindings sees the
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, telling the caller that this
        // layout has no such variable.
        if (BR.item == variableId) {
            setItem((CommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralanix.appkit.widget.comment.CommentItem Item = mItem;
        // The mask 0x3 covers both bits, so after setItem (0x1) or invalidateAll (0x2), bindItem
        // runs with the current mItem, including a null item.
        if ((dirtyFlags & 0x3L) != 0) {

            this.commentItemView.bindItem(Item);

        }
    }
}
