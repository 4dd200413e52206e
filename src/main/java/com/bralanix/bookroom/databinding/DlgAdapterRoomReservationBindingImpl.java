/*
 * Fills one reservation row from a RoomReservationDialogModel: title and description text, with
 * the description color picked by whether the model's type is 0. setModel sets dirty bit 0x01 and
 * invalidateAll sets 0x02. executeBindings takes the bits and clears them under the lock, and if
 * either is set, rereads the model and updates both text views. Nothing is observed, so changes
 * inside the model show only after setModel or invalidateAll is called again.
 */
package com.bralanix.bookroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bralanix.bookroom.BR;
import com.bralanix.bookroom.R;
import com.bralanix.bookroom.model.RoomReservationDialogModel;

public class DlgAdapterRoomReservationBindingImpl extends DlgAdapterRoomReservationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The initial all-ones value is overwritten by invalidateAll in the constructor, so the first
     * pass is pending from creation.
     */
    private long mDirtyFlags = -1L;

    public DlgAdapterRoomReservationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DlgAdapterRoomReservationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Index 1 is tvTitle, 2 is tvDesc and 3 is the divider, which has only an id. There are
        // zero local fields, since nothing is observed.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (View) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is recognised; any other id returns false.
        if (BR.model == variableId) {
            setModel((RoomReservationDialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable RoomReservationDialogModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelDescTextColor = 0;
        Integer modelType = null;
        String modelDesc = null;
        String modelTitle = null;
        RoomReservationDialogModel model = mModel;
        boolean isGrayColor = false;


        // A null model leaves title, type and description null, and those nulls are passed on to
        // the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();
                // read model.type
                modelType = model.getType();
                // read model.desc
                modelDesc = model.getDesc();
            }
            // safeUnbox maps a null type to 0, so a missing model or type takes the
            // base_color_black_text branch. Any other type, for example 1, uses
            // base_color_black_main.
            isGrayColor = ViewDataBinding.safeUnbox(modelType) == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isGrayColor) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }


            // The color is resolved from tvDesc's context on every pass.
            modelDescTextColor = (getColorFromResource(tvDesc, isGrayColor ? R.color.base_color_black_text : R.color.base_color_black_main));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, modelDesc);
            this.tvDesc.setTextColor(modelDescTextColor);
            TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }


    static {
        // v_line has an id but no binding expression, so it is located by id into slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 3);
    }

}
