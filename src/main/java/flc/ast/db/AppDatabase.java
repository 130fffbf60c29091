/*
 * Room database over the clock-in, notepad and schedule tables, with one list converter for every
 * entity. Room generates the clock-in and notepad DAOs, while the schedule DAO is built on its
 * first request and then kept.
 */
package flc.ast.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import flc.ast.bean.ClockInBean;
import flc.ast.bean.NotepadBean;
import flc.ast.bean.ScheduleBean;
import flc.ast.utils.StringListConverter;

@Database(entities = {ClockInBean.class, NotepadBean.class, ScheduleBean.class}, version = 1, exportSchema = false)
@TypeConverters(StringListConverter.class)
public abstract class AppDatabase extends RoomDatabase {
    // Filled once by scheduleDao under the instance's lock, so each database hands out a single
    // ScheduleDaoImpl.
    private ScheduleDao mScheduleDao;

    public abstract ClockInDao clockInDao();

    public abstract NotepadDao notepadDao();

    /** The hand-written ScheduleDaoImpl, so Room generates no second schedule DAO. */
    public synchronized ScheduleDao scheduleDao() {
        if (mScheduleDao == null) {
            mScheduleDao = new ScheduleDaoImpl(this);
        }
        return mScheduleDao;
    }
}
