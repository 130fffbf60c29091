package flc.ast.db;

import androidx.lifecycle.LiveData;

import flc.ast.bean.ScheduleBean;

import java.util.List;

/**
 * The schedule table's DAO; ScheduleDaoImpl is its one implementation, handed out by AppDatabase.
 */
public interface ScheduleDao {
    void insert(ScheduleBean bean);

    void delete(ScheduleBean bean);

    void update(ScheduleBean bean);

    LiveData<List<ScheduleBean>> getByDateAndType(String date, int type);
}
