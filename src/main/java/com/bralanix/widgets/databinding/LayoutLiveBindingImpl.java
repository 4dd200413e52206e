/*
 * Concrete binding for the live layout: it shows the view model's text LiveData in the TextView
 * and forwards clicks on that TextView to the view model's fire method. Changes are recorded as
 * bits in mDirtyFlags under this object's lock, and requestRebind schedules executeBindings.
 * executeBindings reads and clears the flags, then updates only what the set bits call for. The
 * click listener is created once in the constructor and installed through CustomDataBindingAdapter
 * only on a full rebind.
 */
package com.bralanix.widgets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.widgets.BR;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;
import com.bralanix.widgets.generated.callback.OnClickListener;

public class LayoutLiveBindingImpl extends LayoutLiveBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // 0x1: viewModel text changed, 0x2: viewModel set, 0x4: rebind everything
    private long mDirtyFlags = -1;

    public LayoutLiveBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots are mapped: index 0 is the RelativeLayout root and index 1 the
        // TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the text LiveData, registered under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Tags are cleared once the views are mapped, because they are not needed after that.
        this.layoutLive.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Callback id 1 routes clicks to _internalCallbackOnClick with sourceId 1.
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings both installs the listener and sets
        // the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 alone means a full rebind, and the 0x7 test in
                // executeBindings still covers it.
                mDirtyFlags = 4L;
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
        // Only the viewModel variable is recognised; any other id leaves state untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.bralanix.widgets.layout.LifeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bralanix.widgets.layout.LifeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the new model's LiveData and re-register the
            // observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the text LiveData registered in executeBindings; other ids report
            // no change.
            case 0 :
                return onChangeViewModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        // LiveData changes arrive with BR.all; a true return tells the base class to schedule a
        // rebind.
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
            // Read and clear under the lock, so a change that arrives during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        com.bralanix.widgets.layout.LifeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = null;

        // Any bit triggers this: 0x1 re-reads the value, while 0x2 or 0x4 also fetch the LiveData
        // from the current model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    viewModelText = viewModel.getTextLiveData();
                }
                // Registering null when there is no model drops the old observer, so the view
                // follows only the current model's LiveData.
                updateLiveDataRegistration(0, viewModelText);


                if (viewModelText != null) {
                    viewModelTextGet = viewModelText.getValue();
                }
        }
        // Only a full rebind installs the listener; after setViewModel alone (0x2) it is not
        // reinstalled, but clicks still reach the new model because the callback reads mViewModel
        // at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            CustomDataBindingAdapter.setDebouncedOnClickListener(this.mboundView1, mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Sets null text when the model, its LiveData, or the LiveData's value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTextGet);
        }
    }

    /**
     * sourceId is not checked, because this binding has a single callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.bralanix.widgets.layout.LifeViewModel viewModel = mViewModel;



        // Reads the field at click time; a click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.fire();
        }
    }
}
