/*
 * Shows a settings row's label from an Integer item model used as a string resource id.
 * setItemModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock and, when either is set, writes tvItemName. A null
 * model clears the text instead of passing 0 to setText. Nothing observable is registered, so
 * onFieldChange always returns false.
 */
package com.bralanix.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.setting.BR;
import com.bralanix.setting.R;

public class AdapterSettingItemBindingImpl extends AdapterSettingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only layoutMore and ivMore are found by id, into slots 2 and 3. The root and tvItemName
        // fill slots 0 and 1 without an id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutMore, 2);
        sViewsWithIds.put(R.id.ivMore, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots hold the root LinearLayout, tvItemName, layoutMore and ivMore, in the
        // order the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the Integer model is not observable.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. With the model bit 0x1 it forms the 0x3 mask in
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.listData is the only accepted variable id; other ids return false and change nothing.
        if (BR.listData == variableId) {
            setItemModel((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable Integer ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 0x1 marks a new model so the next pass rewrites the label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listData);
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
            // Bits set while this pass runs survive for the next one, because clearing happens
            // before the views are written.
            mDirtyFlags = 0;
        }
        int listDataInt0 = 0;
        java.lang.Integer listData = mItemModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (listData != null) {
                    // read listData.intValue()
                    listDataInt0 = listData.intValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The null check picks the branch. For example, a model holding a string resource id
            // shows that string through setText(int), while null calls setText with a null
            // CharSequence, which leaves the TextView empty.
            if (listData != null) {
                this.tvItemName.setText(listDataInt0);
            } else {
                this.tvItemName.setText((CharSequence) null);
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listData
        flag 1 (0x2L): null
    flag mapping end*/
}
