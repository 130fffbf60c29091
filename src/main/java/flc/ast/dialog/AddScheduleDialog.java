/*
 * Bottom dialog for entering a new schedule item, with a title field, a date label and a quadrant
 * type icon, all wired up in initView. setTime must be called before initView, because initView
 * copies mTime into the date label. The date picker writes the picked day into that same label,
 * and the quadrant icon opens a QuadrantDialog whose choice updates both the icon and mType.
 * Saving builds a ScheduleBean from the label text, the title and mType and hands it to the
 * listener. The listener is called without a null check, so setListener must come first. A
 * separate button opens ScheduleActivity.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.activity.ScheduleActivity;
import flc.ast.bean.ScheduleBean;
import flc.ast.databinding.DialogAddScheduleBinding;

import gzqf.jadmc.osajdxn.R;

import java.util.Calendar;
import java.util.Date;

import stark.common.basic.base.BaseSmartDialog;

public class AddScheduleDialog extends BaseSmartDialog<DialogAddScheduleBinding> {

    private String mTime;
    private ScheduleListener mListener;
    TimePickerView pvTime;
    /**
     * Quadrant index from 0 to 3. It picks one of the four icons built in initView and is passed
     * to QuadrantDialog to preselect its grid item.
     */
    int mType = 0;

    public AddScheduleDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_schedule;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 are the first and last month of the year.
        // The picker's range is bounded by these two days.
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);


        OnTimeSelectListener selectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                mDataBinding.tvTime.setText(TimeUtils.date2String(date,"yyyy-MM-dd"));
            }
        };

        PickerOptions pvOptionsBuilder = new PickerOptions(2);
        pvOptionsBuilder.context = getContext();
        pvOptionsBuilder.timeSelectListener = selectListener;

        CustomListener customLayout = new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = v.findViewById(R.id.tvConfirm);
                TextView tvCancel = v.findViewById(R.id.tvCancel);
                // returnData makes the picker pass its current wheel date to the
                // timeSelectListener before it closes. pvTime is assigned at the end of this
                // method, before any click can reach this lambda.
                tvSubmit.setOnClickListener(view -> {
                    pvTime.returnData();
                    pvTime.dismiss();
                });
                tvCancel.setOnClickListener(view -> pvTime.dismiss());
            }
        };
        pvOptionsBuilder.layoutRes = R.layout.dialog_date_picker;
        pvOptionsBuilder.customListener = customLayout;

        // Shows only the year, month and day wheels and hides the hour, minute and second wheels.
        pvOptionsBuilder.type = new boolean[]{true, true, true, false, false, false};
        pvOptionsBuilder.isCenterLabel = false;
        // The picker opens on the current day.
        pvOptionsBuilder.date = selectedDate;
        pvOptionsBuilder.startDate = startDate;
        pvOptionsBuilder.endDate = endDate;
        pvOptionsBuilder.backgroundId = 0;
        pvOptionsBuilder.cancelable = true;

        pvTime = new TimePickerView(pvOptionsBuilder);
    }

    public static void onPickTimeClick(AddScheduleDialog dialog, View view) {
        dialog.showTimePicker(view);
    }

    private void showTimePicker(View v) {
        pvTime.show();
    }

    public static void onQuadrantClick(AddScheduleDialog dialog, int[] array, View view) {
        dialog.showQuadrantDialog(array, view);
    }

    private void showQuadrantDialog(int[] array, View v) {
        QuadrantDialog quadrantDialog = new QuadrantDialog(getContext());
        // Passing the current mType makes the grid open with the item already chosen highlighted.
        quadrantDialog.setType(mType);
        quadrantDialog.setListener(new QuadrantDialog.SelectListener() {
            @Override
            public void onClick(int position) {
                // The returned position indexes the four-icon array directly, so QuadrantDialog's
                // positions must stay 0 to 3 in the same order.
                mDataBinding.ivType.setImageResource(array[position]);
                mType = position;
            }
        });
        quadrantDialog.show();
    }

    public static void onSaveClick(AddScheduleDialog dialog, View view) {
        dialog.saveSchedule(view);
    }

    private void saveSchedule(View v) {
        // The dialog closes before the title is checked, so an empty title closes it without
        // saving anything.
        dismiss();
        String content = mDataBinding.etTitle.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            // The date is whatever the label shows at that moment: the value from setTime, or the
            // last date picked.
            ScheduleBean scheduleBean = new ScheduleBean(mDataBinding.tvTime.getText().toString(),
                    content, mType);
            mListener.saveSchedule(scheduleBean);
        }
    }

    public static void onOpenScheduleClick(AddScheduleDialog dialog, View view) {
        dialog.openSchedule(view);
    }

    private void openSchedule(View v) {
        dismiss();
        // The top live activity, otherwise the application context
        ContextWrapper context = ActivityUtils.getTopActivity();
        if (context == null) {
            context = Utils.getApp();
        }
        String packageName = context.getPackageName();
        String className = ScheduleActivity.class.getName();
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, className));
        // Starting an activity from a non-Activity context such as the application requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvTime.setText(mTime);

        mDataBinding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The next icon reflects whether the title is empty, matching the check
                // saveSchedule makes.
                mDataBinding.ivNext.setImageResource(TextUtils.isEmpty(s.toString()) ? R.drawable.xiayibu1 :
                        R.drawable.xiayibu2);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mDataBinding.ivNext.setOnClickListener(v -> onSaveClick(this, v));
        mDataBinding.ivClose.setOnClickListener(v -> onPickTimeClick(this, v));
        mDataBinding.ivOpen.setOnClickListener(v -> onOpenScheduleClick(this, v));

        int[] array = new int[]{R.drawable.xx1, R.drawable.xx2, R.drawable.xx3, R.drawable.xx4};
        mDataBinding.ivType.setOnClickListener(v -> onQuadrantClick(this, array, v));
        // Built here, after the click listeners are set, so pvTime exists before any click that
        // shows it can run.
        initTimePicker();
        // post delays the call until etTitle is attached and laid out; requesting the keyboard
        // earlier may have no effect.
        mDataBinding.etTitle.post(new Runnable() {
            @Override
            public void run() {
                // Focus the title field and show the soft keyboard
                KeyboardUtils.showSoftInput(mDataBinding.etTitle);
            }
        });
    }

    /**
     * Only takes effect if called before initView, which copies this value into the date label
     * once.
     */
    public void setTime(String time) {
        mTime = time;
    }

    public void setListener(ScheduleListener listener) {
        mListener = listener;
    }

    public interface ScheduleListener {
        void saveSchedule(ScheduleBean bean);
    }

}
