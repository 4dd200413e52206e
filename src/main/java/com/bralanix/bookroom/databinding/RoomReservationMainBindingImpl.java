/*
 * Connects a RoomReservationViewModel to the room_reservation_main views: each of eight LiveData
 * values the model exposes is observed in its own slot and copied into a text, visibility, image
 * or list view, and six click targets forward to model methods. State is one long of dirty bits
 * guarded by synchronized(this): bits 0x1 to 0x80 mark the eight LiveData slots, 0x100 a new view
 * model and 0x200 a full refresh. invalidateAll, setViewModel and onFieldChange only set bits and
 * request a rebind; executeBindings later takes and clears the bits and refreshes just the views
 * whose bits are set. Clicks arrive in _internalCallbackOnClick with a numeric source id.
 */
package com.bralanix.bookroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bralanix.bookroom.BR;
import com.bralanix.bookroom.R;
import com.bralanix.bookroom.generated.callback.OnClickListener;

public class RoomReservationMainBindingImpl extends RoomReservationMainBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the views found by id into slots 13 to 28 of the bindings array; slots 0 to 12 are
     * the views this class writes to, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.scroll_view_hor, 14);
        sViewsWithIds.put(R.id.layout_room_time, 15);
        sViewsWithIds.put(R.id.layout_drag, 16);
        sViewsWithIds.put(R.id.tv_drag, 17);
        sViewsWithIds.put(R.id.tv_bg, 18);
        sViewsWithIds.put(R.id.tv_drag_line, 19);
        sViewsWithIds.put(R.id.tv_icon, 20);
        sViewsWithIds.put(R.id.v_line_bottom, 21);
        sViewsWithIds.put(R.id.tv_minus, 22);
        sViewsWithIds.put(R.id.tv_minute, 23);
        sViewsWithIds.put(R.id.tv_plus, 24);
        sViewsWithIds.put(R.id.v_height_minute, 25);
        sViewsWithIds.put(R.id.v_bottom_line, 26);
        sViewsWithIds.put(R.id.layout_bottom, 27);
        sViewsWithIds.put(R.id.tool_bar, 28);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * layoutTwo (slot 2), layoutSeven (slot 7) and textSix (slot 6) are not fields of the base
     * class; they exist here only to receive click listeners, and textSix also a visibility.
     */
    @NonNull
    private final android.widget.RelativeLayout layoutTwo;
    @NonNull
    private final android.widget.RelativeLayout layoutSeven;
    @NonNull
    private final android.widget.TextView textSix;
    // listeners
    private final android.view.View.OnClickListener boundLayoutTwoClick;
    private final android.view.View.OnClickListener confirmClick;
    private final android.view.View.OnClickListener textSixClick;
    private final android.view.View.OnClickListener layoutSevenClick;
    private final android.view.View.OnClickListener reservationRoomClick;
    private final android.view.View.OnClickListener reminderClick;

    /**
     * Resolves 29 views from root with mapBindings, covering both tagged views and the ids in
     * sViewsWithIds, and hands the array to the private constructor.
     */
    public RoomReservationMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private RoomReservationMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots, matching ids 0 to 7 used by
        // updateLiveDataRegistration and onFieldChange. Array indices map to base fields by
        // position, e.g. slot 11 is iconReminder, 3 is ivRoomLogo and 1 is layoutReservationRoom.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.bralanix.bookroom.widget.DragJavaLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bralanix.bookroom.widget.RoomTimeLayout) bindings[15]
            , (com.bralanix.widgets.recyclerview.NoPageRecyclerView) bindings[8]
            , (com.bralanix.appkit.widget.MyNestedScrollView) bindings[13]
            , (com.bralanix.appkit.widget.MyHorizontalScrollView) bindings[14]
            , (com.bralanix.appkit.widget.MyToolBar) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[21]
            );
        // Resets to null the tags of the views mapBindings located through their layout tags, now
        // that each view is held in a field.
        this.iconReminder.setTag(null);
        this.ivRoomLogo.setTag(null);
        this.layoutReservationRoom.setTag(null);
        // Slot 0 is the layout root and is cast to CoordinatorLayout, so a root of any other type
        // makes this cast throw ClassCastException.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutTwo = (android.widget.RelativeLayout) bindings[2];
        this.layoutTwo.setTag(null);
        this.textSix = (android.widget.TextView) bindings[6];
        this.textSix.setTag(null);
        this.layoutSeven = (android.widget.RelativeLayout) bindings[7];
        this.layoutSeven.setTag(null);
        this.recyclerView.setTag(null);
        this.tvConfirmReservation.setTag(null);
        this.tvCost.setTag(null);
        this.tvCredits.setTag(null);
        this.tvRoomName.setTag(null);
        this.tvRoomSeatFacility.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        boundLayoutTwoClick = new com.bralanix.bookroom.generated.callback.OnClickListener(this, 2);
        // Source ids: 1 reservation room layout, 2 layoutTwo, 3 textSix, 4 layoutSeven, 5 reminder
        // icon, 6 confirm text. _internalCallbackOnClick switches on these numbers, so changing an
        // id here means changing its case there.
        confirmClick = new com.bralanix.bookroom.generated.callback.OnClickListener(this, 6);
        textSixClick = new com.bralanix.bookroom.generated.callback.OnClickListener(this, 3);
        layoutSevenClick = new com.bralanix.bookroom.generated.callback.OnClickListener(this, 4);
        reservationRoomClick = new com.bralanix.bookroom.generated.callback.OnClickListener(this, 1);
        reminderClick = new com.bralanix.bookroom.generated.callback.OnClickListener(this, 5);
        // Runs last so the first pass sees every view and listener in place; bit 0x200 makes that
        // pass wire the click listeners and read every LiveData.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x200, because every mask in executeBindings includes 0x200 and so
     * covers any other pending bit. Example: with flags 0x200, 0x200 & 0x301 is nonzero, so the
     * room name block runs, as do the other seven blocks and the click-listener block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including LiveData changes that no pass has applied yet.
     */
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing, so callers
     * can tell whether this layout declares that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bralanix.bookroom.roomreservation.RoomReservationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x100, so the pass this rebind request triggers reads
     * the new model. 0x100 is in all eight LiveData masks but not in 0x200, so every slot is
     * re-registered and reread while the click listeners stay as they are, which is enough because
     * they read mViewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable com.bralanix.bookroom.roomreservation.RoomReservationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 roomName, 1 seatsText,
        // 2 canSubmit, 3 costText, 4 roomPath, 5 costLabel, 6 room detail list, 7 hasParticipant.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRoomSeatAndFactility((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCreditTextEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCostCreditText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRoomPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCostCreditTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLists((androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.bookroom.model.RoomDetailListItem>>) object, fieldId);
            case 7 :
                return onChangeViewModelCanShowRoomConsumers((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Slots outside 0 to 7 return false, so no rebind follows.
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId equals BR.all; any other fieldId returns false and leaves the
     * flags unchanged. The next seven handlers keep the same rule, one bit each from 0x2 to 0x80.
     */
    private boolean onChangeViewModelRoomName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRoomName, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomSeatAndFactility(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRoomSeatAndFactility, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCreditTextEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCreditTextEmpty, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCostCreditText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCostCreditText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomPath(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRoomPath, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCostCreditTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCostCreditTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLists(androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.bookroom.model.RoomDetailListItem>> ViewModelLists, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 is the highest LiveData bit; 0x100 and 0x200 belong to setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelCanShowRoomConsumers(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanShowRoomConsumers, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block runs when its mask overlaps the dirty bits, and every mask is one slot bit plus
     * 0x100 and 0x200 (e.g. 0x302 is slot 1). All values are read first and views written
     * afterwards, both from the same local copies.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the bits under the lock, then works on the copy, so a change arriving
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRoomNameGetValue = null;
        java.lang.String roomNameText = null;
        java.lang.String viewModelSeatsTextLiveDataValue = null;
        boolean viewModelCanSubmitLiveDataValue = false;
        int viewModelCanSubmitLiveDataViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCostTextLiveDataValue = null;
        java.lang.String viewModelRoomNameLiveDataValue = null;
        java.lang.String viewModelCostLabelLiveDataValue = null;
        java.util.List<com.bralanix.bookroom.model.RoomDetailListItem> viewModelRoomDetailListLiveDataValue = null;
        // Reads mViewModel once, so every block in this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.bralanix.bookroom.roomreservation.RoomReservationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRoomName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCostLabelLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSeatsTextLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCostTextLiveData = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.bralanix.bookroom.model.RoomDetailListItem>> viewModelLists = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasParticipantLiveData = null;
        boolean viewModelHasParticipantLiveDataValue = false;
        int viewModelHasParticipantLiveDataViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanSubmitLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRoomNameLiveData = null;

        // 0x3ff covers bits 0x1 through 0x200; the click-listener block is checked on its own
        // further down.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                    }
                    // Observes the slot 0 LiveData from here on; with no model the argument is
                    // null and the slot's previous observer is dropped, and each block below does
                    // the same for its slot.
                    updateLiveDataRegistration(0, viewModelRoomName);


                    if (viewModelRoomName != null) {
                        // read viewModel.roomName.getValue()
                        viewModelRoomNameGetValue = viewModelRoomName.getValue();
                    }


                    // Joins the room_name_prefix string, a space and the value; Java string
                    // concatenation turns a null value into the text "null".
                    roomNameText = this.tvRoomName.getResources().getString(R.string.room_name_prefix) + " " + viewModelRoomNameGetValue;
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seatsTextLiveData
                        viewModelSeatsTextLiveData = viewModel.getSeatsText();
                    }
                    updateLiveDataRegistration(1, viewModelSeatsTextLiveData);


                    if (viewModelSeatsTextLiveData != null) {
                        // read viewModel.seatsTextLiveData.getValue()
                        viewModelSeatsTextLiveDataValue = viewModelSeatsTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSubmitLiveData
                        viewModelCanSubmitLiveData = viewModel.getCanSubmit();
                    }
                    updateLiveDataRegistration(2, viewModelCanSubmitLiveData);


                    if (viewModelCanSubmitLiveData != null) {
                        // read viewModel.canSubmitLiveData.getValue()
                        viewModelCanSubmitLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSubmitLiveData.getValue());
                    }
                    if (viewModelCanSubmitLiveDataValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }


                    // read ViewModel.canSubmitLiveData.getValue() ? View.VISIBLE : View.GONE
                    viewModelCanSubmitLiveDataViewVISIBLEViewGONE = ((viewModelCanSubmitLiveDataValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.costTextLiveData
                        viewModelCostTextLiveData = viewModel.getCostText();
                    }
                    updateLiveDataRegistration(3, viewModelCostTextLiveData);


                    if (viewModelCostTextLiveData != null) {
                        // read viewModel.costTextLiveData.getValue()
                        viewModelCostTextLiveDataValue = viewModelCostTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomPath
                        viewModelRoomNameLiveData = viewModel.getRoomPath();
                    }
                    updateLiveDataRegistration(4, viewModelRoomNameLiveData);


                    if (viewModelRoomNameLiveData != null) {
                        // read viewModel.roomPath.getValue()
                        viewModelRoomNameLiveDataValue = viewModelRoomNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.costLabelLiveData
                        viewModelCostLabelLiveData = viewModel.getCostLabel();
                    }
                    updateLiveDataRegistration(5, viewModelCostLabelLiveData);


                    if (viewModelCostLabelLiveData != null) {
                        // read viewModel.costLabelLiveData.getValue()
                        viewModelCostLabelLiveDataValue = viewModelCostLabelLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomDetailListLiveData
                        viewModelLists = viewModel.getRoomDetailList();
                    }
                    // A new list in this LiveData sets only bit 0x40, so the next pass calls
                    // setItems without touching any text view.
                    updateLiveDataRegistration(6, viewModelLists);


                    if (viewModelLists != null) {
                        // read viewModel.roomDetailListLiveData.getValue()
                        viewModelRoomDetailListLiveDataValue = viewModelLists.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasParticipantLiveData
                        viewModelHasParticipantLiveData = viewModel.getHasParticipant();
                    }
                    updateLiveDataRegistration(7, viewModelHasParticipantLiveData);


                    if (viewModelHasParticipantLiveData != null) {
                        // read viewModel.hasParticipantLiveData.getValue()
                        viewModelHasParticipantLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasParticipantLiveData.getValue());
                    }
                    if (viewModelHasParticipantLiveDataValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }


                    // read viewModel.hasParticipantLiveData.getValue() ? View.VISIBLE : View.GONE
                    viewModelHasParticipantLiveDataViewGONEViewVISIBLE = ((viewModelHasParticipantLiveDataValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Only the full-refresh bit attaches listeners; they are created once in the constructor
        // and read mViewModel at click time, so a new model needs no new listeners.
        if ((dirtyFlags & 0x200L) != 0) {

            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.iconReminder, reminderClick);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.layoutReservationRoom, reservationRoomClick);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.layoutTwo, boundLayoutTwoClick);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.textSix, textSixClick);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.layoutSeven, layoutSevenClick);
            com.bralanix.widgets.binding.CustomDataBindingAdapter.setDebouncedOnClickListener(this.tvConfirmReservation, confirmClick);
        }
        // iconReminder follows canSubmit: VISIBLE when true, GONE otherwise.
        if ((dirtyFlags & 0x304L) != 0) {

            this.iconReminder.setVisibility(viewModelCanSubmitLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The path comes from roomPath (slot 4), not from the room name text in slot
            // 0. Both drawable arguments use room_placeholder.
            com.bralanix.widgets.utils.DataBindingAdapter.loadImage(this.ivRoomLogo, viewModelRoomNameLiveDataValue, 0, 0f, 0, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivRoomLogo.getContext(), R.drawable.room_placeholder), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivRoomLogo.getContext(), R.drawable.room_placeholder), null, null);
        }
        // textSix follows hasParticipant: VISIBLE when true, GONE otherwise.
        if ((dirtyFlags & 0x380L) != 0) {

            this.textSix.setVisibility(viewModelHasParticipantLiveDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Receives null when the model, the LiveData or its value is missing.
            this.recyclerView.setItems(viewModelRoomDetailListLiveDataValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // tvCost shows costText from slot 3, and tvCredits below shows costLabel from slot 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCost, viewModelCostTextLiveDataValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCredits, viewModelCostLabelLiveDataValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // roomNameText is set only in the 0x301 block, so this write runs under the same mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomName, roomNameText);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomSeatFacility, viewModelSeatsTextLiveDataValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time, so with no model every click is ignored. Ids 1, 2 and 4
        // call hideKeyboard with the clicked view, 3 calls requestBooking, 5
        // requestCancellationPolicy and 6 confirmBooking; an id outside 1 to 6 matches no case and
        // does nothing.
        boolean viewModelNotNull = false;
        com.bralanix.bookroom.roomreservation.RoomReservationViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelNotNull = (viewModel) != (null);
        switch(sourceId) {
            case 2: {
                // viewModel != null
                if (viewModelNotNull) {


                    viewModel.hideKeyboard(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel != null
                if (viewModelNotNull) {


                    viewModel.confirmBooking();
                }
                break;
            }
            case 3: {
                // viewModel != null
                if (viewModelNotNull) {


                    viewModel.requestBooking();
                }
                break;
            }
            case 4: {
                // viewModel != null
                if (viewModelNotNull) {


                    viewModel.hideKeyboard(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                if (viewModelNotNull) {


                    viewModel.hideKeyboard(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                if (viewModelNotNull) {


                    viewModel.requestCancellationPolicy();
                }
                break;
            }
        }
    }
}
