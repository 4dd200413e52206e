/*
 * Generated binding for the request-sent layout. Its only state is one dirty bit, 0x1, set by
 * invalidateAll and setModel. It observes no LiveData, so only a new model triggers a rebind, and
 * executeBindings then attaches a Done listener bound to that model.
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
import com.app.book.viewmodel.SupportSubmitSuccessViewModel;

/**
 * Binds the request-sent screen: the Done button calls model.onDoneClick.
 */
public class ActivitySupportSubmitSuccessBindingImpl extends ActivitySupportSubmitSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the four id'd views take slots 1 to 4, giving the count of 5
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.des, 3);
        sViewsWithIds.put(R.id.done, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySupportSubmitSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySupportSubmitSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable slots are registered, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.bralanix.appkit.widget.MyToolBar) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only bit, so invalidateAll and setModel mark the same work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.model == variableId) {
            setModel((SupportSubmitSuccessViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable SupportSubmitSuccessViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SupportSubmitSuccessViewModel model = mModel;
        if ((dirtyFlags & 0x1L) != 0) {
            // With a null model the listener is cleared. Otherwise the reference calls onDoneClick
            // on the model present at bind time.
            this.done.setOnClickListener(model == null ? null : model::onDoneClick);
        }
    }
}
