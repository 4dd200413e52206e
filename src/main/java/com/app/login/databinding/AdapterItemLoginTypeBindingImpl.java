/*
 * Binds one sign-in-type row from a Triple. setItem stores the item, raises dirty bit 0x1 and
 * schedules a rebind, and executeBindings then sets the icon from the first element and the label
 * from the second. No view is located by id, so mapBindings fills only the three tagged slots: the
 * root, the icon and the name.
 */
package com.app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.login.BR;
import com.app.login.adapter.MoreType;

import kotlin.Triple;

public class AdapterItemLoginTypeBindingImpl extends AdapterItemLoginTypeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public AdapterItemLoginTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterItemLoginTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.ivIcon.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; together with 0x1 it makes up the 0x3 mask tested in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            // The cast checks only that the value is a Triple; the element types are checked when
            // executeBindings unboxes and reads them.
            setItem((Triple<Integer, String, MoreType>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(Triple<Integer, String, MoreType> item) {
        this.mItem = item;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Triple<Integer, String, MoreType> item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item or a null first element clears the icon instead of unboxing null, which
            // would throw a NullPointerException.
            if (item != null && item.getFirst() != null) {
                this.ivIcon.setImageResource(item.getFirst());
            } else {
                this.ivIcon.setImageDrawable(null);
            }
            // A null item clears the label, and so does a null second element.
            TextViewBindingAdapter.setText(this.tvName, item != null ? item.getSecond() : null);
        }
    }
}
