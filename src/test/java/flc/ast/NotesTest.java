/*
 * Opens the home activity's notes tab and checks the empty state, both add controls, newest-first
 * rows that follow DAO writes, and opening a note in the editor.
 */
package flc.ast;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.NotepadActivity;
import flc.ast.bean.NotepadBean;
import flc.ast.db.DatabaseManager;
import flc.ast.db.NotepadDao;

import gzqf.jadmc.osajdxn.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NotesTest extends AppTestBase {

    @Test
    public void notesPageListsNewestFirstAndFollowsChanges() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        tabs.getTabAt(2).select();
        tap(tabs);
        View page = home.getSupportFragmentManager().getFragments().get(1).requireView();
        RecyclerView list = page.findViewById(R.id.list);
        assertEquals(View.VISIBLE, page.findViewById(R.id.noDataLayout).getVisibility());
        // While there are no notes, the list is GONE and the empty layout shows instead.
        assertEquals(View.GONE, list.getVisibility());
        // Both the image and the text under it must open the editor.
        for (int id : new int[]{R.id.ivAdd, R.id.tvAdd}) {
            tap(page.findViewById(id));
            assertEquals(NotepadActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        NotepadDao dao = DatabaseManager.getInstance().database.notepadDao();
        dao.insert(new NotepadBean("买菜", Color.WHITE, Color.BLACK, "/p/a.png", "2026.12.01"));
        // Inserted second, so it gets the higher id and appears as row 0.
        dao.insert(new NotepadBean("看书", Color.WHITE, Color.BLACK, "/p/b.png", "2026.12.02"));
        assertEquals(View.VISIBLE, list.getVisibility());
        // The row shows the stored date 2026.12.02 without its year, as 12.02.
        assertEquals("12.02", ((TextView) row(list, 0).findViewById(R.id.tvDate)).getText().toString());
        assertEquals("看书", ((TextView) row(list, 0).findViewById(R.id.tvContent)).getText().toString());

        // Row 1 of the newest-first query is the older note, the one inserted first.
        NotepadBean older = value(dao.getAll()).get(1);
        older.setContent("买水果");
        dao.update(older);
        // A write to the table makes the list redeliver, so the row's text changes without the
        // page being reopened.
        assertEquals("买水果", ((TextView) row(list, 1).findViewById(R.id.tvContent)).getText().toString());

        tap(row(list, 1));
        assertEquals(NotepadActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Opening a row hands its bean to the editor through NotepadActivity.sNotepadBean.
        assertEquals("买水果", NotepadActivity.sNotepadBean.getContent());
    }
}
