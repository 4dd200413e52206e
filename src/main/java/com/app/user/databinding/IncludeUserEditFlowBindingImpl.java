/*
 * Fills the flexbox from a LiveData list, puts the title in tvTitle, and attaches the click
 * listener to tvEdit. Title and listener are plain values whose setters set dirty bits 0x2 and
 * 0x4. The list is a LiveData registered in observable slot 0, so both replacing it and a change
 * to its value set bit 0x1. executeBindings clears the flags under the lock and applies only the
 * masks that match, and the 0x8 bit from invalidateAll matches all of them.
 */
package com.app.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.user.BR;

public class IncludeUserEditFlowBindingImpl extends IncludeUserEditFlowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No id-only views: all four slots come from tagged views in the layout.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public IncludeUserEditFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, title at 1, edit text view at 2 and flexbox at 3, as the
        // constructor's casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeUserEditFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because slot 0 holds the observed lists LiveData.
        super(bindingComponent, root, 1
            , (com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.flexboxSkill.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEdit.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.lists == variableId) {
            setLists((androidx.lifecycle.MutableLiveData<java.util.List<com.app.user.model.FlowModel>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setLists(@Nullable androidx.lifecycle.MutableLiveData<java.util.List<com.app.user.model.FlowModel>> Lists) {
        // The registration is swapped before the field is stored. Observation moves from the old
        // LiveData to the new one, or stops for null, so later value changes reach onFieldChange
        // with id 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<?>) Lists);
        this.mLists = Lists;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lists);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change needs a rebind; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLists((androidx.lifecycle.MutableLiveData<java.util.List<com.app.user.model.FlowModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLists(androidx.lifecycle.MutableLiveData<java.util.List<com.app.user.model.FlowModel>> Lists, int fieldId) {
        // LiveData changes arrive as BR._all, which marks the list dirty; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.view.View.OnClickListener listener = mListener;
        androidx.lifecycle.MutableLiveData<java.util.List<com.app.user.model.FlowModel>> lists = mLists;
        java.util.List<com.app.user.model.FlowModel> listsGetValue = null;

        // 0x9 means the list changed or a full refresh is due. With a null LiveData, or one that
        // has no value yet, listsGetValue stays null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (lists != null) {
                    // read lists.getValue()
                    listsGetValue = lists.getValue();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // populate receives that value directly, null included.
            this.flexboxSkill.populate(listsGetValue);
        }
        // 0xc matches a changed listener or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvEdit, listener);
        }
        // 0xa matches a changed title or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lists
        flag 1 (0x2L): title
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
