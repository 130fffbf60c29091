// Stand-in for com.bigkoo.pickerview (Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * A dialog holding the options' custom layout layoutRes (handed to the customListener)
 * with a row of wheels below it.
 */
public abstract class BasePickerView {

    /** The view passed to the select listener; callers set it before show(). */
    public View clickView;

    protected final PickerOptions options;
    private final LinearLayout wheelRow;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        View custom = null;
        if (options.layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
            root.addView(custom);
        }
        wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelRow.setGravity(Gravity.CENTER);
        root.addView(wheelRow, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(context);
        dialog.setContentView(root);
        if (custom != null && options.customListener != null) {
            options.customListener.customLayout(custom);
        }
    }

    protected void addWheel(View wheel) {
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Shows the picker. */
    public void show() {
        dialog.show();
    }

    /** Dismisses the picker. */
    public void dismiss() {
        dialog.dismiss();
    }
}
