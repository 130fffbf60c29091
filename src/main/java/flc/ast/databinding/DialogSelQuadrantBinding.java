/*
 * Binds the quadrant dialog's list and its two buttons from one root in a single constructor pass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gzqf.jadmc.osajdxn.R;

// View binding for layout/dialog_sel_quadrant.xml, written by hand (no Android Gradle plugin here).
public class DialogSelQuadrantBinding {
    private final View root;
    /**
     * The list needs a layout manager and an adapter from its user before it shows rows.
     */
    public final RecyclerView rvList;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    private DialogSelQuadrantBinding(View root) {
        this.root = root;
        rvList = root.findViewById(R.id.rvList);
        tvCancel = root.findViewById(R.id.tvCancel);
        tvConfirm = root.findViewById(R.id.tvConfirm);
    }

    public static DialogSelQuadrantBinding bind(View root) {
        return new DialogSelQuadrantBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
