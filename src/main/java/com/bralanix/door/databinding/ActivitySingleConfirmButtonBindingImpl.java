/*
 * Keeps a confirm-button layout in step with a SingleConfirmButtonViewModel. Three LiveData values
 * from the model drive the views: the title sets the text of secondaryText, the reminder flag sets
 * the visibility of buttonLayout, and the button text sets the text of primaryText. A click on
 * primaryText calls postReminder on the model. Setters and LiveData change callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object lock and refreshes only the views whose bits are set. Ids 0, 1 and 2 passed to
 * updateLiveDataRegistration must stay aligned with the cases in onFieldChange.
 */
package com.bralanix.door.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bralanix.door.BR;
import com.bralanix.door.generated.callback.OnClickListener;
import com.bralanix.door.single.SingleConfirmButtonViewModel;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

public class ActivitySingleConfirmButtonBindingImpl extends ActivitySingleConfirmButtonBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag bits: 0x1 title, 0x2 visible, 0x4 text, 0x8 viewModel, 0x10 rebind all
    private long mDirtyFlags = -1L;
    /**
     * Click listener with source id 1. It is created once in the constructor, attached on a full
     * rebind, and routed back to onClick.
     */
    private final View.OnClickListener mCallback1;

    public ActivitySingleConfirmButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three bound views are collected from the layout's binding tags. sViewsWithIds is null,
        // so no view is found by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySingleConfirmButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one per observed LiveData id 0..2. Slot order of the views:
        // bindings[0] is the LinearLayout, [2] becomes primaryText and [1] becomes secondaryText.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the binding tags now that mapBindings has found these views.
        this.buttonLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // The callback must exist before invalidateAll, because the first binding pass attaches
        // it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone passes every mask in executeBindings
                // (0x19, 0x1a, 0x1c and 0x10), so all views are refreshed and the click listener
                // is attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings to clear the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Returning false for any other id
        // tells the caller the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((SingleConfirmButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SingleConfirmButtonViewModel ViewModel) {
        // executeBindings copies this field once into a local, so a single pass works on one model
        // even if it is replaced meanwhile.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three value masks, so a new model makes every LiveData be re-read
            // and re-registered. A null model leaves both texts null and hides buttonLayout with
            // GONE.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. Ids
        // outside 0..2 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR.all marks the title dirty. Other field ids are reported as unhandled so no rebind
     * is requested.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the title handler, but it marks bit 0x2 for the reminder flag.
     */
    private boolean onChangeViewModelVisible(MutableLiveData<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(MutableLiveData<String> ViewModelText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while views are being
            // written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleConfirmButtonViewModel viewModel = mViewModel;
        String viewModelTitleGetValue;
        int viewModelVisibleViewVISIBLEViewGONE;
        String viewModelTextGetValue;

        // 0x1f covers all five bits. When none is set, each value keeps a default that no setter
        // below will use.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a title change alone gives 0x1. Here 0x1 & 0x19 is non-zero, while 0x1 &
            // 0x1a and 0x1 & 0x1c are zero, so only secondaryText is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                // Registers the current title LiveData under id 0 so its changes return through
                // onFieldChange case 0. Passing null drops the earlier registration for that id.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                } else {
                    viewModelTitleGetValue = null;
                }
            } else {
                viewModelTitleGetValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> viewModelVisible;
                if (viewModel != null) {
                    viewModelVisible = viewModel.getReminderVisible();
                } else {
                    viewModelVisible = null;
                }
                updateLiveDataRegistration(1, viewModelVisible);
                // safeUnbox turns a null Boolean into false. A missing model, a missing LiveData
                // or an unset value therefore hides buttonLayout with GONE.
                boolean viewModelVisibleBoolean = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
                dirtyFlags |= viewModelVisibleBoolean ? 0x40L : 0x20L;
                viewModelVisibleViewVISIBLEViewGONE = viewModelVisibleBoolean ? View.VISIBLE : View.GONE;
            } else {
                // 0 equals View.VISIBLE, but it is never applied, because the setVisibility call
                // below is gated by the same 0x1a mask.
                viewModelVisibleViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<String> viewModelText1;
                if (viewModel != null) {
                    viewModelText1 = viewModel.getButtonText();
                } else {
                    viewModelText1 = null;
                }
                updateLiveDataRegistration(2, viewModelText1);
                if (viewModelText1 != null) {
                    viewModelTextGetValue = viewModelText1.getValue();
                } else {
                    viewModelTextGetValue = null;
                }
            } else {
                viewModelTextGetValue = null;
            }
        } else {
            viewModelTitleGetValue = null;
            viewModelVisibleViewVISIBLEViewGONE = 0;
            viewModelTextGetValue = null;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            this.buttonLayout.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        // The debounced listener is attached only on a full rebind (0x10), not when the model
        // changes. onClick reads mViewModel at click time instead.
        if ((dirtyFlags & 0x10L) != 0) {
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.primaryText, mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The button text goes to primaryText, and the 0x1c mask matches the block that read
            // it.
            TextViewBindingAdapter.setText(this.primaryText, viewModelTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, viewModelTitleGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // sourceId is not checked because mCallback1 is the only callback. With no model set, the
        // click does nothing.
        SingleConfirmButtonViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.postReminder();
        }
    }
}
