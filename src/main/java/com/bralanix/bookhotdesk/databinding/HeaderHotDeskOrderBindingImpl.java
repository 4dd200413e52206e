/*
 * Binds a reservation-detail header layout to a HotDeskOrderViewModel. Seven MutableLiveData
 * values of the view model (logo, time, icAddCalendar, calendarTitle, desk, hit, name) each own
 * one bit of mDirtyFlags. A value change or a new view model sets bits, and executeBindings later
 * reads and clears them. executeBindings re-reads only the LiveData whose bit, or the view-model
 * bit 0x80 or the full-refresh bit 0x100, is set. It re-registers the observer under local field
 * ids 0–6 and pushes the values into the image, texts and visibilities. A click on tvCalendarTime
 * goes through mCallback2 to _internalCallbackOnClick, which calls reserve() on the current view
 * model.
 */
package com.bralanix.bookhotdesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bralanix.bookhotdesk.BR;
import com.bralanix.bookhotdesk.R;

public class HeaderHotDeskOrderBindingImpl extends HeaderHotDeskOrderBinding implements com.bralanix.bookhotdesk.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view_line and view_divider are pinned to binding slots 8 and 9 so the constructor can
        // cast bindings[8] and bindings[9]; no expression in executeBindings ever updates them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.view_divider, 9);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bits 0x1 through 0x40 mark one LiveData each, 0x80 marks a new view model and 0x100 a full
     * refresh. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public HeaderHotDeskOrderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array of views found under root; slots 0–7 are the bound
        // views and 8–9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HeaderHotDeskOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable local fields and matches cases 0–6 in onFieldChange;
        // slot 0 is the root RelativeLayout itself.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            );
        // Clears the tags mapBindings relied on to locate these views, so none keep a leftover
        // binding tag.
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
        mCallback2 = new com.bralanix.bookhotdesk.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback2 is assigned, so the first binding pass (bit 0x100) can attach the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 instead of OR-ing it in. Every mask tested in executeBindings
                // (0x181, 0x182, …, 0x1c0, 0x100) contains 0x100, so one pass refreshes all views
                // and re-attaches the listener.
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived mid-pass, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller learns the
        // variable is not part of this layout. A value of the wrong type throws ClassCastException
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.bralanix.bookhotdesk.deskorder.HotDeskOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bralanix.bookhotdesk.deskorder.HotDeskOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every per-field mask, so swapping the view model re-reads all seven
            // LiveData and moves their observers. It leaves out 0x100, so the click listener is
            // not reattached.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the same id given to updateLiveDataRegistration in executeBindings; an
        // unknown id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIcAddCalendar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCalendarTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDesk((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLogo, int fieldId) {
        // Only a whole-value notification (BR._all) marks the field dirty; returning true tells
        // the base class to schedule a rebind. The six handlers below follow the same pattern with
        // bits 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcAddCalendar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIcAddCalendar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCalendarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesk(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDesk, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and zeroes them under the lock. A change arriving during
        // this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLogo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIcAddCalendar = null;
        java.lang.String viewModelNameGetValue = null;
        int viewModelHitViewVISIBLEViewGONE = 0;
        int viewModelIcAddCalendarViewVISIBLEViewGONE = 0;
        boolean viewModelIcAddCalendarGetValue = false;
        java.lang.String viewModelLogoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDesk = null;
        java.lang.String viewModelDeskGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCalendarTitle = null;
        java.lang.String viewModelCalendarTitleGetValue = null;
        java.lang.String viewModelTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHit = null;
        // mViewModel is read once, so the whole pass works against a single view model even if
        // setViewModel runs concurrently.
        com.bralanix.bookhotdesk.deskorder.HotDeskOrderViewModel viewModel = mViewModel;
        java.lang.String viewModelHitGetValue = null;

        // 0x1ff is the union of all nine flag bits; with none set, nothing is read and the view
        // updates below are skipped as well.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 = 0x1 (logo changed) | 0x80 (new view model) | 0x100 (full refresh). For
            // example, after setViewModel only 0x80 is set, and 0x80 & 0x181 is non-zero, so the
            // logo is re-read.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.logo
                        viewModelLogo = viewModel.getLogo();
                    }
                    // Runs even when viewModelLogo is null, so local field 0 always tracks the
                    // current view model's LiveData and no longer the previous one's.
                    updateLiveDataRegistration(0, viewModelLogo);


                    if (viewModelLogo != null) {
                        // read ViewModel.logo.getValue()
                        viewModelLogoGetValue = viewModelLogo.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    updateLiveDataRegistration(1, viewModelTime);


                    if (viewModelTime != null) {
                        // read ViewModel.time.getValue()
                        viewModelTimeGetValue = viewModelTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.icAddCalendar
                        viewModelIcAddCalendar = viewModel.getIcAddCalendar();
                    }
                    updateLiveDataRegistration(2, viewModelIcAddCalendar);


                    // read ViewModel.icAddCalendar.getValue()
                    viewModelIcAddCalendarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIcAddCalendar != null ? viewModelIcAddCalendar.getValue() : null);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIcAddCalendarGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read ViewModel.icAddCalendar.getValue() ? View.VISIBLE : View.GONE
                    viewModelIcAddCalendarViewVISIBLEViewGONE = viewModelIcAddCalendarGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.calendarTitle
                        viewModelCalendarTitle = viewModel.getCalendarTitle();
                    }
                    updateLiveDataRegistration(3, viewModelCalendarTitle);


                    if (viewModelCalendarTitle != null) {
                        // read ViewModel.calendarTitle.getValue()
                        viewModelCalendarTitleGetValue = viewModelCalendarTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.desk
                        viewModelDesk = viewModel.getDesk();
                    }
                    updateLiveDataRegistration(4, viewModelDesk);


                    if (viewModelDesk != null) {
                        // read ViewModel.desk.getValue()
                        viewModelDeskGetValue = viewModelDesk.getValue();
                    }
            }
            // TextUtils.isEmpty treats both null and "" as empty. A hit of null or "" makes
            // tvCalendarHit GONE, and any non-empty text such as "x" makes it VISIBLE.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.hit
                        viewModelHit = viewModel.getHit();
                    }
                    updateLiveDataRegistration(5, viewModelHit);


                    if (viewModelHit != null) {
                        // read ViewModel.hit.getValue()
                        viewModelHitGetValue = viewModelHit.getValue();
                    }


                    // read TextUtils.isEmpty(ViewModel.hit.getValue())
                    boolean viewModelHitInviewModelHitGetValueIsEmpty = android.text.TextUtils.isEmpty(viewModelHitGetValue);                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelHitInviewModelHitGetValueIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read TextUtils.isEmpty(ViewModel.hit.getValue()) ? View.GONE : View.VISIBLE
                    viewModelHitViewVISIBLEViewGONE = viewModelHitInviewModelHitGetValueIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Local field 6 is the last slot, matching the count of 7 passed to the
                    // superclass constructor.
                    updateLiveDataRegistration(6, viewModelName);


                    if (viewModelName != null) {
                        // read ViewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // R.drawable.ic_logo_default is resolved from the view's context and passed in two of
            // the drawable argument positions. A null logo value still reaches loadImage, which
            // then gets these defaults.
            com.bralanix.widgets.utils.DataBindingAdapter.loadImage(this.ivLogo, viewModelLogoGetValue, 1, 24f, 0, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivLogo.getContext(), R.drawable.ic_logo_default), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivLogo.getContext(), R.drawable.ic_logo_default), null, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalendarContent, viewModelTimeGetValue);
        }
        // Text and visibility share the 0x1a0 mask, so tvCalendarHit never shows stale text with a
        // fresh visibility or the reverse.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalendarHit, viewModelHitGetValue);
            this.tvCalendarHit.setVisibility(viewModelHitViewVISIBLEViewGONE);
        }
        // The listener is attached only on a full refresh and not on a view-model swap. mCallback2
        // reads mViewModel at click time, so it keeps working after a swap.
        if ((dirtyFlags & 0x100L) != 0) {

            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvCalendarTime, mCallback2);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // icAddCalendar controls the visibility of the same view that triggers reserve(), so a
            // false or null value also removes the tap target.
            this.tvCalendarTime.setVisibility(viewModelIcAddCalendarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalendarTitle, viewModelCalendarTitleGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomDesk, viewModelDeskGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomName, viewModelNameGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bralanix.bookhotdesk.deskorder.HotDeskOrderViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time; with no view model set, the click does nothing.
        // sourceId is not checked because mCallback2, created with id 1, is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.reserve();
        }
    }
}
