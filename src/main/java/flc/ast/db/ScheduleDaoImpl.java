/*
 * Implements the Room data access for the `schedule` table. The constructor builds three statement
 * adapters, and each one copies a ScheduleBean's fields into a prepared insert, delete or update
 * statement. The insert, delete and update methods each run their adapter inside a transaction.
 * getByDateAndType binds a date and a type into a pooled query and returns LiveData that re-runs
 * the query whenever the `schedule` table is invalidated, turning each row back into a
 * ScheduleBean. The picture path list is stored as JSON text and parsed back with the type taken
 * from StringListTypeToken.
 */
package flc.ast.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.blankj.utilcode.util.GsonUtils;

import flc.ast.bean.ScheduleBean;
import flc.ast.utils.StringListConverter;
import flc.ast.utils.StringListTypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ScheduleDaoImpl implements ScheduleDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<ScheduleBean> insertAdapter;

    /**
     * Used only on the read path, to build the StringListTypeToken whose type GsonUtils.fromJson
     * needs; the insert and update adapters serialize picPath with GsonUtils.toJson directly.
     */
    public final StringListConverter converter = new StringListConverter();

    public final EntityDeletionOrUpdateAdapter<ScheduleBean> deleteAdapter;

    public final EntityDeletionOrUpdateAdapter<ScheduleBean> updateAdapter;

    public ScheduleDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<ScheduleBean>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bean id of 0 into NULL, so a new bean with id 0 lets the
                // database pick the key instead of storing 0. OR ABORT makes a conflicting row
                // fail the statement with an exception.
                return "INSERT OR ABORT INTO `schedule` (`id`,`title`,`type`,`date`,`remind`,`remindTime`,`circulate`,`picPath`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ScheduleBean value) {
                // Parameter indices 1 to 9 follow the column order written in createQuery, so
                // adding or moving a column means changing both places together.
                stmt.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                stmt.bindLong(3, value.getType());
                if (value.getDate() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDate());
                }
                stmt.bindLong(5, value.getRemind());
                if (value.getRemindTime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getRemindTime());
                }
                stmt.bindLong(7, value.getCirculate());
                // The picture path list is turned into a single string by GsonUtils.toJson. A null result is
                // stored as SQL NULL, and reading it back goes through GsonUtils.fromJson.
                final String _tmp = GsonUtils.toJson(value.getPicPath());
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp);
                }
                // SQLite has no boolean type, so the flag is stored as 1 or 0; the read path
                // treats any non-zero value as true.
                final int _tmp_1 = value.isSelected() ? 1 : 0;
                stmt.bindLong(9, _tmp_1);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ScheduleBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `schedule` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ScheduleBean value) {
                // Rows are matched by id alone, so only the id of the passed bean matters for
                // deletion.
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ScheduleBean>(__db) {
            @Override
            public String createQuery() {
                // The SET list has the same nine columns as the insert, plus a tenth parameter for
                // the WHERE clause. Binding the id in both places leaves the row's key unchanged.
                return "UPDATE OR ABORT `schedule` SET `id` = ?,`title` = ?,`type` = ?,`date` = ?,`remind` = ?,`remindTime` = ?,`circulate` = ?,`picPath` = ?,`isSelected` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ScheduleBean value) {
                stmt.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                stmt.bindLong(3, value.getType());
                if (value.getDate() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDate());
                }
                stmt.bindLong(5, value.getRemind());
                if (value.getRemindTime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getRemindTime());
                }
                stmt.bindLong(7, value.getCirculate());
                final String _tmp = GsonUtils.toJson(value.getPicPath());
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp);
                }
                final int _tmp_1 = value.isSelected() ? 1 : 0;
                stmt.bindLong(9, _tmp_1);
                // Parameter 10 picks the row to update; if no row has this id, nothing changes.
                stmt.bindLong(10, value.getId());
            }
        };
    }

    @Override
    public void insert(final ScheduleBean t) {
        // setTransactionSuccessful is reached only if the adapter call returns normally. If it
        // throws, endTransaction in the finally block rolls the write back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(t);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(final ScheduleBean t) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle binds the bean's id and runs the DELETE; a bean whose id matches no row
            // deletes nothing.
            deleteAdapter.handle(t);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(final ScheduleBean t) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Same transaction pattern as insert: the UPDATE commits only when handle returns
            // without throwing.
            updateAdapter.handle(t);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<ScheduleBean>> getByDateAndType(final String date, final int type) {
        // Sorting by id descending lists the most recently inserted rows first, since new ids are
        // assigned upward.
        final String _sql = "SELECT * FROM schedule WHERE date =? AND type =? order by id desc";
        // The statement is taken from Room's pool with room for 2 arguments and is released only
        // in finalize below, because every LiveData refresh reuses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null date binds SQL NULL, and `date = NULL` never matches in SQL, so a null date
        // always yields an empty list.
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, type);
        // The Callable runs once when the LiveData becomes active and again after each
        // invalidation of `schedule`; false means the query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"schedule"}, false, new Callable<List<ScheduleBean>>() {
            @Override
            public List<ScheduleBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, so the SELECT * column
                    // order does not matter; a missing column throws instead of reading the wrong
                    // field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "remind");
                    final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindTime");
                    final int _cursorIndexOfCirculate = CursorUtil.getColumnIndexOrThrow(_cursor, "circulate");
                    final int _cursorIndexOfPicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "picPath");
                    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                    final List<ScheduleBean> _result = new ArrayList<ScheduleBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ScheduleBean _item;
                        _item = new ScheduleBean();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item.setTitle(_tmpTitle);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item.setDate(_tmpDate);
                        final int _tmpRemind;
                        _tmpRemind = _cursor.getInt(_cursorIndexOfRemind);
                        _item.setRemind(_tmpRemind);
                        final String _tmpRemindTime;
                        if (_cursor.isNull(_cursorIndexOfRemindTime)) {
                            _tmpRemindTime = null;
                        } else {
                            _tmpRemindTime = _cursor.getString(_cursorIndexOfRemindTime);
                        }
                        _item.setRemindTime(_tmpRemindTime);
                        final int _tmpCirculate;
                        _tmpCirculate = _cursor.getInt(_cursorIndexOfCirculate);
                        _item.setCirculate(_tmpCirculate);
                        final String _tmp;
                        // A NULL picPath column gives a null string, which is passed to fromJson
                        // unchanged.
                        if (_cursor.isNull(_cursorIndexOfPicPath)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfPicPath);
                        }
                        final List<String> _tmpPicPath;
                        // The JSON text is parsed into a List<String> using the generic type from
                        // the token, because a plain List class would lose the element type.
                        _tmpPicPath = GsonUtils.fromJson(_tmp, new StringListTypeToken(converter).getType());
                        _item.setPicPath(_tmpPicPath);
                        final boolean _tmpIsSelected;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
                        // Any non-zero stored value counts as selected, for example 1 gives true
                        // and 0 gives false.
                        _tmpIsSelected = _tmp_1 != 0;
                        _item.setSelected(_tmpIsSelected);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releasing here returns the shared statement to the pool only when this Callable is
            // garbage-collected; releasing after each query would break later refreshes.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
