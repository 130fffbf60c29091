/*
 * Shows drawable resource ids as pictures and marks at most one, the item at adapter position
 * selPosition. Selection lives only in that field, so callers must rebind rows after changing it.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzqf.jadmc.osajdxn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class QuadrantPicAdapter extends StkProviderMultiAdapter<Integer> {

    /**
     * -1 matches no adapter position, so nothing is marked until a caller picks one.
     */
    public int selPosition = -1;

    public QuadrantPicAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_quadrant_pic;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
                Integer pic = (Integer) o;
                int position = baseViewHolder.getBindingAdapterPosition();
                // GONE rather than INVISIBLE, so an unmarked row lays out as if the marker were
                // absent.
                baseViewHolder.getView(R.id.ivSel).setVisibility(selPosition == position ? View.VISIBLE : View.GONE);
                baseViewHolder.setImageResource(R.id.ivImage, pic);
            }
        });

    }
}
