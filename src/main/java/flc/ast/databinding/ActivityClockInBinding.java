/*
 * Finds the check-in editor's views by id once, in the constructor, and exposes them as final
 * fields. BaseAc finds the static bind(View) by reflection, so its name and signature must stay.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import gzqf.jadmc.osajdxn.R;

// View binding for layout/activity_clock_in.xml, written by hand (no Android Gradle plugin here).
public class ActivityClockInBinding {
    private final View root;
    public final View ivBack;
    /**
     * ClockInActivity hides this for new items.
     */
    public final View ivDel;
    public final View ivSave;
    public final EditText etName;
    public final RecyclerView rvIcon;
    public final RecyclerView rvColor;

    /**
     * findViewById returns null for an id missing from root, so that field is left null without an
     * error.
     */
    private ActivityClockInBinding(View root) {
        this.root = root;
        ivBack = root.findViewById(R.id.ivBack);
        ivDel = root.findViewById(R.id.ivDel);
        ivSave = root.findViewById(R.id.ivSave);
        etName = root.findViewById(R.id.etName);
        rvIcon = root.findViewById(R.id.rvIcon);
        rvColor = root.findViewById(R.id.rvColor);
    }

    public static ActivityClockInBinding bind(View root) {
        return new ActivityClockInBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
