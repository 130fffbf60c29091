/*
 * Shows one calendar day's schedules split by type. initView gives each of the four lists its own
 * adapter and hooks the calendar, whose change callback calls showDate. showDate drops the
 * previous day's observers and observes four new queries. Edits go straight to the DAO and reach
 * the lists only through those observed queries. Opening a row passes its bean to ScheduleActivity
 * in a static field.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import flc.ast.activity.ScheduleActivity;
import flc.ast.adapter.CalendarAdapter;
import flc.ast.adapter.ScheduleAdapter;
import flc.ast.bean.ScheduleBean;
import flc.ast.databinding.FragmentScheduleBinding;
import flc.ast.db.DatabaseManager;
import flc.ast.db.ScheduleDao;
import flc.ast.dialog.AddScheduleDialog;

import gzqf.jadmc.osajdxn.R;

import java.util.List;

import org.joda.time.LocalDate;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The schedules of the day picked in the month calendar (today at first) in four lists, one per
 * type; quick add on that day, open, and mark done.
 */
public class ScheduleFragment extends BaseNoModelFragment<FragmentScheduleBinding> {

    private ScheduleDao mScheduleDao;
    private String mDate;
    private ScheduleAdapter[] mAdapters;
    /**
     * Starts empty so the first showDate has no observers to remove; after that it holds one query
     * per type.
     */
    private LiveData<List<ScheduleBean>>[] mDayData = new LiveData[0];

    @Override
    public int onCreate() {
        return R.layout.fragment_schedule;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        // The same ScheduleDaoImpl that AppDatabase caches, shared with every other screen using
        // the database.
        mScheduleDao = DatabaseManager.getInstance().database.scheduleDao();
        mDataBinding.ivAdd.setOnClickListener(this);
        RecyclerView[] lists = {mDataBinding.rvType0, mDataBinding.rvType1, mDataBinding.rvType2, mDataBinding.rvType3};
        mAdapters = new ScheduleAdapter[lists.length];
        for (int type = 0; type < lists.length; type++) {
            ScheduleAdapter adapter = new ScheduleAdapter();
            lists[type].setLayoutManager(new LinearLayoutManager(mContext));
            lists[type].setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            // Only the database row is changed here; the list redraws when the observed query for
            // that day and type delivers again.
            adapter.setOnItemChildClickListener((a, view, position) -> {
                // Tapping the mark toggles done.
                ScheduleBean bean = adapter.getItem(position);
                // Flips the adapter's own bean in place before writing it back, so the update
                // carries every other field unchanged.
                bean.setSelected(!bean.isSelected());
                mScheduleDao.update(bean);
            });
            mAdapters[type] = adapter;
        }
        mDataBinding.calendar.setCalendarAdapter(new CalendarAdapter());
        // Told today at once, then each tapped day.
        mDataBinding.calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate,
                    DateChangeBehavior dateChangeBehavior) {
                // localDate.toString() gives yyyy-MM-dd, the text form the DAO compares dates
                // against.
                showDate(localDate.toString());
            }
        });
    }

    @Override
    public void initData() {
    }

    /** The page's date becomes date: its four lists follow that day's schedules only. */
    private void showDate(String date) {
        mDate = date;
        mDataBinding.tvDate.setText(mDate);
        for (LiveData<List<ScheduleBean>> day : mDayData) {
            // Without this, an earlier day's queries would keep calling setList on the same
            // adapters whenever their rows changed, mixing another day into the page.
            day.removeObservers(this);
        }
        mDayData = new LiveData[mAdapters.length];
        for (int type = 0; type < mAdapters.length; type++) {
            mDayData[type] = mScheduleDao.getByDateAndType(mDate, type);
            // setList replaces the adapter's whole list on each delivery, so an empty result
            // clears the list.
            mDayData[type].observe(this, mAdapters[type]::setList);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivAdd) {
            AddScheduleDialog dialog = new AddScheduleDialog(mContext);
            // The dialog starts on the day shown, which is the calendar's current pick.
            dialog.setTime(mDate);
            // Inserting is enough: if the new bean has the shown date, the matching type list
            // refreshes through its observer.
            dialog.setListener(bean -> mScheduleDao.insert(bean));
            dialog.show();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The static field outlives the activity, which is why AppTestBase clears it before each
        // test.
        ScheduleActivity.sBean = (ScheduleBean) adapter.getItem(position);
        startActivity(ScheduleActivity.class);
    }
}
