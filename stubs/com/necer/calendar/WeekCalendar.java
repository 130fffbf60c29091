// Stand-in for com.necer (ncalendar), which no package registry serves.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.necer.utils.CalendarUtil;

import java.util.List;

import org.joda.time.LocalDate;

/** The Monday-to-Sunday week holding the initialize date, in one row. */
public class WeekCalendar extends BaseCalendar {

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<LocalDate> getPageDates(LocalDate date) {
        return CalendarUtil.getWeekCalendar(date, 300);
    }

    @Override
    protected boolean isInPeriod(LocalDate date, LocalDate day) {
        List<LocalDate> week = CalendarUtil.getWeekCalendar(date, 300);
        return !day.isBefore(week.get(0)) && !day.isAfter(week.get(6));
    }
}
