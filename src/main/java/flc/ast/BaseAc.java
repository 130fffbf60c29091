/*
 * Gives every screen one startup order. It inflates the layout id from the no-argument onCreate(),
 * builds the binding through the static bind(View) of the first generic argument, shows that same
 * root, and then runs initView() and initData(). Clicks and adapter item clicks go to callbacks
 * that do nothing unless overridden.
 */
package flc.ast;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.ParameterizedType;

import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's activities: shows the layout that onCreate() gives through its binding DB
 * (a class of flc.ast.databinding with a static bind(View)), then runs initView() and initData().
 * It is the click listener and the adapters' item click listener of its subclasses.
 */
public abstract class BaseAc<DB> extends AppCompatActivity implements View.OnClickListener, OnItemClickListener {
    /**
     * Set before initView() runs, so subclasses can use it from initView() onward but not in their
     * field initialisers.
     */
    protected DB mDataBinding;
    protected Context mContext;

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        View root = getLayoutInflater().inflate(onCreate(), null);
        try {
            // This reads the generic argument of the direct superclass, so the concrete activity
            // must extend BaseAc with a concrete type. A deeper subclass breaks the
            // ParameterizedType cast.
            Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            mDataBinding = (DB) bindingClass.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            // A missing or failing bind stops creation here instead of leaving mDataBinding null.
            throw new IllegalStateException(e);
        }
        setContentView(root);
        // Subclasses create their adapters and listeners in initView() and fill or select them in
        // initData(), so this order matters.
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    protected void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    protected void getStartEvent5(ViewGroup container) {
        EventStatProxy.getInstance().statEvent5(this, container);
    }
}
