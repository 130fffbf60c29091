/*
 * Renders one row per ClockInCollectBean: the name with its icon drawn above it, and a month
 * calendar in which the bean's date list is shown checked. Every row opens on the month given by
 * the shared initDate field, which must be set before rows bind. Scrolling is turned off so each
 * row stays on that month.
 */
package flc.ast.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.necer.calendar.MonthCalendar;
import com.necer.enumeration.CheckModel;

import flc.ast.bean.ClockInCollectBean;

import gzqf.jadmc.osajdxn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class MonthAdapter extends StkProviderMultiAdapter<ClockInCollectBean> {

    /**
     * Read on every bind, so a new value reaches only rows that are bound again afterwards.
     */
    public String initDate;

    public MonthAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_month;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
                ClockInCollectBean clockInCollectBean = (ClockInCollectBean) o;
                TextView tvName = baseViewHolder.getView(R.id.tvName);
                tvName.setText(clockInCollectBean.getName());
                // The icon goes in the top slot, above the name; 0 leaves the other sides empty.
                tvName.setCompoundDrawablesWithIntrinsicBounds(0, clockInCollectBean.getIcon(), 0, 0);
                MonthCalendar monthCalendar = baseViewHolder.getView(R.id.monthCalendar);
                // A new calendar adapter and all settings are applied on each bind because
                // recycled rows reuse the same MonthCalendar view.
                monthCalendar.setCalendarAdapter(new CalendarAdapter());
                // MULTIPLE lets all dates in the bean's list be checked at once.
                monthCalendar.setCheckMode(CheckModel.MULTIPLE);
                monthCalendar.setScrollEnable(false);
                monthCalendar.setInitializeDate(initDate);
                monthCalendar.setCheckedDates(clockInCollectBean.getDateList());
            }
        });
    }
}
