// Stand-in for com.bigkoo.pickerview (Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

/** Wheels for the date parts the options' h asks for, within j..k, starting at i (null: now). */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] wheels = new NumberPicker[6]; // year, month (1-12), day, hour, minute, second
    private final boolean[] parts;

    public TimePickerView(PickerOptions options) {
        super(options);
        parts = options.h != null && options.h.length >= 6
                ? options.h : new boolean[]{true, true, true, false, false, false};
        int[] min = {options.j != null ? options.j.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {options.k != null ? options.k.get(Calendar.YEAR) : 2100, 12, 31, 23, 59, 59};
        for (int p = 0; p < wheels.length; p++) {
            NumberPicker wheel = new NumberPicker(options.n);
            wheel.setMinValue(min[p]);
            wheel.setMaxValue(Math.max(min[p], max[p]));
            wheel.setVisibility(parts[p] ? View.VISIBLE : View.GONE);
            wheels[p] = wheel;
            addWheel(wheel);
        }
        NumberPicker.OnValueChangeListener dayRange = (picker, oldValue, newValue) -> updateDayRange();
        wheels[0].setOnValueChangedListener(dayRange);
        wheels[1].setOnValueChangedListener(dayRange);
        setDate(options.i != null ? options.i : Calendar.getInstance());
    }

    /** Puts the wheels on the given date (moved into the range j..k). */
    private void setDate(Calendar date) {
        Calendar c = clampToRange((Calendar) date.clone());
        wheels[0].setValue(c.get(Calendar.YEAR));
        wheels[1].setValue(c.get(Calendar.MONTH) + 1);
        updateDayRange();
        for (int p = 2; p < wheels.length; p++) {
            wheels[p].setValue(c.get(FIELDS[p]));
        }
    }

    /** Calls the time listener b with the chosen date and the view k. */
    public void i() {
        if (options.b != null) {
            options.b.a(selectedDate(), k);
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

    /** Moves c's year, month and day into j..k (compared by day; the time of day is kept). */
    private Calendar clampToRange(Calendar c) {
        if (options.j != null && dayKey(c) < dayKey(options.j)) {
            copyDay(options.j, c);
        } else if (options.k != null && dayKey(c) > dayKey(options.k)) {
            copyDay(options.k, c);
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
