/*
 * Implements the concrete binding for the rating-success layout. The constructor asks mapBindings
 * to walk the root view and fill a four-slot array. Slot 0 holds the root RelativeLayout, and
 * slots 1 to 3 hold the views whose ids appear in sViewsWithIds; these views are then passed to
 * the base class fields. The layout has no variables or observed fields, so the dirty-flag cycle
 * only marks, requests and clears a rebind and never touches a view.
 */
package com.app.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.feed.R;

public class SceneLayoutRatingSuccessBindingImpl extends SceneLayoutRatingSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot: R.id.y goes to 1 (the ImageView), R.id.e0 to 2
        // (tvSuccessTitle) and R.id.d0 to 3 (tvSuccessDesc), matching the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.y, 1);
        sViewsWithIds.put(R.id.e0, 2);
        sViewsWithIds.put(R.id.d0, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public SceneLayoutRatingSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SceneLayoutRatingSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 feeds tvSuccessDesc and slot 2 feeds tvSuccessTitle, because the base constructor
        // takes the description before the title.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that identified the layout during mapping; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding sets; the field starts with every bit set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so no change ever calls for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * After construction, every read and write happens under this object's monitor; a nonzero
     * value means a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
