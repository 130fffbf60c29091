// Stand-in for com.necer (ncalendar), which no package registry serves.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * A month in week rows, Monday first: from the Monday on or before the 1st to the Sunday on or
 * after the last day (4 to 6 rows); the days of the neighbouring months are
 * bound with onBindLastOrNextMonthView.
 */
public class MonthCalendar extends BaseCalendar {

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<LocalDate> getPageDates(LocalDate date) {
        LocalDate first = date.withDayOfMonth(1);
        LocalDate last = first.plusMonths(1).minusDays(1);
        LocalDate start = first.minusDays(first.getDayOfWeek() - 1);
        LocalDate end = last.plusDays(7 - last.getDayOfWeek());
        List<LocalDate> dates = new ArrayList<>();
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            dates.add(day);
        }
        return dates;
    }

    @Override
    protected boolean isInPeriod(LocalDate date, LocalDate day) {
        return date.getYear() == day.getYear() && date.getMonthOfYear() == day.getMonthOfYear();
    }
}
