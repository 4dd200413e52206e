/*
 * Renders one Guest into a row of three text views: a combined name, the email, and a contact line
 * that is hidden when no mobile number is present. setModel and invalidateAll record dirty bits
 * under the object's lock and ask for a rebind. executeBindings later takes and clears those bits
 * and, when either is set, reads the model and pushes the values to the views. Bit 0x1 means the
 * model changed and 0x2 means a full refresh; the constructor calls invalidateAll, so the first
 * pass writes every view.
 */
package com.bralanix.guest.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bralanix.guest.BR;
import com.bralanix.guest.model.Guest;

public class AdapterInfoListBindingImpl extends AdapterInfoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AdapterInfoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects four views into slots 0 to 3, root
        // first; no views are kept by id or by included layout, hence the two null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterInfoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that let mapBindings find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
        // Only the model variable is accepted; any other id returns false, so the caller knows
        // nothing was set.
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
            // OR-ing keeps a pending full refresh (0x2) from being lost when the model is set
            // before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindingId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being written sets fresh bits and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Guest model = mModel;
        String modelCountryCode = null;
        String modelFName = null;
        String modelContactNo = null;
        String modelLName = null;
        String modelEmail = null;
        String modelName = null;
        String modelContact = null;
        boolean modelContactNoIsEmpty = false;
        int modelContactNoIsEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every field stays null, so the mobile counts as empty and the
                // contact line is hidden.
                if (model != null) {
                    modelCountryCode = model.getPhoneCode();
                    modelFName = model.getFirstName();
                    modelContactNo = model.getMobile();
                    modelLName = model.getLastName();
                    modelEmail = model.getEmail();
                }

                modelContactNoIsEmpty = TextUtils.isEmpty(modelContactNo);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelContactNoIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // String concatenation turns a null part into the text null; a last name of Smith
                // and a first name of Jo give Smith Jo, surname first.
                modelName = modelLName + " " + modelFName;
                // A phone code of 44 and a mobile of 7700 give +44 7700.
                modelContact = "+" + modelCountryCode + " " + modelContactNo;
            // the contact line is hidden when there is no contact number
            modelContactNoIsEmptyViewGONEViewVISIBLE = ((modelContactNoIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelName);
            TextViewBindingAdapter.setText(this.mboundView2, modelEmail);
            this.mboundView3.setVisibility(modelContactNoIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView3, modelContact);
        }
    }
}
