/*
 * Keeps the rating layout's views in step with a RatingBarViewModel, using a bitmask of dirty
 * flags to decide what to refresh. setViewModel and the four LiveData observers set bits under the
 * object's lock. executeBindings takes and clears those bits, re-reads only the affected LiveData
 * values and pushes them into the edit text, the description text and their visibility. Text typed
 * into the edit text flows back into the subtitle LiveData, and rating bar changes reach the
 * model's updateRating through _internalCallbackOnRatingChanged. The constructor ends with
 * invalidateAll so that the first pass reads every value and attaches both listeners.
 */
package com.bralanix.wewidgets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bralanix.wewidgets.BR;
import com.bralanix.wewidgets.generated.callback.OnRatingBarChangeListener;
import com.bralanix.wewidgets.rating.RatingBarViewModel;

public class LayoutRatingBarBindingImpl extends LayoutRatingBarBinding implements OnRatingBarChangeListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Created once with source id 1; it is attached to the rating bar on each pass that has the
   * initial-binding bit set, and it calls back into _internalCallbackOnRatingChanged.
   */
  private final RatingBar.OnRatingBarChangeListener mCallback1;

  // views
  private final EditText mboundView3;

  // listeners
  // writes the edited text back into viewModel.getSubtitle()
  private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // The typed text is stored only when both the model and its subtitle LiveData are non-null;
      // otherwise the edit is dropped.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
      // localize variables for thread safety
      RatingBarViewModel viewModel = mViewModel;
      MutableLiveData<String> viewModelSubtitle = null;
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelSubtitle = viewModel.getSubtitle();

        if(viewModelSubtitle != null) { viewModelSubtitle.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  // dirty flag bits: 0x1 subtitle, 0x2 score text, 0x4 hide desc, 0x8 label text,
  // 0x10 viewModel, 0x20 initial binding
  private long mDirtyFlags = -1L;

  public LayoutRatingBarBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings gathers four views into bindings[0] to bindings[3], in the order the private
    // constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutRatingBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // This 4 is the number of observed LiveData slots, matching the local field ids 0 to 3 used by
    // onFieldChange and executeBindings.
    super(bindingComponent, root, 4
        , (RelativeLayout) bindings[0]
        , (AppCompatRatingBar) bindings[1]
        , (TextView) bindings[2]
        );
    // The view tags only served to locate views in mapBindings, so they are cleared here;
    // setRootTag then marks the root as belonging to this binding.
    this.layoutRatingBar.setTag(null);
    this.mboundView3 = (EditText) bindings[3];
    this.mboundView3.setTag(null);
    this.ratingBar.setTag(null);
    this.tvRatingDesc.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnRatingBarChangeListener(this, 1);
    // invalidate target work to trigger re-binding
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The flags start as -1, with every bit set, so a fresh binding reports pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, leaving only bit 0x20. Every read mask in executeBindings
      // includes 0x20, so all four values are re-read and both listeners are re-attached.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel (31) is accepted; any other id returns false and leaves the binding
    // unchanged, and a non-null object that is not a RatingBarViewModel fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((RatingBarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(RatingBarViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x10 is in all four read masks, so the next pass moves every LiveData registration to
      // the new model's fields.
      mDirtyFlags |= 16L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId,
      Object object,
      int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for subtitle, 1 for score
    // text, 2 for hide desc and 3 for label text; each handler sets the matching dirty bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTvRatingMessage((MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelTvRatingDesc((MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelIsHideDesc((MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelTvRatingEditHint((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTvRatingMessage(
      MutableLiveData<java.lang.String> viewModelTvRatingMessage, int fieldId) {
    // Only BR.allId counts as a change; any other field id leaves the flags alone and returns
    // false.
    if (fieldId == BR.allId) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTvRatingDesc(
      MutableLiveData<java.lang.String> viewModelTvRatingDesc, int fieldId) {
    if (fieldId == BR.allId) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsHideDesc(
      MutableLiveData<java.lang.Boolean> viewModelIsHideDesc, int fieldId) {
    if (fieldId == BR.allId) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTvRatingEditHint(
      MutableLiveData<java.lang.String> viewModelTvRatingEditHint, int fieldId) {
    if (fieldId == BR.allId) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means changes that arrive during this pass set
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTvRatingMessageGetValue = null;
    java.lang.String viewModelTvRatingDescGetValue = null;
    RatingBarViewModel viewModel = mViewModel;
    int viewModelIsHideDescViewGONEViewVISIBLE = 0;
    java.lang.String viewModelTvRatingEditHintGetValue = null;
    java.lang.Boolean viewModelIsHideDescGetValue1 = null;
    MutableLiveData<java.lang.String> viewModelTvRatingMessage = null;
    boolean viewModelIsHideDesc = false;
    MutableLiveData<java.lang.String> viewModelTvRatingEditHint = null;
    MutableLiveData<java.lang.String> viewModelTvRatingDesc = null;
    MutableLiveData<java.lang.Boolean> viewModelIsHideDesc1 = null;

    if ((dirtyFlags & 0x3fL) != 0) {

      // Mask 0x31 is the subtitle bit plus the viewModel and initial bits; for example, flags 0x10
      // after setViewModel pass this check, while 0x2 from a score change skips it.
      if ((dirtyFlags & 0x31L) != 0) {

          // read viewModel.getSubtitle()
          if (viewModel != null) {
              viewModelTvRatingMessage = viewModel.getSubtitle();
          }
          // This runs even when the LiveData is null, so an earlier registration in slot 0 is
          // dropped once the model or its subtitle is gone.
          updateLiveDataRegistration(0, viewModelTvRatingMessage);
          if (viewModelTvRatingMessage != null) {
              viewModelTvRatingMessageGetValue = viewModelTvRatingMessage.getValue();
          }
      }
      if ((dirtyFlags & 0x32L) != 0) {

          // read viewModel.getScoreText()
          if (viewModel != null) {
              viewModelTvRatingDesc = viewModel.getScoreText();
          }
          updateLiveDataRegistration(1, viewModelTvRatingDesc);
          if (viewModelTvRatingDesc != null) {
              viewModelTvRatingDescGetValue = viewModelTvRatingDesc.getValue();
          }
      }
      if ((dirtyFlags & 0x34L) != 0) {

          // read viewModel.getIsHideDesc()
          if (viewModel != null) {
              viewModelIsHideDesc1 = viewModel.getIsHideDesc();
          }
          updateLiveDataRegistration(2, viewModelIsHideDesc1);
          if (viewModelIsHideDesc1 != null) {
              viewModelIsHideDescGetValue1 = viewModelIsHideDesc1.getValue();
          }
          // safeUnbox turns a null Boolean into false, so a missing value shows both views; true
          // gives View.GONE for both the edit text and the description.
          viewModelIsHideDesc = ViewDataBinding.safeUnbox(viewModelIsHideDescGetValue1);
          if((dirtyFlags & 0x34L) != 0) {
              if(viewModelIsHideDesc) {
                      dirtyFlags |= 0x80L;
              }
              else {
                      dirtyFlags |= 0x40L;
              }
          }
          viewModelIsHideDescViewGONEViewVISIBLE = viewModelIsHideDesc ? android.view.View.GONE : android.view.View.VISIBLE;
      }
      if ((dirtyFlags & 0x38L) != 0) {

          // read viewModel.getLabelText()
          if (viewModel != null) {
              viewModelTvRatingEditHint = viewModel.getLabelText();
          }
          updateLiveDataRegistration(3, viewModelTvRatingEditHint);
          if (viewModelTvRatingEditHint != null) {
              viewModelTvRatingEditHintGetValue = viewModelTvRatingEditHint.getValue();
          }
      }
    }
    // batch finished

    if ((dirtyFlags & 0x38L) != 0) {
        this.mboundView3.setHint(viewModelTvRatingEditHintGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, viewModelTvRatingMessageGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        this.mboundView3.setVisibility(viewModelIsHideDescViewGONEViewVISIBLE);
        this.tvRatingDesc.setVisibility(viewModelIsHideDescViewGONEViewVISIBLE);
    }
    // Listeners are attached only on the first pass or after invalidateAll, not on each model
    // change.
    if ((dirtyFlags & 0x20L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
        this.ratingBar.setOnRatingBarChangeListener(mCallback1);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        TextViewBindingAdapter.setText(this.tvRatingDesc, viewModelTvRatingDescGetValue);
    }
  }

  @Override
  public final void _internalCallbackOnRatingChanged(int sourceId , RatingBar callbackArg_0, float callbackArg_1, boolean callbackArg_2) {
    // localize variables for thread safety
    RatingBarViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      // The new rating value is forwarded, while the source id, the rating bar and the fromUser
      // flag are ignored; nothing happens while no model is set.
      viewModel.updateRating(callbackArg_1);
    }
  }
}
