// Stand-in for com.necer (ncalendar), which no package registry serves.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import org.joda.time.LocalDate;

/**
 * The check-in page's month calendar. Its background comes from the background painter last set
 * (month or week; there is no week folding here) and is fetched again for every shown month.
 */
public class Miui10Calendar extends MonthCalendar {

    private com.necer.painter.b backgroundPainter;

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMonthCalendarBackground(com.necer.painter.b painter) {
        backgroundPainter = painter;
        applyBackground();
    }

    public void setWeekCalendarBackground(com.necer.painter.b painter) {
        backgroundPainter = painter;
        applyBackground();
    }

    @Override
    protected void onPageChanged() {
        applyBackground();
    }

    private void applyBackground() {
        if (backgroundPainter == null) {
            return;
        }
        LocalDate date = getPageDate();
        setBackground(backgroundPainter.a(date, date.getYear(), date.getMonthOfYear()));
    }
}
