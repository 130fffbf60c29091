/*
 * Dialog that lists four quadrant labels in a two-by-two grid and lets the user pick one. The
 * chosen index is kept in the adapter's selectPos. setType, called before initView, preselects an
 * index. Each tap moves selectPos, confirm reports selectPos to the listener, and cancel closes
 * the dialog without reporting anything.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.adapter.QuadrantAdapter;
import flc.ast.databinding.DialogSelQuadrantBinding;

import gzqf.jadmc.osajdxn.R;

import java.util.Arrays;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.ResUtil;

public class QuadrantDialog extends BaseSmartDialog<DialogSelQuadrantBinding> {

    private int mType;
    private QuadrantAdapter mQuadrantAdapter;
    private SelectListener mListener;

    public QuadrantDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sel_quadrant;
    }

    public static void onCancelClick(QuadrantDialog dialog, View view) {
        dialog.onCancel(view);
    }

    private void onCancel(View v) {
        dismiss();
    }

    public static void onConfirmClick(QuadrantDialog dialog, View view) {
        dialog.onConfirm(view);
    }

    private void onConfirm(View v) {
        dismiss();
        if (mListener != null) {
            // Reports selectPos even if the user never tapped, so confirming right away returns
            // the index preset by setType.
            mListener.onClick(mQuadrantAdapter.selectPos);
        }
    }

    @Override
    public void initView(View view) {
        // The label order sets the positions 0 to 3 that callers receive, and AddScheduleDialog
        // maps them onto its icons in the same order.
        String[] array = new String[]{ResUtil.getStr(R.string.home_type_txt1),
                ResUtil.getStr(R.string.home_type_txt2),
                ResUtil.getStr(R.string.home_type_txt3),
                ResUtil.getStr(R.string.home_type_txt4),
        };
        // Two columns arrange the four labels in a two-by-two grid.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mQuadrantAdapter = new QuadrantAdapter();
        // Presets the selection from setType before the list is filled, so the first draw already
        // shows the chosen item.
        if (mQuadrantAdapter.selectPos != mType) {
            mQuadrantAdapter.selectPos = mType;
            mQuadrantAdapter.notifyDataSetChanged();
        }
        mDataBinding.rvList.setAdapter(mQuadrantAdapter);
        mQuadrantAdapter.setList(Arrays.asList(array));
        mQuadrantAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Redraws only when the selection actually changes; notifyDataSetChanged rebinds
                // every item, so both the old and the new selection are redrawn.
                if (mQuadrantAdapter.selectPos != position) {
                    mQuadrantAdapter.selectPos = position;
                    mQuadrantAdapter.notifyDataSetChanged();
                }
            }
        });

        mDataBinding.tvCancel.setOnClickListener(v -> onCancelClick(this, v));
        mDataBinding.tvConfirm.setOnClickListener(v -> onConfirmClick(this, v));
    }

    public void setType(int type) {
        mType = type;
    }

    public void setListener(SelectListener listener) {
        mListener = listener;
    }

    public interface SelectListener {
        void onClick(int position);
    }
}
