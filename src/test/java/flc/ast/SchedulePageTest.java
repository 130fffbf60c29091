/*
 * Robolectric tests for the home screen. The first checks that the screen has three tabs, opens on
 * the schedule page, and switches pages when a tab is chosen. The second checks that the schedule
 * page's quick-add, type lists, detail opening, done toggle and calendar day filter work together.
 * shown() decides which page is active by finding the first fragment that is not hidden.
 */
package flc.ast;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.ScheduleActivity;
import flc.ast.adapter.ScheduleAdapter;
import flc.ast.bean.ScheduleBean;
import flc.ast.fragment.ClockInFragment;
import flc.ast.fragment.NotepadFragment;
import flc.ast.fragment.ScheduleFragment;

import gzqf.jadmc.osajdxn.R;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SchedulePageTest extends AppTestBase {

    /**
     * Returns the first fragment in the manager that is not hidden, or null when every fragment is
     * hidden. The tab checks therefore rely on inactive pages staying added but hidden.
     */
    private static Fragment shown(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void startOpensOnScheduleAndTabsSwitchPages() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertTrue(shown(home) instanceof ScheduleFragment);

        // Tab 0 must show ClockInFragment and tab 2 NotepadFragment.
        tabs.getTabAt(0).select();
        tap(tabs);
        assertTrue(shown(home) instanceof ClockInFragment);
        tabs.getTabAt(2).select();
        tap(tabs);
        assertTrue(shown(home) instanceof NotepadFragment);
    }

    @Test
    public void quickAddWithTypeThenOpenAndMarkDone() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View page = shown(home).requireView();
        tap(page.findViewById(R.id.ivAdd));

        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.etTitle)).setText("读书");
        tap(add.findViewById(R.id.ivType));
        Dialog quadrant = ShadowDialog.getLatestDialog();
        tap(row(quadrant.findViewById(R.id.rvList), 2));
        tap(quadrant.findViewById(R.id.tvConfirm));
        tap(add.findViewById(R.id.ivNext));
        assertFalse(add.isShowing());

        RecyclerView typeList = page.findViewById(R.id.rvType2);
        List<ScheduleBean> shownBeans = ((ScheduleAdapter) typeList.getAdapter()).getData();
        assertEquals(1, shownBeans.size());
        assertEquals("读书", shownBeans.get(0).getTitle());
        assertEquals(0, ((ScheduleAdapter) ((RecyclerView) page.findViewById(R.id.rvType0)).getAdapter()).getData().size());

        // Tapping a row starts ScheduleActivity and leaves the tapped bean in its static sBean.
        tap(row(typeList, 0));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ScheduleActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("读书", ScheduleActivity.sBean.getTitle());

        // Each tap on ivSel flips isSelected on the row's bean: first true, then false again.
        tap(row(typeList, 0).findViewById(R.id.ivSel));
        assertTrue(((ScheduleAdapter) typeList.getAdapter()).getData().get(0).isSelected());
        tap(row(typeList, 0).findViewById(R.id.ivSel));
        assertFalse(((ScheduleAdapter) typeList.getAdapter()).getData().get(0).isSelected());

        // A schedule added for another day shows when that day is tapped, today's when today is.
        LocalDate today = LocalDate.now();
        // Another day in the same month as today: the 1st, or the 2nd when today is the 1st. For
        // example, today 2026-05-17 gives 2026-05-01, and today 2026-05-01 gives 2026-05-02.
        // Because the month stays the same, only the day wheel needs to change, since the date
        // dialog starts on today.
        LocalDate other = today.getDayOfMonth() == 1 ? today.plusDays(1) : today.withDayOfMonth(1);
        tap(page.findViewById(R.id.ivAdd));
        add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.etTitle)).setText("旅行");
        tap(add.findViewById(R.id.ivClose));
        Dialog datePicker = ShadowDialog.getLatestDialog();
        wheels(datePicker).get(2).setValue(other.getDayOfMonth());
        tap(datePicker.findViewById(R.id.tvConfirm));
        tap(add.findViewById(R.id.ivNext));
        assertTrue(titles(page, R.id.rvType0).isEmpty());

        ViewGroup calendar = page.findViewById(R.id.calendar);
        tapDay(calendar, other);
        // Tapping a calendar day sets tvDate to that day in LocalDate's yyyy-MM-dd form.
        assertEquals(other.toString(), ((TextView) page.findViewById(R.id.tvDate)).getText().toString());
        assertEquals(List.of("旅行"), titles(page, R.id.rvType0));
        assertTrue(titles(page, R.id.rvType2).isEmpty());
        // Only the shown day's lists follow a change.
        View otherRow = row(page.findViewById(R.id.rvType0), 0);
        queriesNewestFirst(() -> tap(otherRow.findViewById(R.id.ivSel)));
        // After the toggle the list is read again and must still hold only 旅行 for the tapped day.
        assertEquals(List.of("旅行"), titles(page, R.id.rvType0));
        tap(page.findViewById(R.id.ivAdd));
        // Once a day is picked, the quick-add dialog's date starts at that day rather than today.
        // The dialog is then dismissed without saving.
        assertEquals(other.toString(), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTime)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // Back on today, 读书 is listed under type 2 and nothing under type 0, because 旅行 belongs to
        // the other day.
        tapDay(calendar, today);
        assertTrue(titles(page, R.id.rvType0).isEmpty());
        assertEquals(List.of("读书"), titles(page, R.id.rvType2));
    }

    /**
     * Titles in the adapter's order; the result is empty when the list has no data.
     */
    private static List<String> titles(View page, int listId) {
        List<String> titles = new ArrayList<>();
        for (ScheduleBean bean : ((ScheduleAdapter) ((RecyclerView) page.findViewById(listId)).getAdapter()).getData()) {
            titles.add(bean.getTitle());
        }
        return titles;
    }
}
