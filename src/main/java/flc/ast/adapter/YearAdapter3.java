/*
 * Colours one cell per day string: one colour when the string is in checkedDates, another
 * otherwise. The check is exact string equality through List.contains, so day strings and checked
 * dates must use the same format.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzqf.jadmc.osajdxn.R;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class YearAdapter3 extends StkProviderMultiAdapter<String> {
    public YearAdapter3(List<String> checkedDates) {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_year3;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
                String s = (String) o;
                TextView tvItem = baseViewHolder.getView(R.id.tv_item);
                // The list is captured from the constructor; null throws NullPointerException
                // here, and each lookup scans the whole list.
                boolean contains = checkedDates.contains(s);
                // Both branches set a colour, so a recycled cell never keeps a previous state.
                tvItem.setBackgroundColor(Color.parseColor(contains ? "#B4E0C7" : "#EEEBE2"));
            }
        });
    }
}
