// Stand-in for Android-PickerView's TimePickerBuilder (com.contrarywind:Android-PickerView is not served).
// Look settings (colours, sizes, labels) are accepted and kept; date, range, type, cyclic, layout, dialog mode and
// listener are used.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private int layoutRes;
    private CustomListener customListener;
    private boolean dialog;
    private Calendar date, start, end;
    int submitColor, cancelColor, dividerColor, titleSize;
    float lineSpacing;
    boolean cyclic;
    boolean[] type;
    String[] labels;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) { this.date = date; return this; }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        start = startDate;
        end = endDate;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        layoutRes = res;
        customListener = listener;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) { submitColor = color; return this; }

    public TimePickerBuilder setCancelColor(int color) { cancelColor = color; return this; }

    public TimePickerBuilder setTitleSize(int size) { titleSize = size; return this; }

    /**
     * Ignores the offsets, whereas the library passes them on to the wheels' text.
     */
    public TimePickerBuilder setTextXOffset(int y, int mo, int d, int h, int mi, int s) { return this; }

    public TimePickerBuilder setType(boolean[] type) { this.type = type; return this; }

    public TimePickerBuilder setLabel(String y, String mo, String d, String h, String mi, String s) {
        labels = new String[]{y, mo, d, h, mi, s};
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) { lineSpacing = multiplier; return this; }

    public TimePickerBuilder isCyclic(boolean cyclic) { this.cyclic = cyclic; return this; }

    public TimePickerBuilder isDialog(boolean isDialog) { dialog = isDialog; return this; }

    public TimePickerBuilder setDividerColor(int color) { dividerColor = color; return this; }

    /**
     * The colours, title size, labels and line spacing kept above are not passed on, so no wheel
     * shows them, unlike the library, which applies them to the picker.
     */
    public TimePickerView build() {
        return new TimePickerView(context, layoutRes, customListener, dialog, cyclic, type, listener, date, start, end);
    }
}
