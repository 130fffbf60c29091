/*
 * Shows clock-in records for a week, month or year chosen by tab, starting from the date in sDate.
 * setData queries ClockInDao for the period around a date and groups the records by name and icon
 * into ClockInCollectBean entries, each holding all matching dates. It then hands them to that
 * tab's adapter. The last date loaded is kept so a tab switch reloads the same moment as a
 * different period, while the arrows get a date in the neighbouring period from handleDateChange
 * and pass it back to setData.
 */
package flc.ast.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;
import com.necer.utils.CalendarUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.MonthAdapter;
import flc.ast.adapter.WeekAdapter;
import flc.ast.adapter.YearAdapter;
import flc.ast.bean.ClockInBean;
import flc.ast.bean.ClockInCollectBean;
import flc.ast.bean.YearBean;
import flc.ast.databinding.ActivityClockInDataBinding;
import flc.ast.db.ClockInDao;
import flc.ast.db.DatabaseManager;

import gzqf.jadmc.osajdxn.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import stark.common.basic.utils.FastClickUtil;

public class ClockInDataActivity extends BaseAc<ActivityClockInDataBinding> {
    /**
     * Must hold a date that LocalDate.parse accepts (yyyy-MM-dd) before this screen is created,
     * since initView parses it at once; this class only reads it.
     */
    public static String sDate;
    /**
     * The date given to the latest setData call; a tab switch reuses it, so changing tab keeps the
     * current anchor rather than returning to sDate.
     */
    private String mTempDate;
    private int mTabPosition = 0;//0 week、1 month、2 year

    private WeekAdapter mWeekAdapter;
    private MonthAdapter mMonthAdapter;
    private YearAdapter mYearAdapter;
    /**
     * mStart and mEnd bound the shown week; mMonth and mYear are the parsed anchors for month and
     * year navigation. Each is set only when its own tab loads, and handleDateChange reads the one
     * belonging to the current tab.
     */
    private LocalDate mStart, mEnd, mMonth, mYear;
    private ClockInDao mClockInDao;
    /**
     * Scratch grouping state shared by all three branches of setData: filled per load, handed to
     * the adapter, then emptied.
     */
    private Map<String, ClockInCollectBean> mMap;
    private List<ClockInCollectBean> mBeanList;

