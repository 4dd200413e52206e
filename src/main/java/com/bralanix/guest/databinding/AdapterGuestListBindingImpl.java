/*
 * Binds one Guest to a single TextView: its name text, plus a background drawable and text colour
 * chosen by whether the guest is selected. setModel marks bit 0x1 and invalidateAll sets 0x2.
 * executeBindings snapshots and clears those bits, then recomputes and applies the three values.
 * No observables are registered, so a change inside Guest reaches the view only through another
 * setModel or invalidateAll.
 */
package com.bralanix.guest.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bralanix.guest.BR;
import com.bralanix.guest.R;
import com.bralanix.guest.model.Guest;

public class AdapterGuestListBindingImpl extends AdapterGuestListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; the only bound view is found through its tag.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public AdapterGuestListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot bindings array holding the root view itself, which is tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterGuestListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the binding observes nothing, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask, forcing a full refresh even before any model is set.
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
        // The variable accepted here is BR.bindingId; any other id returns false.
        if (BR.bindingId == variableId) {
            setModel((Guest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Guest Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindingId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a setModel during this pass sets a fresh bit for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelFullNameGetValue = null;
        Drawable tvNameBackground = null;
        int tvNameTextColor = 0;
        Guest model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            Boolean modelSelectedGetValue = null;
            Boolean modelSelectedGetValue1 = null;
            if (model != null) {
                // read model.selected
                modelSelectedGetValue = model.getSelected();
                modelSelectedGetValue1 = model.getSelected();
                // read model.fullName
                modelFullNameGetValue = model.getFullName();
            }

            // read model.selected.booleanValue()
            boolean modelSelectedBooleanUnbox = ViewDataBinding.safeUnbox(modelSelectedGetValue);
            // safeUnbox turns a null Boolean into false. A null selected value and a null model
            // therefore both give the not-selected drawable and the normal text colour.
            boolean modelSelectedBooleanUnbox1 = ViewDataBinding.safeUnbox(modelSelectedGetValue1);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSelectedBooleanUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSelectedBooleanUnbox1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read AppCompatResources.getDrawable(tvName.getContext(), model.selected.booleanValue() ? @drawable/bg_guest_selected : @drawable/bg_guest_not_selected)
            tvNameBackground = AppCompatResources.getDrawable(tvName.getContext(), modelSelectedBooleanUnbox ? (R.drawable.bg_guest_selected) : (R.drawable.bg_guest_not_selected));
            // read model.selected.booleanValue() ? @color/guest_text_selected : @color/guest_text_normal
            tvNameTextColor = ViewDataBinding.getColorFromResource(tvName, modelSelectedBooleanUnbox1 ? (R.color.guest_text_selected) : (R.color.guest_text_normal));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The background is bg_guest_selected when selected is true and bg_guest_not_selected
            // otherwise, loaded by AppCompatResources.getDrawable with tvName's context.
            ViewBindingAdapter.setBackground(this.tvName, tvNameBackground);
            // With a null model the text is null and the not-selected styling applies.
            TextViewBindingAdapter.setText(this.tvName, modelFullNameGetValue);
            // The colour int comes from getColorFromResource on guest_text_selected or
            // guest_text_normal, resolved against tvName.
            this.tvName.setTextColor(tvNameTextColor);
        }
    }
}
