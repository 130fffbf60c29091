/*
 * Robolectric tests for the schedule editor screen and the home screen's quick-add dialog. Each
 * test drives the UI through its wheel dialogs and buttons, then checks the database rows left
 * behind. setUp seeds one schedule titled 开会 of type 1 on 2026-12-17. open() puts that stored row
 * into the static ScheduleActivity.sBean and only then builds the activity, so every editor test
 * starts from the seeded row.
 */
package flc.ast;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.ScheduleActivity;
import flc.ast.bean.ScheduleBean;
import flc.ast.db.DatabaseManager;
import flc.ast.db.ScheduleDao;

import gzqf.jadmc.osajdxn.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScheduleEditorTest extends AppTestBase {
    private ScheduleDao mDao;

    @Before
    public void setUp() {
        mDao = DatabaseManager.getInstance().database.scheduleDao();
        // Seeds the one row that stored("2026-12-17", 1) finds; the editor tests rewrite, keep or
        // delete it.
        mDao.insert(new ScheduleBean("开会", 1, "2026-12-17", 0, null, 0, new ArrayList<>()));
    }

    /**
     * Rows for one date and type, taken from the DAO query and unwrapped by value().
     */
    private List<ScheduleBean> stored(String date, int type) {
        return value(mDao.getByDateAndType(date, type));
    }

    private ScheduleActivity open() {
        // get(0) assumes the seeded row is still stored, so open() must run before anything moves
        // or deletes it.
        ScheduleActivity.sBean = stored("2026-12-17", 1).get(0);
        return Robolectric.buildActivity(ScheduleActivity.class).setup().get();
    }

    @Test
    public void editsThroughPickersAddsPictureAndSaves() throws Exception {
        ScheduleActivity activity = open();
        ((EditText) activity.findViewById(R.id.etTitle)).setText("开会2");

        tap(activity.findViewById(R.id.tvTime));
        // The first three wheels of the date dialog are year, month counted 1 to 12, and day.
        // Setting 2027, 3 and 5 and confirming must show a time starting with "2027-03-05".
        List<android.widget.NumberPicker> date = wheels(ShadowDialog.getLatestDialog());
        date.get(0).setValue(2027);
        date.get(1).setValue(3);
        date.get(2).setValue(5);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        assertTrue(((TextView) activity.findViewById(R.id.tvTime)).getText().toString().startsWith("2027-03-05"));

        tap(activity.findViewById(R.id.tvRemindTime));
        wheels(ShadowDialog.getLatestDialog()).get(0).setValue(2);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        String remind = activity.getResources().getStringArray(R.array.remind_arr)[2];
        assertTrue(((TextView) activity.findViewById(R.id.tvRemindTime)).getText().toString().startsWith(remind));

        tap(activity.findViewById(R.id.tvCirculate));
        wheels(ShadowDialog.getLatestDialog()).get(0).setValue(3);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        String circulate = activity.getResources().getStringArray(R.array.circulate_arr)[3];
        assertEquals(circulate, ((TextView) activity.findViewById(R.id.tvCirculate)).getText().toString());

        // A one-byte a.png in the public Pictures folder, together with the granted
        // READ_MEDIA_IMAGES, gives the picture dialog an item to list. Checking item 0 and
        // confirming must add exactly one entry to mSelPicAdapter.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File picture = new File(pictures, "a.png");
        Files.write(picture.toPath(), new byte[]{1});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        tap(activity.findViewById(R.id.tvAddPic));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(picker).clickOnItem(0);
        tap(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(1, activity.mSelPicAdapter.getData().size());

        tap(activity.findViewById(R.id.ivSave));
        assertTrue(activity.isFinishing());
        ScheduleBean saved = stored("2027-03-05", 1).get(0);
        assertEquals("开会2", saved.getTitle());
        assertEquals(2, saved.getRemind());
        assertEquals(3, saved.getCirculate());
        // The saved picture list holds the absolute path of the file written above, not a copy or
        // a URI.
        assertEquals(Collections.singletonList(picture.getAbsolutePath()), saved.getPicPath());
        assertTrue(stored("2026-12-17", 1).isEmpty());

        // Reopens the editor on the saved row and saves again with only the title changed; the
        // picture path must survive this reload and resave.
        ScheduleActivity.sBean = saved;
        activity = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etTitle)).setText("开会3");
        tap(activity.findViewById(R.id.ivSave));
        saved = stored("2027-03-05", 1).get(0);
        assertEquals("开会3", saved.getTitle());
        assertEquals(Collections.singletonList(picture.getAbsolutePath()), saved.getPicPath());
    }

    @Test
    public void cancelKeepsFieldAndEmptyTitleIsRefused() {
        ScheduleActivity activity = open();
        TextView circulate = activity.findViewById(R.id.tvCirculate);
        // Cancelling a wheel dialog after moving its wheel to 2 must leave the circulate text as
        // it was.
        String before = circulate.getText().toString();
        tap(circulate);
        wheels(ShadowDialog.getLatestDialog()).get(0).setValue(2);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel));
        assertEquals(before, circulate.getText().toString());

        ((EditText) activity.findViewById(R.id.etTitle)).setText(" ");
        // A title of a single space counts as empty: saving shows the please_input_content toast,
        // the activity stays open, and the stored title is still 开会.
        tap(activity.findViewById(R.id.ivSave));
        assertEquals(activity.getString(R.string.please_input_content), latestToast());
        assertFalse(activity.isFinishing());
        assertEquals("开会", stored("2026-12-17", 1).get(0).getTitle());
    }

    @Test
    public void deleteAsksFirst() {
        ScheduleActivity activity = open();
        // Delete first asks with del_tip_content1. Cancelling keeps the row; only tvConfirm in a
        // second dialog deletes it and finishes the activity.
        tap(activity.findViewById(R.id.ivDel));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.del_tip_content1), ((TextView) ask.findViewById(R.id.tvTip)).getText().toString());
        tap(ask.findViewById(R.id.tvCancel));
        assertEquals(1, stored("2026-12-17", 1).size());

        tap(activity.findViewById(R.id.ivDel));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        assertTrue(stored("2026-12-17", 1).isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quickAddPicksDateAndKeepsTypeWhenConfirmedWithoutTap() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home.findViewById(R.id.ivAdd));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.etTitle)).setText("跑步");

        // In the quick-add dialog, ivClose opens the date wheels, and the confirmed date is shown
        // exactly as "2027-01-09".
        tap(add.findViewById(R.id.ivClose));
        Dialog datePicker = ShadowDialog.getLatestDialog();
        List<android.widget.NumberPicker> date = wheels(datePicker);
        date.get(0).setValue(2027);
        date.get(1).setValue(1);
        date.get(2).setValue(9);
        tap(datePicker.findViewById(R.id.tvConfirm));
        assertEquals("2027-01-09", ((TextView) add.findViewById(R.id.tvTime)).getText().toString());

        tap(add.findViewById(R.id.ivType));
        Dialog quadrant = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.home_type_txt4),
                ((TextView) row(quadrant.findViewById(R.id.rvList), 3).findViewById(R.id.tvTxt)).getText().toString());
        tap(row(quadrant.findViewById(R.id.rvList), 3));
        tap(quadrant.findViewById(R.id.tvConfirm));
        // Reopening the type dialog and confirming without tapping a row must keep type 3 rather
        // than reset it.
        tap(add.findViewById(R.id.ivType));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        tap(add.findViewById(R.id.ivNext));
        assertEquals("跑步", stored("2027-01-09", 3).get(0).getTitle());
    }
}
