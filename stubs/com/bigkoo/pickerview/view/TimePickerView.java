// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView is not served):
// holds the chosen date within the range; returnData reports it to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(Context context, int layoutRes, CustomListener customListener, boolean isDialog,
                          OnTimeSelectListener listener, Calendar date, Calendar start, Calendar end) {
        super(context, layoutRes, customListener, isDialog);
        this.listener = listener;
        this.date = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        this.start = start;
        this.end = end;
    }

    public void setDate(Calendar calendar) {
        date.setTimeInMillis(calendar.getTimeInMillis());
    }

    public Calendar getDate() {
        return date;
    }

    public void returnData() {
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), contentView);
        }
    }
}
