/*
 * Shows the model's content LiveData in tvContent. setModel and invalidateAll mark the binding
 * dirty and request a rebind. executeBindings then observes the current LiveData as local field 0
 * and copies its value into the text. Later LiveData changes come back through onFieldChange,
 * which marks only the content bit.
 */
package com.bralanix.building.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.bralanix.building.BR;
import com.bralanix.building.publicity.PublicityViewModel;

/** Binds the publicity screen's text to model.contentLiveData. */
public class ActivityPublicityBindingImpl extends ActivityPublicityBinding {
    /**
     * The bits are 0x1 when the content LiveData changes, 0x2 when the model is replaced and 0x4
     * for a full rebind. The constructor's invalidateAll swaps the all-ones start value for 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPublicityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActivityPublicityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
            setModel((PublicityViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable PublicityViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and only a whole-object change (BR._all) counts. Anything
        // else returns false, so no rebind follows.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublicityViewModel model = mModel;
        // 0x7 covers every bit, so any pending change re-reads the LiveData. A null model or a
        // null LiveData leaves the text null.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> content = model != null ? model.getContentLiveData() : null;
            updateLiveDataRegistration(0, content);
            TextViewBindingAdapter.setText(this.tvContent, content != null ? content.getValue() : null);
        }
    }
}
