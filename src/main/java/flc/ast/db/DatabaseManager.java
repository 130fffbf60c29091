package flc.ast.db;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;

/**
 * Holds the app's one database. The app queries on its main thread, so the database allows that.
 */
public class DatabaseManager {
    private static DatabaseManager sInstance;

    public final AppDatabase database;

    private DatabaseManager() {
        database = Room.databaseBuilder(Utils.getApp(), AppDatabase.class, "app.db")
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized DatabaseManager getInstance() {
        if (sInstance == null) {
            sInstance = new DatabaseManager();
        }
        return sInstance;
    }

    public ClockInDao getClockInDao() {
        return database.clockInDao();
    }
}
