/*
 * Shows a bottom-anchored dialog with year, month and optional day wheels plus an hour-range
 * slider, and reports the chosen date and time span when confirm is tapped. Each constructor
 * stores bounds and initial hours, then setupDate clamps the requested date, looks up the views,
 * configures each wheel and builds the date text. Wheel listeners write into the selected year,
 * month and day fields, then recompute dependent bounds in the order year, month, day, so a change
 * of year can narrow months and days. In limit modes 1 and 2 the limit date acts as a lower or
 * upper bound; mode 0 applies no such bound.
 */
package com.bralanix.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralanix.widgets.R;
import com.bralanix.widgets.numberpicker.NumberPicker;
import com.bralanix.widgets.numberpicker.widget.BaseDialog;
import com.bralanix.widgets.rangeseekbar.RangeSeekBar;

import java.text.DecimalFormat;
import java.util.Calendar;

public class DatePickerMeetingDialog extends BaseDialog {

    private NumberPicker yearPicker, monthPicker, dayPicker;
    private RangeSeekBar timeRangeBar;
    private TextView titleView, subtitleView, hintView;
    private View dividerView;
    /**
     * Bound date read at index 0 for year, 1 for month (1-based) and 2 for day.
     */
    private int[] limitDate;
    /**
     * Current wheel values, with month 1-based; maxDay caches the last computed top day for the
     * selected month.
     */
    private int selectedYear, selectedMonth, selectedDay, maxDay;
    /**
     * Read only while the dialog is set up during construction, so changing them afterwards does
     * not re-bound the year wheel.
     */
    public int maxYear = 2050, minYear = 1960;
    /**
     * dateString and dayLabel are rebuilt by updateDateText; the three time texts are rebuilt by
     * updateTimeText.
     */
    private String dateString = "", dayLabel, selectedTimeText, startTimeText, endTimeText;
    private Context dialogContext;
    private OnSelectListener selectListener;
    private OnDateSelectListener dateSelectListener;
    /**
     * Per dialog, so a value written by the constructor that takes autoSetMinMonth or autoSetMinDay
     * holds only for that dialog.
     */
    public int maxMonth = 12, minMonth = 1, minDay = 1;
    /**
     * Pattern "0" formats with no decimals, rounding to a whole hour: 9.7 gives "10".
     */
    private DecimalFormat timeFormat = new DecimalFormat("0");
    /**
     * Ends of the slider's hour range; adjustRangeOffsets treats a thumb sitting on either value
     * as being at the edge.
     */
    private float defaultStartHour = 8, defaultEndHour = 21;
    /**
     * Initial and last confirmed slider hours; the constructors overwrite them only with positive
     * values.
     */
    private float selectedStartHour = 8;
    private float selectedEndHour = 21;
    private boolean dayHidden = false;
    /**
     * 0 applies no limit-date bound, 1 makes limitDate a minimum, 2 makes it a maximum.
     */
    private int limitMode;
    /**
     * When true, the day is forced to the last day of the month on every day setup and range
     * update.
     */
    private boolean autoSelectMax;

    /**
     * Does nothing unless both views were found during setup.
     */
    public void hideTitle() {
        if (titleView != null && subtitleView != null) {
            titleView.setVisibility(View.GONE);
            subtitleView.setVisibility(View.GONE);
        }
    }

