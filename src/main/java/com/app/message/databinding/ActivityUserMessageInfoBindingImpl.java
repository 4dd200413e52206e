/*
 * Concrete binding for the user info layout. The constructor maps seven id'd views plus the root
 * into an eight-slot array, passes those views to the base class, clears the root tag and
 * schedules a first bind. No variables or observed fields exist, so the dirty word only signals a
 * pending bind. executeBindings simply zeroes that word.
 */
package com.app.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.message.R;

public class ActivityUserMessageInfoBindingImpl extends ActivityUserMessageInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids occupy slots 1 to 7, and slot 0 is the tagged root layout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_img, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.toggle_button, 5);
        sViewsWithIds.put(R.id.btn_report, 6);
        sViewsWithIds.put(R.id.btn_clear_history, 7);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public ActivityUserMessageInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 8 covers the root plus the seven id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserMessageInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means nothing is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.bralanix.appkit.widget.ToggleButton) bindings[5]
            , (com.bralanix.appkit.widget.MyToolBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and hasPendingBindings returns true while it is set.
                mDirtyFlags = 0x1L;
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int variableId) {
        // With no observed fields, no change ever dirties the binding.
        return false;        
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing a value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word is the whole bind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
