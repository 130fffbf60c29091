/*
 * Looks up the add-schedule dialog's views from its inflated root once and keeps them in public
 * final fields. The static bind(View) is its only factory.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import gzqf.jadmc.osajdxn.R;

// View binding for layout/dialog_add_schedule.xml, written by hand (no Android Gradle plugin here).
public class DialogAddScheduleBinding {
    private final View root;
    public final EditText etTitle;
    /**
     * Both ImageView fields allow setImageResource without a cast.
     */
    public final ImageView ivNext;
    public final ImageView ivType;
    public final TextView tvTime;
    /**
     * Kept as plain View, since only generic View methods such as click listeners and visibility
     * are reachable without a cast.
     */
    public final View ivClose;
    public final View ivOpen;

    private DialogAddScheduleBinding(View root) {
        this.root = root;
        etTitle = root.findViewById(R.id.etTitle);
        ivNext = root.findViewById(R.id.ivNext);
        ivType = root.findViewById(R.id.ivType);
        tvTime = root.findViewById(R.id.tvTime);
        ivClose = root.findViewById(R.id.ivClose);
        ivOpen = root.findViewById(R.id.ivOpen);
    }

    public static DialogAddScheduleBinding bind(View root) {
        return new DialogAddScheduleBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
