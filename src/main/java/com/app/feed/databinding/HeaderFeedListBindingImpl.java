/*
 * Binds a FeedListViewModel to the announcement header. The announcement's Spannable text goes
 * into tvDesc, and a Boolean flag sets the visibility of announcementLayout and vLineBottom.
 * Pending work is tracked as bits in mDirtyFlags: 0x1 for the text LiveData, 0x2 for the flag
 * LiveData, 0x4 for a new model and 0x8 for invalidateAll. setViewModel and the LiveData callbacks
 * set bits and request a rebind. executeBindings then takes the bits, re-registers the observers
 * and updates only the views whose bits are set.
 */
package com.app.feed.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.feed.BR;
import com.app.feed.list.FeedListViewModel;

public class HeaderFeedListBindingImpl extends HeaderFeedListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor's
   * invalidateAll replaces the value with 0x8.
   */
  private long mDirtyFlags = -1L;

  public HeaderFeedListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects four views from root: slot 0 is the root, and slots 1 to 3 are
    // announcementLayout, tvDesc and vLineBottom.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HeaderFeedListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: slot 0 holds the announcement text LiveData and slot 1 the visibility
    // LiveData, matching the ids used by onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.announcementLayout.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDesc.setTag(null);
    this.vLineBottom.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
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
    // Only BR.viewModel is accepted; any other id returns false and leaves the binding unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((FeedListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FeedListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lets both the text path (mask 0xd) and the visibility path (mask 0xe) run, because
      // a new model may carry different LiveData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called when a registered LiveData emits. Returning true tells the base class to schedule a
    // rebind; an unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAnnouncementTitle((MutableLiveData<Spannable>) object, fieldId);
      case 1 :
        return onChangeViewModelHasShowAnnouncement((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAnnouncementTitle(
      MutableLiveData<Spannable> ViewModelAnnouncementTitle,
      int fieldId) {
    // LiveData changes arrive with fieldId BR._all, and only then is bit 0x1 set.
    if (fieldId == BR._all) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasShowAnnouncement(
      MutableLiveData<Boolean> ViewModelHasShowAnnouncement,
      int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are read and cleared in one locked step. A change that arrives while the views are
    // being updated therefore sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Spannable viewModelAnnouncementTitleGet = null;
    int viewModelHasShowAnnouncementViewVISIBLEViewGONE = 0;
    int viewModelHasShowAnnouncementViewVISIBLEViewINVISIBLE = 0;
    LiveData<Spannable> viewModelAnnouncementTitle = null;
    com.app.feed.list.FeedListViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelHasShowAnnouncementGet = null;
    LiveData<Boolean> viewModelHasShowAnnouncement = null;
    boolean viewModelHasShowAnnouncementGetBoolean = false;

    if ((dirtyFlags & 0xfL) != 0) {


        // Mask 0xd covers 0x1, 0x4 and 0x8. For example, if only the text LiveData changed, the
        // flags are 0x1, so this block runs and the visibility block (mask 0xe) is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelAnnouncementTitle = viewModel.getAnnouncement();
                }
                // Registering null, as happens with no model, drops any earlier observer in slot
                // 0; registering a different LiveData moves the observer to it.
                updateLiveDataRegistration(0, viewModelAnnouncementTitle);


                if (viewModelAnnouncementTitle != null) {
                    viewModelAnnouncementTitleGet = viewModelAnnouncementTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelHasShowAnnouncement = viewModel.getAnnouncementVisible();
                }
                updateLiveDataRegistration(1, viewModelHasShowAnnouncement);


                if (viewModelHasShowAnnouncement != null) {
                    viewModelHasShowAnnouncementGet = viewModelHasShowAnnouncement.getValue();
                }


                // safeUnbox turns a null Boolean into false, so a missing model or an unset flag
                // hides the announcement.
                viewModelHasShowAnnouncementGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasShowAnnouncementGet);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelHasShowAnnouncementGetBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // The announcement is removed when hidden; the divider keeps its space.
                viewModelHasShowAnnouncementViewVISIBLEViewGONE = ((viewModelHasShowAnnouncementGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelHasShowAnnouncementViewVISIBLEViewINVISIBLE = ((viewModelHasShowAnnouncementGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.announcementLayout.setVisibility(viewModelHasShowAnnouncementViewVISIBLEViewGONE);
        this.vLineBottom.setVisibility(viewModelHasShowAnnouncementViewVISIBLEViewINVISIBLE);
    }
    // The text is set only when the text path ran; with no model it is set to null.
    if ((dirtyFlags & 0xdL) != 0) {

        TextViewBindingAdapter.setText(this.tvDesc, viewModelAnnouncementTitleGet);
    }
  }
}
