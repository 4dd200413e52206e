/*
 * Implements the shielding-list binding with the same deferred cycle as the other item bindings.
 * setData stores the item, sets dirty bit 1 and requests a rebind. executeBindings takes and
 * clears the bits under the lock and, when bit 1 or 2 is set, writes the item's text into tvTitle
 * and its color into tvTitle's text color. The color value from the item is resolved as a color
 * resource through ContextCompat against the root view's context.
 */
package com.bralanix.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bralanix.widgets.BR;
import com.bralanix.widgets.R;
import com.bralanix.widgets.dialog.DialogColorItem;

public class AdapterDialogShieldingListBindingImpl extends AdapterDialogShieldingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 1 means the data changed and bit 2 means a full rebind is needed. The field is guarded
     * by synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // vLine has no binding expressions, so it is found by its ID. This entry tells mapBindings
        // to put it in slot 2, which is why the array has 3 slots: the root, tvTitle and vLine.
        sparseIntArray.put(R.id.vLine, 2);
    }

    public AdapterDialogShieldingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterDialogShieldingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[2]);
        // Overwritten with 2 by the invalidateAll call at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the title is bound immediately after construction.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // com.bralanix.widgets.databinding.AdapterDialogShieldingListBinding
    public void setData(@Nullable DialogColorItem Data) {
        this.mData = Data;
        synchronized (this) {
            // ORing keeps any pending full-rebind bit.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unmatched variable ID returns false and leaves the binding unchanged.
        if (BR.data == variableId) {
            setData((DialogColorItem) variable);
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together means updates made during the pass set new bits
        // and schedule another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DialogColorItem Data = this.mData;
        String text = null;
        int textColor = 0;
        // Masking with 3 merges the data-changed and full-rebind bits; for example, flags of 1
        // give 1 & 3 = 1, so both text and color are rewritten.
        long dirtyFlags3 = dirtyFlags & 3;
        if (dirtyFlags3 != 0) {
            if (Data != null) {
                text = Data.getText();
                textColor = Data.getTextColor();
            }
            // getTextColor's value is passed to ContextCompat.getColor as a resource ID, and the
            // resulting color integer replaces it before setTextColor uses it.
            textColor = ContextCompat.getColor(getRoot().getContext(), textColor);
        }
        if (dirtyFlags3 != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, text);
            this.tvTitle.setTextColor(textColor);
        }
    }
}
