// Stand-in for com.necer (ncalendar), which no package registry serves.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * A calendar showing the days of one period (a month or a week) in a 7-column grid, Monday first.
 * Each day cell is the painter's view, a direct child of this view in date order, with its
 * LocalDate as the view's tag; a click on a cell is a tap on that day.
 */
public abstract class BaseCalendar extends GridLayout {

    private CalendarAdapter calendarPainter;
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private boolean scrollEnable = true;
    /** A date of the shown period; the period is the one holding it. */
    private LocalDate pageDate;
    private final List<LocalDate> checkedDates = new ArrayList<>();
    private OnCalendarChangedListener onCalendarChangedListener;

    /** The painter and the dates the current cells were made for; the cells are remade when either changes. */
    private CalendarAdapter builtPainter;
    private List<LocalDate> builtDates;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
        setOrientation(HORIZONTAL);
        pageDate = new LocalDate();
        checkedDates.add(pageDate);
    }

    /** The dates shown for the period holding date, in grid order (a multiple of seven). */
    protected abstract List<LocalDate> getPageDates(LocalDate date);

    /** Whether day belongs to the period holding date (days outside are bound with onBindLastOrNextMonthView). */
    protected abstract boolean isInPeriod(LocalDate date, LocalDate day);

    /** Called after the shown period changed. */
    protected void onPageChanged() {
    }

    /** A date of the shown period. */
    protected LocalDate getPageDate() {
        return pageDate;
    }

    public void setCalendarAdapter(CalendarAdapter painter) {
        calendarPainter = painter;
        refresh();
    }

    /** Switching to MULTIPLE clears the checked dates; switching to single mode checks the reported date. */
    public void setCheckMode(CheckModel model) {
        CheckModel newModel = model == null ? CheckModel.SINGLE_DEFAULT_CHECKED : model;
        if (newModel == checkModel) {
            return;
        }
        LocalDate current = currentDate();
        checkModel = newModel;
        checkedDates.clear();
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            checkedDates.add(current);
        }
        refresh();
    }

    /** When off, taps on days outside the shown period are ignored. */
    public void setScrollEnable(boolean enable) {
        scrollEnable = enable;
    }

    /** Shows the period holding date (yyyy-MM-dd; null means today); in single mode it is checked. */
    public void setInitializeDate(String date) {
        LocalDate initializeDate = date == null ? new LocalDate() : parse(date);
        boolean pageChanged = !isInPeriod(pageDate, initializeDate);
        pageDate = initializeDate;
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            checkedDates.clear();
            checkedDates.add(initializeDate);
        }
        if (pageChanged) {
            onPageChanged();
        }
        refresh();
        notifyListener(initializeDate, DateChangeBehavior.INITIALIZE);
    }

    /** Replaces the checked dates (each yyyy-MM-dd) with these; null means none. */
    public void setCheckedDates(List<String> dates) {
        checkedDates.clear();
        if (dates != null) {
            for (String date : dates) {
                LocalDate localDate = parse(date);
                if (!checkedDates.contains(localDate)) {
                    checkedDates.add(localDate);
                }
            }
        }
        refresh();
    }

    /** Sets the listener and tells it at once the current date (today or the initialize date) with INITIALIZE. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        onCalendarChangedListener = listener;
        notifyListener(currentDate(), DateChangeBehavior.INITIALIZE);
    }

    private void onDayClick(LocalDate day) {
        if (!isInPeriod(pageDate, day)) {
            if (!scrollEnable) {
                return;
            }
            pageDate = day;
            onPageChanged();
        }
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            checkedDates.clear();
            checkedDates.add(day);
        } else if (!checkedDates.remove(day)) {
            checkedDates.add(day);
        }
        refresh();
        notifyListener(day, DateChangeBehavior.CLICK);
    }

    /** The date the listener gets: the checked date in single mode, else a date of the shown period. */
    private LocalDate currentDate() {
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED && !checkedDates.isEmpty()) {
            return checkedDates.get(0);
        }
        return pageDate;
    }

    private void notifyListener(LocalDate date, DateChangeBehavior why) {
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date, why);
        }
    }

    /** Remakes the cells if the painter or the shown dates changed, then binds every cell. */
    private void refresh() {
        if (calendarPainter == null) {
            removeAllViews();
            builtPainter = null;
            builtDates = null;
            return;
        }
        List<LocalDate> dates = getPageDates(pageDate);
        if (calendarPainter != builtPainter || !dates.equals(builtDates)) {
            removeAllViews();
            for (LocalDate date : dates) {
                View cell = calendarPainter.getCalendarItemView(getContext());
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                        GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
                params.width = 0;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                cell.setLayoutParams(params);
                cell.setTag(date);
                cell.setOnClickListener(view -> onDayClick((LocalDate) view.getTag()));
                addView(cell);
            }
            builtPainter = calendarPainter;
            builtDates = dates;
        }
        LocalDate today = new LocalDate();
        List<LocalDate> checked = Collections.unmodifiableList(new ArrayList<>(checkedDates));
        for (int i = 0; i < dates.size(); i++) {
            LocalDate date = dates.get(i);
            View cell = getChildAt(i);
            if (!isInPeriod(pageDate, date)) {
                calendarPainter.onBindLastOrNextMonthView(cell, date, checked);
            } else if (date.equals(today)) {
                calendarPainter.onBindToadyView(cell, date, checked);
            } else {
                calendarPainter.onBindCurrentMonthOrWeekView(cell, date, checked);
            }
        }
    }

    private static LocalDate parse(String date) {
        try {
            return LocalDate.parse(date.trim());
        } catch (RuntimeException ex) {
            throw new IllegalArgumentException("date must be yyyy-MM-dd: " + date, ex);
        }
    }
}
