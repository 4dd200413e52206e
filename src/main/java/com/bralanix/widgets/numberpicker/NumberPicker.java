package com.bralanix.widgets.numberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import java.util.Locale;

/**
 * A scrolling number wheel between a minimum and a maximum value. The wheel itself is the
 * platform's; this view gives it listener and formatter types that hand back this picker.
 */
public class NumberPicker extends FrameLayout {

    /** Told when the user changes the value. */
    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    /** Turns a value into the text the wheel shows. */
    public interface Formatter {
        String format(int value);
    }

    /** The text field in the middle of the wheel, where a value can be typed. */
    public static class CustomEditText extends androidx.appcompat.widget.AppCompatEditText {
        public CustomEditText(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    private static final Formatter TWO_DIGIT = value -> String.format(Locale.US, "%02d", value);

    private final android.widget.NumberPicker wheel;
    private OnValueChangeListener listener;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheel = new android.widget.NumberPicker(context);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Shows 1 as "01". */
    public static Formatter getTwoDigitFormatter() {
        return TWO_DIGIT;
    }

    public void setMinValue(int minValue) {
        wheel.setMinValue(minValue);
    }

    public int getMinValue() {
        return wheel.getMinValue();
    }

    public void setMaxValue(int maxValue) {
        wheel.setMaxValue(maxValue);
    }

    public int getMaxValue() {
        return wheel.getMaxValue();
    }

    /** Values outside min..max are clamped by the wheel. */
    public void setValue(int value) {
        wheel.setValue(value);
    }

    public int getValue() {
        return wheel.getValue();
    }

    public void setWrapSelectorWheel(boolean wrap) {
        wheel.setWrapSelectorWheel(wrap);
    }

    public void setDisplayedValues(String[] displayedValues) {
        wheel.setDisplayedValues(displayedValues);
    }

    public String[] getDisplayedValues() {
        return wheel.getDisplayedValues();
    }

    public boolean getWrapSelectorWheel() {
        return wheel.getWrapSelectorWheel();
    }

    /** Told when the wheel starts or stops scrolling (0 = idle). */
    public interface OnScrollListener {
        void onScrollStateChange(NumberPicker picker, int scrollState);
    }

    public void setOnScrollListener(final OnScrollListener listener) {
        wheel.setOnScrollListener(listener == null ? null
                : (view, scrollState) -> listener.onScrollStateChange(this, scrollState));
    }

    public void setFormatter(final Formatter formatter) {
        wheel.setFormatter(formatter == null ? null : formatter::format);
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        this.listener = listener;
        wheel.setOnValueChangedListener(listener == null ? null
                : (picker, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }

    /** Moves one step up or down, as a swipe on the wheel does, and tells the listener. */
    public void changeValueByOne(boolean increment) {
        int old = getValue();
        int next = old + (increment ? 1 : -1);
        if (next > getMaxValue()) next = wheel.getWrapSelectorWheel() ? getMinValue() : getMaxValue();
        if (next < getMinValue()) next = wheel.getWrapSelectorWheel() ? getMaxValue() : getMinValue();
        wheel.setValue(next);
        if (next != old && listener != null) {
            listener.onValueChange(this, old, next);
        }
    }
}
