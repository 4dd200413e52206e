// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView is not served):
// shows the date on the layout's year, month, day, hour, min and second wheels (those the type turns
// off are hidden), each wheel holding only the values within the range; returnData reports the wheels' date.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] WHEELS = {"year", "month", "day", "hour", "min", "second"};
    private static final int DAY = 2;

    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final Calendar start;
    private final Calendar end;
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    // the value each wheel's first item stands for
    private final int[] lows = new int[FIELDS.length];

    public TimePickerView(Context context, int layoutRes, CustomListener customListener, boolean isDialog, boolean cyclic,
                          boolean[] type, OnTimeSelectListener listener, Calendar date, Calendar start, Calendar end) {
        super(context, layoutRes, customListener, isDialog);
        this.listener = listener;
        this.date = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        this.start = start;
        this.end = end;
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = wheel(WHEELS[i]);
            if (wheels[i] == null) continue;
            wheels[i].setCyclic(cyclic);
            if (type != null && !type[i]) wheels[i].setVisibility(View.GONE);
            int turned = i;
            wheels[i].setOnItemSelectedListener(index -> fill(turned + 1));
        }
        fill(0);
    }

    /**
     * Takes the wheels' values into the date, then gives the wheels from {@code from} on the values
     * the range allows under the ones above them, each keeping its value or the nearest allowed.
     */
    private void fill(int from) {
        int day = value(DAY);
        date.set(Calendar.DAY_OF_MONTH, 1);
        boolean atStart = start != null, atEnd = end != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int v = i == DAY ? Math.min(day, date.getActualMaximum(field)) : value(i);
            if (i >= from) {
                int low = atStart ? start.get(field) : date.getActualMinimum(field);
                int high = atEnd ? end.get(field) : date.getActualMaximum(field);
                v = Math.max(low, Math.min(high, v));
                lows[i] = low;
                if (wheels[i] != null) {
                    List<String> items = new ArrayList<>();
                    for (int n = low; n <= high; n++) items.add(String.valueOf(field == Calendar.MONTH ? n + 1 : n));
                    wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
                    wheels[i].setCurrentItem(v - low);
                }
            }
            date.set(field, v);
            atStart = atStart && v == start.get(field);
            atEnd = atEnd && v == end.get(field);
        }
    }

    // a wheel not yet filled holds no value: the date's stands
    private int value(int i) {
        WheelView wheel = wheels[i];
        return wheel != null && wheel.getAdapter() != null ? lows[i] + wheel.getCurrentItem() : date.get(FIELDS[i]);
    }

    public void returnData() {
        fill(FIELDS.length);
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), contentView);
        }
    }
}
