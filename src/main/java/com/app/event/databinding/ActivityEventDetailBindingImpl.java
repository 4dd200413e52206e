/*
 * Binds the event detail screen to EventDetailViewModel. Five LiveData sources (show-attend flag,
 * attending flag, event, date text and attendee text) are observed as local fields 0 to 4. Each
 * change sets a bit in mDirtyFlags, and executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. invalidateAll sets 0x40, which every update block
 * tests; setViewModel sets 0x20, which every block except the click-listener one tests. Clicks on
 * the photo, attend button and calendar text share one OnClickListener class, tagged with source
 * ids 1 to 3, and come back through _internalCallbackOnClick to whatever view model is current at
 * that moment.
 */
package com.app.event.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.app.event.BR;
import com.app.event.R;
import com.app.event.detail.EventDetailViewModel;
import com.bralanix.appkit.model.Event;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;
import com.bralanix.widgets.utils.DataBindingAdapter;

public class ActivityEventDetailBindingImpl extends ActivityEventDetailBinding implements com.app.event.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no child bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id rather than by tag and are placed
        // after the tagged views, at indices 12 to 14 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLineInfo, 12);
        sViewsWithIds.put(R.id.ivTime, 13);
        sViewsWithIds.put(R.id.ivAddress, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The attend-limit text is bound from the event but has no public field in the base class, so
     * it is held here and taken from index 4.
     */
    @NonNull
    private final android.widget.TextView tvAttendLimit;
    // listeners
    private final android.view.View.OnClickListener attendClickListener;
    /**
     * Together with attendClickListener, these are created once in the constructor and attached in
     * executeBindings only when bit 0x40 is set.
     */
    private final android.view.View.OnClickListener calendarClickListener;
    private final android.view.View.OnClickListener imageClickListener;
    /**
     * Pending-change bits: 0x1 to 0x10 are LiveData fields 0 to 4, 0x20 is a new view model and
     * 0x40 is a full rebind. Bits from 0x80 up are set only on the local copy in executeBindings,
     * to record which way a boolean went. The value starts as -1 (all bits set) until the
     * constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 15-slot array. Tagged views go to their tag index, and
     * the ids in sViewsWithIds go to 12 to 14.
     */
    public ActivityEventDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEventDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData fields observed here and matches the cases in onFieldChange.
        // Each index pulls the view the base constructor expects in that position.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Removes the binding tags mapBindings used to find these views. ivAddress, ivTime and
        // vLineInfo were found by id and carry no such tag.
        this.bottomBarContainer.setTag(null);
        this.ivPhoto.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAttendLimit = (android.widget.TextView) bindings[4];
        this.tvAttendLimit.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAttend.setTag(null);
        this.tvAttendNum.setTag(null);
        this.tvCalendar.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.vLineCalendar.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // listeners
        attendClickListener = new com.app.event.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id that _internalCallbackOnClick switches on.
        calendarClickListener = new com.app.event.generated.callback.OnClickListener(this, 2);
        imageClickListener = new com.app.event.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with 0x40. That pass, or a later invalidateAll, is the only one
        // that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already makes every block in
                // executeBindings run, so older bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a lone 0x20 from setViewModel, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.app.event.detail.EventDetailViewModel) variable);
        }
        else {
            // Unknown ids return false, so a caller that sets variables by id can tell this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.event.detail.EventDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 reruns every data block, so each LiveData getter is read again from the new
            // model and each observation is moved to the new LiveData.
            mDirtyFlags |= 0x20L;
        }
        // Tells callbacks registered on this binding that the viewModel variable changed, before
        // the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits. localFieldId is the slot given to
        // updateLiveDataRegistration in executeBindings, so these cases must stay in step with
        // those calls. Returning true asks the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowAttend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAttend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEventModel((androidx.lifecycle.MutableLiveData<com.bralanix.appkit.model.Event>) object, fieldId);
            case 3 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAttendNumberDesc((androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAttend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowAttend, int fieldId) {
        // LiveData changes always arrive as BR._all, so any emission marks 0x1. Other field ids
        // are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAttend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAttend, int fieldId) {
        // 0x2 is only tested through mask 0x66, so an attending change also re-reads the event to
        // learn whether it is full before the button is touched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventModel(androidx.lifecycle.MutableLiveData<com.bralanix.appkit.model.Event> ViewModelEventModel, int fieldId) {
        // 0x4 feeds both the event text block (0x64) and the attend button block (0x66).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttendNumberDesc(androidx.lifecycle.MutableLiveData<android.text.SpannableStringBuilder> ViewModelAttendNumberDesc, int fieldId) {
        if (fieldId == BR._all) {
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
        // Takes and clears the flags under the lock. Changes that arrive during this pass then set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEventModelDescription = null;
        java.lang.String viewModelEventModelImageUrl = null;
        android.text.SpannableStringBuilder viewModelAttendNumberDesc = null;
        com.app.event.detail.EventDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelDateGetValue = null;
        java.lang.String viewModelEventModelAttendLimit = null;
        java.lang.String viewModelEventModelReserveSpaceNameLocationName = null;
        int viewModelIsShowAttendViewVISIBLEViewGONE = 0;
        int viewModelEventModelIsLimitShownViewVISIBLEViewGONE = 0;
        boolean viewModelEventModelIsFull = false;
        boolean viewModelEventModelIsFullNot = false;
        int viewModelEventModelIsFullTextColor = 0;
        java.lang.String viewModelEventModelEventName = null;
        java.lang.String viewModelIsAttendText = null;
        Drawable viewModelIsAttendDrawable = null;
        java.lang.String tvAttendText = null;
        Drawable tvAttendBackground = null;

        // 0x7f covers the seven input bits. The LiveData reads below happen only if at least one
        // of them is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Runs for a show-attend change, a new view model or a full rebind.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> viewModelIsShowAttend = null;
                Boolean viewModelIsShowAttendGetValue = null;

                if (viewModel != null) {
                    // read viewModel.isShowAttend
                    viewModelIsShowAttend = viewModel.getShowAttend();
                }
                // Runs even when the LiveData is null, which drops any observation left from a
                // previous view model.
                updateLiveDataRegistration(0, viewModelIsShowAttend);
                if (viewModelIsShowAttend != null) {
                    viewModelIsShowAttendGetValue = viewModelIsShowAttend.getValue();
                }
                // safeUnbox turns a missing view model or a null value into false, which hides the
                // bottom bar.
                boolean viewModelIsShowAttendGet = ViewDataBinding.safeUnbox(viewModelIsShowAttendGetValue);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelIsShowAttendGet) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // true gives View.VISIBLE and false gives View.GONE, applied to both
                // bottomBarContainer and vLineCalendar.
                viewModelIsShowAttendViewVISIBLEViewGONE = viewModelIsShowAttendGet ? View.VISIBLE : View.GONE;
            }

            // Entered for event changes and also for attending changes, because whether the event
            // is full decides which attend state the button shows.
            if ((dirtyFlags & 0x66L) != 0) {
                LiveData<Event> viewModelEventModel = null;
                Event viewModelEventModelGetValue = null;
                Boolean viewModelEventModelIsFullValue = null;

                if (viewModel != null) {
                    // read viewModel.eventModel
                    viewModelEventModel = viewModel.getEventLiveData();
                }
                updateLiveDataRegistration(2, viewModelEventModel);
                if (viewModelEventModel != null) {
                    viewModelEventModelGetValue = viewModelEventModel.getValue();
                }

                // Event text is recomputed only for an event change, a new model or a full rebind,
                // not for an attending change alone.
                if ((dirtyFlags & 0x64L) != 0) {
                    Boolean viewModelEventModelIsLimitShown = null;
                    java.lang.Integer viewModelEventModelAttendLimit2 = null;
                    java.lang.String viewModelEventModelLocationName = null;
                    java.lang.String viewModelEventModelReserveSpaceName = null;

                    if (viewModelEventModelGetValue != null) {
                        viewModelEventModelDescription = viewModelEventModelGetValue.getDescription();
                        viewModelEventModelIsLimitShown = viewModelEventModelGetValue.isLimitationStringVisible();
                        viewModelEventModelAttendLimit2 = viewModelEventModelGetValue.getAttendLimit();
                        viewModelEventModelLocationName = viewModelEventModelGetValue.getLocationName();
                        viewModelEventModelReserveSpaceName = viewModelEventModelGetValue.getReserveSpaceName();
                        viewModelEventModelEventName = viewModelEventModelGetValue.getEventName();
                        viewModelEventModelImageUrl = viewModelEventModelGetValue.getImageUrl();
                    }
                    boolean viewModelEventModelIsLimitShownGet = ViewDataBinding.safeUnbox(viewModelEventModelIsLimitShown);
                    // Formatted from attend_limit_format on every such pass. Whether it is shown
                    // is decided separately by isLimitationStringVisible.
                    viewModelEventModelAttendLimit = tvAttendLimit.getResources().getString(R.string.attend_limit_format, viewModelEventModelAttendLimit2);
                    java.lang.String viewModelEventModelReserveSpaceNameComma = viewModelEventModelReserveSpaceName + "，";
                    if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModelEventModelIsLimitShownGet) {
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                    viewModelEventModelIsLimitShownViewVISIBLEViewGONE = viewModelEventModelIsLimitShownGet ? View.VISIBLE : View.GONE;
                    // Address text is the reserve space name, a full-width comma and the location
                    // name. For example, "Room A" and "Hall" give "Room A，Hall".
                    viewModelEventModelReserveSpaceNameLocationName = viewModelEventModelReserveSpaceNameComma + viewModelEventModelLocationName;
                }

                if (viewModelEventModelGetValue != null) {
                    // read viewModel.eventModel.getValue().isFull
                    viewModelEventModelIsFullValue = viewModelEventModelGetValue.isFull();
                }
                // A null event, or a null isFull, counts as not full.
                viewModelEventModelIsFull = ViewDataBinding.safeUnbox(viewModelEventModelIsFullValue);
                // Not full sets 0x80 and 0x80000, which open the attending block below. Full sets
                // 0x100 and 0x100000, so the attending state is skipped.
                if ((dirtyFlags & 0x66L) != 0) {
                    if (viewModelEventModelIsFull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelEventModelIsFull) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    // A full event gets a disabled button in text_disabled colour; otherwise the
                    // button is enabled and uses text_primary.
                    viewModelEventModelIsFullTextColor = ViewDataBinding.getColorFromResource(tvAttend, viewModelEventModelIsFull ? R.color.text_disabled : R.color.text_primary);
                    // read !viewModel.eventModel.getValue().isFull
                    viewModelEventModelIsFullNot = ViewDataBinding.safeUnbox(!viewModelEventModelIsFull);
                }
            }

            // Date text is observed as field 3 and later copied to tvTime.
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<String> viewModelDate = null;

                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getTimeText();
                }
                updateLiveDataRegistration(3, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateGetValue = viewModelDate.getValue();
                }
            }

            // Attendee text is observed as field 4 and kept as the SpannableStringBuilder, so its
            // spans reach tvAttendNum.
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<SpannableStringBuilder> viewModelAttendNumberDescData = null;

                if (viewModel != null) {
                    // read viewModel.attendNumberDesc
                    viewModelAttendNumberDescData = viewModel.getAttendingText();
                }
                updateLiveDataRegistration(4, viewModelAttendNumberDescData);
                if (viewModelAttendNumberDescData != null) {
                    viewModelAttendNumberDesc = viewModelAttendNumberDescData.getValue();
                }
            }
        }

        // The attending flag is read only when the event is not full. For a full event, field 1 is
        // neither read nor re-registered in this pass. Example: flags 0x2 with a non-full event
        // make the 0x66 block set 0x80 and 0x80000, so this block runs and picks the attended or
        // attend text and the ic_attended or ic_attend drawable.
        if ((dirtyFlags & 0x80080L) != 0) {
            LiveData<Boolean> viewModelIsAttend = null;
            Boolean viewModelIsAttendValue = null;

            if (viewModel != null) {
                // read viewModel.isAttend
                viewModelIsAttend = viewModel.getAttending();
            }
            // Field 1 keeps the attending LiveData observed, so a later change sets 0x2 through
            // onFieldChange.
            updateLiveDataRegistration(1, viewModelIsAttend);
            if (viewModelIsAttend != null) {
                viewModelIsAttendValue = viewModelIsAttend.getValue();
            }
            boolean viewModelIsAttendGetValue = ViewDataBinding.safeUnbox(viewModelIsAttendValue);
            if ((dirtyFlags & 0x80000L) != 0) {
                if (viewModelIsAttendGetValue) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (viewModelIsAttendGetValue) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }

            if ((dirtyFlags & 0x80000L) != 0) {
                viewModelIsAttendText = viewModelIsAttendGetValue ? tvAttend.getResources().getString(R.string.attended) : tvAttend.getResources().getString(R.string.attend);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                viewModelIsAttendDrawable = AppCompatResources.getDrawable(tvAttend.getContext(), viewModelIsAttendGetValue ? R.drawable.ic_attended : R.drawable.ic_attend);
            }
        }

        // Both the event and the attending flag feed the button, so this block runs under 0x66.
        if ((dirtyFlags & 0x66L) != 0) {
            // a full event overrides the attend state
            tvAttendBackground = viewModelEventModelIsFull ? AppCompatResources.getDrawable(tvAttend.getContext(), R.drawable.bg_event_full) : viewModelIsAttendDrawable;
            // When the event is not full, the text and background fall back to the values chosen
            // from the attending flag above.
            tvAttendText = viewModelEventModelIsFull ? tvAttend.getResources().getString(R.string.event_full) : viewModelIsAttendText;
        }

        if ((dirtyFlags & 0x61L) != 0) {
            this.bottomBarContainer.setVisibility(viewModelIsShowAttendViewVISIBLEViewGONE);
            this.vLineCalendar.setVisibility(viewModelIsShowAttendViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind; setViewModel alone does not re-attach
        // them. They need no rebinding for a new model, because the callback reads mViewModel at
        // click time.
        if ((dirtyFlags & 0x40L) != 0) {
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.ivPhoto, imageClickListener);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvAttend, attendClickListener);
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvCalendar, calendarClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Passes the event's image url and ic_event_placeholder for two of the drawable
            // arguments. A null event gives a null url.
            com.bralanix.widgets.utils.DataBindingAdapter.loadImage(this.ivPhoto, viewModelEventModelImageUrl, 1, 24F, 0, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPhoto.getContext(), (R.drawable.ic_event_placeholder)), androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPhoto.getContext(), (R.drawable.ic_event_placeholder)), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttendLimit, viewModelEventModelAttendLimit);
            this.tvAttendLimit.setVisibility(viewModelEventModelIsLimitShownViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelEventModelReserveSpaceNameLocationName);
            // Disabled exactly when the event is full.
            this.tvAttend.setEnabled(viewModelEventModelIsFullNot);
            this.tvAttend.setTextColor(viewModelEventModelIsFullTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelEventModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEventModelEventName);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            ViewBindingAdapter.setBackground(this.tvAttend, tvAttendBackground);
            TextViewBindingAdapter.setText(this.tvAttend, tvAttendText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Updated only under 0x70, so attendee text changes do not touch the other views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttendNum, viewModelAttendNumberDesc);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelDateGetValue);
        }
    }

    /**
     * Reads mViewModel at click time, so taps after setViewModel reach the new model, and taps
     * with no model do nothing. Id 1 is attached to ivPhoto, 2 to tvCalendar and 3 to tvAttend.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.app.event.detail.EventDetailViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                // viewModel.onImageClick()
                if ((viewModel) != (null)) {
                    viewModel.onImageClick();
                }
                break;
            }
            case 2: {
                // viewModel.requestClose()
                if ((viewModel) != (null)) {
                    viewModel.requestClose();
                }
                break;
            }
            case 3: {
                // viewModel.onAttendClick()
                if ((viewModel) != (null)) {
                    viewModel.onAttendClick();
                }
                break;
            }
        }
    }
}
