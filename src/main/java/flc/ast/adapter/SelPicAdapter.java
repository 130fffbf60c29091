/*
 * Displays a list of image paths or URLs, one per item_sel_pic row, loading each into its
 * ImageView with Glide. No selection or other state is kept; each item string is handed to Glide
 * as given.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzqf.jadmc.osajdxn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelPicAdapter extends StkProviderMultiAdapter<String> {

    public SelPicAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_sel_pic;
            }

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
                String imgUrl = (String) o;
                ImageView ivImage = baseViewHolder.getView(R.id.ivImage);
                // Because the request targets this ImageView, a recycled row's earlier load is
                // replaced by the new one.
                Glide.with(getContext()).load(imgUrl).into(ivImage);
            }
        });
    }
}
