/*
 * Shows a full-width dialog at the bottom of the screen. It has year, month and day number pickers
 * and a range seek bar for start and end hours, and it reports the choice through OnSelectListener
 * when the confirm view is clicked. The constructor uses limitDate to set one bound: a lower bound
 * in mode 1 or an upper bound in mode 2. initialize then clamps the starting date, binds the views
 * and sets up the pickers in order from year to day. Each picker listener stores its field,
 * applies the limit again to smaller units, recomputes the day range, and rebuilds the date text
 * and weekday label.
 */
package com.app.book.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.app.book.R;
import com.bralanix.widgets.numberpicker.NumberPicker;
import com.bralanix.widgets.numberpicker.widget.BaseDialog;
import com.bralanix.widgets.rangeseekbar.RangeSeekBar;

import java.text.DecimalFormat;
import java.util.Calendar;

public class DatePickerMeetingDialog extends BaseDialog {

    /**
     * The current selection. The picker listeners update these fields, and the confirm click
     * reports them.
     */
    private int selectedYear, selectedMonth, selectedDay;
    private int maxDay;
    private boolean isMaxDay;
    private OnSelectListener selectListener;
    private String dayLabel;

    /**
     * Default year bounds for the year picker. The constructor replaces one of them with
     * limitDate[0]: minYear when isMin is true, otherwise maxYear.
     */
    public int maxYear = 2025;
    public int minYear = 1960;

    private NumberPicker yearPicker;

    /**
     * 1 means limitDate is the earliest allowed date, and 2 means it is the latest. Every limit
     * check branches on this value.
     */
    private int pickerMode;

    private String dateText = "";
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private RangeSeekBar timeRangeBar;

    /**
     * The pattern "0" formats hours with no decimals, using DecimalFormat's default HALF_EVEN
     * rounding, so 9.6 becomes "10" and 8.5 becomes "8".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0");
    private String startTime;
    private String endTime;
    private String selectedTime;
    /**
     * Fallback hours used when startHour or endHour is 0. updateRangeOffsets also compares against
     * them to tell when a thumb sits at its default end.
     */
    private float defaultStartHour = 8.0f;
    private float defaultEndHour = 21.0f;

    private float startHour = 8.0f;
    private float endHour = 21.0f;
    private View rangeContainer;

    /**
     * Read as {year, month, day}, with the month counted from 1 to match selectedMonth.
     */
    private int[] limitDate;

    private TextView startLabel, endLabel;
    private TextView rangeLabel;
    private Context context2;

    /**
     * Hour arguments of 0 or less keep the 8.0 and 21.0 field defaults.
     */
    public DatePickerMeetingDialog(Context context, int year, int month, int day, int[] limitDate, boolean isMin,
            float startHour, float endHour, OnSelectListener listener) {
        super(context, R.layout.s);
        this.limitDate = limitDate;
        this.context2 = context;
        if (isMin) {
            minYear = limitDate[0];
            pickerMode = 1;
        } else {
            maxYear = limitDate[0];
            pickerMode = 2;
        }
        // Only positive hours replace the defaults, so callers can pass 0 to mean "use the
        // default".
        if (startHour > 0) {
            this.startHour = startHour;
        }
        if (endHour > 0) {
            this.endHour = endHour;
        }
        initialize(context, year, month, day, listener);
    }

