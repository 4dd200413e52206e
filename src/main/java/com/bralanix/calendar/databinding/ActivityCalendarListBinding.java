/*
 * Base binding for the calendar list activity layout. It keeps the FrameLayout container view and
 * leaves setting a CalendarViewModel to the subclass.
 */
package com.bralanix.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.bralanix.calendar.bookinglist.CalendarViewModel;

public abstract class  ActivityCalendarListBinding extends ViewDataBinding {

    public  final FrameLayout container;

    protected ActivityCalendarListBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    /**
     * The implementation calls this from setVariable when the calendar view model id is bound.
     */
    public abstract void setViewModel(CalendarViewModel viewModel);

}
