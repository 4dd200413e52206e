/*
 * Declares the typed views of one meeting-room list item (icon, title, subtitle, duration,
 * capacity, price and a vertical dash line) and the setters for its inputs: a MeetingItem, a
 * selected flag and a position. How each input is shown on these views is left to a concrete
 * subclass.
 */
package com.bralanix.account_preview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bralanix.accountBase.widget.VerticalDashLine;
import com.bralanix.account_preview.activity.meetingRoomCredit.MeetingItem;

public abstract class ItemMeetingRoomBinding extends ViewDataBinding {
    public final VerticalDashLine dashLine;
    public final ImageView ivIcon;
    public final TextView tvCapacity;
    public final TextView tvDuration;
    public final TextView tvPrice;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    protected MeetingItem mMeetingItem;
    protected Boolean mSelected;

    /**
     * rootLayout and ivIconBg are accepted but not kept, so only the seven stored views are
     * exposed.
     */
    protected ItemMeetingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView ivIconBg, ImageView ivIcon2, TextView tvTitle2, TextView tvSubtitle2, TextView tvDuration2, TextView tvCapacity2, TextView tvPrice2, VerticalDashLine dashLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon2;
        this.tvTitle = tvTitle2;
        this.tvSubtitle = tvSubtitle2;
        this.tvDuration = tvDuration2;
        this.tvCapacity = tvCapacity2;
        this.tvPrice = tvPrice2;
        this.dashLine = dashLine2;
    }

    public abstract void setMeetingItem(MeetingItem meetingItem);

    public abstract void setSelected(Boolean selected);

    /**
     * Unlike the item and the selected flag, position has no field in this class.
     */
    public abstract void setPosition(Integer position);
}
