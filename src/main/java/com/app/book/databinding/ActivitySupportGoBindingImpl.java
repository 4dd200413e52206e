/*
 * Concrete binding for the support-go screen: it locates the layout's views once and keeps the
 * desFaq text's click handler in step with the current SupportGoViewModel. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and, if either bit is set, installs a debounced
 * listener on desFaq that calls openHelpCenter on the model. A single OnClickListenerImpl is
 * created lazily and reused on later rebinds.
 */
package com.app.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.book.BR;
import com.app.book.R;

public class ActivitySupportGoBindingImpl extends ActivitySupportGoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (desFaq) are
        // found by their binding tags, so neither is listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.des, 5);
        sViewsWithIds.put(R.id.time_des, 6);
        sViewsWithIds.put(R.id.bottom, 7);
        sViewsWithIds.put(R.id.back, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mModelToWebAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySupportGoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates nine slots: the root, desFaq and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySupportGoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.bralanix.appkit.widget.MyToolBar) bindings[2]
            );
        this.desFaq.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them in, so only the full-rebind bit
                // remains; the 0x3 mask in executeBindings still matches it.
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
        if (BR.model == variableId) {
            setModel((com.app.book.viewmodel.SupportGoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.app.book.viewmodel.SupportGoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // For example, flags of 0x2 left by construction become 0x3, and 0x3 & 0x3 is
            // non-zero, so the next pass rebinds the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this layout is observed (the base class was given zero local fields), so no
        // field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting the flags in one locked step means a setModel that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.app.book.viewmodel.SupportGoViewModel model = mModel;
        android.view.View.OnClickListener modelToWebAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the local listener stays null, and null is what the adapter
                // call below receives for desFaq.
                if (model != null) {
                    if (mModelToWebAndroidViewViewOnClickListener == null) {
                        mModelToWebAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    modelToWebAndroidViewViewOnClickListener = mModelToWebAndroidViewViewOnClickListener.setValue(model);
                }
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.desFaq, modelToWebAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.book.viewmodel.SupportGoViewModel model;
        public OnClickListenerImpl setValue(com.app.book.viewmodel.SupportGoViewModel model) {
            this.model = model;
            // Returning null for a null model means no listener is handed out without a model for
            // onClick to call.
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            model.openHelpCenter(arg0);
        }
    }
}
