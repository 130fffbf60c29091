/*
 * Resolves every view of its layout from the inflated root in the constructor, so the fields are
 * fixed for the binding's life. The static bind(View) is the only way to get one, and BaseAc looks
 * it up by that name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import gzqf.jadmc.osajdxn.R;

// View binding for layout/activity_clock_in_data.xml, written by hand (no Android Gradle plugin here).
public class ActivityClockInDataBinding {
    private final View root;
    /**
     * Typed as FrameLayout, so either container can be passed as the ViewGroup that getStartEvent1
     * and getStartEvent5 take.
     */
    public final FrameLayout event1Layout;
    public final FrameLayout event5Layout;
    public final View ivBack;
    public final TabLayout tabLayout;
    public final View ivToLast;
    public final TextView tvDate;
    public final View ivToNext;
    public final RecyclerView rvList;
    /**
     * Each field is assigned from findViewById's generic result. A view of another class under one
     * of these ids throws ClassCastException at bind time.
     */
    public final TextView tvNoData;

    private ActivityClockInDataBinding(View root) {
        this.root = root;
        event1Layout = root.findViewById(R.id.event1Layout);
        event5Layout = root.findViewById(R.id.event5Layout);
        ivBack = root.findViewById(R.id.ivBack);
        tabLayout = root.findViewById(R.id.tabLayout);
        ivToLast = root.findViewById(R.id.ivToLast);
        tvDate = root.findViewById(R.id.tvDate);
        ivToNext = root.findViewById(R.id.ivToNext);
        rvList = root.findViewById(R.id.rvList);
        tvNoData = root.findViewById(R.id.tvNoData);
    }

    /**
     * Each call makes a new object, so binding twice gives two bindings over the same views.
     */
    public static ActivityClockInDataBinding bind(View root) {
        return new ActivityClockInDataBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
