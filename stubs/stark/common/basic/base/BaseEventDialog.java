// Stand-in for the maker's base library (not served by any registry): activity dialog with a view binding.
package stark.common.basic.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * On first show, inflates {@link #getContentLayoutId()}, binds it with DB's static bind(View),
 * sets it as the content, then calls {@link #initContentView(View)}.
 */
public abstract class BaseEventDialog<DB> extends Dialog {

    protected DB mContentDataBinding;

    public BaseEventDialog(@NonNull Activity activity) {
        super(activity);
    }

    public abstract int getContentLayoutId();

    public abstract void initContentView(View view);

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = LayoutInflater.from(getContext()).inflate(getContentLayoutId(), null);
        mContentDataBinding = (DB) Bindings.bind(this, BaseEventDialog.class, root);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initContentView(root);
    }
}
