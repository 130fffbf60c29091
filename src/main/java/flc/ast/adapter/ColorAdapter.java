/*
 * Shows a list of ARGB colour ints, drawing each one into vColor and showing ivSel only where the
 * value equals selectedColor. Selection is by value, not position, so every duplicate of the
 * chosen colour is marked.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzqf.jadmc.osajdxn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Row of colour swatches (ARGB ints), with a mark on the selected colour.
 */
public class ColorAdapter extends StkProviderMultiAdapter<Integer> {

    /**
     * This is the stored colour value, not a list index; ClockInActivity saves it directly.
     */
    public int selectedColor;

    public ColorAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_color;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
                Integer color = (Integer) o;
                baseViewHolder.getView(R.id.vColor).setBackgroundColor(color);
                // The Integer unboxes against the int field, so the comparison is by value.
                baseViewHolder.setVisible(R.id.ivSel, color == selectedColor);
            }
        });
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        // Every row is redrawn because the position of the previous mark is not tracked.
        notifyDataSetChanged();
    }
}
