/*
 * Binds one meeting-room list row. Setting the item or the selected flag records a dirty bit under
 * a lock and requests a rebind. executeBindings later takes and clears those bits and updates only
 * the views that depend on them. A new item fills the icon, title, subtitle, amount and capacity
 * views, colors the amount black or red by its sign, and hides the price view when the amount is
 * above zero. The selected flag shows or hides the dash line.
 */
package com.bralanix.account_preview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralanix.account_preview.BR;
import com.bralanix.account_preview.R;
import com.bralanix.account_preview.events.OverviewHandler;

public class ItemMeetingRoomBindingImpl extends ItemMeetingRoomBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource ID rather than by binding tag; the values 8 and 9 are their slots in
     * the array that mapBindings returns and that the private constructor indexes.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.content, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMeetingRoomBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's 10 views into one array: slots 8 and 9 come from sViewsWithIds and
        // the others come from the layout's binding tags, with slot 0 as the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMeetingRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed, which is why
        // onFieldChange returns false; the casts must follow the parameter order of the base
        // constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.bralanix.accountBase.widget.VerticalDashLine) bindings[1]
            );
        // Clearing the binding tags frees the views for ordinary tags, and setRootTag lets the
        // root view lead back to this binding.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvDuration.setTag(null);
        this.tvCapacity.setTag(null);
        this.tvPrice.setTag(null);
        this.dashLine.setTag(null);
        setRootTag(root);
        // Schedules the first bind so every expression runs once, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and both masks checked in executeBindings (0xa and
                // 0xc) contain it, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings,
            // which resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown ID returns false so the caller can tell the variable is not part of this
        // layout; a known ID given a value of the wrong type throws ClassCastException.
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.meetingItem == variableId) {
            setMeetingItem((com.bralanix.account_preview.activity.meetingRoomCredit.MeetingItem) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(Integer Position) {
        // position is not used by this layout
    }
    @Override
    public void setMeetingItem(com.bralanix.account_preview.activity.meetingRoomCredit.MeetingItem MeetingItem) {
        // The field is written before the bit is set, and executeBindings reads mMeetingItem after
        // it takes the flags, so a pass that sees 0x2 also sees the new item; 0x2 falls under mask
        // 0xa, which covers the item views only.
        this.mMeetingItem = MeetingItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.meetingItem);
        super.requestRebind();
    }
    @Override
    public void setSelected(java.lang.Boolean Selected) {
        // 0x4 falls under mask 0xc, so a selection change refreshes only the dash line's
        // visibility.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits, and the next pass applies its change instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        // Each variable is copied into a local once, so the whole pass uses one consistent item
        // and selection.
        com.bralanix.account_preview.activity.meetingRoomCredit.MeetingItem meetingItem = mMeetingItem;
        java.lang.String amount = null;
        java.lang.String roomLabel = null;
        java.lang.String roomName = null;
        java.lang.Float amountFloatParseFloatAmountFloatFloat00f = null;
        java.lang.String subtitle = null;
        float amountFloatParseFloatAmountFloat00f = 0;
        int amountFloatParseFloatAmountFloat00fV32ViewGoneV16ViewVisible = 0;
        boolean amountFloatParseFloatAmountFloat = false;
        int amountFloatParseFloatAmountFloat00fV256ViewVisibleV256ViewVisible = 0;
        float amountFloatParseFloatAmountFloat00fD = 0f;
        java.lang.Boolean selected = mSelected;
        int viewGoneItemDetailSelectedVisibleViewGoneItemDetailSelectedInvisibleInvisibleInvisibleViewInvisibleViewGoneItemDetailSelectedVisibleViewGone = 0;
        boolean itemDetailSelected = false;

        // Runs when the item changed or after invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {


                // Without an item every field stays null. The amount parse below still runs, and
                // null or non-numeric amount text is treated as zero.
                if (meetingItem != null) {
                    // read meetingItem.userName
                    userName = meetingItem.getUserName();
                    // read meetingItem.amount
                    amount = meetingItem.getAmount();
                    // read meetingItem.roomLabel
                    roomLabel = meetingItem.getRoomLabel();
                    // read meetingItem.roomName
                    roomName = meetingItem.getRoomName();
                    // read meetingItem.subtitle
                    subtitle = meetingItem.getSubtitle();
                }


                // Example: amount "12.5" gives 12.5 from both parses and "-3" gives -3. A null or
                // non-numeric text like "abc" throws, and the catch falls back to null and 0.
                try {
                // read Float.valueOf(meetingItem.amount)
                amountFloatParseFloatAmountFloatFloat00f = Float.valueOf(amount);
                // read Float.parseFloat(meetingItem.amount)
                amountFloatParseFloatAmountFloat00f = Float.parseFloat(amount);
                } catch (NumberFormatException | NullPointerException e) {
                    amountFloatParseFloatAmountFloatFloat00f = null;
                    amountFloatParseFloatAmountFloat00f = 0;
                }
                // read safeUnbox(Float.valueOf(meetingItem.amount))
                amountFloatParseFloatAmountFloat00fD = ViewDataBinding.safeUnbox(amountFloatParseFloatAmountFloatFloat00f);
            // read Float.parseFloat(meetingItem.amount) >= 0
            amountFloatParseFloatAmountFloat = amountFloatParseFloatAmountFloat00f >= 0;
            if((dirtyFlags & 0xaL) != 0) {
                // The color test is >= 0: "12.5" and "0" are black, and so is unparsable text
                // because it counts as 0; "-3" is red.
                if(amountFloatParseFloatAmountFloat) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read Float.parseFloat(meetingItem.amount) >= 0 ? @color/black : @color/red
                amountFloatParseFloatAmountFloat00fV256ViewVisibleV256ViewVisible = getColorFromResource(this.tvDuration, amountFloatParseFloatAmountFloat ? R.color.black : R.color.red);
            if((dirtyFlags & 0xaL) != 0) {
                // The price test is > 0: "12.5" hides the price view with GONE, while "0", "-3",
                // null and "abc" leave it VISIBLE.
                if(amountFloatParseFloatAmountFloat00fD > 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Float.valueOf(meetingItem.amount) > 0 ? View.GONE : View.VISIBLE
                amountFloatParseFloatAmountFloat00fV32ViewGoneV16ViewVisible = amountFloatParseFloatAmountFloat00fD > 0 ? View.GONE : View.VISIBLE;
        }
        // Runs when selected changed or after invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {



                // read safeUnbox(selected)
                itemDetailSelected = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0xcL) != 0) {
                // A null selected unboxes to false, so the dash line becomes INVISIBLE, which
                // still takes its space in the layout, unlike GONE.
                if(itemDetailSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read selected ? View.VISIBLE : View.INVISIBLE
                viewGoneItemDetailSelectedVisibleViewGoneItemDetailSelectedInvisibleInvisibleInvisibleViewInvisibleViewGoneItemDetailSelectedVisibleViewGone = itemDetailSelected ? View.VISIBLE : View.INVISIBLE;
        }

        // Views are written only after all values are computed; with a null item every text gets
        // null and the icon loader gets a null room name.
        if ((dirtyFlags & 0xaL) != 0) {

                // The icon is loaded from the roomName value, while tvTitle shows roomLabel and
                // tvSubtitle shows userName.
                OverviewHandler.loadImage(this.ivIcon, roomName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, roomLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, userName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, amount);
                this.tvDuration.setTextColor(amountFloatParseFloatAmountFloat00fV256ViewVisibleV256ViewVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCapacity, subtitle);
                this.tvPrice.setVisibility(amountFloatParseFloatAmountFloat00fV32ViewGoneV16ViewVisible);
        }
        // Only this block depends on selected, so a selection change never rewrites the row's
        // texts.
        if ((dirtyFlags & 0xcL) != 0) {

                this.dashLine.setVisibility(viewGoneItemDetailSelectedVisibleViewGoneItemDetailSelectedInvisibleInvisibleInvisibleViewInvisibleViewGoneItemDetailSelectedVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): meetingItem
        flag 2 (0x4L): selected
        flag 3 (0x8L): null
        flag 4 (0x10L): Float.valueOf(meetingItem.amount) > 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): Float.valueOf(meetingItem.amount) > 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): selected ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): selected ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): Float.parseFloat(meetingItem.amount) >= 0 ? @color/black : @color/red
        flag 9 (0x200L): Float.parseFloat(meetingItem.amount) >= 0 ? @color/black : @color/red
    flag mapping end*/
}
