/*
 * Concrete binding for user_skill_item_view that shows a UserSkill's name in tvUserFlow. setModel
 * stores the model, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes a snapshot of the bits under the lock, clears them, and sets the text when
 * either bit is set. The delete icon is only mapped into a field and gets no data from this class.
 */
package com.app.user.databinding;

import com.app.user.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.user.BR;
import com.app.user.model.UserSkill;

public class UserSkillItemViewBindingImpl extends UserSkillItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_delete has only an id, so it is registered here to land in slot 2.
        sViewsWithIds.put(R.id.iv_delete, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    // Guarded By: this
    private long mDirtyFlags = -1L;

    public UserSkillItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root FrameLayout, 1 is tvUserFlow and 2 is ivDelete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserSkillItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the delete ImageView and slot 1 is the name TextView, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserFlow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit, and it falls inside the 0x3 mask used in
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted. Any other id returns false.
        if (BR.model == variableId) {
            setModel((UserSkill) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable UserSkill Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks only a model change. It is cleared by the next executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a setModel call during the pass
        // sets a new bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.user.model.UserSkill Model = mModel;
        java.lang.String modelName = null;

        // Mask 0x3 is model 0x1 plus invalidate 0x2. After setModel, 0x1 & 0x3 = 1, so the name is
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves modelName null, and null is then passed as the text.
                if (Model != null) {
                    // read Model.name
                    modelName = Model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserFlow, modelName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
        flag mapping end*/
}
