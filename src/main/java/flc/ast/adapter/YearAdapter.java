/*
 * Builds a three-level yearly view. Each ClockInCollectBean row shows its name, icon and a count
 * of completed days, then a nested vertical list of the months in yearList via YearAdapter2. Each
 * month there nests a day grid via YearAdapter3 that colours days found in this bean's date list.
 * yearList must be set before rows bind; it is shared by all rows, while checked dates come from
 * each row's own bean.
 */
package flc.ast.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ClockInCollectBean;
import flc.ast.bean.YearBean;

import gzqf.jadmc.osajdxn.R;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class YearAdapter extends StkProviderMultiAdapter<ClockInCollectBean> {

    /**
     * The same list object is handed to every row's nested adapter.
     */
    public List<YearBean> yearList;

    public YearAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_year;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
                ClockInCollectBean clockInCollectBean = (ClockInCollectBean) o;
                TextView tvName = baseViewHolder.getView(R.id.tvName);
                tvName.setText(clockInCollectBean.getName());
                tvName.setCompoundDrawablesWithIntrinsicBounds(clockInCollectBean.getIcon(), 0, 0, 0);
                // The count is the size of the date list, so duplicate date strings are each
                // counted.
                baseViewHolder.setText(R.id.tvCount, "已完成" + clockInCollectBean.getDateList().size() + "天");
                RecyclerView rvList = baseViewHolder.getView(R.id.rvList);
                rvList.setLayoutManager(new LinearLayoutManager(getContext()));
                // A new nested adapter is made on every bind, so rows never share checked dates.
                YearAdapter2 yearAdapter2 = new YearAdapter2();
                rvList.setAdapter(yearAdapter2);
                // Set before setList, so the dates are in place before any month row binds.
                yearAdapter2.checkedDates = clockInCollectBean.getDateList();
                yearAdapter2.setList(yearList);
            }
        });
    }
}
