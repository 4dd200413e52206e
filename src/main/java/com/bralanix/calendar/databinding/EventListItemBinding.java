/*
 * Base binding for an event row layout. Its constructor takes the card, type icon, divider line,
 * top layout and four text views, but hands only the common arguments to ViewDataBinding.
 */
package com.bralanix.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class EventListItemBinding extends ViewDataBinding {

    protected EventListItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView ivTypeIcon, View line, LinearLayout topLayout, TextView tvBookingContent, TextView tvEndTime, TextView tvEventTitle, TextView tvStartTime) {
        super(bindingComponent, root, localFieldCount);
    }

}
