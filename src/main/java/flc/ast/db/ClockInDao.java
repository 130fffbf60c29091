/*
 * Room DAO for clock-in items: plain writes, two LiveData queries per day that a page can observe,
 * and three list queries for finished items over a date range, a month or a year. The range and
 * prefix queries compare text, so they only work when dates are stored as zero-padded yyyy-MM-dd;
 * for example, substr(date, 1, 7) of 2026-12-20 gives 2026-12.
 */
package flc.ast.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import flc.ast.bean.ClockInBean;

import java.util.List;

@Dao
public interface ClockInDao {
    @Insert
    void insert(ClockInBean bean);

    @Update
    void update(ClockInBean bean);

    @Delete
    void delete(ClockInBean bean);

    /**
     * Matches the date as exact text, so callers pass the same yyyy-MM-dd form that
     * LocalDate.toString gives.
     */
    @Query("SELECT * FROM ClockInBean WHERE date = :date")
    LiveData<List<ClockInBean>> getLiveDataByDate(String date);

    /**
     * Room binds the boolean as 1 or 0, the same values the finished-item queries test for.
     */
    @Query("SELECT * FROM ClockInBean WHERE date = :date AND selected = :selected")
    LiveData<List<ClockInBean>> getByDateAndSelected(String date, boolean selected);

    /** Finished items from start to end, both yyyy-MM-dd and both included. */
    @Query("SELECT * FROM ClockInBean WHERE selected = 1 AND date BETWEEN :start AND :end")
    List<ClockInBean> getSelectedBetween(String start, String end);

    /** Finished items of a yyyy-MM month. */
    @Query("SELECT * FROM ClockInBean WHERE selected = 1 AND substr(date, 1, 7) = :month")
    List<ClockInBean> getSelectedByMonth(String month);

    /** Finished items of a yyyy year. */
    @Query("SELECT * FROM ClockInBean WHERE selected = 1 AND substr(date, 1, 4) = :year")
    List<ClockInBean> getSelectedByYear(String year);
}
