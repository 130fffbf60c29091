/*
 * Shows a day's clock-in items split into an unfinished row and a finished row beneath a calendar.
 * Each calendar date change stores the date as text and calls getAll, which swaps in three
 * date-scoped queries from ClockInDao and observes them with the fragment as owner. Tapping an
 * unfinished item marks it selected and saves it. Tapping a finished one, or the add and summary
 * buttons, hands data to the next screen through static fields before starting it.
 */
package flc.ast.fragment;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarBackground;

import flc.ast.activity.ClockInActivity;
import flc.ast.activity.ClockInDataActivity;
import flc.ast.adapter.CalendarAdapter;
import flc.ast.adapter.ClockInAdapter;
import flc.ast.bean.ClockInBean;
import flc.ast.databinding.FragmentClockInBinding;
import flc.ast.db.ClockInDao;
import flc.ast.db.DatabaseManager;

import gzqf.jadmc.osajdxn.R;

import java.util.List;

import org.joda.time.LocalDate;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class ClockInFragment extends BaseNoModelFragment<FragmentClockInBinding> {

    private ClockInAdapter mClockInAdapter1;
    private ClockInAdapter mClockInAdapter2;
    private ClockInDao mClockInDao;
    /**
     * The date in LocalDate's ISO year-month-day text form; it is null until the calendar reports
     * a change, and onClickCallback passes it on as it stands.
     */
    private String mDateStr;
    /**
     * The queries currently observed, in the order whole day, unfinished, finished; the array
     * starts empty so the first getAll has nothing to detach.
     */
    private LiveData<List<ClockInBean>>[] mDayData = new LiveData[0];
    /**
     * Shared by the month and week views; color 0 has zero alpha, so every day's background is
     * transparent.
     */
    private final CalendarBackground calendarBackground = new CalendarBackground() {
        @Override
        public Drawable getBackgroundDrawable(LocalDate localDate, int currentDistance, int totalDistance) {
            return createColoredDrawable(0);
        }
    };

    /**
     * Index 0 chooses between the content and no-data layouts, index 1 feeds the unfinished row or
     * its empty view, and index 2 feeds the finished row.
     */
    private void getAll(String dateStr) {
        // The previous day's queries stop filling the rows.
        for (LiveData<List<ClockInBean>> day : mDayData) {
            day.removeObservers(this);
        }
        mDayData = new LiveData[]{mClockInDao.getLiveDataByDate(dateStr),
                mClockInDao.getByDateAndSelected(dateStr, false), mClockInDao.getByDateAndSelected(dateStr, true)};
        mDayData[0].observe(this, list -> {
            if (CollectionUtils.isNotEmpty(list)) {
                mDataBinding.contentLayout.setVisibility(View.VISIBLE);
                mDataBinding.noDataLayout.setVisibility(View.INVISIBLE);
            } else {
                mDataBinding.noDataLayout.setVisibility(View.VISIBLE);
                mDataBinding.contentLayout.setVisibility(View.INVISIBLE);
            }
        });
        mDayData[1].observe(this, list -> {
            if (CollectionUtils.isNotEmpty(list)) {
                mDataBinding.noFinishList.setVisibility(View.VISIBLE);
                mDataBinding.noFinishEmptyView.setVisibility(View.INVISIBLE);
                mClockInAdapter1.setList(list);
            } else {
                mDataBinding.noFinishList.setVisibility(View.INVISIBLE);
                mDataBinding.noFinishEmptyView.setVisibility(View.VISIBLE);
            }
        });
        mDayData[2].observe(this, list -> mClockInAdapter2.setList(list));
    }

    /**
     * Builds a plain rectangle filled with the given ARGB color int.
     */
    public Drawable createColoredDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        return drawable;
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_clock_in;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.eventLayout);
        // The DAO is fetched here, before any calendar callback can call getAll, which needs it
        // and both adapters.
        mClockInDao = DatabaseManager.getInstance().getClockInDao();
        mDataBinding.noFinishList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mClockInAdapter1 = new ClockInAdapter();
        mDataBinding.noFinishList.setAdapter(mClockInAdapter1);
        mClockInAdapter1.setOnItemClickListener(this);

        mDataBinding.finishList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mClockInAdapter2 = new ClockInAdapter();
        mDataBinding.finishList.setAdapter(mClockInAdapter2);
        mClockInAdapter2.setOnItemClickListener(this);

        mDataBinding.calendar.setCalendarAdapter(new CalendarAdapter());
        mDataBinding.calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate,
                    DateChangeBehavior dateChangeBehavior) {
                // Every date change reloads the day, whatever its DateChangeBehavior.
                mDateStr = localDate.toString();
                getAll(mDateStr);
            }
        });
        mDataBinding.calendar.setMonthCalendarBackground(calendarBackground);
        mDataBinding.calendar.setWeekCalendarBackground(calendarBackground);
        mDataBinding.addImage.setOnClickListener(this);
        mDataBinding.addText.setOnClickListener(this);
        mDataBinding.summarizeImage.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both rows share this listener, so the adapters are compared by identity to tell them
        // apart.
        if (adapter == mClockInAdapter1) {
            ClockInBean clockInBean = mClockInAdapter1.getItem(position);
            // Marks the item finished in storage, so it now matches the selected query for its
            // date.
            clockInBean.setSelected(true);
            mClockInDao.update(clockInBean);
        } else if (adapter == mClockInAdapter2) {
            // ClockInActivity reads the item from this static field, so the field must be set
            // before the activity starts.
            ClockInActivity.sClockInBean = mClockInAdapter2.getItem(position);
            startActivity(ClockInActivity.class);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Both add ids open ClockInActivity for the chosen date; the summary id opens
            // ClockInDataActivity for it.
            case R.id.ivAdd:
            case R.id.tvAdd:
                ClockInActivity.sDate = mDateStr;
                startActivity(ClockInActivity.class);
                break;
            case R.id.ivSummarize:
                ClockInDataActivity.sDate = mDateStr;
                startActivity(ClockInDataActivity.class);
                break;
        }
    }
}
