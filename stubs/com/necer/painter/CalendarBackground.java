// Stand-in for com.necer (ncalendar), which no package registry serves.
package com.necer.painter;

import android.graphics.drawable.Drawable;

import org.joda.time.LocalDate;

/**
 * Supplies a calendar's background for the shown month. The calendars here never fold, so both
 * distances are 0.
 */
public interface CalendarBackground {

    Drawable getBackgroundDrawable(LocalDate localDate, int currentDistance, int totalDistance);
}