    public void hideTimeRange() {
        if (timeRangeBar != null && dividerView != null) {
            timeRangeBar.setVisibility(View.GONE);
            hintView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
    }

    public void hideSubtitle() {
        if (subtitleView != null) {
            subtitleView.setVisibility(View.GONE);
        }
    }

    /**
     * A null title is ignored, leaving the layout's own text.
     */
    public void setTitle(String title) {
        if (titleView != null && title != null) {
            titleView.setText(title);
        }
    }

    /**
     * Holds the three wheels; its weight sum shrinks when the day wheel is hidden.
     */
    private LinearLayout pickerLayout;

    /**
     * Must run before the picker setup methods, which use the views looked up here.
     */
    private void setupWindow() {
        pickerLayout = (LinearLayout) findViewById(R.id.date);
        yearPicker = (NumberPicker) findViewById(R.id.year);
        monthPicker = (NumberPicker) findViewById(R.id.month);
        dayPicker = (NumberPicker) findViewById(R.id.day);

        timeRangeBar = (RangeSeekBar) findViewById(R.id.seek_bar);

        titleView = (TextView) findViewById(R.id.tv_picker_meeting_date);
        subtitleView = (TextView) findViewById(R.id.tv_picker_meeting_date_hit);
        hintView = (TextView) findViewById(R.id.tv_picker_meeting_time);
        dividerView = (View) findViewById(R.id.v_line_seek);
        // With the day wheel gone, the weight sum drops from 5 to 3.5 so the remaining wheels
        // share the row.
        if (dayHidden) {
            dayPicker.setVisibility(View.GONE);
            pickerLayout.setWeightSum(Float.parseFloat("3.5"));
        } else {
            dayPicker.setVisibility(View.VISIBLE);
            pickerLayout.setWeightSum(5);
        }
        // A zero hour on either side falls back to the 8 to 21 defaults; otherwise the stored pair
        // sets the labels, offsets and thumbs.
        if (selectedStartHour == 0 || selectedEndHour == 0) {
            updateTimeText(defaultStartHour, defaultEndHour);
            adjustRangeOffsets(defaultStartHour, defaultEndHour);
            timeRangeBar.setValue(defaultStartHour, defaultEndHour);
        } else {
            updateTimeText(selectedStartHour, selectedEndHour);
            adjustRangeOffsets(selectedStartHour, selectedEndHour);
            timeRangeBar.setValue(selectedStartHour, selectedEndHour);
        }

        //双头的拖动时间
        timeRangeBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            // Last pair seen while dragging; onStopTrackingTouch snaps the bar from these values.
            private float leftValue;
            private float rightValue;

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onRangeChanged(RangeSeekBar view, float leftOffset, float rightOffset, boolean isLeft) {
                // A left value of exactly 0 or a right value of exactly 1 is dropped, leaving the
                // stored pair and labels unchanged.
                if (leftOffset == 0 || rightOffset == 1) {
                    return;
                }
                leftValue = leftOffset;
                rightValue = rightOffset;
                adjustRangeOffsets(leftOffset, rightOffset);
                // Labels follow the drag only while the left thumb moves; a right-thumb drag
                // updates them on release.
                if (isLeft) {
                    updateTimeText(leftOffset, rightOffset);
                }

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // Rounds both ends to whole hours through timeFormat and parses them back. A
                // release at 9.7 and 13.2 therefore snaps the bar, offsets and stored selection to
                // 10 and 13.
                updateTimeText(leftValue, rightValue);
                String leftStr = timeFormat.format(leftValue);
                String rightStr = timeFormat.format(rightValue);
                adjustRangeOffsets(Float.parseFloat(leftStr), Float.parseFloat(rightStr));
                view.setValue(Float.parseFloat(leftStr), Float.parseFloat(rightStr));
                selectedStartHour = Float.parseFloat(leftStr);
                selectedEndHour = Float.parseFloat(rightStr);
            }
        });

