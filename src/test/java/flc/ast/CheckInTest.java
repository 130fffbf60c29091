/*
 * Drives the clock-in page and its editor through Robolectric against the fresh database that
 * AppTestBase gives each test. Items are inserted through the DAO and read back through LiveData.
 * The page test covers empty and filled states, finishing an item, switching days, and the buttons
 * that open the editor and the summary. The editor tests pass their input in ClockInActivity's
 * static fields and cover adding, editing, deleting, an empty name and a quick second save.
 */
package flc.ast;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.necer.calendar.BaseCalendar;

import flc.ast.activity.ClockInActivity;
import flc.ast.activity.ClockInDataActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.adapter.ClockInAdapter;
import flc.ast.bean.ClockInBean;
import flc.ast.db.ClockInDao;
import flc.ast.db.DatabaseManager;

import gzqf.jadmc.osajdxn.R;

import java.util.List;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CheckInTest extends AppTestBase {
    private ClockInDao mDao;

    @Before
    public void setUp() {
        mDao = DatabaseManager.getInstance().getClockInDao();
    }

    /**
     * Reads the item back so the returned bean carries the id Room assigned; taking row 0 assumes
     * the day had no items before.
     */
    private ClockInBean item(String name, String date) {
        ClockInBean bean = new ClockInBean();
        bean.setName(name);
        bean.setIcon(R.drawable.clock_in_icon1);
        bean.setDate(date);
        mDao.insert(bean);
        return value(mDao.getLiveDataByDate(date)).get(0);
    }

    /**
     * Reads the adapter's data rather than views, so rows count even when the list has not been
     * laid out.
     */
    private static List<?> rows(View page, int listId) {
        return ((ClockInAdapter) ((RecyclerView) page.findViewById(listId)).getAdapter()).getData();
    }

    @Test
    public void pageListsPickedDateMarksFinishedAndOpensEditors() {
        String today = LocalDate.now().toString();
        // Picks a different day in the current month: the 1st, or the 2nd when today is the 1st.
        // The calendar showing today's month then also shows this day, so tapDay can find it.
        LocalDate other = LocalDate.now().getDayOfMonth() == 1 ? LocalDate.now().plusDays(1) : LocalDate.now().withDayOfMonth(1);
        item("看书", other.toString());
        // The item on the other day exists before the page opens, so today's view starts empty.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        tabs.getTabAt(0).select();
        tap(tabs);
        View page = home.getSupportFragmentManager().getFragments().get(1).requireView();
        BaseCalendar calendar = page.findViewById(R.id.calendar);
        // Cell 10 must show lunar text, which checks that the calendar adapter is drawing its
        // cells.
        assertFalse(((TextView) calendar.getChildAt(10).findViewById(R.id.tv_lunar)).getText().toString().isEmpty());
        assertEquals(View.VISIBLE, page.findViewById(R.id.noDataLayout).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.contentLayout).getVisibility());

        // Inserted while the page is open: with queries run at once, the observed LiveData
        // delivers and the page switches to its content without being reloaded.
        item("喝水", today);
        assertEquals(View.VISIBLE, page.findViewById(R.id.contentLayout).getVisibility());
        assertEquals(1, rows(page, R.id.noFinishList).size());
        // Tapping an unfinished row finishes it: the item moves to the finished list and the
        // unfinished list shows its empty view.
        tap(row(page.findViewById(R.id.noFinishList), 0));
        assertEquals(View.VISIBLE, page.findViewById(R.id.noFinishEmptyView).getVisibility());
        assertEquals("喝水", ((ClockInBean) rows(page, R.id.finishList).get(0)).getName());
        // Tapping a finished row opens the editor and hands it the bean through
        // ClockInActivity.sClockInBean.
        tap(row(page.findViewById(R.id.finishList), 0));
        assertEquals(ClockInActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("喝水", ClockInActivity.sClockInBean.getName());

        // Picking another day refills both lists with that day's items only.
        tapDay(calendar, other);
        assertEquals("看书", ((ClockInBean) rows(page, R.id.noFinishList).get(0)).getName());
        // Only the picked day's queries fill the rows once an item there is finished.
        View pickedRow = row(page.findViewById(R.id.noFinishList), 0);
        // With the newest query run first, any query still tied to today reports after the picked
        // day's. The asserts below then pass only if those late results leave the rows alone.
        queriesNewestFirst(() -> tap(pickedRow));
        assertEquals(View.VISIBLE, page.findViewById(R.id.noFinishEmptyView).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.noFinishList).getVisibility());
        assertEquals("看书", ((ClockInBean) rows(page, R.id.finishList).get(0)).getName());
        // A size of one shows that today's finished item did not leak into the picked day's list.
        assertEquals(1, rows(page, R.id.finishList).size());
        // The add button passes the picked day, not today, to the editor through sDate.
        tap(page.findViewById(R.id.ivAdd));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ClockInActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(other.toString(), ClockInActivity.sDate);
        // The summary button likewise passes the picked day, through ClockInDataActivity.sDate.
        tap(page.findViewById(R.id.ivSummarize));
        assertEquals(ClockInDataActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(other.toString(), ClockInDataActivity.sDate);
    }

    @Test
    public void editorAddsForDateThenEditsAndDeletes() {
        // sDate is read when the editor is created, so it must be set before building; a fixed
        // date keeps the test independent of today.
        ClockInActivity.sDate = "2026-12-17";
        ClockInActivity add = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.etName)).setText("跑步");
        // Row 2 is the third icon, and the saved item is expected to hold clock_in_icon3.
        tap(row(add.findViewById(R.id.rvIcon), 2));
        // Row 1 picks the second colour string in color_arr, and the item stores its parsed int.
        tap(row(add.findViewById(R.id.rvColor), 1));
        tap(add.findViewById(R.id.ivSave));
        // A successful save closes the editor.
        assertTrue(add.isFinishing());
        ClockInBean saved = value(mDao.getLiveDataByDate("2026-12-17")).get(0);
        assertEquals("跑步", saved.getName());
        assertEquals(R.drawable.clock_in_icon3, saved.getIcon());
        assertEquals(Color.parseColor(add.getResources().getStringArray(R.array.color_arr)[1]), saved.getBgColor());
        // New items start unfinished.
        assertFalse(saved.isSelected());

        // A non-null sClockInBean opens the editor in edit mode with the name filled in.
        ClockInActivity.sClockInBean = saved;
        ClockInActivity edit = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        EditText name = edit.findViewById(R.id.etName);
        assertEquals("跑步", name.getText().toString());
        name.setText("散步");
        tap(edit.findViewById(R.id.ivSave));
        // An update keeps a single row for the day, so row 0 is still the same item, now renamed.
        assertEquals("散步", value(mDao.getLiveDataByDate("2026-12-17")).get(0).getName());

        ClockInActivity.sClockInBean = value(mDao.getLiveDataByDate("2026-12-17")).get(0);
        ClockInActivity delete = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        // Delete first asks for confirmation; only tapping tvConfirm removes the row.
        tap(delete.findViewById(R.id.ivDel));
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tvTip);
        assertEquals(delete.getString(R.string.del_tip_content2), tip.getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        assertTrue(value(mDao.getLiveDataByDate("2026-12-17")).isEmpty());
    }

    @Test
    public void editorRefusesEmptyNameAndQuickSecondSave() {
        ClockInActivity.sDate = "2026-12-17";
        ClockInActivity add = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        // With no name, saving shows a toast, keeps the editor open and writes nothing.
        tap(add.findViewById(R.id.ivSave));
        assertEquals(add.getString(R.string.please_input_content), latestToast());
        assertFalse(add.isFinishing());
        assertTrue(value(mDao.getLiveDataByDate("2026-12-17")).isEmpty());

        // A second quick tap on save is ignored: one item only.
        ((EditText) add.findViewById(R.id.etName)).setText("跑步");
        tap(add.findViewById(R.id.ivSave));
        // Unlike tap, performClick does not first move the clock a second ahead, so FastClickUtil
        // sees the two clicks together and drops the second one.
        add.findViewById(R.id.ivSave).performClick();
        assertEquals(1, value(mDao.getLiveDataByDate("2026-12-17")).size());
    }
}
