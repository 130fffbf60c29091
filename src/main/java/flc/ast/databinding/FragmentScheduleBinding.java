/*
 * Looks up the schedule page's views from an inflated root: a date label, an add button, a month
 * calendar and four lists, one for each schedule type.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.Miui10Calendar;

import gzqf.jadmc.osajdxn.R;

// View binding for layout/fragment_schedule.xml, written by hand (no Android Gradle plugin here).
public class FragmentScheduleBinding {
    private final View root;
    public final TextView tvDate;
    public final View ivAdd;
    public final Miui10Calendar calendar;
    /**
     * rvType0 to rvType3 are put into an array in this order by ScheduleFragment, so list n always
     * shows the schedules of type n.
     */
    public final RecyclerView rvType0;
    public final RecyclerView rvType1;
    public final RecyclerView rvType2;
    public final RecyclerView rvType3;

    /**
     * Each view is looked up once here, so callers read the fields instead of searching the tree
     * again; a missing id leaves its field null.
     */
    private FragmentScheduleBinding(View root) {
        this.root = root;
        tvDate = root.findViewById(R.id.tvDate);
        ivAdd = root.findViewById(R.id.ivAdd);
        calendar = root.findViewById(R.id.calendar);
        rvType0 = root.findViewById(R.id.rvType0);
        rvType1 = root.findViewById(R.id.rvType1);
        rvType2 = root.findViewById(R.id.rvType2);
        rvType3 = root.findViewById(R.id.rvType3);
    }

    public static FragmentScheduleBinding bind(View root) {
        return new FragmentScheduleBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
