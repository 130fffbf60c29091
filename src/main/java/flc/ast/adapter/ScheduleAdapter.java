/*
 * Binds ScheduleBean rows: the title goes to tvTitle, and ivSel shows either a done picture or a
 * drawn ring chosen by the bean's type. The type indexes both DONE_PIC and color_arr, so it must
 * stay within 0-3.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ScheduleBean;

import gzqf.jadmc.osajdxn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Schedules of one type: the title with a mark, a ring of the type's colour while not done and
 * the type's done picture once done.
 */
public class ScheduleAdapter extends StkProviderMultiAdapter<ScheduleBean> {
    /**
     * Indexed by type; a type outside 0-3 throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] DONE_PIC = {R.drawable.xz1, R.drawable.xz2, R.drawable.xz3, R.drawable.xz4};

    public ScheduleAdapter() {
        // Taps on ivSel are reported to the adapter's child click listener, not as item clicks.
        addChildClickViewIds(R.id.ivSel);
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_schedule;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
                ScheduleBean bean = (ScheduleBean) o;
                baseViewHolder.setText(R.id.tvTitle, bean.getTitle());
                ImageView ivSel = baseViewHolder.getView(R.id.ivSel);
                if (bean.isSelected()) {
                    ivSel.setImageResource(DONE_PIC[bean.getType()]);
                } else {
                    // color_arr is read again on every bind of an unfinished row. For example,
                    // type 2 takes its third entry.
                    String color = getContext().getResources().getStringArray(R.array.color_arr)[bean.getType()];
                    GradientDrawable ring = new GradientDrawable();
                    ring.setShape(GradientDrawable.OVAL);
                    // The stroke width is 4 pixels, not dp. With no fill set, the centre of the
                    // oval stays transparent.
                    ring.setStroke(4, Color.parseColor(color));
                    ivSel.setImageDrawable(ring);
                }
            }
        });
    }
}
