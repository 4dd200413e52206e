/*
 * Shows a DefaultFlowModel as a chip. Its name becomes tvFlow's text, and its isClick
 * ObservableField drives tvFlow's selected state. isClick is registered as local field 0, so
 * toggling it sets only the 0x1 bit and executeBindings redoes just the selection. setFlow or
 * invalidateAll redo the name and the selection together.
 */
package com.bralanix.building.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bralanix.building.BR;
import com.bralanix.serviceapi.bean.DefaultFlowModel;

/** Binds a city chip: its name, and selected while the city is picked (flow.isClick). */
public class FlowBuildingLayoutBindingImpl extends FlowBuildingLayoutBinding {
    /**
     * The bits are 0x1 when isClick changes, 0x2 when the flow is replaced and 0x4 for a full
     * rebind. The constructor's invalidateAll swaps the all-ones start value for 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FlowBuildingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FlowBuildingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.tvFlow.setTag(null);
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
        if (BR.flow == variableId) {
            setFlow((DefaultFlowModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFlow(@Nullable DefaultFlowModel flow) {
        this.mFlow = flow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flow);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes of field 0 count. Any other notification returns false and
        // causes no rebind.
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
        DefaultFlowModel flow = mFlow;
        // 0x6 leaves out the isClick bit, so toggling the selection does not rewrite the name
        // text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvFlow, flow != null ? flow.getName() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Boolean> isClick = flow != null ? flow.isClick() : null;
            // Registration tracks the current flow's field, so a new flow stops observing the old
            // isClick.
            updateRegistration(0, isClick);
            // safeUnbox turns a null isClick, or a null value inside it, into false, which leaves
            // the chip unselected.
            this.tvFlow.setSelected(safeUnbox(isClick != null ? isClick.get() : null));
        }
    }
}
