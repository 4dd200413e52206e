package com.bralanix.widgets.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * A scrolling number wheel between a minimum and a maximum value. It is the platform wheel with
 * listener and formatter types that name this class, so callers get this picker back.
 */
public class NumberPicker extends android.widget.NumberPicker {

    /** Told when the user changes the value. */
    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    /** Turns a value into the text the wheel shows. */
    public interface Formatter extends android.widget.NumberPicker.Formatter {
    }

    /** The text field in the middle of the wheel, where a value can be typed. */
    public static class CustomEditText extends androidx.appcompat.widget.AppCompatEditText {
        public CustomEditText(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    private static final Formatter TWO_DIGIT = value -> String.format(Locale.US, "%02d", value);

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows 1 as "01". */
    public static Formatter getTwoDigitFormatter() {
        return TWO_DIGIT;
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        if (listener == null) {
            super.setOnValueChangedListener(null);
        } else {
            super.setOnValueChangedListener((picker, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
        }
    }

    public void setFormatter(Formatter formatter) {
        super.setFormatter(formatter);
    }
}
