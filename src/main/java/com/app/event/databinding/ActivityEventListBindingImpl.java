/*
 * Binds an EventListViewModel to the event list screen. Five LiveData values drive the recycler's
 * events and error state, a loading view's visibility, and the filter button's look and text; a
 * click on the button calls openFilter. mDirtyFlags gives bits 0x1 to 0x10 to the LiveData slots
 * in the order events, filterActive, loading, loadError, locationName, then 0x20 to a new view
 * model and 0x40 to invalidateAll. Setters and LiveData callbacks set bits. executeBindings
 * snapshots and clears them, reloads only the sections whose bits are set, and writes only the
 * matching views.
 */
package com.app.event.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.event.BR;
import com.app.event.R;
import com.app.event.generated.callback.OnClickListener;
import com.app.event.list.EventListViewModel;
import com.app.event.list.ForceLazyLoadingRecyclerView;
import com.bralanix.appkit.model.Event;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;

import java.util.List;

public class ActivityEventListBindingImpl extends ActivityEventListBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final RelativeLayout mboundView0;
  private final TextView mboundView3;
  // listeners
  private final android.view.View.OnClickListener mCallback1;

  public ActivityEventListBindingImpl(DataBindingComponent bindingComponent,
                                      View root) {
    // With no id lookups, mapBindings fills four slots: the root at 0, buttonView at 1, the
    // recycler at 2 and the loading text view at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityEventListBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
    // Five observable slots are reserved, one for each LiveData registered in executeBindings.
    super(bindingComponent, root, 5
        , (ForceLazyLoadingRecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    // The root and the loading text view are held privately; recyclerView and buttonView are not
    // declared here and come from the superclass, set through the constructor arguments above.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.recyclerView.setTag(null);
    this.buttonView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only bit 0x40 clears the all-ones initializer and matches every section mask. It
        // is also the one case in which the click listener is attached.
        mDirtyFlags = 0x40L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only BR.g is accepted; other ids return false and leave the view model unchanged.
      if (BR.g == variableId) {
        setViewModel((EventListViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(EventListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 is in every section mask, so a new view model reloads and re-registers all five
      // LiveData values.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.g);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot matches its registration index in executeBindings: 0 is events, 1 filterActive, 2
    // loading, 3 loadError and 4 locationName.
    switch (localFieldId) {
        case 0 :
            return onEventsChanged((MutableLiveData<java.util.List<com.bralanix.appkit.model.Event>>) object, fieldId);
        case 1 :
            return onEnabledChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onVisibilityChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onErrorChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 4 :
            return onMessageChanged((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onEventsChanged(MutableLiveData<java.util.List<com.bralanix.appkit.model.Event>> ViewModelEvents, int fieldId) {
    // Each handler sets only its slot's bit when the field id equals BR.a and returns true so the
    // base class schedules a rebind; any other id returns false.
    if (fieldId == BR.a) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onEnabledChanged(MutableLiveData<java.lang.Boolean> ViewModelFilterActive, int fieldId) {
    // Marks bit 0x2, which executeBindings reads as the filterActive section.
    if (fieldId == BR.a) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onVisibilityChanged(MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Marks bit 0x4, the loading section.
    if (fieldId == BR.a) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onErrorChanged(MutableLiveData<java.lang.Boolean> ViewModelLoadError, int fieldId) {
    // Marks bit 0x8, the loadError section.
    if (fieldId == BR.a) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onMessageChanged(MutableLiveData<java.lang.String> ViewModelLocationName, int fieldId) {
    // Marks bit 0x10, the locationName section.
    if (fieldId == BR.a) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen under the lock, so bits set by a LiveData callback during this
    // pass stay for the next rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<java.lang.String> viewModelLocationName = null;
    LiveData<List<Event>> viewModelEvents = null;
    LiveData<java.lang.Boolean> viewModelFilterActive = null;
    LiveData<java.lang.Boolean> viewModelLoading = null;
    LiveData<java.lang.Boolean> viewModelLoadError = null;
    int viewModelLoadingGetBooleanInt0ViewMboundView3ViewGONEViewVISIBLE = 0;
    java.lang.String viewModelLocationNameGetString0 = null;
    int viewModelFilterActiveInt0ViewButtonViewAndroidColorColorWhiteViewButtonViewAndroidColorColorBlack = 0;
    boolean viewModelLoadingGetBoolean0 = false;
    boolean viewModelFilterActiveInt1 = false;
    Drawable viewModelFilterActiveInt0ViewButtonViewGetContextDrawableBtEnable16dpViewButtonViewGetContextDrawableCornersGrey16dp = null;
    Drawable viewModelFilterActiveInt1ViewButtonViewGetContextDrawableIconArrowBottomWhiteViewButtonViewGetContextDrawableIconArrowBottom1 = null;
    List<Event> viewModelEventsGet0 = null;
    com.app.event.list.EventListViewModel viewModel = this.viewModel;
    java.lang.Boolean viewModelFilterActiveGet1 = null;
    java.lang.Boolean viewModelLoadErrorGet = null;
    java.lang.Boolean viewModelLoadingGetBoolean0Get = null;

    // 0x7f covers all seven state bits, and each inner block's mask is its own bit plus 0x20 and
    // 0x40. For example, a locationName change sets 0x10, so only the 0x70 block runs and only the
    // button text is rewritten.
    if ((dirtyFlags & 0x7fL) != 0) {


      if ((dirtyFlags & 0x61L) != 0) {

            if (viewModel != null) {
              // read viewModel.events
              viewModelEvents = viewModel.getEvents();
            }
        // Registering on every pass moves observation to the current view model's LiveData; with a
        // null view model, null is registered in the slot.
        updateLiveDataRegistration(0, viewModelEvents);


            // A null view model or LiveData leaves the events list null, and that null is passed
            // to setEvents as is.
            if (viewModelEvents != null) {
              // read viewModel.events.getValue()
              viewModelEventsGet0 = viewModelEvents.getValue();
            }
      }
      // One unboxed filterActive value drives three button properties. True gives bt_enable_16dp,
      // icon_arrow_bottom_white and colorWhite. False, or a null value, LiveData or view model,
      // gives corners_grey_16dp, icon_arrow_bottom and colorBlack.
      if ((dirtyFlags & 0x62L) != 0) {

            if (viewModel != null) {
              // read viewModel.filterActive
              viewModelFilterActive = viewModel.getFilterActive();
            }
        updateLiveDataRegistration(1, viewModelFilterActive);


            if (viewModelFilterActive != null) {
              // read viewModel.filterActive.getValue()
              viewModelFilterActiveGet1 = viewModelFilterActive.getValue();
            }


            // read safeUnbox(viewModel.filterActive.getValue())
            viewModelFilterActiveInt1 = ViewDataBinding.safeUnbox(viewModelFilterActiveGet1);
        if((dirtyFlags & 0x62L) != 0) {
          if(viewModelFilterActiveInt1) {
                  dirtyFlags |= 0x100L;
                  dirtyFlags |= 0x400L;
                  dirtyFlags |= 0x4000L;
          }
          else {
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x200L;
                  dirtyFlags |= 0x2000L;
          }
        }


            // read safeUnbox(viewModel.filterActive.getValue()) ? @drawable/bt_enable_16dp : @drawable/corners_grey_16dp
            viewModelFilterActiveInt0ViewButtonViewGetContextDrawableBtEnable16dpViewButtonViewGetContextDrawableCornersGrey16dp = AppCompatResources.getDrawable(buttonView.getContext(), viewModelFilterActiveInt1 ? R.drawable.bt_enable_16dp : R.drawable.corners_grey_16dp);


            // read safeUnbox(viewModel.filterActive.getValue()) ? @drawable/icon_arrow_bottom_white : @drawable/icon_arrow_bottom
            viewModelFilterActiveInt1ViewButtonViewGetContextDrawableIconArrowBottomWhiteViewButtonViewGetContextDrawableIconArrowBottom1 = AppCompatResources.getDrawable(buttonView.getContext(), viewModelFilterActiveInt1 ? R.drawable.icon_arrow_bottom_white : R.drawable.icon_arrow_bottom);


            // read safeUnbox(viewModel.filterActive.getValue()) ? @color/colorWhite : @color/colorBlack
            viewModelFilterActiveInt0ViewButtonViewAndroidColorColorWhiteViewButtonViewAndroidColorColorBlack = ViewDataBinding.getColorFromResource(buttonView, viewModelFilterActiveInt1 ? R.color.colorWhite : R.color.colorBlack);
      }
      // A loading value of true shows the loading text view. False, or any null in the chain,
      // hides it with GONE, which also removes the space it takes.
      if ((dirtyFlags & 0x64L) != 0) {

            if (viewModel != null) {
              // read viewModel.loading
              viewModelLoading = viewModel.getLoading();
            }
        updateLiveDataRegistration(2, viewModelLoading);


            if (viewModelLoading != null) {
              // read viewModel.loading.getValue()
              viewModelLoadingGetBoolean0Get = viewModelLoading.getValue();
            }


            // read safeUnbox(viewModel.loading.getValue())
            viewModelLoadingGetBoolean0 = ViewDataBinding.safeUnbox(viewModelLoadingGetBoolean0Get);
        if((dirtyFlags & 0x64L) != 0) {
          if(viewModelLoadingGetBoolean0) {
                  dirtyFlags |= 0x1000L;
          }
          else {
                  dirtyFlags |= 0x800L;
          }
        }


            // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
            viewModelLoadingGetBooleanInt0ViewMboundView3ViewGONEViewVISIBLE = viewModelLoadingGetBoolean0 ? View.VISIBLE : View.GONE;
      }
      // loadError is passed boxed, so setError may receive null when the view model, the LiveData
      // or its value is null.
      if ((dirtyFlags & 0x68L) != 0) {

            if (viewModel != null) {
              // read viewModel.loadError
              viewModelLoadError = viewModel.getLoadError();
            }
        updateLiveDataRegistration(3, viewModelLoadError);


            if (viewModelLoadError != null) {
              // read viewModel.loadError.getValue()
              viewModelLoadErrorGet = viewModelLoadError.getValue();
            }
      }
      // locationName is read without unboxing, so the value for the button text can be null.
      if ((dirtyFlags & 0x70L) != 0) {

            if (viewModel != null) {
              // read viewModel.locationName
              viewModelLocationName = viewModel.getLocationName();
            }
        updateLiveDataRegistration(4, viewModelLocationName);


            if (viewModelLocationName != null) {
              // read viewModel.locationName.getValue()
              viewModelLocationNameGetString0 = viewModelLocationName.getValue();
            }
      }
    }
    // The writes follow the same masks as the reads above, so a view is touched only when its own
    // LiveData, the view model, or invalidateAll changed.
    if ((dirtyFlags & 0x64L) != 0) {

      this.mboundView3.setVisibility(viewModelLoadingGetBooleanInt0ViewMboundView3ViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      this.recyclerView.setEvents(viewModelEventsGet0);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      this.recyclerView.setError(viewModelLoadErrorGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      ViewBindingAdapter.setBackground(this.buttonView, viewModelFilterActiveInt0ViewButtonViewGetContextDrawableBtEnable16dpViewButtonViewGetContextDrawableCornersGrey16dp);
      // The arrow drawable picked above is handed to TextViewBindingAdapter.e together with the
      // button.
      TextViewBindingAdapter.e(this.buttonView, viewModelFilterActiveInt1ViewButtonViewGetContextDrawableIconArrowBottomWhiteViewButtonViewGetContextDrawableIconArrowBottom1);
      this.buttonView.setTextColor(viewModelFilterActiveInt0ViewButtonViewAndroidColorColorWhiteViewButtonViewAndroidColorColorBlack);
    }
    // 0x40 appears only after invalidateAll, so the click listener is set once per full invalidate
    // and not on view model swaps.
    if ((dirtyFlags & 0x40L) != 0) {

      CustomDataBindingAdapter.setOnClick(this.buttonView, mCallback1);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      // The location name string, possibly null, is passed to TextViewBindingAdapter.h.
      TextViewBindingAdapter.h(this.buttonView, viewModelLocationNameGetString0);
    }
  }
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.app.event.list.EventListViewModel viewModel = this.viewModel;



    // A click does nothing without a view model; sourceId is not inspected since mCallback1 is the
    // only callback.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.openFilter();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.events
      flag 1 (0x2L): viewModel.filterActive
      flag 2 (0x4L): viewModel.loading
      flag 3 (0x8L): viewModel.loadError
      flag 4 (0x10L): viewModel.locationName
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
      flags 7-10, 13-14 (0x80L-0x400L, 0x2000L-0x4000L): branches of safeUnbox(viewModel.filterActive.getValue())
      flags 11-12 (0x800L-0x1000L): branches of safeUnbox(viewModel.loading.getValue())
    flag mapping end*/
}
