/*
 * Base binding for a date row layout. Its constructor accepts the date and weekday text views but
 * passes only the common arguments on to ViewDataBinding.
 */
package com.bralanix.calendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DateListItemBinding extends ViewDataBinding {

    protected DateListItemBinding(Object bindingComponent, View root, int localFieldCount, TextView tvDateDesc, TextView tvWeekdayDesc) {
        super(bindingComponent, root, localFieldCount);
    }

}
