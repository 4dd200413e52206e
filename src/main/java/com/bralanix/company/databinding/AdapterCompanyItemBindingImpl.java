/*
 * Concrete company-row binding that copies the name, industry and logo from the bound Company into
 * the row. setItem marks dirty bit 0x1 and invalidateAll marks 0x2, and each requests a rebind.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it writes all
 * three views in one pass. A null item clears both texts and passes a null logo to the image
 * loader.
 */
package com.bralanix.company.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.bralanix.company.BR;
import com.bralanix.company.R;

public class AdapterCompanyItemBindingImpl extends AdapterCompanyItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets its own slot from 1 to 4, matching the cast order in the private
        // constructor. Slot 0 is the root, which is why mapBindings is given 5.
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_industry, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterCompanyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AdapterCompanyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: it replaces the all-ones starting value. executeBindings only
            // tests whether 0x1 or 0x2 is present.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller that this layout declares no such
        // variable.
        if (BR.item == variableId) {
            setItem((com.bralanix.appkit.model.Company) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.bralanix.appkit.model.Company item) {
        this.mItem = item;
        synchronized(this) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every view in this pass is written from the same item reference.
        final com.bralanix.appkit.model.Company item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item != null ? item.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndustry, item != null ? item.getIndustry() : null);
            com.bralanix.widgets.utils.DataBindingAdapter.loadImage(this.ivLogo, item != null ? item.getLogo() : null, 1, 0f, 0, 0, null, null, R.drawable.default_company_logo, R.drawable.default_company_logo);
        }
    }
}
