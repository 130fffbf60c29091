/*
 * Binds each ClockInBean to one item_clock_in row, copying its icon, card colour and name from the
 * bean. The selection marker follows the bean's own selected flag, so selection state lives in the
 * beans, not in the adapter.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ClockInBean;

import gzqf.jadmc.osajdxn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ClockInAdapter extends StkProviderMultiAdapter<ClockInBean> {
    public ClockInAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_clock_in;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
                // The cast assumes every list item is a ClockInBean; any other type throws
                // ClassCastException.
                ClockInBean clockInBean = (ClockInBean) o;
                baseViewHolder.setImageResource(R.id.ivImage, clockInBean.getIcon());
                CardView cvBg = baseViewHolder.getView(R.id.cvBg);
                // getBgColor is used as a colour int, not a colour resource id.
                cvBg.setCardBackgroundColor(clockInBean.getBgColor());
                baseViewHolder.setText(R.id.tvName, clockInBean.getName());
                // setVisible hides the marker as INVISIBLE, so it keeps its space when not
                // selected.
                baseViewHolder.setVisible(R.id.ivSel, clockInBean.isSelected());
            }
        });
    }
}
