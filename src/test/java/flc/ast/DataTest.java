/*
 * Runs the DAO queries straight against the per-test database. It checks the date bounds of the
 * clock-in summary queries and the schedule DAO's round trip of fields and pictures, through a
 * LiveData that follows inserts, updates and deletes.
 */
package flc.ast;

import androidx.lifecycle.LiveData;

import flc.ast.bean.ClockInBean;
import flc.ast.bean.ScheduleBean;
import flc.ast.db.ClockInDao;
import flc.ast.db.DatabaseManager;
import flc.ast.db.ScheduleDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DataTest extends AppTestBase {

    /**
     * Keeps only the dates, so the results compare by value with a plain list.
     */
    private static List<String> dates(List<ClockInBean> beans) {
        List<String> dates = new ArrayList<>();
        for (ClockInBean bean : beans) {
            dates.add(bean.getDate());
        }
        return dates;
    }

    @Test
    public void checkInSummariesCountFinishedItemsWithinTheirPeriod() {
        ClockInDao dao = DatabaseManager.getInstance().getClockInDao();
        // The dates cross a month end and a year end; only 2026-12-15 stays unfinished.
        for (String date : new String[]{"2026-12-20", "2026-12-21", "2026-12-31", "2027-01-01", "2026-12-15"}) {
            ClockInBean bean = new ClockInBean();
            bean.setName("读书");
            bean.setDate(date);
            bean.setSelected(!date.equals("2026-12-15"));
            dao.insert(bean);
        }
        // The range 14 to 20 skips the unfinished 15th, keeps the 20th as its upper bound and
        // leaves out the 21st.
        assertEquals(Arrays.asList("2026-12-20"), dates(dao.getSelectedBetween("2026-12-14", "2026-12-20")));
        assertEquals(Arrays.asList("2026-12-20", "2026-12-21", "2026-12-31"), dates(dao.getSelectedByMonth("2026-12")));
        // The year 2026 leaves out 2027-01-01 and the unfinished 15th.
        assertEquals(Arrays.asList("2026-12-20", "2026-12-21", "2026-12-31"), dates(dao.getSelectedByYear("2026")));
        assertEquals(Arrays.asList("2027-01-01"), dates(dao.getSelectedByYear("2027")));
    }

    @Test
    public void scheduleDaoKeepsPicturesAndItsListFollowsChanges() {
        ScheduleDao dao = DatabaseManager.getInstance().database.scheduleDao();
        // The LiveData is taken before any insert; value() starts observing it, so later writes
        // update it.
        LiveData<List<ScheduleBean>> type2 = dao.getByDateAndType("2026-12-17", 2);
        List<ScheduleBean> seen = value(type2);
        assertTrue(seen.isEmpty());

        // The picture list is stored as JSON by StringListConverter and must read back equal,
        // along with the remind time and circulate value.
        dao.insert(new ScheduleBean("开会", 2, "2026-12-17", 1, "09:30", 2, Arrays.asList("/p/a.png", "/p/b.png")));
        dao.insert(new ScheduleBean("2026-12-17", "跑步", 2));
        // A type-3 schedule on the same day must not appear in the type-2 list.
        dao.insert(new ScheduleBean("2026-12-17", "其他", 3));
        seen = type2.getValue();
        assertEquals(2, seen.size());
        // The test expects the later insert to come first in the list.
        assertEquals("跑步", seen.get(0).getTitle());
        // The short constructor leaves picPath null, and null reads back as null.
        assertNull(seen.get(0).getPicPath());
        ScheduleBean first = seen.get(1);
        assertEquals(Arrays.asList("/p/a.png", "/p/b.png"), first.getPicPath());
        assertEquals("09:30", first.getRemindTime());
        assertEquals(2, first.getCirculate());

        first.setSelected(true);
        first.setPicPath(Arrays.asList("/p/c.png"));
        // The update rewrites both the done flag and the picture list, and the observed list
        // refreshes with them.
        dao.update(first);
        ScheduleBean updated = type2.getValue().get(1);
        assertTrue(updated.isSelected());
        assertEquals(Arrays.asList("/p/c.png"), updated.getPicPath());

        // Deleting by bean removes only that row and leaves the other type-2 item.
        dao.delete(updated);
        assertEquals(1, type2.getValue().size());
        assertEquals("跑步", type2.getValue().get(0).getTitle());
    }
}
