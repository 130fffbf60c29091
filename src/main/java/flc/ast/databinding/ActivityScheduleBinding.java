/*
 * Resolves its layout's views once from the given root and holds them in final fields. The static
 * bind(View) has the form BaseAc looks up by reflection, so an activity extending BaseAc with this
 * type gets an instance before initView().
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gzqf.jadmc.osajdxn.R;

// View binding for layout/activity_schedule.xml, written by hand (no Android Gradle plugin here).
public class ActivityScheduleBinding {
    private final View root;
    /**
     * Typed as FrameLayout, so either container can be passed to BaseAc's getStartEvent helpers.
     */
    public final FrameLayout event1Container;
    public final FrameLayout event5Container;
    public final View ivBack;
    public final View ivDel;
    public final View ivSave;
    public final EditText etTitle;
    /**
     * Like rvSelPic, this shows nothing until its user sets a layout manager and an adapter.
     */
    public final RecyclerView rvQuadrant;
    /**
     * TextView fields accept setText directly, with no cast.
     */
    public final TextView tvTime;
    public final TextView tvRemindTime;
    public final TextView tvCirculate;
    public final TextView tvAddPic;
    public final RecyclerView rvSelPic;

    /**
     * Each lookup searches root's subtree; an id that is absent leaves its field null.
     */
    private ActivityScheduleBinding(View root) {
        this.root = root;
        event1Container = root.findViewById(R.id.event1Container);
        event5Container = root.findViewById(R.id.event5Container);
        ivBack = root.findViewById(R.id.ivBack);
        ivDel = root.findViewById(R.id.ivDel);
        ivSave = root.findViewById(R.id.ivSave);
        etTitle = root.findViewById(R.id.etTitle);
        rvQuadrant = root.findViewById(R.id.rvQuadrant);
        tvTime = root.findViewById(R.id.tvTime);
        tvRemindTime = root.findViewById(R.id.tvRemindTime);
        tvCirculate = root.findViewById(R.id.tvCirculate);
        tvAddPic = root.findViewById(R.id.tvAddPic);
        rvSelPic = root.findViewById(R.id.rvSelPic);
    }

    /**
     * Each call builds a new binding over the views of root.
     */
    public static ActivityScheduleBinding bind(View root) {
        return new ActivityScheduleBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
