/*
 * Binds a NearAtGroupItemViewModel's group name into nearPeople. Two dirty bits drive it: setGroup
 * marks 0x1 and invalidateAll sets 0x2, and executeBindings rebinds when either falls in mask 0x3.
 * No observable field of the model is watched, so the text changes only through setGroup or
 * invalidateAll, not when the model's own state changes.
 */
package com.app.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.feed.BR;

public class AdapterSearchAtGroupBindingImpl extends AdapterSearchAtGroupBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so both slots of the bindings array are found
        // by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills two slots: 0 is the root RelativeLayout and 1 is nearPeople.
     */
    public AdapterSearchAtGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterSearchAtGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are watched, which is why onFieldChange handles no ids.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nearPeople.setTag(null);
        // Marks the root so this binding can be found from the view.
        setRootTag(root);
        // Sets the bits to 0x2 so the first pass binds the text, as empty while no group is set.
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
        if (BR.group == variableId) {
            setGroup((com.app.feed.mention.NearAtGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every call, even with the same model or null, marks 0x1 and schedules a rebind.
     */
    @Override
    public void setGroup(@Nullable com.app.feed.mention.NearAtGroupItemViewModel Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }

    /**
     * Always false, since no observable is registered and no field change can dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock before mGroup is read, so a concurrent
        // setGroup triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupGroupName = null;
        com.app.feed.mention.NearAtGroupItemViewModel group = mGroup;

        // Either bit in 0x3 re-reads the name. A null group leaves it null, which setText shows as
        // empty.
        if ((dirtyFlags & 0x3L) != 0) {



                if (group != null) {
                    // read group.groupName
                    groupGroupName = group.getGroupName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nearPeople, groupGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): null
    flag mapping end*/
}
