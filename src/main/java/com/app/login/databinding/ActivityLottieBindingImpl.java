/*
 * Finds the animation view by its id when constructed, and then binds nothing else. Every rebind
 * only clears the single pending flag that hasPendingBindings reports.
 */
package com.app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.login.R;

public class ActivityLottieBindingImpl extends ActivityLottieBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array receives the animation view and slot 0 holds the root, so
        // mapBindings below is asked for two slots.
        sViewsWithIds.put(R.id.animation_view, 1);
    }
    private long mDirtyFlags = -1L;

    public ActivityLottieBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityLottieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1; invalidateAll narrows it to the one real flag and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses, and it means a full rebind is pending.
            mDirtyFlags = 0x1L;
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
        // No variable id is accepted, and false tells the caller that the variable does not belong
        // to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no values to bind, execution just clears the flag so that hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
