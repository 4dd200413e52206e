/*
 * Binds a UserCompany to a company-list row. setItemModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, then writes the company name into tvName and the hasSelect state into ivMore's
 * visibility. setVariable routes the BR.listData id to setItemModel. A null model shows no text
 * and hides ivMore.
 */
package com.bralanix.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.setting.BR;
import com.bralanix.setting.R;

public class ItemCompanySettingBindingImpl extends ItemCompanySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only view_line is looked up by id, into slot 3. The other three views are found through
        // their binding tags, into slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 3);
    }

    public ItemCompanySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCompanySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root ConstraintLayout, 1 is tvName, 2 is ivMore and 3 is viewLine.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Resets the tags once the views have been mapped.
        this.ivMore.setTag(null);
        this.layoutLanguage.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first binding pass writes the views even before any model is set.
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
        if (BR.listData == variableId) {
            setItemModel((com.bralanix.appkit.model.UserCompany) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than BR.listData leaves the binding untouched and returns false.
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.bralanix.appkit.model.UserCompany ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Flag 0x1 marks the model as changed. The OR keeps any other pending bits, such as
            // 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listData);
        super.requestRebind();
    }

    // This layout observes no fields, so no change triggers a rebind here.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setItemModel call that arrives
            // during this pass therefore sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ltHasSelect = false;
        com.bralanix.appkit.model.UserCompany listData = mItemModel;
        int ivMoreVisibility = 0;
        java.lang.String listDataCompanyName = null;

        // Mask 0x3 covers both the model flag and invalidate-all. After setItemModel the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (listData != null) {
                    // read listData.hasSelect
                    ltHasSelect = listData.getHasSelect();
                    // read listData.companyName
                    listDataCompanyName = listData.getCompanyName();
                }


                // read safeUnbox(listData.hasSelect)
                ltHasSelect = androidx.databinding.ViewDataBinding.safeUnbox(ltHasSelect);
            if((dirtyFlags & 0x3L) != 0) {
                if(ltHasSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(listData.hasSelect) ? View.VISIBLE : View.GONE
                ivMoreVisibility = (ltHasSelect) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivMore.setVisibility(ivMoreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, listDataCompanyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): itemModel.hasSelect is false
        flag 3 (0x8L): itemModel.hasSelect is true
    flag mapping end*/
}
