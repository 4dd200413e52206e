/*
 * Binds the front-face capture screen to a TakeFrontFaceViewModel. The model's tip-text LiveData
 * fills tvTitle, and the model's click listener is attached to the capture container through a
 * debounced click adapter. setModel and LiveData changes only set bits in mDirtyFlags and request
 * a rebind. executeBindings later consumes those bits and updates only the views whose inputs
 * changed. The tip-text LiveData is observed in local field slot 0, and that observation is moved
 * whenever the model is replaced.
 */
package com.bralanix.keycard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.keycard.BR;
import com.bralanix.keycard.R;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

public class ActivityTakeFrontFaceBindingImpl extends ActivityTakeFrontFaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are located through this id-to-slot map.
        // Slot 0 (the root) and slot 1 (tvTitle) are found through binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview, 2);
        sViewsWithIds.put(R.id.face, 3);
        sViewsWithIds.put(R.id.topView, 4);
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.desc, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.tvDesc, 8);
        sViewsWithIds.put(R.id.ivTakeFace, 9);
        sViewsWithIds.put(R.id.bottomView, 10);
    }
    // status
    private long mDirtyFlags = -1L;

    public ActivityTakeFrontFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are mapped: the root at 0, tvTitle at 1, and slots 2 to 10 taken from the
        // id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTakeFrontFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.bralanix.widgets.camera.FocusSurfaceView) bindings[2]
            , (com.bralanix.appkit.widget.MyToolBar) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Only captureContainer and tvTitle carry binding tags to clear, since the remaining views
        // were found by id.
        this.captureContainer.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own passes both the 0x7 and 0x6 tests, so the first pass sets both
                // the title and the click listener.
                mDirtyFlags = 0x4L;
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
        if (BR.model == variableId) {
            setModel((com.bralanix.keycard.frontface.TakeFrontFaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bralanix.keycard.frontface.TakeFrontFaceViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x2 is the only trigger besides 0x4 that re-reads the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTitle, int fieldId) {
        // Only BR.all, a whole-value change, is acted on; other field ids return false.
        if (fieldId == BR.all) {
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
        java.lang.String modelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelTitle = null;
        com.bralanix.keycard.frontface.TakeFrontFaceViewModel model = mModel;
        android.view.View.OnClickListener modelClickListener = null;

        // Any of title change, model change or full invalidation re-reads the title chain.
        if ((dirtyFlags & 0x7L) != 0) {


                // tvTitle's text comes from getTipText(). A null model leaves modelTitle null,
                // which also drops the slot 0 observation below.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTipText();
                }

            // This moves the slot 0 observer to the current tip-text LiveData, so a replaced
            // model's old LiveData no longer causes rebinds.
            updateLiveDataRegistration(0, modelTitle);


                if (modelTitle != null) {
                    // read model.title.getValue()
                    modelTitleGetValue = modelTitle.getValue();
                }
            // Example: a tip-text change sets only 0x1, and 0x1 & 0x6 is 0, so the listener is not
            // re-read. The same 0x6 test guards the setter below, so an unchanged listener is not
            // overwritten with the still-null local.
            if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.clickListener
                    modelClickListener = model.getClickListener();
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The listener is whatever the model returns, or null when there is no model.
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.captureContainer, modelClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This goes through the library adapter rather than setText directly, so an unchanged
            // text leaves the view untouched; a null value is passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitleGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
