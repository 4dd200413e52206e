/*
 * Concrete binding for the edit-permission screen: it shows the view model's content text in the
 * email description and routes three clicks to view-model events. Changes are recorded as bits in
 * mDirtyFlags under a lock, and requestRebind leads to executeBindings, which takes and clears the
 * bits and updates only the affected views. The content-text LiveData is watched through observer
 * slot 0, so its changes come back through onFieldChange and set their own bit. All click
 * callbacks funnel into _internalCallbackOnClick, which reads mViewModel at click time.
 */
package com.app.login.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.login.BR;
import com.app.login.R;
import com.app.login.generated.callback.OnClickListener;
import com.app.login.login.editpermission.EditUserPermissionViewModel;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

public class ActivityEditPermissionBindingImpl extends ActivityEditPermissionBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no bound expression, mapped to their index in the bindings array;
   * indices 0 to 4 hold the views that take part in bindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_edit_permission_title, 5);
    sViewsWithIds.put(R.id.tv_edit_permission_desc, 6);
    sViewsWithIds.put(R.id.v_line1, 7);
    sViewsWithIds.put(R.id.tv_invite_code_title, 8);
    sViewsWithIds.put(R.id.v_line2, 9);
    sViewsWithIds.put(R.id.tv_edit_email_title, 10);
  }

  /**
   * Each callback carries an id that picks a branch in _internalCallbackOnClick: mCallback2 (id 1)
   * goes on tvInviteCodeDesc, mCallback3 (id 2) on tvInviteCodeNext, and mCallback4 (id 3) on
   * tvEditEmailNext.
   */
  private final View.OnClickListener mCallback3;

  private final View.OnClickListener mCallback4;

  private final View.OnClickListener mCallback2;

  // dirty flags: 0x1 email text, 0x2 viewModel, 0x4 listeners
  private long mDirtyFlags = -1L;

  public ActivityEditPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityEditPermissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 reserves the single observer slot, index 0, used for the
    // content-text LiveData.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (View) bindings[7]
        , (View) bindings[9]
        );
    this.layoutUserPermission.setTag(null);
    this.tvEditEmailDesc.setTag(null);
    this.tvEditEmailNext.setTag(null);
    this.tvInviteCodeDesc.setTag(null);
    this.tvInviteCodeNext.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new OnClickListener(this, 2);
    mCallback4 = new OnClickListener(this, 3);
    mCallback2 = new OnClickListener(this, 1);
    // Marks the initial state dirty so the first binding pass sets both the text and the
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x4 still gives a full pass, because executeBindings refreshes the email
        // text whenever any bit in 0x7 is set.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((EditUserPermissionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(EditUserPermissionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEmail((MutableLiveData<SpannableStringBuilder>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEmail(MutableLiveData<SpannableStringBuilder> ViewModelEmail, int fieldId) {
    // Only a whole-value change of the LiveData (BR._all) marks the email text dirty; any other
    // field id is ignored and returns false.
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
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing under the lock means a change that arrives during this pass marks the
      // binding dirty again for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    LiveData<? extends SpannableStringBuilder> viewModelEmail = null;
    java.lang.CharSequence viewModelEmailGet = null;
    com.app.login.login.editpermission.EditUserPermissionViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelEmail = viewModel.getContentText();
                }
        // Registering on every pass moves the observer to the current model's LiveData; with a
        // null model, viewModelEmail is null, which drops the observer and leaves the text null.
        updateLiveDataRegistration(0, viewModelEmail);

                if (viewModelEmail != null) {
                    viewModelEmailGet = viewModelEmail.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.tvEditEmailDesc, viewModelEmailGet);
    }
    // Listeners are attached only on a full invalidation; a new model needs no reattachment
    // because the callbacks read mViewModel when clicked.
    if ((dirtyFlags & 0x4L) != 0) {
        CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvEditEmailNext, mCallback4);
        CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvInviteCodeDesc, mCallback2);
        CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvInviteCodeNext, mCallback3);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // A click while no model is set does nothing, and a sourceId outside 1 to 3 matches no case
    // and has no effect.
    boolean viewModelNotNull = false;
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        EditUserPermissionViewModel viewModel = mViewModel;
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
          viewModel.fireDialogEvent();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        EditUserPermissionViewModel viewModel = mViewModel;
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
          viewModel.fireInviteEvent();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        EditUserPermissionViewModel viewModel = mViewModel;
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
          viewModel.fireEmailEvent();
        }
        break;
      }
    }
  }
}