    private void updateRangeOffsets(float startValue, float endValue) {
        float dif = endValue - startValue;
        // Narrow ranges push the thumb labels apart so they do not overlap
        if (dif < 1.5) {
            // Maps a gap of 1.0 to 1.5 hours onto 0 to 1. For example, a gap of 1.25 gives percent
            // 0.5, so the offset is half the dimension. A gap under 1.0 gives a negative percent,
            // and the offsets are left as they were.
            float percent = (float) ((dif - 1.0f) / 0.5);
            if (percent >= 0) {
                // When a thumb is at its default end, that side gets no offset. Only the other
                // side is pushed by the R.dimen.a amount.
                if ((startValue == defaultStartHour) || (endValue == defaultEndHour)) {
                    if (startValue == defaultStartHour) {
                        timeRangeBar.setLeftOffset(0);
                    } else {
                        timeRangeBar.setLeftOffset(
                                context2.getResources().getDimensionPixelOffset(R.dimen.a) * (1 - percent));
                    }
                    if (endValue == defaultEndHour) {
                        timeRangeBar.setRightOffset(0);
                    } else {
                        timeRangeBar.setRightOffset(
                                context2.getResources().getDimensionPixelOffset(R.dimen.a) * (1 - percent));
                    }
                } else {
                    // Neither thumb is at a default end, so both sides get the R.dimen.b amount,
                    // scaled the same way.
                    timeRangeBar.setLeftOffset(context2.getResources().getDimensionPixelOffset(R.dimen.b)
                            * (1 - percent));
                    timeRangeBar.setRightOffset(context2.getResources().getDimensionPixelOffset(R.dimen.b)
                            * (1 - percent));
                }
            }
        } else {
            timeRangeBar.setLeftOffset(0);
            timeRangeBar.setRightOffset(0);
        }
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.a;
    }

    @Override
    protected int getWidth() {
        // Returns the full display width in pixels. The dialog's context must be an Activity, or
        // the cast throws ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    private int getMonthMaxDay(int year, int month) {
        // Calendar months count from 0, so month - 1 converts the 1-based month.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        // Setting the date to 1 stops a lenient Calendar from rolling into the next month when the
        // current day is past the target month's end. For example, February 2024 gives 29.
        cal.set(Calendar.DATE, 1);
        return cal.getActualMaximum(Calendar.DATE);
    }

