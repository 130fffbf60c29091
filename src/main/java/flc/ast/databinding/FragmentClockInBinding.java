/*
 * Resolves the check-in page's views once from a given root. The field names differ from some ids,
 * as the trailing comments note, so code uses the field names while the layout uses the ids.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.Miui10Calendar;

import gzqf.jadmc.osajdxn.R;

// View binding for layout/fragment_clock_in.xml, written by hand (no Android Gradle plugin here).
public class FragmentClockInBinding {
    private final View root;
    public final View summarizeImage; // id ivSummarize
    public final View addImage; // id ivAdd
    public final FrameLayout eventLayout;
    /**
     * Typed as Miui10Calendar, so calendar methods need no cast.
     */
    public final Miui10Calendar calendar;
    /**
     * A plain View, so only generic View methods are reachable without a cast.
     */
    public final View contentLayout;
    public final RecyclerView noFinishList;
    public final View noFinishEmptyView;
    public final RecyclerView finishList;
    /**
     * Kept as a plain View, which is enough for visibility toggles.
     */
    public final View noDataLayout;
    public final TextView addText; // id tvAdd

    /**
     * Each lookup searches root's subtree; an absent id leaves its field null without an error.
     */
    private FragmentClockInBinding(View root) {
        this.root = root;
        summarizeImage = root.findViewById(R.id.ivSummarize);
        addImage = root.findViewById(R.id.ivAdd);
        eventLayout = root.findViewById(R.id.eventLayout);
        calendar = root.findViewById(R.id.calendar);
        contentLayout = root.findViewById(R.id.contentLayout);
        noFinishList = root.findViewById(R.id.noFinishList);
        noFinishEmptyView = root.findViewById(R.id.noFinishEmptyView);
        finishList = root.findViewById(R.id.finishList);
        noDataLayout = root.findViewById(R.id.noDataLayout);
        addText = root.findViewById(R.id.tvAdd);
    }

    /**
     * Builds a new binding on every call over the views of root.
     */
    public static FragmentClockInBinding bind(View root) {
        return new FragmentClockInBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
