/*
 * Binds one country row. setModel stores the model and raises dirty bit 0x1, and the
 * executeBindings run it schedules writes the country name and the phone code with a leading plus
 * into their text views. mapBindings fills six slots: the root goes in slot 0, and v_line is found
 * by its id rather than by a tag and goes in slot 5. The dirty bits are read and cleared under the
 * object's lock before any view is touched.
 */
package com.app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.login.BR;
import com.app.login.login.country.CountryModel;

/**
 * One country row: the name and "+code" from the model; the catalog header is set by the adapter.
 */
public class AdapterCountryBindingImpl extends AdapterCountryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.login.R.id.v_line, 5);
    }
    private long mDirtyFlags = -1L;

    public AdapterCountryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AdapterCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // The tags served only to locate these views during mapBindings, and they are cleared once
        // the views are captured.
        this.layoutName.setTag(null);
        this.tvCatalog.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; it falls inside the 0x3 test in executeBindings, so both
            // texts are rewritten.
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
    public boolean setVariable(int variableId, Object variable) {
        // Only the model id is accepted; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((CountryModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(CountryModel model) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // requestRebind schedules executeBindings and does not run it inline, so several setModel
        // calls in a row collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and the flags cleared under the lock, so a setModel that lands
            // during the view updates sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        CountryModel model = mModel;
        if ((dirtyFlags & 0x3L) != 0) {
            String code = model != null ? model.getPhoneCode() : null;
            TextViewBindingAdapter.setText(this.tvName, model != null ? model.getCountryName() : null);
            // A code of "86" is shown as "+86", while a null or empty code passes through
            // unchanged so no lone plus sign appears. A null model clears both the name and the
            // code.
            TextViewBindingAdapter.setText(this.tvCountryCode, code == null || code.isEmpty() ? code : "+" + code);
        }
    }
}
