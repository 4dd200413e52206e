/*
 * Runs a two-way binding between the report reason EditText and
 * ReportEditViewModel.getReasonText(). executeBindings writes the LiveData's value into the
 * EditText whenever the model or that value changes, and on a full invalidate it installs one text
 * watcher. Edits flow back through that watcher: the inverse listener stores the new text in the
 * LiveData, and that change sets bit 0x1 through onFieldChange and schedules another pass.
 * Meanwhile, the after-text callback asks the model to updateRightEnabled.
 */
package com.bralanix.privacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bralanix.privacy.BR;

public class ActivityReportEditBindingImpl extends ActivityReportEditBinding implements com.bralanix.privacy.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2, 3 and 4 are found by id; slot 0 is the CoordinatorLayout root and slot 1 the
        // EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bralanix.privacy.R.id.ll_report_edit_container, 2);
        sViewsWithIds.put(com.bralanix.privacy.R.id.tv_report_title, 3);
        sViewsWithIds.put(com.bralanix.privacy.R.id.ll_report_success_illustration, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etReportReasonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.reasonText
            //         is viewmodel.reasonText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReportReason);
            // viewmodel
            com.bralanix.privacy.report.edit.ReportEditViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.reasonText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelReasonText = null;
            // viewmodel.reasonText != null
            boolean viewmodelReasonTextJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelReasonText = viewmodel.getReasonText();

                viewmodelReasonTextJavaLangObjectNull = (viewmodelReasonText) != (null);
                if (viewmodelReasonTextJavaLangObjectNull) {




                    viewmodelReasonText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityReportEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the reason EditText, 2 the edit container, 3 the title, 4
        // the success illustration.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityReportEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the reason LiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.etReportReason.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bralanix.privacy.generated.callback.AfterTextChanged(this, 1);
        // Runs after mCallback1 is built, so the first pass has the callback ready to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in the 0x7 mask and alone triggers the 0x4 branch, so only a full
                // invalidate installs the text watcher; it also replaces the all-ones starting
                // value of mDirtyFlags.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.reportViewModelId sets the model; any other id returns false.
        if (BR.reportViewModelId == variableId) {
            setViewmodel((com.bralanix.privacy.report.edit.ReportEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.bralanix.privacy.report.edit.ReportEditViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 matches the 0x7 mask, so a new model re-reads its reason text and moves the slot
            // 0 observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reportViewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelReportReason((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelReportReason(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelReportReason, int fieldId) {
        // Slot 0 holds the LiveData from getReasonText; a new value sets 0x1, which reruns the
        // text read but not the watcher setup.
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
            // The bits are taken and cleared in one locked step, so a change during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelReportReasonGetValue = null;
        com.bralanix.privacy.report.edit.ReportEditViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelReportReason = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.reportReason
                        viewmodelReportReason = viewmodel.getReasonText();
                    }
                    // Observes the new LiveData, or stops observing when the model or its LiveData
                    // is null.
                    updateLiveDataRegistration(0, viewmodelReportReason);


                    if (viewmodelReportReason != null) {
                        // read viewmodel.reportReason.value
                        viewmodelReportReasonGetValue = viewmodelReportReason.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, typing stores text in the LiveData, that change sets 0x1, and this line
            // then writes the same value back to the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReportReason, viewmodelReportReasonGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-text callback and the inverse listener are installed; the before-text
            // and on-text hooks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReportReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback1, etReportReasonandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.bralanix.privacy.report.edit.ReportEditViewModel viewmodel = mViewmodel;



        // Handles the after-text callback built with this binding; sourceId and the Editable go
        // unused, and nothing happens without a model.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.updateRightEnabled();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.reportReason
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