    @Override
    public int onCreate() {
        return R.layout.activity_clock_in_data;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        getStartEvent5(mDataBinding.event5Layout);

        // The DAO and scratch collections must exist before the setData call at the end of this
        // method.
        mClockInDao = DatabaseManager.getInstance().getClockInDao();
        mMap = new HashMap<>();
        mBeanList = new ArrayList<>();

        // Tabs are added before the selection listener is attached, so any selection made while
        // adding them runs no setData; the explicit call at the end loads the week view instead.
        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(R.string.week));
        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(R.string.month));
        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(R.string.year));

        mWeekAdapter = new WeekAdapter();
        // Only the week list gets a header row.
        mWeekAdapter.addHeaderView(LayoutInflater.from(mContext).inflate(R.layout.item_week_header, null));
        mMonthAdapter = new MonthAdapter();
        mYearAdapter = new YearAdapter();

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivToLast.setOnClickListener(this);
        mDataBinding.ivToNext.setOnClickListener(this);
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mTabPosition = tab.getPosition();
                // Reloads from mTempDate, the date already shown, as the newly chosen period type.
                setData(mTabPosition, mTempDate);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        setData(mTabPosition, sDate);
    }

    /**
     * Each branch records the date, swaps in its layout manager and adapter, queries the DAO and
     * shows either grouped data or the no-data text. On an empty result the list is hidden without
     * resetting its adapter, while the header date still changes.
     */
    private void setData(int position, String date) {
        switch (position) {
            case 0:
                mTempDate = date;
                mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                mDataBinding.rvList.setAdapter(mWeekAdapter);

                // Only the first and last entries of the list CalendarUtil returns for the parsed
                // date are used, as the inclusive bounds of the week query.
                List<LocalDate> mondaySundays = CalendarUtil.getWeekCalendar(LocalDate.parse(date), 300);
                mStart = mondaySundays.get(0);
                mEnd = mondaySundays.get(mondaySundays.size() - 1);
                mDataBinding.tvDate.setText(DateTimeFormat.forPattern("").print(mStart) + "" + DateTimeFormat.forPattern("").print(mEnd));
                List<ClockInBean> beanList0 = mClockInDao.getSelectedBetween(mStart.toString(), mEnd.toString());
                if (CollectionUtils.isNotEmpty(beanList0)) {
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDataBinding.tvNoData.setVisibility(View.INVISIBLE);
                    for (ClockInBean clockInBean : beanList0) {
                        // Records with the same name and icon collapse into one entry; three
                        // records of one item on three days give one ClockInCollectBean with three
                        // dates.
                        String key = clockInBean.getName() + "" + clockInBean.getIcon();
                        if (mMap.containsKey(key)) {
                            ClockInCollectBean clockInCollectBean = mMap.get(key);
                            clockInCollectBean.getDateList().add(clockInBean.getDate());
                        } else {
                            ClockInCollectBean clockInCollectBean = new ClockInCollectBean();
                            clockInCollectBean.setIcon(clockInBean.getIcon());
                            clockInCollectBean.setName(clockInBean.getName());
                            clockInCollectBean.setDateList(new ArrayList<>());
                            clockInCollectBean.getDateList().add(clockInBean.getDate());
                            mMap.put(key, clockInCollectBean);
                        }
                    }
                    // HashMap values come out in no fixed order, so entry order does not follow
                    // query order.
                    mBeanList.addAll(mMap.values());
                    // The week adapter's reference date is the week's first day, whereas the month
                    // branch passes the raw anchor date.
                    mWeekAdapter.initDate = mStart.toString();
                    mWeekAdapter.notifyDataSetChanged();
                    mWeekAdapter.setList(mBeanList);
                    mMap.clear();
                    mBeanList.clear();
                } else {
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvList.setVisibility(View.INVISIBLE);
                }
                break;
            case 1:
                mTempDate = date;
                mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
                mDataBinding.rvList.setAdapter(mMonthAdapter);

                mMonth = LocalDate.parse(date);
                // LocalDate strings are yyyy-MM-dd, so the first seven characters give yyyy-MM,
                // used as both header text and month query.
                String month = date.substring(0, 7);
                mDataBinding.tvDate.setText(month);
                List<ClockInBean> beanList = mClockInDao.getSelectedByMonth(month);
                if (CollectionUtils.isNotEmpty(beanList)) {
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDataBinding.tvNoData.setVisibility(View.INVISIBLE);
                    for (ClockInBean clockInBean : beanList) {
                        String key = clockInBean.getName() + "" + clockInBean.getIcon();
                        if (mMap.containsKey(key)) {
                            ClockInCollectBean clockInCollectBean = mMap.get(key);
                            clockInCollectBean.getDateList().add(clockInBean.getDate());
                        } else {
                            ClockInCollectBean clockInCollectBean = new ClockInCollectBean();
                            clockInCollectBean.setIcon(clockInBean.getIcon());
                            clockInCollectBean.setName(clockInBean.getName());
                            clockInCollectBean.setDateList(new ArrayList<>());
                            clockInCollectBean.getDateList().add(clockInBean.getDate());
                            mMap.put(key, clockInCollectBean);
                        }
                    }
                    mBeanList.addAll(mMap.values());
                    mMonthAdapter.initDate = date;
                    mMonthAdapter.notifyDataSetChanged();
                    mMonthAdapter.setList(mBeanList);
                    mMap.clear();
                    mBeanList.clear();
                } else {
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvList.setVisibility(View.INVISIBLE);
                }
                break;
            case 2:
                mTempDate = date;
                mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                mDataBinding.rvList.setAdapter(mYearAdapter);

                mYear = LocalDate.parse(date);
                // The first four characters give the year, used as header, query key and input to
                // generateYearCalendar.
                String year = date.substring(0, 4);
                mDataBinding.tvDate.setText(year);
                List<ClockInBean> beanList1 = mClockInDao.getSelectedByYear(year);
                if (CollectionUtils.isNotEmpty(beanList1)) {
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDataBinding.tvNoData.setVisibility(View.INVISIBLE);
                    for (ClockInBean clockInBean : beanList1) {
                        String key = clockInBean.getName() + "" + clockInBean.getIcon();
                        if (mMap.containsKey(key)) {
                            ClockInCollectBean clockInCollectBean = mMap.get(key);
                            clockInCollectBean.getDateList().add(clockInBean.getDate());
                        } else {
                            ClockInCollectBean clockInCollectBean = new ClockInCollectBean();
                            clockInCollectBean.setIcon(clockInBean.getIcon());
                            clockInCollectBean.setName(clockInBean.getName());
                            clockInCollectBean.setDateList(new ArrayList<>());
                            clockInCollectBean.getDateList().add(clockInBean.getDate());
                            mMap.put(key, clockInCollectBean);
                        }
                    }
                    mBeanList.addAll(mMap.values());
                    // The year adapter gets freshly built calendar data instead of an initDate,
                    // and no notifyDataSetChanged precedes setList here.
                    mYearAdapter.yearList = generateYearCalendar(Integer.parseInt(year));
                    mYearAdapter.setList(mBeanList);
                    mMap.clear();
                    mBeanList.clear();
                } else {
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvList.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    /**
     * Returns a date inside the neighbouring period of the current tab; type is -1 for previous, 1
     * for next. For weeks only the sign matters: the day before mStart or after mEnd lies in the
     * adjacent week. For months Joda clamps the day, so a 31st moved into a 30-day month becomes
     * the 30th.
     */
    private String handleDateChange(int type) {
        switch (mTabPosition) {
            case 0:
                return (type < 0 ? mStart.plusDays(-1) : mEnd.plusDays(1)).toString();
            case 1:
                return mMonth.plusMonths(type).toString();
            case 2:
                // shift the date by whole years
                return (type != 0 ? mYear.plusYears(type) : mYear).toString();
        }
        return "";
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Clicks FastClickUtil reports as too quick are dropped; the back arrow closes the screen
        // and other views go to BaseAc's onClick.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Each arrow turns into a date in the adjacent period, which setData loads for the current
        // tab.
        String date = "";
        switch (v.getId()) {
            case R.id.ivToLast:
                date = handleDateChange(-1);
                break;
            case R.id.ivToNext:
                date = handleDateChange(1);
                break;
        }
        setData(mTabPosition, date);
    }

    /**
     * Builds twelve YearBean entries, month index 0 to 11, each with one formatted string per day.
     * The day count comes from getActualMaximum after moving to the 1st, so February gets 29
     * entries in a leap year and 28 otherwise.
     */
    private List<YearBean> generateYearCalendar(int year) {
        List<YearBean> yearBeans = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("");
        for (int month = 0; month < 12; month++) {
            List<String> monthDays = new ArrayList<>();
            // Resetting to the 1st of each month keeps the DAY_OF_MONTH sets below inside that
            // month, so one Calendar serves all twelve.
            calendar.set(year, month, 1);
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int day = 1; day <= days; day++) {
                calendar.set(Calendar.DAY_OF_MONTH, day);
                monthDays.add(sdf.format(calendar.getTime()));
            }
            yearBeans.add(new YearBean(month, monthDays));
        }
        return yearBeans;
    }
}
