// Stand-in for com.necer (ncalendar), which no package registry serves.
package com.necer.painter;

import android.content.Context;
import android.view.View;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * Paints the day cells of a calendar. The calendar makes one view per day with {@link #a} and binds
 * it with {@link #b} (a day of the shown period), {@link #c} (a day of another month, the leading
 * and trailing days of a month grid) or {@link #d} (today). The list is the calendar's checked dates.
 */
public abstract class a {

    /** Makes the view of one day cell. */
    public abstract View a(Context context);

    /** Binds a day of the shown period. */
    public abstract void b(View view, LocalDate date, List<LocalDate> checked);

    /** Binds a day of another month. */
    public abstract void c(View view, LocalDate date, List<LocalDate> checked);

    /** Binds today. */
    public abstract void d(View view, LocalDate date, List<LocalDate> checked);
}
