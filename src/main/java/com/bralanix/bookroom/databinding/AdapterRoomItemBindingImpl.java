/*
 * Binds a RoomItem to one row of the room list: it copies the item's texts and image path into the
 * row's views, hides each optional text view whose value is empty, and switches the time-slot
 * strip on or off depending on whether the item's slot list is null. Three bits in mDirtyFlags
 * record what changed: 0x1 is the observed time-slot field, 0x2 is a new item, and 0x4 is a full
 * invalidation. Setters and change callbacks set bits and request a rebind. executeBindings later
 * reads and clears those bits and updates only the affected views. Clicks on the row forward to
 * the current item's notifyListener.
 */
package com.bralanix.bookroom.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bralanix.bookroom.BR;
import com.bralanix.bookroom.R;
import com.bralanix.bookroom.generated.callback.OnClickListener;
import com.bralanix.bookroom.model.RoomItem;
import com.bralanix.serviceapi.bean.bookroom.TimeSlotBean;
import com.bralanix.widgets.binding.CustomDataBindingAdapter;
import com.bralanix.widgets.utils.DataBindingAdapter;

import java.util.ArrayList;

public class AdapterRoomItemBindingImpl extends AdapterRoomItemBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings resolves every view from this one layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by binding tag. rl_room_item_info is the only one,
     * and it lands in slot 13 of the bindings array, the one slot whose tag the constructor does
     * not clear.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_room_item_info, 13);
    }

    /**
     * The single click listener is created once in the constructor with source id 1. It reads
     * mItem at click time, so it never has to be replaced when the item changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * This is the bit set of pending work, guarded by synchronizing on this. It starts with all
     * bits set, but the constructor resets it to 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AdapterRoomItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are the highest view index, 13, plus one. The resulting array goes to the
        // private constructor, which casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }


    private AdapterRoomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: the single slot 0, used for the item's
        // time-slot field.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.bralanix.bookroom.widget.RoomTimeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[13]
                , (com.bralanix.bookroom.widget.SyncHorizontalScrollView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[12]
        );
        // Clearing the tags removes the markers mapBindings used to find these views. The root is
        // then tagged with this binding through setRootTag.
        this.ivLogo.setTag(null);
        this.layoutBookRoomList.setTag(null);
        this.layoutBookTime.setTag(null);
        this.scrollViewHor.setTag(null);
        this.time.setTag(null);
        this.tvMxAmount.setTag(null);
        this.tvRoomAddress.setTag(null);
        this.tvRoomCredit.setTag(null);
        this.tvRoomFacility.setTag(null);
        this.tvRoomFloor.setTag(null);
        this.tvRoomName.setTag(null);
        this.tvRoomSeat.setTag(null);
        this.vLineBottom.setTag(null);
        setRootTag(root);
        mCallback10 = new OnClickListener(this, 1);
        // This forces a first full bind, including the one-time click listener setup that runs
        // only under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x4 alone already makes every section of
            // executeBindings run: the masks 0x7, 0x6 and 0x4 all include it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the time-slot bit 0x1 on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((RoomItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RoomItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 makes the next pass redo the texts, the image and the time slots, but not
            // the click listener.
            mDirtyFlags |= 0x2L;
        }
        // This notifies observers of this binding's item property, then schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; executeBindings registers it for the item's time-slot
        // ObservableField. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItemTimeUnits((androidx.databinding.ObservableField<java.util.ArrayList<com.bralanix.serviceapi.bean.bookroom.TimeSlotBean>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemTimeUnits(androidx.databinding.ObservableField<java.util.ArrayList<com.bralanix.serviceapi.bean.bookroom.TimeSlotBean>> ItemTimeUnits, int fieldId) {
        // Only a BR.all notification marks bit 0x1 and returns true, which reports the change as
        // relevant so that a rebind follows. Other field ids are ignored.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralanix.bookroom.model.RoomItem item = mItem;
        java.lang.String itemMxOrderInfo = null;
        int itemMxOrderInfoTextViewAndroidVisibilityViewGONEViewVISIBLE = 0;
        int tvRoomSeatAndroidStringStringBuilderItemRoomSeat = 0;
        java.lang.String tvRoomSeatAndroidStringStringBuilderItemRoomSeatViewGetResourcesGetStringItemRoomSeatString = null;
        java.lang.String itemRoomFloorString = null;
        java.lang.String itemRoomAddressString = null;
        int itemRoomAddressTextViewAndroidVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String itemRoomCreditString = null;
        int itemRoomCreditTextViewAndroidVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String itemRoomNameString = null;
        java.lang.String tvRoomNameAndroidStringStringBuilderItemRoomFloorViewGetResourcesGetStringItemRoomFloorStringRoomAddUnitAndroidStringItemRoomNameString = null;
        java.lang.String itemRoomPath = null;
        java.lang.String itemRoomFacility = null;
        int itemRoomFacilityTextViewAndroidVisibilityViewGONEViewVISIBLE = 0;
        ObservableField<ArrayList<TimeSlotBean>> itemTimeSlots = null;
        ArrayList<TimeSlotBean> itemTimeSlotsGet = null;
        boolean itemTimeSlotsGetNull = false;
        int itemTimeSlotsGetNullViewVISIBLEViewGONE = 0;
        int itemTimeSlotsGetNullViewGONEViewVISIBLE = 0;


        // 0x7 covers every source of change, and nested masks choose the work. 0x6 (new item or
        // full invalidation) recomputes texts and visibilities, while the time-slot values are
        // recomputed for any bit. For example, a time-slot change alone gives 0x1; since 0x1 & 0x6
        // is 0, only the slot section runs.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null item every value keeps its default: null strings, which hide their
                // views below, and a seat count of 0.
                if (item != null) {
                    itemMxOrderInfo = item.getMxOrderInfo();
                    tvRoomSeatAndroidStringStringBuilderItemRoomSeat = item.getRoomSeat();
                    itemRoomFloorString = item.getRoomFloor();
                    itemRoomAddressString = item.getRoomAddress();
                    itemRoomCreditString = item.getRoomCredit();
                    itemRoomNameString = item.getRoomName();
                    itemRoomPath = item.getRoomPath();
                    itemRoomFacility = item.getRoomFacility();
                }

                boolean itemMxOrderInfoEmpty = TextUtils.isEmpty(itemMxOrderInfo);
                // The integer seat count is formatted into string resource k using the view's own
                // resources.
                tvRoomSeatAndroidStringStringBuilderItemRoomSeatViewGetResourcesGetStringItemRoomSeatString = tvRoomSeat.getResources().getString(R.string.k, tvRoomSeatAndroidStringStringBuilderItemRoomSeat);
                boolean itemRoomAddressEmpty = TextUtils.isEmpty(itemRoomAddressString);
                boolean itemRoomCreditEmpty = TextUtils.isEmpty(itemRoomCreditString);
                // The name text is string resource h0, then a space, then the room name.
                tvRoomNameAndroidStringStringBuilderItemRoomFloorViewGetResourcesGetStringItemRoomFloorStringRoomAddUnitAndroidStringItemRoomNameString = tvRoomName.getResources().getString(R.string.h0) + " " + itemRoomNameString;
                boolean itemRoomFacilityEmpty = TextUtils.isEmpty(itemRoomFacility);

                boolean itemMxOrderInfoEmpty1 = ViewDataBinding.safeUnbox(itemMxOrderInfoEmpty);
                boolean itemRoomAddressEmpty1 = ViewDataBinding.safeUnbox(itemRoomAddressEmpty);
                boolean itemRoomCreditEmpty1 = ViewDataBinding.safeUnbox(itemRoomCreditEmpty);
                boolean itemRoomFacilityEmpty1 = ViewDataBinding.safeUnbox(itemRoomFacilityEmpty);

                if ((dirtyFlags & 0x6L) != 0) {
                    if (itemMxOrderInfoEmpty1) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (itemRoomAddressEmpty1) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (itemRoomCreditEmpty1) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (itemRoomFacilityEmpty1) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // Each optional text view is GONE when its value is null or empty and VISIBLE
                // otherwise. Floor, name and seat get no such rule, so their visibility stays as
                // the layout sets it.
                itemMxOrderInfoTextViewAndroidVisibilityViewGONEViewVISIBLE = ((itemMxOrderInfoEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                itemRoomAddressTextViewAndroidVisibilityViewGONEViewVISIBLE = ((itemRoomAddressEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                itemRoomCreditTextViewAndroidVisibilityViewGONEViewVISIBLE = ((itemRoomCreditEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                itemRoomFacilityTextViewAndroidVisibilityViewGONEViewVISIBLE = ((itemRoomFacilityEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if (item != null) {
                itemTimeSlots = item.getTimeSlots();
            }
            // This re-registers local field 0 against the current item's time-slot field, so that
            // later changes to it come back through onFieldChange. It runs on every pass,
            // whichever bit triggered it.
            updateRegistration(0, itemTimeSlots);

            if (itemTimeSlots != null) {
                itemTimeSlotsGet = itemTimeSlots.get();
            }

            // Null covers three cases: no item, no field, or a field holding null. An empty but
            // non-null list counts as present.
            itemTimeSlotsGetNull = itemTimeSlotsGet == null;

            if ((dirtyFlags & 0x7L) != 0) {
                if (itemTimeSlotsGetNull) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                }
            }

            // Null slots show the time view and hide the scroll strip and the bottom line. A
            // non-null list does the reverse.
            itemTimeSlotsGetNullViewVISIBLEViewGONE = ((itemTimeSlotsGetNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            itemTimeSlotsGetNullViewGONEViewVISIBLE = ((itemTimeSlotsGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The image path and the two drawables loaded through AppCompatResources go to
            // loadImage together with the numeric arguments shown.
            DataBindingAdapter.loadImage(this.ivLogo, itemRoomPath, 1, 4.0F, 0, 0,
                    AppCompatResources.getDrawable(this.ivLogo.getContext(), R.drawable.i),
                    AppCompatResources.getDrawable(this.ivLogo.getContext(), R.drawable.j), null, null);
            TextViewBindingAdapter.setText(this.tvMxAmount, itemMxOrderInfo);
            this.tvMxAmount.setVisibility(itemMxOrderInfoTextViewAndroidVisibilityViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvRoomAddress, itemRoomAddressString);
            this.tvRoomAddress.setVisibility(itemRoomAddressTextViewAndroidVisibilityViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvRoomCredit, itemRoomCreditString);
            this.tvRoomCredit.setVisibility(itemRoomCreditTextViewAndroidVisibilityViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvRoomFacility, itemRoomFacility);
            this.tvRoomFacility.setVisibility(itemRoomFacilityTextViewAndroidVisibilityViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvRoomFloor, itemRoomFloorString);
            TextViewBindingAdapter.setText(this.tvRoomName, tvRoomNameAndroidStringStringBuilderItemRoomFloorViewGetResourcesGetStringItemRoomFloorStringRoomAddUnitAndroidStringItemRoomNameString);
            TextViewBindingAdapter.setText(this.tvRoomSeat, tvRoomSeatAndroidStringStringBuilderItemRoomSeatViewGetResourcesGetStringItemRoomSeatString);
        }
        // Only a full invalidation attaches the click listener, so it is set once at construction
        // rather than on every item change.
        if ((dirtyFlags & 0x4L) != 0) {
            CustomDataBindingAdapter.setDebouncedOnClickListener(this.layoutBookRoomList, mCallback10);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The slot layout receives the list even when it is null. In that case the strip's
            // visibility above hides it.
            this.layoutBookTime.updateTimeSlots(itemTimeSlotsGet);
            this.scrollViewHor.setVisibility(itemTimeSlotsGetNullViewGONEViewVISIBLE);
            this.time.setVisibility(itemTimeSlotsGetNullViewVISIBLEViewGONE);
            this.vLineBottom.setVisibility(itemTimeSlotsGetNullViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.bralanix.bookroom.model.RoomItem item = mItem;
        boolean itemJavaLangObjectNull = false;



        // A click with no item bound does nothing. Otherwise the item's notifyListener handles the
        // tap, and sourceId and the clicked view are not used.
        itemJavaLangObjectNull = (item) != (null);

        if (itemJavaLangObjectNull) {


            item.notifyListener();
        }
    }
}
