// Stand-in for the maker's base library (not served by any registry): provider adapter with one row type.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * Every row is drawn by the provider the subclass adds (the last one added, if several are).
 */
public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private int mItemType;

    public StkProviderMultiAdapter() {
        super();
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        mItemType = provider.getItemViewType();
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mItemType;
    }
}
