package flc.ast;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import flc.ast.activity.ClockInActivity;
import flc.ast.activity.NotepadActivity;
import flc.ast.activity.ScheduleActivity;
import flc.ast.db.DatabaseManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Each test gets this test's application in utilcodex, a new database, and Room's LiveData run
 * at once on the test's thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void setUpApp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        setManager(null);
        // Screens hand their beans over in static fields, which outlive a test.
        ClockInActivity.sClockInBean = null;
        ClockInActivity.sDate = null;
        ScheduleActivity.sBean = null;
        NotepadActivity.sNotepadBean = null;
        ArchTaskExecutor.getInstance().setDelegate(AT_ONCE);
    }

    private static final TaskExecutor AT_ONCE = new TaskExecutor() {
        @Override
        public void executeOnDiskIO(Runnable runnable) {
            runnable.run();
        }

        @Override
        public void postToMainThread(Runnable runnable) {
            runnable.run();
        }

        @Override
        public boolean isMainThread() {
            return true;
        }
    };

    /**
     * Runs action with the queries it starts finishing newest first, as the app's query threads
     * may: a query of a day no longer shown then reports last.
     */
    protected static void queriesNewestFirst(Runnable action) {
        Deque<Runnable> queries = new ArrayDeque<>();
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                queries.push(runnable);
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
        action.run();
        while (!queries.isEmpty()) {
            queries.pop().run();
            shadowOf(Looper.getMainLooper()).idle();
        }
        ArchTaskExecutor.getInstance().setDelegate(AT_ONCE);
    }

    @After
    public void tearDownApp() throws Exception {
        DatabaseManager.getInstance().database.close();
        setManager(null);
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static void setManager(DatabaseManager manager) throws Exception {
        Field field = DatabaseManager.class.getDeclaredField("sInstance");
        field.setAccessible(true);
        field.set(null, manager);
    }

    /** A user's tap: later than the last one, so FastClickUtil lets it through. */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at position, after laying the list out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps day's cell in a calendar that shows it. */
    protected static void tapDay(ViewGroup calendar, LocalDate day) {
        for (int i = 0; i < calendar.getChildCount(); i++) {
            if (day.equals(calendar.getChildAt(i).getTag())) {
                tap(calendar.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("not shown: " + day);
    }

    /** The current value of a Room LiveData, which computes once it is observed. */
    protected static <T> T value(LiveData<T> liveData) {
        liveData.observeForever(v -> {
        });
        return liveData.getValue();
    }

    /** The number wheels of a picker dialog, in order. */
    protected static List<NumberPicker> wheels(Dialog dialog) {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        return wheels;
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    protected static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
