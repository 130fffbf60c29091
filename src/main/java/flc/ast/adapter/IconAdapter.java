/*
 * Shows drawable resource ids as icons and highlights the one whose adapter position equals
 * selectedPosition. Selection is held only as that position, so a caller that changes
 * selectedPosition must rebind the old and new rows for the highlight to move.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzqf.jadmc.osajdxn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IconAdapter extends StkProviderMultiAdapter<Integer> {

    /**
     * Defaults to 0, so the first icon is highlighted until a caller sets another position.
     */
    public int selectedPosition;

    public IconAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_icon;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
                Integer icon = (Integer) o;
                // The position is compared, not the icon value, so two equal resource ids are
                // still told apart.
                int position = baseViewHolder.getBindingAdapterPosition();
                boolean isSel = selectedPosition == position;
                FrameLayout flBg = baseViewHolder.getView(R.id.flBg);
                if (isSel) {
                    flBg.setBackgroundResource(R.drawable.shape_icon_sel);
                } else {
                    // Both branches set a background, so a recycled view never keeps a previous
                    // highlight.
                    flBg.setBackgroundColor(Color.parseColor("#F6F6F6"));
                }
                baseViewHolder.setImageResource(R.id.ivImage, icon);
            }
        });

    }
}
