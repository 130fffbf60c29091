/*
 * Confirmation dialog with cancel and confirm buttons. setType picks one of three tip texts, and
 * setListener receives the confirm. Both must be set before initContentView runs. Confirm closes
 * the dialog and then notifies the listener, while cancel only closes it.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogDelBinding;

import gzqf.jadmc.osajdxn.R;

import stark.common.basic.base.BaseEventDialog;

public class DelDialog extends BaseEventDialog<DialogDelBinding> {

    private ConfirmListener mListener;
    private int mType;

    public DelDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_del;
    }

    public static void onCancelClick(DelDialog dialog, View view) {
        dialog.onCancel(view);
    }

    private void onCancel(View v) {
        dismiss();
    }

    public static void onConfirmClick(DelDialog dialog, View view) {
        dialog.onConfirm(view);
    }

    private void onConfirm(View v) {
        dismiss();
        // With no listener set, confirming simply closes the dialog.
        if (mListener != null) {
            mListener.onClick();
        }
    }

    @Override
    public void initContentView(View view) {
        // Types 0, 1 and 2 pick one of the three tips; any other value leaves the tip text as the
        // layout defines it.
        switch (mType) {
            case 0:
                mContentDataBinding.tvTip.setText(getContext().getString(R.string.del_tip_content1));
                break;
            case 1:
                mContentDataBinding.tvTip.setText(getContext().getString(R.string.del_tip_content2));
                break;
            case 2:
                mContentDataBinding.tvTip.setText(getContext().getString(R.string.del_tip_content3));
                break;
        }
        mContentDataBinding.tvCancel.setOnClickListener(v -> onCancelClick(this, v));
        mContentDataBinding.tvConfirm.setOnClickListener(v -> onConfirmClick(this, v));
    }

    public void setType(int type) {
        mType = type;
    }

    public void setListener(ConfirmListener listener) {
        mListener = listener;
    }

    public interface ConfirmListener {
        void onClick();
    }

}
