// Stand-in for com.necer (ncalendar), which no package registry serves.
package com.necer.listener;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.e;

import org.joda.time.LocalDate;

/** Told when a calendar's date changes: at start and on a tap. */
public interface a {

    void a(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, e why);
}
