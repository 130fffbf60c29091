/*
 * Room DAO for notes. getAll returns LiveData that Room refreshes after any write to the table,
 * ordered by the generated id so the note inserted last comes first.
 */
package flc.ast.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import flc.ast.bean.NotepadBean;

import java.util.List;

@Dao
public interface NotepadDao {
    @Insert
    void insert(NotepadBean bean);

    @Update
    void update(NotepadBean bean);

    @Delete
    void delete(NotepadBean bean);

    /** Newest first. */
    @Query("SELECT * FROM NotepadBean ORDER BY id DESC")
    LiveData<List<NotepadBean>> getAll();
}
