/*
 * Renders one row per YearBean month: a title looked up from the month_arr string array by the
 * month index, and a 31-column grid of that month's day strings. The checkedDates list set by the
 * parent is passed on to each grid so days can be coloured.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.YearBean;

import gzqf.jadmc.osajdxn.R;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class YearAdapter2 extends StkProviderMultiAdapter<YearBean> {

    /**
     * Must be set before rows bind; the day cells read it on every bind, and a null list throws
     * NullPointerException there.
     */
    public List<String> checkedDates;

    public YearAdapter2() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_year2;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
                YearBean yearBean = (YearBean) o;
                // getMonth is used directly as an array index, so it must be 0-based and within
                // the array, e.g. 0 picks the first entry.
                baseViewHolder.setText(R.id.tvMonth, getContext().getResources().getStringArray(R.array.month_arr)[yearBean.getMonth()]);
                RecyclerView recyclerView = baseViewHolder.getView(R.id.rvList);
                // 31 columns fit a month of up to 31 day entries in a single row.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 31));
                YearAdapter3 yearAdapter3 = new YearAdapter3(checkedDates);
                recyclerView.setAdapter(yearAdapter3);
                yearAdapter3.setList(yearBean.getDay());
            }
        });
    }
}
