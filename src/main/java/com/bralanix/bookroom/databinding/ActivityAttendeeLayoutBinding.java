/*
 * Gives typed access to the views of the activity_attendee_layout layout and holds an
 * AttendeeViewModel for it. The static bind and inflate methods all end in ViewDataBinding.bind or
 * inflateInternal with that layout id and cast the result to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The three view fields are final and set
 * once by the constructor, while mViewModel is left to subclasses through the abstract
 * setViewModel.
 */
package com.bralanix.bookroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralanix.bookroom.R;
import com.bralanix.bookroom.attendee.AttendeeViewModel;

public abstract class ActivityAttendeeLayoutBinding extends ViewDataBinding {
    public final RecyclerView attendeeRecyclerview;

    public final LinearLayout attendeeSearch;

    public final TextView attendeeTvOpacity;

    protected AttendeeViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding, and the views arrive already found by the
     * subclass.
     */
    protected ActivityAttendeeLayoutBinding(Object component, View view, int localFieldCount, RecyclerView attendeeRecyclerview, LinearLayout attendeeSearch, TextView attendeeTvOpacity) {
        super(component, view, localFieldCount);
        this.attendeeRecyclerview = attendeeRecyclerview;
        this.attendeeSearch = attendeeSearch;
        this.attendeeTvOpacity = attendeeTvOpacity;
    }

    public static ActivityAttendeeLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAttendeeLayoutBinding bind(View view, Object component) {
        return (ActivityAttendeeLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_attendee_layout);
    }

    /**
     * Inflates without a parent: it routes through inflate(inflater, component), which passes a
     * null root and attachToRoot false.
     */
    public static ActivityAttendeeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAttendeeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAttendeeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityAttendeeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_attendee_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityAttendeeLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityAttendeeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_attendee_layout, null, false, component);
    }

    /**
     * Returns whatever setViewModel last stored, or null before the first call.
     */
    public AttendeeViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(AttendeeViewModel viewModel);
}
