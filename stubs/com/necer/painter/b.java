// Stand-in for com.necer (ncalendar), which no package registry serves.
package com.necer.painter;

import android.graphics.drawable.Drawable;

import org.joda.time.LocalDate;

/** Supplies a calendar's background for the shown month. */
public interface b {

    Drawable a(LocalDate date, int year, int month);
}
