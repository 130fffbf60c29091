// Stand-in for com.necer (ncalendar), which no package registry serves.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.necer.painter.CalendarBackground;

/**
 * The check-in page's month calendar. Its background comes from the background painter last set
 * (month or week; there is no week folding here) and is fetched again for every shown month.
 */
public class Miui10Calendar extends MonthCalendar {

    private CalendarBackground backgroundPainter;

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMonthCalendarBackground(CalendarBackground painter) {
        backgroundPainter = painter;
        applyBackground();
    }

    public void setWeekCalendarBackground(CalendarBackground painter) {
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
        setBackground(backgroundPainter.getBackgroundDrawable(getPageDate(), 0, 0));
    }
}
