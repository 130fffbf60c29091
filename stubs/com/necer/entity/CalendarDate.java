// Stand-in for com.necer (ncalendar), which no package registry serves.
package com.necer.entity;

/** What the calendar knows about one day. */
public class CalendarDate {

    /** The day's Chinese lunar date. */
    public Lunar lunar;
}
