/*
 * Holds the delete dialog's tip, cancel and confirm views, looked up once from the root passed to
 * bind(View).
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import gzqf.jadmc.osajdxn.R;

// View binding for layout/dialog_del.xml, written by hand (no Android Gradle plugin here).
public class DialogDelBinding {
    private final View root;
    /**
     * The tip text can be changed through this field before the dialog is shown.
     */
    public final TextView tvTip;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    private DialogDelBinding(View root) {
        this.root = root;
        tvTip = root.findViewById(R.id.tvTip);
        tvCancel = root.findViewById(R.id.tvCancel);
        tvConfirm = root.findViewById(R.id.tvConfirm);
    }

    public static DialogDelBinding bind(View root) {
        return new DialogDelBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
