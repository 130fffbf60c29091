/*
 * Finds each view of its layout by id once and keeps it in a final public field. The root is
 * stored privately and returned by getRoot().
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import gzqf.jadmc.osajdxn.R;

// View binding for layout/activity_notepad.xml, written by hand (no Android Gradle plugin here).
public class ActivityNotepadBinding {
    private final View root;
    /**
     * Both event containers are FrameLayouts, so either one can be passed as a ViewGroup to
     * BaseAc's getStartEvent helpers.
     */
    public final FrameLayout event1Layout;
    public final FrameLayout event5Layout;
    public final View ivBack;
    public final TextView tvTitle;
    public final View ivDel;
    public final View ivSave;
    /**
     * Typed as CardView, so card-specific setters work without a cast.
     */
    public final CardView cvBg;
    public final EditText etContent;
    public final ImageView ivImage;
    public final TextView tvPicTip;
    /**
     * Each of the two colour lists needs its own layout manager and adapter before it shows
     * anything.
     */
    public final RecyclerView rvBgColor;
    public final RecyclerView rvTxtColor;

    /**
     * The lookups have no null checks; an id missing from the layout leaves its field null.
     */
    private ActivityNotepadBinding(View root) {
        this.root = root;
        event1Layout = root.findViewById(R.id.event1Layout);
        event5Layout = root.findViewById(R.id.event5Layout);
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        ivDel = root.findViewById(R.id.ivDel);
        ivSave = root.findViewById(R.id.ivSave);
        cvBg = root.findViewById(R.id.cvBg);
        etContent = root.findViewById(R.id.etContent);
        ivImage = root.findViewById(R.id.ivImage);
        tvPicTip = root.findViewById(R.id.tvPicTip);
        rvBgColor = root.findViewById(R.id.rvBgColor);
        rvTxtColor = root.findViewById(R.id.rvTxtColor);
    }

    /**
     * BaseAc calls this by reflection, so renaming it or changing its parameter breaks activity
     * creation.
     */
    public static ActivityNotepadBinding bind(View root) {
        return new ActivityNotepadBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
