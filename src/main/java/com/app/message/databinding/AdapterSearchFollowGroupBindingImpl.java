/*
 * Binds a FollowGroupItemViewModel's title into a single text view. setViewModel sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings writes the title whenever either bit is set. No
 * observable fields are watched, so changes inside the model show up only when the model is set
 * again or the binding is invalidated.
 */
package com.app.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.message.BR;
import com.app.message.viewmodel.FollowGroupItemViewModel;

public class AdapterSearchFollowGroupBindingImpl extends AdapterSearchFollowGroupBinding {

    private static final IncludedLayouts includedLayouts = null;
    /**
     * No id-only views need mapping; mapBindings fills two slots, the root layout at 0 and the
     * name view at 1.
     */
    private static final SparseIntArray viewIdMap = null;
    private long mDirtyFlags = -1L;
    private final RelativeLayout mRootLayout;

    public AdapterSearchFollowGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private AdapterSearchFollowGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is within the 0x3 mask executeBindings checks, so the first pass
                // always writes the name.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // This binding takes the id BR.viewModel, while the row bindings take BR.model.
        if (BR.viewModel == variableId) {
            setViewModel((FollowGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(FollowGroupItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock lets a model set during this pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelShortName = null;
        FollowGroupItemViewModel viewModel = this.viewModel;
        long nameDirty = dirtyFlags & 0x3L;

        // A null view model leaves the name null, so the text view is cleared instead of keeping
        // its previous text.
        if (nameDirty != 0 && viewModel != null) {
                    modelShortName = viewModel.getTitle();
        }
        if (nameDirty != 0) {
            TextViewBindingAdapter.setText(this.nameView, modelShortName);
        }
    }
}
