/*
 * Renders one row per ClockInCollectBean: the name with its icon to the left, and a week calendar
 * in which the bean's date list is shown checked. All rows open on the week given by the shared
 * initDate field, which must be set before rows bind. Scrolling is off, so each row stays fixed on
 * that week.
 */
package flc.ast.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.necer.calendar.WeekCalendar;
import com.necer.enumeration.CheckModel;

import flc.ast.bean.ClockInCollectBean;

import gzqf.jadmc.osajdxn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class WeekAdapter extends StkProviderMultiAdapter<ClockInCollectBean> {

    /**
     * Read on every bind, so a new value reaches only rows bound again afterwards.
     */
    public String initDate;

    public WeekAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_week;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
                ClockInCollectBean clockInBean = (ClockInCollectBean) o;
                TextView tvName = baseViewHolder.getView(R.id.tvName);
                tvName.setText(clockInBean.getName());
                // The icon goes in the left slot, beside the name, unlike the month rows which
                // place it above.
                tvName.setCompoundDrawablesWithIntrinsicBounds(clockInBean.getIcon(), 0, 0, 0);
                WeekCalendar weekCalendar = baseViewHolder.getView(R.id.weekCalendar);
                // Settings are reapplied on each bind since recycled rows reuse the same
                // WeekCalendar view.
                weekCalendar.setCalendarAdapter(new CalendarAdapter());
                // MULTIPLE lets every date in the bean's list be checked at once.
                weekCalendar.setCheckMode(CheckModel.MULTIPLE);
                weekCalendar.setScrollEnable(false);
                weekCalendar.setInitializeDate(initDate);
                weekCalendar.setCheckedDates(clockInBean.getDateList());
            }
        });
    }
}
