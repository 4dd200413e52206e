/*
 * Binds a FlowModel to one TextView inside a FrameLayout, sending the model's LiveData drawable,
 * text and color to the view's left drawable, text and text color. setModel and the LiveData
 * callbacks routed through onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, re-registers the three LiveData sources,
 * reads their current values and writes only the view attributes whose bits were set. Each read
 * and write of mDirtyFlags in the methods happens under synchronized(this), so bits raised while a
 * pass runs are kept for the next one.
 */
package com.app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.user.BR;

public class FlowProfileBindingImpl extends FlowProfileBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings finds only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;

    public FlowProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 2 slots: index 0 is the root FrameLayout and index 1 is the
        // TextView handed to the superclass as tvUserFlow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FlowProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots, matching the local field ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.rootFrame.setTag(null);
        this.tvUserFlow.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that with
        // the single 0x10 bit so the first pass writes every attribute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three masks 0x19, 0x1a and 0x1c in executeBindings, so this bit
                // alone forces a full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from any setter or LiveData change until the
            // next executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes no state; a value for BR.model that is not a
        // FlowModel fails at the cast.
        if (BR.model == variableId) {
            setModel((com.app.user.model.FlowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.app.user.model.FlowModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new model, or null, refreshes all three attributes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the drawable
        // LiveData, 1 for the text, 2 for the color; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelImg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelImg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelImg, int fieldId) {
        // Only the BR._all field id marks the slot dirty and returns true; any other id is ignored
        // and requests no rebind, and the same holds for the two handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during the view
            // writes sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelName = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelImg = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelColor = null;
        android.graphics.drawable.Drawable modelImgGetValue = null;
        com.app.user.model.FlowModel model = mModel;
        int modelColorGetValue = 0;

        // 0x1f covers all five bits; when none is set there is nothing to read, and the three
        // masks below fail as well.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: a full invalidate, a new model or a drawable change. For
            // example, setModel alone leaves 0x8, which passes all three checks.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.img
                        modelImg = model.getIcon();
                    }
                    // Registering on every pass moves the observer to the current model's
                    // LiveData; with a null model the slot is registered with null and the view
                    // receives null or 0.
                    updateLiveDataRegistration(0, modelImg);


                    if (modelImg != null) {
                        // read model.img.getValue()
                        modelImgGetValue = modelImg.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.getText();
                    }
                    updateLiveDataRegistration(1, modelName);


                    if (modelName != null) {
                        // read model.name.getValue()
                        modelNameGetValue = modelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.color
                        modelColor = model.getColor();
                    }
                    updateLiveDataRegistration(2, modelColor);


                    if (modelColor != null) {
                        // read model.color.getValue(), a missing value becomes 0
                        modelColorGetValue = safeUnbox(modelColor.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: a null model leaves modelImgGetValue null, and that null is passed to
            // setDrawableLeft unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvUserFlow, modelImgGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserFlow, modelNameGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null model or an empty color LiveData gives 0 here, which as an ARGB int is fully
            // transparent text.
            this.tvUserFlow.setTextColor(modelColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.img
        flag 1 (0x2L): model.name
        flag 2 (0x4L): model.color
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
