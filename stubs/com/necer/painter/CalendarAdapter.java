// Stand-in for com.necer (ncalendar), which no package registry serves.
package com.necer.painter;

import android.content.Context;
import android.view.View;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * Paints the day cells of a calendar. The calendar makes one view per day with
 * {@link #getCalendarItemView} and binds it as a day of the shown period, a day of another month
 * (the leading and trailing days of a month grid) or today. The list is the calendar's checked dates.
 */
public abstract class CalendarAdapter {

    public abstract View getCalendarItemView(Context context);

    public abstract void onBindCurrentMonthOrWeekView(View view, LocalDate date, List<LocalDate> checked);

    public abstract void onBindLastOrNextMonthView(View view, LocalDate date, List<LocalDate> checked);

    public abstract void onBindToadyView(View view, LocalDate date, List<LocalDate> checked);
}
