// Stand-in for com.bigkoo.pickerview (Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

/** Wheels for the date parts the options' type asks for, within startDate..endDate, starting at
 * date (null: now). */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] wheels = new NumberPicker[6]; // year, month (1-12), day, hour, minute, second
    private final boolean[] parts;

    public TimePickerView(PickerOptions options) {
        super(options);
        parts = options.type != null && options.type.length >= 6
                ? options.type : new boolean[]{true, true, true, false, false, false};
        // Only the year wheel takes bounds from startDate and endDate. Months, days and times
        // always span their full ranges, and an out-of-range date is moved into range only when
        // read. Android-PickerView instead narrows the month and day wheels in the range's first
        // and last years.
        int[] min = {options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100, 12, 31, 23, 59, 59};
        for (int p = 0; p < wheels.length; p++) {
            NumberPicker wheel = new NumberPicker(options.context);
            wheel.setMinValue(min[p]);
            wheel.setMaxValue(Math.max(min[p], max[p]));
            wheel.setVisibility(parts[p] ? View.VISIBLE : View.GONE);
            wheels[p] = wheel;
            addWheel(wheel);
        }
        NumberPicker.OnValueChangeListener dayRange = (picker, oldValue, newValue) -> updateDayRange();
        wheels[0].setOnValueChangedListener(dayRange);
        wheels[1].setOnValueChangedListener(dayRange);
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    /** Puts the wheels on the given date (moved into the range startDate..endDate). */
    private void setDate(Calendar date) {
        Calendar c = clampToRange((Calendar) date.clone());
        wheels[0].setValue(c.get(Calendar.YEAR));
        wheels[1].setValue(c.get(Calendar.MONTH) + 1);
        updateDayRange();
        for (int p = 2; p < wheels.length; p++) {
            wheels[p].setValue(c.get(FIELDS[p]));
        }
    }

    /** Calls the time listener with the chosen date and clickView. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selectedDate(), clickView);
        }
    }

    private Date selectedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int p = 3; p < wheels.length; p++) {
            if (parts[p]) {
                c.set(FIELDS[p], wheels[p].getValue());
            }
        }
        return clampToRange(c).getTime();
    }

    private void updateDayRange() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** Moves c's year, month and day into startDate..endDate (compared by day; the time of day is kept). */
    private Calendar clampToRange(Calendar c) {
        if (options.startDate != null && dayKey(c) < dayKey(options.startDate)) {
            copyDay(options.startDate, c);
        } else if (options.endDate != null && dayKey(c) > dayKey(options.endDate)) {
            copyDay(options.endDate, c);
        }
        return c;
    }

    private static int dayKey(Calendar c) {
        return c.get(Calendar.YEAR) * 10000 + c.get(Calendar.MONTH) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    private static void copyDay(Calendar from, Calendar to) {
        to.set(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
    }
}
