package flc.ast;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SchedulePageTest extends AppTestBase {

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

        tap(row(typeList, 0));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ScheduleActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("读书", ScheduleActivity.sBean.getTitle());

        tap(row(typeList, 0).findViewById(R.id.ivSel));
        assertTrue(((ScheduleAdapter) typeList.getAdapter()).getData().get(0).isSelected());
        tap(row(typeList, 0).findViewById(R.id.ivSel));
        assertFalse(((ScheduleAdapter) typeList.getAdapter()).getData().get(0).isSelected());
    }
}
