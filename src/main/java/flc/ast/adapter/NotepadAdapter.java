/*
 * Binds each NotepadBean to a note card showing its date, picture, card colour, text colour and
 * text. The date string is split on dots into year, month and day; the year is shown on two lines
 * and month with day below it.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.NotepadBean;

import gzqf.jadmc.osajdxn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class NotepadAdapter extends StkProviderMultiAdapter<NotepadBean> {
    public NotepadAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_notepad;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
                NotepadBean notepadBean = (NotepadBean) o;
                // The dot is escaped because split takes a regex. At least three parts, year
                // first, are needed; with fewer, date[1] or date[2] throws
                // ArrayIndexOutOfBoundsException.
                String[] date = notepadBean.getDate().split("\\.");
                String year = date[0];
                // The year is cut after its second character, e.g. "1234" becomes "12\n34"; a year
                // shorter than two characters throws StringIndexOutOfBoundsException.
                baseViewHolder.setText(R.id.tvYear, year.substring(0, 2) + "\n" + year.substring(2));
                // Month and day are rejoined with a dot, without the year.
                baseViewHolder.setText(R.id.tvDate, date[1] + "." + date[2]);
                ImageView ivImage = baseViewHolder.getView(R.id.ivImage);
                // Glide loads the picture path asynchronously into this row's ImageView.
                Glide.with(getContext()).load(notepadBean.getPicPath()).into(ivImage);
                CardView cvBg = baseViewHolder.getView(R.id.cvBg);
                cvBg.setCardBackgroundColor(notepadBean.getBgColor());
                // Text colour is set on every bind, so a recycled row never keeps another note's
                // colour.
                baseViewHolder.setTextColor(R.id.tvContent, notepadBean.getTextColor());
                baseViewHolder.setText(R.id.tvContent, notepadBean.getContent());
            }
        });
    }
}
