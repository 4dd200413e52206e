package com.bralanix.widgets.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A number wheel whose values carry a unit, e.g. "2024 year" or "05 month".
 */
public class UnitNumberPicker extends NumberPicker {
    private String unit = "";

    public UnitNumberPicker(Context context) {
        super(context);
    }

    public UnitNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUnit(String unit) {
        this.unit = unit == null ? "" : unit;
        setFormatter(value -> value + this.unit);
    }

    public String getUnit() {
        return unit;
    }
}
