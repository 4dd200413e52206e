/*
 * Base binding for the calendar list fragment. It exposes the paging recycler view and the root
 * layout, keeps the CalendarListViewModel in a protected field for the subclass to read during
 * binding, and leaves setViewModel abstract.
 */
package com.bralanix.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bralanix.calendar.bookinglist.CalendarListViewModel;
import com.bralanix.widgets.recyclerview.PageRecyclerView;

public abstract class FragmentCalendarListBinding extends ViewDataBinding {

    public final PageRecyclerView recyclerView;
    public final RelativeLayout rootLayout;
    /**
     * Set by the subclass's setViewModel and read on each binding pass.
     */
    protected CalendarListViewModel viewModel;

    protected FragmentCalendarListBinding(Object bindingComponent, View root, int localFieldCount, PageRecyclerView recyclerView, ImageView mybookingBackToTop, RelativeLayout rootLayout, TextView tvEmptyDefault) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(CalendarListViewModel viewModel);

}
