/*
 * Connects the event filter dialog's views to an EventFilterViewModel. The Next button background
 * follows the model's filterActive LiveData, the title text click clears the filter and the Next
 * click applies it. The dirty bits are 0x1 when the LiveData value changes, 0x2 when a new view
 * model is set and 0x4 on full invalidation. executeBindings re-reads the LiveData when any of the
 * three is set and re-attaches the click listeners only on 0x4. Both click callbacks read
 * mViewModel at click time, so they keep working after the view model is replaced.
 */
package com.app.event.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.event.BR;
import com.app.event.R;

public class DialogEventFilterBindingImpl extends DialogEventFilterBinding implements com.app.event.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.view_event_line, 4);
        sViewsWithIds.put(R.id.expandable_lv, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.rly_event_main, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;

    public DialogEventFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the five id-mapped views plus the three tagged ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogEventFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the filterActive LiveData observed in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ExpandableListView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.app.event.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.app.event.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which also satisfies the 0x7 mask, so a full pass both re-reads the LiveData
     * and re-attaches the click listeners.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel; any other id is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.app.event.filter.EventFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Adds 0x2 so the next pass re-reads getFilterActive() from the new model and moves the
     * observer to its LiveData.
     */
    public void setViewModel(@Nullable com.app.event.filter.EventFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered field; changes reported for any other slot are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes are reported as BR._all; returning true after setting 0x1 makes the base
     * class schedule a rebind.
     */
    private boolean onChangeViewModelHasEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasEnable, int fieldId) {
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
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasEnable = null;
        android.graphics.drawable.Drawable tvNextBackground = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasEnableGet = null;
        com.app.event.filter.EventFilterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // With a null view model the LiveData stays null, and the registration call below
            // drops any observer left from an earlier model.
            if (viewModel != null) {
                // read viewModel.hasEnable
                viewModelHasEnable = viewModel.getFilterActive();
            }
            // Registers an observer on this LiveData in slot 0, so a later value change triggers
            // onChangeViewModelHasEnable.
            updateLiveDataRegistration(0, viewModelHasEnable);


            if (viewModelHasEnable != null) {
                // read viewModel.hasEnable.get()
                viewModelHasEnableGet = viewModelHasEnable.getValue();
            }


            // read safeUnbox(viewModel.hasEnable.get())
            viewModelHasEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasEnableGet);


                // 0x10 marks the enabled branch and 0x8 the disabled branch; the background is
                // chosen from the same Boolean right after.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelHasEnableGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // Example: a filterActive value of true gives next_button_enabled, while false or
                // null gives next_button_disabled.
                tvNextBackground = ((dirtyFlags & 0x7L) != 0) ? (viewModelHasEnableGet)?androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvNext.getContext(), R.drawable.next_button_enabled):androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvNext.getContext(), R.drawable.next_button_disabled) : null;
        }
        // The listeners depend on no model data, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.titleText, mCallback3);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvNext, mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvNext, tvNextBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Dispatches clicks by the id given to each listener in the constructor: 1 calls
     * emitClearEvent and 2 calls applyFilter; with no view model set, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel
                com.app.event.filter.EventFilterViewModel viewModel = mViewModel;


                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.emitClearEvent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel
                com.app.event.filter.EventFilterViewModel viewModel = mViewModel;


                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.applyFilter();
                }
                break;
            }
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
}
