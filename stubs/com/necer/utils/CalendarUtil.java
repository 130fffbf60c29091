// Stand-in for com.necer (ncalendar), which no package registry serves.
package com.necer.utils;

import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.icu.util.ULocale;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

/** Date helpers of the calendar. */
public final class CalendarUtil {

    private static final long HALF_DAY_MILLIS = 12L * 60 * 60 * 1000;

    /** Formats the day of the Chinese calendar in Chinese day words (初一 … 三十). */
    private static final ThreadLocal<SimpleDateFormat> LUNAR_DAY = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            SimpleDateFormat format = new SimpleDateFormat("d", "d=hanidays", new ULocale("zh@calendar=chinese"));
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format;
        }
    };

    private CalendarUtil() {
    }

    /**
     * The day's data; its {@code lunar.lunarOnDrawStr} is the Chinese lunar day text, e.g. "初一",
     * "十五", "廿三".
     */
    public static CalendarDate getCalendarDate(LocalDate date) {
        // Noon UTC of the date, formatted in UTC, so the time zone cannot move the day.
        long millis = date.toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis() + HALF_DAY_MILLIS;
        Lunar lunar = new Lunar();
        lunar.lunarOnDrawStr = LUNAR_DAY.get().format(new Date(millis));
        CalendarDate calendarDate = new CalendarDate();
        calendarDate.lunar = lunar;
        return calendarDate;
    }

    /**
     * The seven dates, Monday to Sunday, of the week holding date. type is the first-day-of-week
     * code (300); every week here starts on Monday.
     */
    public static List<LocalDate> getWeekCalendar(LocalDate date, int type) {
        LocalDate monday = date.minusDays(date.getDayOfWeek() - 1);
        List<LocalDate> week = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            week.add(monday.plusDays(i));
        }
        return week;
    }
}
