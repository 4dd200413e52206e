/*
 * Concrete binding for the recognition select screen. It drives view visibility, the switch state
 * and the title text from four LiveData values of RecognitionSelectViewModel. setViewModel and the
 * four change handlers each set a dirty bit and lead to a rebind. executeBindings then snapshots
 * and clears the flags, re-reads and re-registers only the LiveData whose bits are set, and
 * updates the matching views. The number text goes to the face title, isEmployee hides the door
 * description, getHasCard shows the card view, and getToggleSwitch checks the switch and hides the
 * face layout.
 */
package com.bralanix.keycard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bralanix.keycard.BR;
import com.bralanix.keycard.R;
import com.bralanix.keycard.recognition.RecognitionSelectViewModel;

public class ActivityRecognitionSelectBindingImpl extends ActivityRecognitionSelectBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 6 to 14 hold views found by id. Slots 0 to 5, the scroll view root and the five views
    // whose tags the constructor clears, are found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.face_layout, 6);
    sViewsWithIds.put(R.id.tv_face_title, 7);
    sViewsWithIds.put(R.id.tv_face_desc, 8);
    sViewsWithIds.put(R.id.iv_door_img, 9);
    sViewsWithIds.put(R.id.face_desc, 10);
    sViewsWithIds.put(R.id.problem, 11);
    sViewsWithIds.put(R.id.door_card, 12);
    sViewsWithIds.put(R.id.tv_door_title, 13);
    sViewsWithIds.put(R.id.iv_img, 14);
  }

  /**
   * The door description is stored here because the parent type does not keep it, and
   * executeBindings sets its visibility.
   */
  @NonNull
  private final TextView doorDescView;

  // Bits 0x1-0x8 track the view model's live data, 0x10 the view model itself, 0x20 a full rebind.
  private long mDirtyFlags = -1L;

  public ActivityRecognitionSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the size of the bindings array: six tagged views in slots 0 to 5 and nine views with
    // ids in slots 6 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityRecognitionSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The local field count of 4 gives one observer slot to each LiveData, using the same ids 0 to
    // 3 as onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 4
        , (androidx.cardview.widget.CardView) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (com.bralanix.widgets.switchbutton.SwitchButton) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ScrollView) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    // These six views carry generated binding tags, which are cleared after mapping before
    // setRootTag attaches this binding to the root.
    this.cardView.setTag(null);
    this.switchButton.setTag(null);
    this.doorDescView = (android.widget.TextView) bindings[5];
    this.doorDescView.setTag(null);
    this.faceLayout.setTag(null);
    this.scrollView.setTag(null);
    this.faceTitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 alone is enough because every mask tested in executeBindings includes 0x20, so a full
      // pass re-reads all four values.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  /**
   * Each change handler marks its own bit only on a whole-value change (BR.all) and returns true
   * so a rebind is scheduled. Any other field id is ignored.
   */
  private boolean onDescriptionChanged(MutableLiveData<Boolean> viewModelDescription,
      int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onFaceDescChanged(MutableLiveData<Boolean> viewModelFaceDesc, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onTitleChanged(MutableLiveData<String> viewModelTitle, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onDoorVisibleChanged(MutableLiveData<Boolean> viewModelIsDoorVisible,
      int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * localFieldId is the slot given to updateLiveDataRegistration: 0 for the number text, 1 for
   * isEmployee, 2 for getHasCard and 3 for getToggleSwitch. Unknown slots return false and
   * schedule nothing.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onDescriptionChanged((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onFaceDescChanged((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onDoorVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so the caller knows the variable was not accepted.
    if (BR.viewModel == variableId) {
      setViewModel((RecognitionSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RecognitionSelectViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is in every mask in executeBindings, so a new view model, or null, makes all four
      // LiveData values be read and registered again.
      mDirtyFlags |= 0x10L;
    }
    // notifyPropertyChanged tells observers of this binding that viewModel changed, and
    // requestRebind schedules executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock means a LiveData change that arrives during this
    // pass sets a new bit and gets a new pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecognitionSelectViewModel viewModel = this.viewModel;
    String viewModelTitleValue = null;
    int doorDescVisibility = 0;
    int cardViewVisibility = 0;
    boolean viewModelIsDoorVisibleValue = false;
    int faceLayoutVisibility = 0;

    // 0x3f is the union of the six tracking bits, so nothing is re-read when none of them is set.
    if ((dirtyFlags & 0x3fL) != 0) {
        // Example: a number text change sets only 0x1. Since 0x1 & 0x31 is nonzero while 0x1 &
        // 0x32, 0x34 and 0x38 are all 0, only the title is re-read.
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.getNumberText();
            }
            // Registering slot 0 with the current LiveData moves the observer to it, so after a
            // view model swap updates come from the new source. A null LiveData leaves the slot
            // with no observer.
            updateLiveDataRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleValue = viewModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<Boolean> viewModelDescription = null;
            if (viewModel != null) {
                viewModelDescription = viewModel.isEmployee();
            }
            updateLiveDataRegistration(1, viewModelDescription);
            // safeUnbox turns a null Boolean, from a missing view model or an unset value, into
            // false. False makes the door description VISIBLE, and true makes it GONE.
            boolean viewModelDescriptionValue = ViewDataBinding.safeUnbox(viewModelDescription != null ? viewModelDescription.getValue() : null);
            dirtyFlags |= viewModelDescriptionValue ? 0x200L : 0x100L;
            doorDescVisibility = viewModelDescriptionValue ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<Boolean> viewModelFaceDesc = null;
            if (viewModel != null) {
                viewModelFaceDesc = viewModel.getHasCard();
            }
            updateLiveDataRegistration(2, viewModelFaceDesc);
            // A null or false card value leaves the card view GONE, and only true shows it.
            boolean viewModelFaceDescValue = ViewDataBinding.safeUnbox(viewModelFaceDesc != null ? viewModelFaceDesc.getValue() : null);
            dirtyFlags |= viewModelFaceDescValue ? 0x80L : 0x40L;
            cardViewVisibility = viewModelFaceDescValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            LiveData<Boolean> viewModelIsDoorVisible = null;
            if (viewModel != null) {
                viewModelIsDoorVisible = viewModel.getToggleSwitch();
            }
            updateLiveDataRegistration(3, viewModelIsDoorVisible);
            // A null toggle reads as false, which leaves the switch unchecked and the face layout
            // VISIBLE. True checks the switch and hides the layout.
            viewModelIsDoorVisibleValue = ViewDataBinding.safeUnbox(viewModelIsDoorVisible != null ? viewModelIsDoorVisible.getValue() : null);
            dirtyFlags |= viewModelIsDoorVisibleValue ? 0x800L : 0x400L;
            faceLayoutVisibility = viewModelIsDoorVisibleValue ? View.GONE : View.VISIBLE;
        }
    }

    // Views are written only for bits that are set. The local values for other bits keep their
    // defaults and must not be applied.
    if ((dirtyFlags & 0x34L) != 0) {
        this.cardView.setVisibility(cardViewVisibility);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // Setting the switch from the toggle value happens on every change to that value, so the
        // switch follows the LiveData and does not keep its own state across a rebind.
        this.switchButton.setChecked(viewModelIsDoorVisibleValue);
        this.faceLayout.setVisibility(faceLayoutVisibility);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        this.doorDescView.setVisibility(doorDescVisibility);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // TextViewBindingAdapter.setText leaves the text untouched when the contents are
        // unchanged, which avoids resetting the cursor or the layout.
        TextViewBindingAdapter.setText(this.faceTitleView, viewModelTitleValue);
    }
  }
}