        updateDateText();
        // Reports the current fields to whichever listeners are set, then dismisses.
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectListener != null) {
                    // dayLabel is non-null here because updateDateText already ran during setup.
                    selectListener.onDateTimeSelected(new int[]{selectedYear, selectedMonth,
                                    selectedDay}, dayLabel.trim(), dateString.trim(), startTimeText,
                            endTimeText, selectedStartHour, selectedEndHour, selectedTimeText);
                }
                if (dateSelectListener != null) {
                    dateSelectListener.onDateSelected(selectedYear, selectedMonth, selectedDay);
                }
                dismiss();
            }
        });
    }

    /*区间小于1.5小时时调整滑块两侧的偏移，处于8点或21点边界的一侧不偏移*/
    private void adjustRangeOffsets(float startValue, float endValue) {
        // A span under 1.5 hours maps to progress (span - 1) / 0.5. A span of 1.25 gives 0.5, so
        // each offset is half the dimension, and a span of 1 gives the full offset. A span under 1
        // gives negative progress and leaves the offsets as they were.
        if (endValue - startValue < 1.5) {
            float progress = (float) ((endValue - startValue - 1) / 0.5);
            if (progress >= 0) {
                // If neither thumb is on a boundary, both sides use range_seek_bar_offset;
                // otherwise a boundary side gets 0 and the other side uses
                // range_seek_bar_edge_offset.
                if (startValue != defaultStartHour && endValue != defaultEndHour) {
                    timeRangeBar.setLeftOffset(dialogContext.getResources().getDimensionPixelOffset(R.dimen.range_seek_bar_offset)
                            * (1 - progress));
                    timeRangeBar.setRightOffset(dialogContext.getResources().getDimensionPixelOffset(R.dimen.range_seek_bar_offset)
                            * (1 - progress));
                } else {
                    if (startValue == defaultStartHour) {
                        timeRangeBar.setLeftOffset(0);
                    } else {
                        timeRangeBar.setLeftOffset(dialogContext.getResources().getDimensionPixelOffset(R.dimen.range_seek_bar_edge_offset) * (1 - progress));
                    }
                    if (endValue == defaultEndHour) {
                        timeRangeBar.setRightOffset(0);
                    } else {
                        timeRangeBar.setRightOffset(dialogContext.getResources().getDimensionPixelOffset(R.dimen.range_seek_bar_edge_offset) * (1 - progress));
                    }
                }
            }
        } else {
            // At 1.5 hours or more, both offsets are cleared.
            timeRangeBar.setLeftOffset(0);
            timeRangeBar.setRightOffset(0);
        }
    }

    /**
     * 双头时间选择 改变时间
     */
    private void updateTimeText(float a, float b) {
        // Only the start is zero-padded: start 8 and end 9 give "08:00" and "9:00", while
        // selectedTimeText keeps the unpadded start "8:00".
        if (timeFormat.format(a).length() < 2) {
            startTimeText = "0" + timeFormat.format(a) + ":" + "00";
        } else {
            startTimeText = timeFormat.format(a) + ":" + "00";
        }
        endTimeText = timeFormat.format(b) + ":" + "00";
        selectedTimeText = timeFormat.format(a) + ":" + "00";
        timeRangeBar.setLeftProgressDescription(startTimeText);
        timeRangeBar.setRightProgressDescription(endTimeText);
    }


    /**
     * Joins the year with the month and day padded to two digits, so month 3 and day 5 become 03
     * and 05. Then refreshes the weekday, today or tomorrow label.
     */
    private void updateDateText() {
        dateString = selectedYear + "-" + formatTwoDigits(selectedMonth) + "-" +
                formatTwoDigits(selectedDay);
        dayLabel = getDayLabel(selectedYear, selectedMonth, selectedDay);
    }

    /*翻页的年份选择器*/
    private void setupYearPicker() {
        // The wheel spans minYear to maxYear as they stand at setup time.
        yearPicker.setMaxValue(maxYear);
        yearPicker.setMinValue(minYear);
        yearPicker.setValue(selectedYear);

        yearPicker.setWrapSelectorWheel(true);
        yearPicker.setFocusableInTouchMode(true);
        yearPicker.setFocusable(true);

        // Month bounds are fixed before the day range because updateDayMin and updateDayRange read
        // the month that updateMonthMin or updateMonthMax may have just clamped.
        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedYear = newVal;
                if (limitMode == 1) {
                    updateMonthMin();
                    if (!dayHidden) {
                        updateDayMin();
                    }
                } else if (limitMode == 2) {
                    updateMonthMax();
                }
                if (!dayHidden) {
                    updateDayRange();
                }
                updateDateText();
            }
        });
    }

    /*翻页的月份选择器*/
    private void setupMonthPicker() {
        // Starts from this dialog's month range. In the limit year it replaces the lower end (mode
        // 1) or upper end (mode 2) with the limit month, clamping selectedMonth before setValue.
        monthPicker.setMinValue(minMonth);
        monthPicker.setMaxValue(maxMonth);

        if (limitDate != null && selectedYear == limitDate[0]) {
            if (limitMode == 1) {
                if (selectedMonth < limitDate[1]) selectedMonth = limitDate[1];
                monthPicker.setMinValue(limitDate[1]);
            } else if (limitMode == 2) {
                if (selectedMonth > limitDate[1]) selectedMonth = limitDate[1];
                monthPicker.setMaxValue(limitDate[1]);
            }
        }
        monthPicker.setValue(selectedMonth);

        monthPicker.setWrapSelectorWheel(true);
        monthPicker.setFocusableInTouchMode(true);
        monthPicker.setFocusable(true);
        monthPicker.setFormatter(NumberPicker.getTwoDigitFormatter());

        // Mode 2 day caps come from updateDayRange, so only mode 1 needs updateDayMin here.
        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedMonth = newVal;
                if (limitMode == 1) {
                    if (!dayHidden) {
                        updateDayMin();
                    }
                }
                if (!dayHidden) {
                    updateDayRange();
                }
                updateDateText();
            }
        });
    }

    /**
     * Used in mode 1: in the limit year the month floor is the limit month; in other years the
     * floor resets to 1.
     */
    private void updateMonthMin() {
        if (limitDate == null) {
            return;
        }
        if (selectedYear == limitDate[0]) {
            monthPicker.setMinValue(limitDate[1]);
            if (selectedMonth < limitDate[1]) selectedMonth = limitDate[1];
            monthPicker.setValue(selectedMonth);
        } else {
            monthPicker.setMinValue(1);
            monthPicker.setValue(selectedMonth);
        }
    }

    /**
     * Used in mode 2: in the limit year the month ceiling is the limit month; other years restore
     * maxMonth.
     */
    private void updateMonthMax() {
        if (limitDate == null) {
            return;
        }
        if (selectedYear == limitDate[0]) {
            monthPicker.setMaxValue(limitDate[1]);
            if (selectedMonth > limitDate[1]) selectedMonth = limitDate[1];
            monthPicker.setValue(selectedMonth);
        } else {
            monthPicker.setMaxValue(maxMonth);
            monthPicker.setValue(selectedMonth);
        }
    }

    /**
     * Raises the day floor to the limit day only in the limit year and month; elsewhere the floor
     * is 1.
     */
    private void updateDayMin() {
        if (limitDate == null) {
            return;
        }
        if (selectedYear == limitDate[0] && selectedMonth == limitDate[1]) {
            dayPicker.setMinValue(limitDate[2]);
            if (selectedDay < limitDate[2]) selectedDay = limitDate[2];
            dayPicker.setValue(selectedDay);
        } else {
            dayPicker.setMinValue(1);
            dayPicker.setValue(selectedDay);
        }
    }

    /**
     * Shared handler for the day wheel; it only records the day and rebuilds the date text, since
     * a day change moves no other bound.
     */
    private NumberPicker.OnValueChangeListener dayPickerListener = new NumberPicker.OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            selectedDay = newVal;
            updateDateText();
        }
    };

    /*翻页的日期选择器*/
    private void setupDayPicker() {
        // Clamps the day to the month length before applying limits, so day 31 in a 30-day month
        // becomes 30.
        maxDay = getDaysInMonth(selectedYear, selectedMonth);
        if (selectedDay > maxDay) selectedDay = maxDay;
        dayPicker.setMinValue(minDay);
        dayPicker.setMaxValue(maxDay);
        // In the limit month, mode 1 raises the floor and mode 2 lowers the ceiling to the limit
        // day, clamping selectedDay first.
        if (limitDate != null && selectedYear == limitDate[0] && selectedMonth == limitDate[1]) {
            if (limitMode == 1) {
                if (selectedDay < limitDate[2]) selectedDay = limitDate[2];
                dayPicker.setMinValue(limitDate[2]);
            } else if (limitMode == 2) {
                if (selectedDay > limitDate[2]) selectedDay = limitDate[2];
                dayPicker.setMaxValue(limitDate[2]);
            }
        }
        dayPicker.setValue(selectedDay);
        // Runs after setValue, so it overrides the clamped day.
        if (autoSelectMax) selectMaxDay();

        dayPicker.setWrapSelectorWheel(true);
        dayPicker.setFocusableInTouchMode(true);
        dayPicker.setFocusable(true);

        dayPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format("%02d", value);
            }
        });
        dayPicker.setOnValueChangedListener(dayPickerListener);
    }

    /**
     * Pins both the selection and the wheel's minimum to maxDay, leaving only the last day
     * selectable.
     */
    private void selectMaxDay() {
        selectedDay = maxDay;
        dayPicker.setMinValue(maxDay);
        dayPicker.setValue(selectedDay);
    }

    private String formatTwoDigits(int value) {
        return String.format("%02d", value);
    }

    /**
     * 获取当月天数 并设置滚动范围
     */
    private void updateDayRange() {
        // Recomputes the day ceiling after a year or month change: a 31st carried into a 30-day
        // month drops to 30. In mode 2, inside the limit month, the ceiling is the limit day, and
        // limitDate is read here without a null check.
        maxDay = getDaysInMonth(selectedYear, selectedMonth);
        if (limitMode == 2) {
            if (selectedYear == limitDate[0] && selectedMonth == limitDate[1]) {
                maxDay = limitDate[2];
            }
        }
        dayPicker.setMaxValue(maxDay);
        if (selectedDay > maxDay) selectedDay = maxDay;
        dayPicker.setValue(selectedDay);

        if (autoSelectMax) selectMaxDay();
    }

    /*获取当前年月中的天数*/
    private int getDaysInMonth(int year, int month) {
        // DAY_OF_MONTH is set to 1 so that a current day past the target month's length cannot
        // roll the date into the next month before getActualMaximum is computed. The month is
        // shifted from 1-based to Calendar's 0-based value.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * A year or month outside its range falls back to the minimum rather than to the nearest end,
     * so year 2060 with the default range becomes 1960. The day likewise falls back to minDay, but
     * is kept unchecked when the day wheel is hidden.
     */
    private void setupDate(Context context, int selectedYear, int selectedMonth, int selectedDay,
                           OnSelectListener selectListener) {
        this.dialogContext = context;
        if (selectedYear <= maxYear && selectedYear >= minYear) {
            this.selectedYear = selectedYear;
        } else {
            this.selectedYear = minYear;
        }
        if (selectedMonth <= maxMonth && selectedMonth >= minMonth) {
            this.selectedMonth = selectedMonth;
        } else {
            this.selectedMonth = minMonth;
        }
        // maxDay follows the fallback year and month, so the day check uses the right month
        // length.
        maxDay = getDaysInMonth(this.selectedYear, this.selectedMonth);
        if (!dayHidden) {
            if (selectedDay <= maxDay && selectedDay >= minDay) {
                this.selectedDay = selectedDay;
            } else {
                this.selectedDay = minDay;
            }

            if (autoSelectMax) this.selectedDay = maxDay;
        } else {
            this.selectedDay = selectedDay;
        }
        this.selectListener = selectListener;

        // Order matters: setupWindow finds the views the picker setups use, and the month setup
        // may clamp selectedMonth before the day setup reads it. The final updateDateText then
        // reflects all clamping.
        setupWindow();
        setupYearPicker();
        setupMonthPicker();
        if (!dayHidden) {
            setupDayPicker();
        }
        updateDateText();
    }

    /**
     * 获取日期的文本
     */
    private String getDayLabel(int year, int month, int day) {
        // Only year, month and date are compared, so time of day is ignored; a match with today or
        // tomorrow takes priority over the weekday name.
        Calendar currentDay = Calendar.getInstance();
        currentDay.set(Calendar.YEAR, year);
        currentDay.set(Calendar.MONTH, month - 1);
        currentDay.set(Calendar.DATE, day);

        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(today.getTime().getTime());
        today.set(Calendar.YEAR, today.get(Calendar.YEAR));
        today.set(Calendar.MONTH, today.get(Calendar.MONTH));
        today.set(Calendar.DATE, today.get(Calendar.DATE));
        if (currentDay.get(Calendar.YEAR) == today.get(Calendar.YEAR) && currentDay.get(Calendar.MONTH)
                == today.get(Calendar.MONTH) &&
                currentDay.get(Calendar.DATE) == today.get(Calendar.DATE)) return dialogContext.getString(R.string.today);

        // add moves across month and year ends, so on the last day of a month, tomorrow is the
        // first of the next month.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.setTimeInMillis(tomorrow.getTime().getTime());
        tomorrow.set(Calendar.YEAR, tomorrow.get(Calendar.YEAR));
        tomorrow.set(Calendar.MONTH, tomorrow.get(Calendar.MONTH));
        tomorrow.set(Calendar.DATE, tomorrow.get(Calendar.DATE));
        if (currentDay.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR) && currentDay.get
                (Calendar.MONTH) == tomorrow.get(Calendar.MONTH) &&
                currentDay.get(Calendar.DATE) == tomorrow.get(Calendar.DATE)) return dialogContext.getString(R
                .string.tomorrow);
        // Otherwise the weekday of the chosen date picks one of seven string resources.
        if (Calendar.MONDAY == currentDay.get(Calendar.DAY_OF_WEEK)) return dialogContext.getString(R
                .string.monday);
        else if (Calendar.TUESDAY == currentDay.get(Calendar.DAY_OF_WEEK)) return dialogContext.getString
                (R.string.tuesday);
        else if (Calendar.WEDNESDAY == currentDay.get(Calendar.DAY_OF_WEEK)) return dialogContext
                .getString(R.string.wednesday);
        else if (Calendar.THURSDAY == currentDay.get(Calendar.DAY_OF_WEEK)) return dialogContext.getString
                (R.string.thursday);
        else if (Calendar.FRIDAY == currentDay.get(Calendar.DAY_OF_WEEK)) return dialogContext.getString
                (R.string.friday);
        else if (Calendar.SATURDAY == currentDay.get(Calendar.DAY_OF_WEEK)) return dialogContext
                .getString(R.string.saturday);
        else if (Calendar.SUNDAY == currentDay.get(Calendar.DAY_OF_WEEK)) return dialogContext.getString
                (R.string.sunday);
        else return "";
    }

    /**
     * autoSetMin true makes limitDate a lower bound (minYear, mode 1); false makes it an upper
     * bound (maxYear, mode 2). autoSetMinMonth and autoSetMinDay overwrite this dialog's minMonth
     * and minDay. Hours of 0 or less keep the 8–21 defaults.
     */
    public DatePickerMeetingDialog(final Context context, int year, int month, int day, int[]
            limitDate, boolean autoSetMin, boolean autoSetMinMonth, boolean autoSetMinDay, float
            startValue, float endValue, OnSelectListener callback) {
        super(context, R.layout.dialog_date_picker_meeting);
        this.limitDate = limitDate;
        this.dialogContext = context;
        dayHidden = false;
        // limitDate must be non-null here; this constructor and the pickers may read its first
        // three entries.
        if (autoSetMin) {
            minYear = limitDate[0];
            limitMode = 1;
        } else {
            maxYear = limitDate[0];
            limitMode = 2;
        }
        if (autoSetMinMonth) minMonth = limitDate[1];
        if (autoSetMinDay) minDay = limitDate[2];
        // Hours are stored before setupDate because setupWindow reads them to place the slider.
        if (startValue > 0) {
            selectedStartHour = startValue;
        }
        if (endValue > 0) {
            selectedEndHour = endValue;
        }
        setupDate(context, year, month, day, callback);

    }

    /**
     * Like the fuller constructor, but minMonth and minDay keep their defaults of 1.
     */
    public DatePickerMeetingDialog(final Context context, int year, int month, int day, int[]
            limitDate, boolean autoSetMin,
                                   float startValue, float endValue, OnSelectListener callback) {
        super(context, R.layout.dialog_date_picker_meeting);
        this.limitDate = limitDate;
        this.dialogContext = context;
        dayHidden = false;
        if (autoSetMin) {
            minYear = limitDate[0];
            limitMode = 1;
        } else {
            maxYear = limitDate[0];
            limitMode = 2;
        }
        if (startValue > 0) {
            selectedStartHour = startValue;
        }
        if (endValue > 0) {
            selectedEndHour = endValue;
        }
        setupDate(context, year, month, day, callback);

    }

    /**
     * Date-only variant with no limit-date bounds (mode 0) and years from 2008 to the default
     * maximum. Confirm reports through OnDateSelectListener alone, since selectListener stays
     * null. currentCalendar supplies year, month and day at indices 0 to 2.
     */
    public DatePickerMeetingDialog(Context context, boolean hideDay,
                                   final int[] currentCalendar, int[] limitDate,
                                   OnDateSelectListener callback) {
        super(context, R.layout.dialog_date_picker_meeting);
        this.limitDate = limitDate;
        this.dialogContext = context;
        dayHidden = hideDay;
        minYear = 2008;
        limitMode = 0;

        int year = currentCalendar[0];
        int month = currentCalendar[1];
        int day = currentCalendar[2];
        this.dateSelectListener = callback;
        setupDate(context, year, month, day, null);

    }


    /*获取底部显示属性*/
    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    /*获取屏宽*/
    @Override
    protected int getWidth() {
        // Full screen width in pixels; the context must be an Activity or the cast throws
        // ClassCastException.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /*获取动画*/
    @Override
    protected int getWindowAnimations() {
        return R.style.dialog_bottom_animation;
    }

    /**
     * time is {year, month, day} with month 1-based. startTime is zero-padded, while timeText is
     * the unpadded start. startValue and endValue are the stored slider hours.
     */
    public interface OnSelectListener {
        void onDateTimeSelected(int[] time, String dayText, String dateText, String startTime,
                                String endTime, float startValue,
                                float endValue, String timeText);
    }

    /**
     * Month is 1-based, as shown on the wheel.
     */
    public interface OnDateSelectListener {
        void onDateSelected(int year, int month, int day);
    }
}
