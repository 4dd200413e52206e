/*
 * Binds a reservation-detail view model to a header layout: a logo image, room name and seats
 * texts, a date text, an optional warning text and two calendar views that share one visibility.
 * Six LiveData values from the view model are observed in slots 0 to 5, each with its own dirty
 * bit from 0x1 to 0x20. Bit 0x40 marks a new view model and 0x80 a full invalidate.
 * executeBindings snapshots and clears the mask, recomputes only the values whose bits are set,
 * then pushes them to the views. The debounced click listener on the calendar time view is
 * installed only on a full invalidate, and a click calls publishReservationDetail on the current
 * view model.
 */
package com.bralanix.bookroom.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bralanix.bookroom.BR;
import com.bralanix.bookroom.R;
import com.bralanix.bookroom.generated.callback.OnClickListener;
import com.bralanix.bookroom.roomconfirmation.RoomReservationDetailViewModel;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;
import com.bralanix.widgets.utils.DataBindingAdapter;

/**
 * 预定页面，日期，公司logo
 */
public class ReservationHeaderDetailBindingImpl extends ReservationHeaderDetailBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts are mapped for this header.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The two divider views have no binding expressions, so they are found by id and placed in
    // slots 8 and 9.
    sViewsWithIds.put(R.id.v_top_line, 8);
    sViewsWithIds.put(R.id.v_line, 9);
  }
  @Nullable
  private final View.OnClickListener mCallback;

  public ReservationHeaderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The ten-slot array holds the bound views, found by tag, in slots 0 to 7 and the two
    // dividers, found by id, in slots 8 and 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ReservationHeaderDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not the array order. For
    // example, tvRoomName is slot 2 but is passed eighth, and ivLogo is slot 1 but is passed
    // first. The 6 sizes the six LiveData slots.
    super(bindingComponent, root, 6
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[9]
        , (View) bindings[8]
        );
    // Tags are cleared only on the eight bound views; the dividers were found by id and keep
    // theirs.
    this.ivLogo.setTag(null);
    this.layoutHeaderReservationDetail.setTag(null);
    this.tvCalendarContent.setTag(null);
    this.tvCalendarHit.setTag(null);
    this.tvCalendarTime.setTag(null);
    this.tvCalendarTitle.setTag(null);
    this.tvRoomDesk.setTag(null);
    this.tvRoomName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new OnClickListener(this, 1);
    // This must follow the creation of mCallback, because the first pass installs it on
    // tvCalendarTime.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 is part of every per-value mask (for example 0xc1 = 0x80 | 0x40 | 0x1), so a full
      // invalidate recomputes every value and also installs the listener.
      mDirtyFlags = 0x80L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((RoomReservationDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RoomReservationDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 is also part of every per-value mask, so a new view model refreshes all six values.
      // It is not checked where the listener is installed, so the listener is left as it is.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot number matches the index passed to updateLiveDataRegistration, so slot 3 is the
    // seats text and maps to bit 0x8.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLogo((MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelTime((MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelIcAddCalendar((MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelDesk((MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelHit((MutableLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelName((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Each of these six handlers sets only its own bit, and only when the change arrives as BR._all;
   * any other field id returns false and schedules nothing.
   */
  private boolean onChangeViewModelLogo(MutableLiveData<java.lang.String> ViewModelLogo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTime(MutableLiveData<java.lang.String> ViewModelTime, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIcAddCalendar(MutableLiveData<java.lang.Boolean> ViewModelIcAddCalendar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDesk(MutableLiveData<java.lang.String> ViewModelDesk, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHit(MutableLiveData<java.lang.String> ViewModelHit, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps changes that arrive during the pass; they set new
    // bits and trigger another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelLogoGetValue = null;
    java.lang.String viewModelTimeGetValue = null;
    int viewModelIcAddCalendarVisibility = 0;
    java.lang.String viewModelDeskGetValue = null;
    java.lang.String viewModelHitGetValue = null;
    int viewModelHitVisibility = 0;
    java.lang.String roomNameText = null;
    RoomReservationDetailViewModel viewModel = mViewModel;

    // 0xff covers all eight bits that can be set from outside, so this block is skipped when
    // nothing relevant is pending.
    if ((dirtyFlags & 0xffL) != 0) {
      // Each block checks its own bit plus 0xc0. A change to the room-name LiveData alone sets
      // 0x20: 0x20 & 0xc1 is zero, so the logo block is skipped, while 0x20 & 0xe0 is non-zero, so
      // the name is recomputed.
      if ((dirtyFlags & 0xc1L) != 0) {
        LiveData<java.lang.String> viewModelLogo = null;
        if (viewModel != null) {
          // read viewModel.logo
          viewModelLogo = viewModel.getSubtitle();
        }
        // Re-registering moves observation to the current view model's LiveData. With no view
        // model, null is registered and nothing is observed in that slot.
        updateLiveDataRegistration(0, viewModelLogo);

        if (viewModelLogo != null) {
          viewModelLogoGetValue = viewModelLogo.getValue();
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {
        LiveData<java.lang.String> viewModelTime = null;
        if (viewModel != null) {
          // read viewModel.time
          viewModelTime = viewModel.getDateTime();
        }
        updateLiveDataRegistration(1, viewModelTime);

        if (viewModelTime != null) {
          viewModelTimeGetValue = viewModelTime.getValue();
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        LiveData<java.lang.Boolean> viewModelIcAddCalendar = null;
        if (viewModel != null) {
          // read viewModel.icAddCalendar
          viewModelIcAddCalendar = viewModel.getAttendeeEditable();
        }
        updateLiveDataRegistration(2, viewModelIcAddCalendar);

        // A missing LiveData or null value unboxes to false, which hides both the calendar time
        // view and the calendar title view.
        boolean icAddCalendar = ViewDataBinding.safeUnbox(viewModelIcAddCalendar != null ? viewModelIcAddCalendar.getValue() : null);

        if ((dirtyFlags & 0xc4L) != 0) {
          if (icAddCalendar) {
                  dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x400L;
          }
        }
        // read viewModel.icAddCalendar.getValue() ? View.VISIBLE : View.GONE
        viewModelIcAddCalendarVisibility = icAddCalendar ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        LiveData<java.lang.String> viewModelDesk = null;
        if (viewModel != null) {
          // read viewModel.desk
          viewModelDesk = viewModel.getSeatsText();
        }
        updateLiveDataRegistration(3, viewModelDesk);

        if (viewModelDesk != null) {
          viewModelDeskGetValue = viewModelDesk.getValue();
        }
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        LiveData<java.lang.String> viewModelHit = null;
        if (viewModel != null) {
          // read viewModel.hit
          viewModelHit = viewModel.getTimezoneWarning();
        }
        updateLiveDataRegistration(4, viewModelHit);

        if (viewModelHit != null) {
          viewModelHitGetValue = viewModelHit.getValue();
        }
        // TextUtils.isEmpty is true for both null and "", so a warning of "" or a missing one
        // gives GONE, and any non-empty text gives VISIBLE.
        boolean hitEmpty = TextUtils.isEmpty(viewModelHitGetValue);

        if ((dirtyFlags & 0xd0L) != 0) {
          if (hitEmpty) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }
        // read TextUtils.isEmpty(viewModel.hit.getValue()) ? View.GONE : View.VISIBLE
        viewModelHitVisibility = hitEmpty ? View.GONE : View.VISIBLE;
      }
      if ((dirtyFlags & 0xe0L) != 0) {
        LiveData<java.lang.String> viewModelName = null;
        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.getRoomName();
        }
        updateLiveDataRegistration(5, viewModelName);

        java.lang.String viewModelNameGetValue = viewModelName != null ? viewModelName.getValue() : null;
        // read tvRoomName.resources.getString(R.string.room_name_prefix) + " " + viewModel.name.getValue()
        roomNameText = tvRoomName.getResources().getString(R.string.room_name_prefix) + " " + viewModelNameGetValue;
      }
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      Context ivLogoContext = this.ivLogo.getContext();
      // Runs on a logo change, a new view model or a full invalidate. The same placeholder
      // drawable is resolved from the image view's context for both drawable arguments.
      DataBindingAdapter.loadImage(this.ivLogo, viewModelLogoGetValue, 1, 24f, 0, 0,
          AppCompatResources.getDrawable(ivLogoContext, R.drawable.logo_placeholder),
          AppCompatResources.getDrawable(this.ivLogo.getContext(), R.drawable.logo_placeholder), null, null);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      TextViewBindingAdapter.setText(this.tvCalendarContent, viewModelTimeGetValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      // Text and visibility are updated in the same pass, so an empty warning both clears the text
      // and hides the view.
      TextViewBindingAdapter.setText(this.tvCalendarHit, viewModelHitGetValue);
      this.tvCalendarHit.setVisibility(viewModelHitVisibility);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // The callback reads mViewModel only when clicked, so replacing the view model does not
      // require installing the listener again.
      CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvCalendarTime, mCallback);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      // The time and title views always share one visibility, taken from the same boolean.
      this.tvCalendarTime.setVisibility(viewModelIcAddCalendarVisibility);
      this.tvCalendarTitle.setVisibility(viewModelIcAddCalendarVisibility);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      TextViewBindingAdapter.setText(this.tvRoomDesk, viewModelDeskGetValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      TextViewBindingAdapter.setText(this.tvRoomName, roomNameText);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    RoomReservationDetailViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    // When no view model is set, the click is ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.publishReservationDetail();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.logo
      flag 1 (0x2L): viewModel.time
      flag 2 (0x4L): viewModel.icAddCalendar
      flag 3 (0x8L): viewModel.desk
      flag 4 (0x10L): viewModel.hit
      flag 5 (0x20L): viewModel.name
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
      flag 8 (0x100L): TextUtils.isEmpty(viewModel.hit.getValue()) ? View.GONE : View.VISIBLE
      flag 9 (0x200L): TextUtils.isEmpty(viewModel.hit.getValue()) ? View.GONE : View.VISIBLE
      flag 10 (0x400L): viewModel.icAddCalendar.getValue() ? View.VISIBLE : View.GONE
      flag 11 (0x800L): viewModel.icAddCalendar.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
