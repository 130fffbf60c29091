/*
 * Lists text labels and marks the one at adapter position selectPos with a check image. Selection
 * lives only in selectPos, which defaults to 0 so the first label starts marked; callers must
 * rebind rows after changing it.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzqf.jadmc.osajdxn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class QuadrantAdapter extends StkProviderMultiAdapter<String> {

    public int selectPos;

    public QuadrantAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_quadrant;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
                String txt = (String) o;
                int position = baseViewHolder.getBindingAdapterPosition();
                // Comparing positions, not text, keeps duplicate labels distinct; unmarked rows
                // keep the marker's space.
                baseViewHolder.setVisible(R.id.ivSel, selectPos == position);
                baseViewHolder.setText(R.id.tvTxt, txt);
            }
        });
    }
}
