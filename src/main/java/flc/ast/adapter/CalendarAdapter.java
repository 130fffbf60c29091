/*
 * Paints each day cell of the calendars by inflating item_calendar and binding it with the day
 * number and a lunar label from CalendarUtil. Days outside the shown period get faded text. Today
 * shows a fixed label instead of its number. Checked days, found in the passed list, get a tinted
 * background.
 */
package flc.ast.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.utils.CalendarUtil;

import gzqf.jadmc.osajdxn.R;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * Paints the day cells of the calendars: the check-in page's and the summary's month and week rows.
 */
public class CalendarAdapter extends com.necer.painter.CalendarAdapter {

    @Override
    public View getCalendarItemView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.item_calendar, null);
    }

    @Override
    public void onBindCurrentMonthOrWeekView(View view, LocalDate localDate, List<LocalDate> list) {
        LinearLayout llContent = view.findViewById(R.id.ll_content);
        TextView tvItem = view.findViewById(R.id.tv_item);
        tvItem.setText(String.valueOf(localDate.getDayOfMonth()));
        setLunarText(view, localDate);
        // The list holds the checked dates. 0 is a fully transparent colour, so a cell bound again
        // after its date is unchecked loses the tint.
        llContent.setBackgroundColor(list.contains(localDate) ? Color.parseColor("#B4E0C7") : 0);
    }

    @Override
    public void onBindLastOrNextMonthView(View view, LocalDate localDate, List<LocalDate> list) {
        TextView tvItem = view.findViewById(R.id.tv_item);
        TextView tvLunar = view.findViewById(R.id.tv_lunar);
        // Out-of-period days never look at the checked list, so they never get the tint.
        tvItem.setTextColor(Color.parseColor("#4D2C2C2C"));
        tvLunar.setTextColor(Color.parseColor("#4D2C2C2C"));
        tvItem.setText(String.valueOf(localDate.getDayOfMonth()));
        setLunarText(view, localDate);
    }

    @Override
    public void onBindToadyView(View view, LocalDate localDate, List<LocalDate> list) {
        LinearLayout llContent = view.findViewById(R.id.ll_content);
        TextView tvItem = view.findViewById(R.id.tv_item);
        // Today's cell still gets the lunar line and the check tint like any other in-period day.
        tvItem.setText("今");
        setLunarText(view, localDate);
        llContent.setBackgroundColor(list.contains(localDate) ? Color.parseColor("#B4E0C7") : 0);
    }

    public final void setLunarText(View view, LocalDate localDate) {
        TextView tvLunar = view.findViewById(R.id.tv_lunar);
        String lunar = CalendarUtil.getCalendarDate(localDate).lunar.lunarOnDrawStr;
        tvLunar.setText(lunar);
    }
}