    private String getDayLabel(int year, int month, int day) {
        Calendar today, compare;
        // Builds the compared date from the 1-based month. The time of day is ignored because only
        // year, month and date are compared.
        compare = Calendar.getInstance();
        compare.set(Calendar.YEAR, year);
        compare.set(Calendar.MONTH, month - 1);
        compare.set(Calendar.DATE, day);
        today = Calendar.getInstance();
        long time = today.getTime().getTime();
        today.setTimeInMillis(time);
        today.set(Calendar.YEAR, today.get(Calendar.YEAR));
        today.set(Calendar.MONTH, today.get(Calendar.MONTH));
        today.set(Calendar.DATE, today.get(Calendar.DATE));
        if (compare.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && compare.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                && compare.get(Calendar.DATE) == today.get(Calendar.DATE)) {
            return context2.getString(R.string.c);
        } else {
            // A date that is neither today nor tomorrow gets a label from Calendar.DAY_OF_WEEK,
            // where 1 is Sunday and 7 is Saturday.
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DATE, 1);
            time = tomorrow.getTime().getTime();
            tomorrow.setTimeInMillis(time);
            tomorrow.set(Calendar.YEAR, tomorrow.get(Calendar.YEAR));
            tomorrow.set(Calendar.MONTH, tomorrow.get(Calendar.MONTH));
            tomorrow.set(Calendar.DATE, tomorrow.get(Calendar.DATE));
            if (compare.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR)
                    && compare.get(Calendar.MONTH) == tomorrow.get(Calendar.MONTH)
                    && compare.get(Calendar.DATE) == tomorrow.get(Calendar.DATE)) {
                return context2.getString(R.string.d);
            } else if (2 == compare.get(Calendar.DAY_OF_WEEK)) {
                return context2.getString(R.string.f);
            } else if (3 == compare.get(Calendar.DAY_OF_WEEK)) {
                return context2.getString(R.string.p);
            } else if (4 == compare.get(Calendar.DAY_OF_WEEK)) {
                return context2.getString(R.string.q);
            } else if (5 == compare.get(Calendar.DAY_OF_WEEK)) {
                return context2.getString(R.string.o);
            } else if (6 == compare.get(Calendar.DAY_OF_WEEK)) {
                return context2.getString(R.string.e);
            } else if (7 == compare.get(Calendar.DAY_OF_WEEK)) {
                return context2.getString(R.string.i);
            } else if (1 == compare.get(Calendar.DAY_OF_WEEK)) {
                return context2.getString(R.string.j);
            }
            return "";
        }
    }

    /**
     * Out-of-range input is clamped before any view is touched. A bad year falls back to minYear,
     * and a bad month or day falls back to 1.
     */
    private void initialize(Context context, int year, int month, int day, OnSelectListener listener) {
        this.context2 = context;
        if (year > maxYear || year < minYear) {
            year = minYear;
        }
        selectedYear = year;
        if (month > 12 || month < 1) {
            month = 1;
        }
        selectedMonth = month;
        // maxDay must be computed after the month is clamped. For example, 2023 with month 2 gives
        // 28, so a day of 30 becomes 1.
        maxDay = getMonthMaxDay(selectedYear, selectedMonth);
        if (day > maxDay || day < 1) {
            day = 1;
        }
        selectedDay = isMaxDay ? maxDay : day;
        this.selectListener = listener;
        // Binds the views first, because the picker setups below dereference them. The year picker
        // is set up before the month picker, and the month before the day, because each one reads
        // values clamped by the one before.
        setupWindow();
        setupYearPicker();
        setupMonthPicker();
        setupDayPicker();
    }

    private void setupDayPicker() {
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(maxDay);
        if (selectedDay > maxDay) {
            selectedDay = maxDay;
        }
        // Only the limit month itself is restricted. For example, with limitDate {2024, 5, 10} in
        // mode 1, 2024-05-03 has its minimum raised to 10, and the day moves to 10.
        if ((selectedYear == limitDate[0]) && (selectedMonth == limitDate[1])) {
            if (pickerMode == 1) {
                if (limitDate != null) {
                    dayPicker.setMinValue(limitDate[2]);
                    if (selectedDay < limitDate[2]) {
                        selectedDay = limitDate[2];
                    }
                }
            } else if (pickerMode == 2) {
                if (limitDate != null) {
                    dayPicker.setMaxValue(limitDate[2]);
                    if (selectedDay > limitDate[2]) {
                        selectedDay = limitDate[2];
                    }
                }
            }
        }
        // The value is set only after the min and max are final, so the picker never holds a day
        // outside its range.
        dayPicker.setValue(selectedDay);
        if (isMaxDay) {
            resetDayToMax();
        }
        updateDateText();
        dayPicker.setWrapSelectorWheel(true); //循环滚动
        dayPicker.setFocusableInTouchMode(true);
        dayPicker.setFocusable(true);
        // Shows days as two digits, so 5 appears as "05".
        dayPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format("%02d", value);
            }
        });

        dayPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Changing only the day needs no range refresh, so just the text and label are
                // rebuilt.
                selectedDay = newVal;
                updateDateText();
            }
        });
    }

    /**
     * Used in mode 2. In the limit year, months after limitDate[1] are cut off and the selection
     * is pulled back. In any other year, all 12 months are allowed again.
     */
    private void limitMonthMax() {
        if (limitDate == null)
            return;
        if (selectedYear == limitDate[0]) {
            monthPicker.setMaxValue(limitDate[1]);

            if (selectedMonth > limitDate[1]) {
                selectedMonth = limitDate[1];
            }
            monthPicker.setValue(selectedMonth);
        } else {
            monthPicker.setMaxValue(12);
            monthPicker.setValue(selectedMonth);
        }
    }


    /**
     * Used in mode 1 after a year or month change. It applies the minimum day in the limit month
     * and resets the minimum to 1 elsewhere.
     */
    private void limitDayMin() {
        if (limitDate == null)
            return;
        if ((selectedYear == limitDate[0]) && (selectedMonth == limitDate[1])) {
            dayPicker.setMinValue(limitDate[2]);
            if (selectedDay < limitDate[2]) {
                selectedDay = limitDate[2];
            }
            dayPicker.setValue(selectedDay);
        } else {
            dayPicker.setMinValue(1);
            dayPicker.setValue(selectedDay);
        }
    }

    /**
     * The mode 1 counterpart of limitMonthMax. In the limit year, it raises the minimum month to
     * limitDate[1].
     */
    private void limitMonthMin() {
        if (limitDate == null)
            return;
        if (selectedYear == limitDate[0]) {
            monthPicker.setMinValue(limitDate[1]);

            if (selectedMonth < limitDate[1]) {
                selectedMonth = limitDate[1];
            }
            monthPicker.setValue(selectedMonth);
        } else {
            monthPicker.setMinValue(1);
            monthPicker.setValue(selectedMonth);
        }
    }

    private void setupMonthPicker() {
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Only the limit year narrows the month range. Other years keep the full range from 1 to
        // 12.
        if ((selectedYear == limitDate[0])) {
            if (pickerMode == 1) {
                if (limitDate != null) {
                    monthPicker.setMinValue(limitDate[1]);
                    if (selectedMonth < limitDate[1]) {
                        selectedMonth = limitDate[1];
                    }
                }
            } else if (pickerMode == 2) {
                if (limitDate != null) {
                    monthPicker.setMaxValue(limitDate[1]);
                    if (selectedMonth > limitDate[1]) {
                        selectedMonth = limitDate[1];
                    }
                }
            }
        }

        // Recomputed here because selectedMonth may have just been clamped. setupDayPicker reads
        // maxDay next.
        maxDay = getMonthMaxDay(selectedYear, selectedMonth);
        monthPicker.setValue(selectedMonth);
        monthPicker.setWrapSelectorWheel(true); //循环滚动
        monthPicker.setFocusableInTouchMode(true);
        monthPicker.setFocusable(true);
        monthPicker.setFormatter(NumberPicker.getTwoDigitFormatter());
        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedMonth = newVal;

                // In mode 1, the minimum day is applied before refreshDayRange recomputes the
                // maximum and clamps the selected day. For example, moving from January 31 to
                // February 2023 leaves day 28.
                if (pickerMode == 1) {
                    limitDayMin();
                }
                refreshDayRange();
                updateDateText();
            }
        });
    }

    private void updateTimeLabels(float left, float right) {
        // Pads only the start time to two digits. An 8.0 start gives "08:00", while the end time
        // and selectedTime stay unpadded, as in "9:00".
        if (decimalFormat.format(left).length() < 2) {
            startTime = "0" + decimalFormat.format(left) + ":00";
        } else {
            startTime = decimalFormat.format(left) + ":00";
        }
        endTime = decimalFormat.format(right) + ":00";
        selectedTime = decimalFormat.format(left) + ":00";
        timeRangeBar.setLeftProgressDescription(startTime);
        timeRangeBar.setRightProgressDescription(endTime);
    }

    private void updateDateText() {
        // Produces year-month-day with a two-digit month and day, for example "2024-05-03". The
        // weekday label is rebuilt from the same values.
        dateText = selectedYear + "-" + twoDigit(selectedMonth) + "-" + twoDigit(selectedDay);
        dayLabel = getDayLabel(selectedYear, selectedMonth, selectedDay);
    }

    private void setupYearPicker() {
        yearPicker.setMaxValue(maxYear);
        yearPicker.setMinValue(minYear);
        yearPicker.setValue(selectedYear);
        yearPicker.setWrapSelectorWheel(true);
        yearPicker.setFocusableInTouchMode(true);
        yearPicker.setFocusable(true);
        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Mode 1 applies the minimum month before the minimum day, because limitDayMin
                // compares against the month that may have just been raised.
                selectedYear = newVal;
                if (pickerMode == 1) {
                    limitMonthMin();
                    limitDayMin();
                } else if (pickerMode == 2) {
                    limitMonthMax();
                }
                refreshDayRange();
                updateDateText();
            }
        });
    }

    /**
     * Pins the day picker to maxDay by raising its minimum to that value, so only the last day can
     * be chosen.
     */
    private void resetDayToMax() {
        selectedDay = maxDay;
        dayPicker.setMinValue(maxDay);
        dayPicker.setValue(selectedDay);
    }

    private String twoDigit(int value) {
        return String.format("%02d", value);
    }

    private void refreshDayRange() {
        // Starts from the calendar length of the selected month. In mode 2, the limit month is
        // then cut down to limitDate[2].
        maxDay = getMonthMaxDay(selectedYear, selectedMonth);
        if (pickerMode == 2) {
            if ((selectedYear == limitDate[0]) && (selectedMonth == limitDate[1])) {
                maxDay = limitDate[2];
            }
        }
        dayPicker.setMaxValue(maxDay);
        // Clamps a day that no longer exists. For example, day 31 becomes 30 when April is
        // selected.
        if (selectedDay > maxDay) {
            selectedDay = maxDay;
        }
        dayPicker.setValue(selectedDay);
        if (isMaxDay) {
            resetDayToMax();
        }
    }

    private void setupWindow() {

        // These IDs must exist in the R.layout.s layout. Any that are missing leave null fields,
        // which later calls dereference.
        yearPicker = (NumberPicker) findViewById(R.id.U);
        monthPicker = (NumberPicker) findViewById(R.id.n);
        dayPicker = (NumberPicker) findViewById(R.id.d);
        timeRangeBar = (RangeSeekBar) findViewById(R.id.w);
        startLabel = (TextView) findViewById(R.id.H);
        endLabel = (TextView) findViewById(R.id.I);
        rangeLabel = (TextView) findViewById(R.id.J);
        rangeContainer = findViewById(R.id.S);

        // Starts the bar from the stored hours unless either one is 0, and then uses the 8-to-21
        // defaults instead.
        if (startHour != 0 && endHour != 0) {
            updateTimeLabels(startHour, endHour);
            updateRangeOffsets(startHour, endHour);
            timeRangeBar.setValue(startHour, endHour);
        } else {
            updateTimeLabels(defaultStartHour, defaultEndHour);
            updateRangeOffsets(defaultStartHour, defaultEndHour);
            timeRangeBar.setValue(defaultStartHour, defaultEndHour);
        }

        timeRangeBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            private float startValue;
            private float endValue;

            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Callbacks with a left value of exactly 0 or a right value of exactly 1 are
                // ignored. Labels are rewritten only for changes made by the user.
                if (leftValue != 0 && rightValue != 1) {
                    startValue = leftValue;
                    endValue = rightValue;
                    updateRangeOffsets(leftValue, rightValue);
                    if (isFromUser) {
                        updateTimeLabels(leftValue, rightValue);
                    }
                }
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isFromUser) {
                // Uses the last values accepted by onRangeChanged, so the labels show the rounded
                // whole hours.
                updateTimeLabels(startValue, endValue);

                // Snap the thumbs to whole hours once dragging ends
                String startStr = decimalFormat.format(startValue);
                String endStr = decimalFormat.format(endValue);
                updateRangeOffsets(Float
                        .parseFloat(startStr), Float
                        .parseFloat(endStr));
                view.setValue(Float
                        .parseFloat(startStr), Float
                        .parseFloat(endStr));
                // The snapped hours are stored so that the confirm click reports whole-hour
                // values.
                startHour = Float.parseFloat(startStr);
                endHour = Float.parseFloat(endStr);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isFromUser) { }
        });

        updateDateText();

        findViewById(R.id.C).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date text and label are trimmed before they are passed on. The dialog closes
                // whether or not a listener is set.
                if (selectListener != null)
                    selectListener.onSelect(
                            new int[] {
                                    selectedYear, selectedMonth, selectedDay
                            }, dayLabel.trim(), dateText.trim(),startTime, endTime, startHour, endHour, selectedTime
                    );
                dismiss();
            }
        });
    }

    /**
     * Does nothing unless both labels were found in the layout.
     */
    public void hideStartEndLabels() {
        if (startLabel != null && endLabel != null) {
            startLabel.setVisibility(View.GONE);
            endLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the bar, its label and its container together, but only when the bar and the container
     * were found.
     */
    public void hideRangeViews() {
        if (timeRangeBar != null && rangeContainer != null) {
            timeRangeBar.setVisibility(View.GONE);
            rangeLabel.setVisibility(View.GONE);
            rangeContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the year, 1-based month and day; the weekday label; the "yyyy-MM-dd" text; the
     * padded start and unpadded end labels; the snapped hours; and the unpadded start label.
     */
    public interface OnSelectListener {
        void onSelect(int[] ymd, String dis, String des,String startTime, String endTime, float startHour, float endHour, String selectedTime);
    }
}
