/*
 * Lets the user create a new schedule entry or edit an existing one, then saves it through the
 * Room-style ScheduleDao. The caller hands the entry over in the static sBean field: when it is
 * null the screen works in add mode, otherwise it edits that bean. initView builds the type grid,
 * the picture strip and three picker dialogs (date, reminder, repeat), and initData then copies
 * the bean's values into the views. Each picker's confirm button writes its choice into both a
 * field and a label. Saving reads those fields plus the title, selected type and date label, then
 * inserts or updates and closes the screen.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.Option1LinkageListener;
import com.bigkoo.pickerview.view.Option2LinkageListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.SelectChangeNotifier;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.view.WheelOptions;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.PicSelector;
import com.stark.picselect.config.SelectorBuilder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.QuadrantPicAdapter;
import flc.ast.adapter.SelPicAdapter;
import flc.ast.bean.ScheduleBean;
import flc.ast.databinding.ActivityScheduleBinding;
import flc.ast.db.DatabaseManager;
import flc.ast.db.ScheduleDao;
import flc.ast.dialog.DelDialog;

import gzqf.jadmc.osajdxn.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

/**
 * Mode is fixed once in initView: mNullBean records whether sBean was null on entry. Most
 * edit-mode branches dereference sBean only when mNullBean is false.
 */
public class ScheduleActivity extends BaseAc<ActivityScheduleBinding> {
    /**
     * Static hand-off slot that the launching code fills before starting this screen. onDestroy
     * clears it so a later launch in add mode does not see a stale bean.
     */
    public static ScheduleBean sBean;

    /**
     * Per-type icon resources, used when the bean is marked selected; indexed by the type
     * position, so it must have one entry per grid item (four).
     */
    private int[] mPic;
    /**
     * Per-type color strings from R.array.color_arr, indexed by type position like mPic and parsed
     * with Color.parseColor, so each must be a valid color string.
     */
    private String[] mColorArr;
    private QuadrantPicAdapter mQuadrantPicAdapter;
    /**
     * mRemindIndex, mTime and mCirculateIndex hold the picker results that ivSave writes into the
     * bean; in add mode they keep their defaults (0, null, 0) unless a picker is confirmed.
     */
    private int mRemindIndex;
    private String mTime;
    private int mCirculateIndex;
    /**
     * Shared list of picked image paths; the same instance is given to the adapter and stored into
     * the bean on save.
     */
    public List<String> mPicPath;
    public SelPicAdapter mSelPicAdapter;

    /**
     * pvOptions is the reminder picker and pvOptions2 the repeat picker; both are built once in
     * initView and reused on every tap.
     */
    private OptionsPickerView<String> pvOptions, pvOptions2;
    private TimePickerView pvTime;

    private ScheduleDao mScheduleDao;
    private boolean mNullBean;

    private List<String> getTime(int num) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            list.add(String.format("", i));
        }
        return list;
    }

    /**
     * Builds a single-wheel options picker by hand on WheelOptions instead of through setPicker,
     * using the repeat labels from R.array.circulate_arr.
     */
    private void initCirculatePicker() {
        String[] circulateArr = getResources().getStringArray(R.array.circulate_arr);
        List<String> optionsItems = Arrays.asList(circulateArr);
        // Initial label is entry 0 in add mode or the bean's saved repeat index, so that index
        // must lie inside the array.
        String text = circulateArr[mNullBean ? 0 : sBean.getCirculate()];

        // On confirm, returnData passes the indices and the picker's clickView to this listener;
        // onCirculateSelected stores options1 and updates the label.
        OnOptionsSelectListener listener = (options1, options2, options3, v) -> onCirculateSelected(circulateArr, options1, options2, options3, v);
        PickerOptions configModel = new PickerOptions(1);
        configModel.context = this;
        configModel.optionsSelectListener = listener;

        configModel.layoutRes = R.layout.dialog_remind_picker;
        configModel.customListener = v -> {
            // The shared dialog layout also has a time label that this picker has no use for, so
            // it is hidden.
            v.findViewById(R.id.tvTime).setVisibility(View.GONE);
            TextView tvConfirm = v.findViewById(R.id.tvConfirm);
            TextView tvCancel = v.findViewById(R.id.tvCancel);
            tvConfirm.setOnClickListener(this::onConfirmCirculate);
            tvCancel.setOnClickListener(this::onCancelCirculate);
        };
        configModel.isCenterLabel = false;
        configModel.backgroundId = 0;
        configModel.cyclic1 = true;
        configModel.cyclic2 = true;
        configModel.cyclic3 = true;
        // Recovers the index of the initial label; reSetCurrentItems below applies this option1,
        // so the wheel opens on the saved value rather than the 0 set further down.
        configModel.option1 = optionsItems.indexOf(text);
        configModel.cancelable = true;
        OptionsPickerView<String> pickerView = new OptionsPickerView<>(configModel);
        pvOptions2 = pickerView;
        WheelOptions p = pickerView.wheelOptions;
        p.mOptions1Items = optionsItems;
        // Only the first wheel carries data; the second and third lists are null, which hides
        // those wheels below.
        p.mOptions2Items = null;
        p.mOptions3Items = null;
        p.wv_option1.setAdapter(new ArrayWheelAdapter(optionsItems));
        p.wv_option1.setCurrentItem(0);
        if (p.mOptions2Items != null) {
            p.wv_option2.setAdapter(new ArrayWheelAdapter((List) p.mOptions2Items.get(0)));
        }
        p.wv_option2.setCurrentItem(p.wv_option2.getCurrentItem());
        if (p.mOptions3Items != null) {
            p.wv_option3.setAdapter(new ArrayWheelAdapter((List) ((List) p.mOptions3Items.get(0)).get(0)));
        }
        p.wv_option3.setCurrentItem(p.wv_option3.getCurrentItem());
        p.wv_option1.setIsOptions(true);
        p.wv_option2.setIsOptions(true);
        p.wv_option3.setIsOptions(true);
        if (p.mOptions2Items == null) {
            p.wv_option2.setVisibility(View.GONE);
        } else {
            p.wv_option2.setVisibility(View.VISIBLE);
        }
        if (p.mOptions3Items == null) {
            p.wv_option3.setVisibility(View.GONE);
        } else {
            p.wv_option3.setVisibility(View.VISIBLE);
        }
        // The option-1 listener is wired only when the wheel options report linkage.
        Option1LinkageListener wheelListener_options1 = new Option1LinkageListener(p);
        p.wheelListener_option2 = new Option2LinkageListener(p);
        if (p.linkage) {
            p.wv_option1.setOnItemSelectedListener(wheelListener_options1);
        }
        pickerView.reSetCurrentItems();
        mDataBinding.tvCirculate.setText(text);
    }

    /**
     * Builds a three-wheel picker: reminder kind from R.array.remind_arr, plus an hour wheel (24
     * entries) and a minute wheel (60 entries).
     */
    private void initRemindTimePicker() {
        String[] remindArr = getResources().getStringArray(R.array.remind_arr);
        List<String> optionsItems = Arrays.asList(remindArr);
        List<String> optionsItems2 = getTime(24), optionsItems3 = getTime(60);

        // options1 indexes remindArr while options2 and options3 index the hour and minute lists;
        // mTime joins the two with a colon, and the label shows the kind followed by the time in
        // parentheses.
        OnOptionsSelectListener listener = (options1, options2, options3, v) -> {
            TextView tvRemindTime = (TextView) v;
            mRemindIndex = options1;
            mTime = optionsItems2.get(options2) + ":" + optionsItems3.get(options3);
            tvRemindTime.setText(remindArr[options1] + " (" + mTime + ")");
        };

        PickerOptions configModel = new PickerOptions(1);
        configModel.context = this;
        configModel.optionsSelectListener = listener;

        configModel.layoutRes = R.layout.dialog_remind_picker;
        configModel.customListener = v -> {
            TextView tvConfirm = v.findViewById(R.id.tvConfirm);
            TextView tvCancel = v.findViewById(R.id.tvCancel);
            tvConfirm.setOnClickListener(this::onConfirmRemind);
            tvCancel.setOnClickListener(this::onCancelRemind);
        };
        configModel.isCenterLabel = false;
        configModel.backgroundId = 0;
        configModel.cyclic1 = true;
        configModel.cyclic2 = true;
        configModel.cyclic3 = true;
        configModel.cancelable = true;
        OptionsPickerView<String> pickerView = new OptionsPickerView<>(configModel);
        pvOptions = pickerView;

        WheelOptions pv = pickerView.wheelOptions;
        // Linkage is off, so the three wheels scroll independently instead of the later wheels
        // depending on the first.
        pv.linkage = false;
        pv.wv_option1.setAdapter(new ArrayWheelAdapter(optionsItems));
        pv.wv_option1.setCurrentItem(0);
        if (optionsItems2 != null) {
            pv.wv_option2.setAdapter(new ArrayWheelAdapter(optionsItems2));
        }
        pv.wv_option2.setCurrentItem(pv.wv_option2.getCurrentItem());
        if (optionsItems3 != null) {
            pv.wv_option3.setAdapter(new ArrayWheelAdapter(optionsItems3));
        }
        pv.wv_option3.setCurrentItem(pv.wv_option3.getCurrentItem());
        pv.wv_option1.setIsOptions(true);
        pv.wv_option2.setIsOptions(true);
        pv.wv_option3.setIsOptions(true);
        if (pv.optionsSelectChangeListener != null) {
            SelectChangeNotifier wheelListener_options1 = new SelectChangeNotifier(pv);
            pv.wv_option1.setOnItemSelectedListener(wheelListener_options1);
        }
        if (optionsItems2 == null) {
            pv.wv_option2.setVisibility(View.GONE);
        } else {
            pv.wv_option2.setVisibility(View.VISIBLE);
            if (pv.optionsSelectChangeListener != null) {
                SelectChangeNotifier wheelListener_options2 = new SelectChangeNotifier(pv);
                pv.wv_option2.setOnItemSelectedListener(wheelListener_options2);
            }
        }
        if (optionsItems3 == null) {
            pv.wv_option3.setVisibility(View.GONE);
        } else {
            pv.wv_option3.setVisibility(View.VISIBLE);
            if (pv.optionsSelectChangeListener != null) {
                SelectChangeNotifier wheelListener_options3 = new SelectChangeNotifier(pv);
                pv.wv_option3.setOnItemSelectedListener(wheelListener_options3);
            }
        }
        // Applies the picker's configured current items to the wheels after they have been set up
        // by hand.
        pickerView.reSetCurrentItems();
        // In add mode the label shows the first reminder kind; in edit mode it shows the saved
        // kind, with the saved reminder time appended when one exists.
        mDataBinding.tvRemindTime.setText(mNullBean ? remindArr[0] : remindArr[sBean.getRemind()] + (TextUtils.isEmpty(sBean.getRemindTime()) ? "" : ("" + sBean.getRemindTime())));
    }

    /**
     * Date picker limited to years 2000 through 2100 that opens on today in add mode or on the
     * bean's saved date in edit mode.
     */
    private void initTimePicker() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);
        Calendar selectDate = Calendar.getInstance();
        if (!mNullBean) {
            // The saved date is expected as yyyy-MM-dd; a value without three numeric
            // dash-separated parts throws here.
            String[] s = sBean.getDate().split("-");
            // Calendar months are zero-based, so a stored month field of 03 becomes 2.
            selectDate.set(Integer.parseInt(s[0]), Integer.parseInt(s[1]) - 1, Integer.parseInt(s[2]));
        }

        OnTimeSelectListener listener = (date, v) -> {
            TextView textView = (TextView) v;
            // The label keeps the yyyy-MM-dd form followed by the weekday; ivSave relies on the
            // date being the first space-separated token.
            textView.setText(TimeUtils.date2String(date, "yyyy-MM-dd E"));
        };
        PickerOptions configModel = new PickerOptions(2);
        configModel.context = mContext;
        configModel.timeSelectListener = listener;

        configModel.layoutRes = R.layout.dialog_date_picker;
        configModel.customListener = v -> {
            TextView tvConfirm = v.findViewById(R.id.tvConfirm);
            TextView tvCancel = v.findViewById(R.id.tvCancel);
            tvConfirm.setOnClickListener(this::onConfirmTime);
            tvCancel.setOnClickListener(this::onCancelTime);
        };
        // Shows only the year, month and day wheels; hour, minute and second stay hidden.
        configModel.type = new boolean[]{true, true, true, false, false, false};
        configModel.isCenterLabel = false;
        configModel.date = selectDate;
        configModel.startDate = startDate;
        configModel.endDate = endDate;
        configModel.backgroundId = 0;
        configModel.cancelable = true;
        pvTime = new TimePickerView(configModel);
        String text;
        if (mNullBean) {
            text = TimeUtil.timeByPattern("yyyy-MM-dd E");
        } else {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date parsed;
            try {
                parsed = format.parse(sBean.getDate());
            } catch (ParseException ex) {
                ex.printStackTrace();
                parsed = null;
            }
            text = sBean.getDate() + " " + new SimpleDateFormat("", Locale.CHINA).format(parsed);
        }
        mDataBinding.tvTime.setText(text);
    }

    /**
     * Fills the views from sBean in edit mode. It uses mQuadrantPicAdapter, mPic, mColorArr and
     * mSelPicAdapter, so initView must already have run.
     */
    @Override
    public void initData() {
        if (!mNullBean) {
            int type = sBean.getType();
            // Select the saved type and refresh only when it changes
            if (mQuadrantPicAdapter.selPosition != type) {
                mQuadrantPicAdapter.selPosition = type;
                mQuadrantPicAdapter.notifyDataSetChanged();
            }
            mRemindIndex = sBean.getRemind();
            // Seeding the fields from the bean means saving without opening a picker keeps the
            // stored reminder and repeat values.
            mTime = sBean.getRemindTime();
            mCirculateIndex = sBean.getCirculate();
            mDataBinding.etTitle.setText(sBean.getTitle());
            // Selected beans show the type's icon; others show an outlined circle in the type's
            // color, e.g. type 2 uses mColorArr[2].
            Drawable left = sBean.isSelected() ? ContextCompat.getDrawable(mContext, mPic[type]) : createCircleDrawable(42, Color.parseColor(mColorArr[type]));
            mDataBinding.etTitle.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);

            // Saved paths are copied into mPicPath so later picks append to them and save writes
            // back the combined list.
            if (sBean.getPicPath() != null) mPicPath.addAll(sBean.getPicPath());
            mSelPicAdapter.setList(mPicPath);
        } else {
            mDataBinding.etTitle.setCompoundDrawablesWithIntrinsicBounds(createCircleDrawable(42, Color.parseColor("")), null, null, null);
        }
    }

    /**
     * Builds the adapters and pickers in a required order: mNullBean and the DAO are set first,
     * because initTimePicker, initRemindTimePicker and initCirculatePicker read mNullBean and
     * sBean.
     */
    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mNullBean = sBean == null;
        mPicPath = new ArrayList<>();
        mScheduleDao = DatabaseManager.getInstance().database.scheduleDao();
        // Delete is offered only when editing; INVISIBLE keeps the icon's space in the layout
        // while taking it out of reach.
        mDataBinding.ivDel.setVisibility(mNullBean ? View.INVISIBLE : View.VISIBLE);
        mColorArr = getResources().getStringArray(R.array.color_arr);
        // Grid images for the four types; a grid position doubles as the stored type value, so
        // this order must match mPic and color_arr.
        Integer[] resId = new Integer[]{R.drawable.xx22, R.drawable.xx11, R.drawable.xx33, R.drawable.xx44};
        mPic = new int[]{R.drawable.xz1, R.drawable.xz2, R.drawable.xz3, R.drawable.xz4};
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.tvTime.setOnClickListener(this);
        mDataBinding.tvRemindTime.setOnClickListener(this);
        mDataBinding.tvAddPic.setOnClickListener(this);
        mDataBinding.tvCirculate.setOnClickListener(this);
        mDataBinding.ivDel.setOnClickListener(this);
        // Four columns, so all four types sit in one row.
        mDataBinding.rvQuadrant.setLayoutManager(new GridLayoutManager(mContext, 4));
        mQuadrantPicAdapter = new QuadrantPicAdapter();
        mDataBinding.rvQuadrant.setAdapter(mQuadrantPicAdapter);
        mQuadrantPicAdapter.setOnItemClickListener(this);
        mQuadrantPicAdapter.setList(Arrays.asList(resId));

        mDataBinding.rvSelPic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mSelPicAdapter = new SelPicAdapter();
        mDataBinding.rvSelPic.setAdapter(mSelPicAdapter);

        initTimePicker();
        initRemindTimePicker();
        initCirculatePicker();
    }

    /**
     * Drops rapid repeat taps; back is handled here and every other view goes to the base class
     * handler.
     */
    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
        }
    }

    /**
     * Clearing the static slot releases the bean when the screen closes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sBean != null) {
            sBean = null;
        }
    }

    /**
     * Handles the remaining clicks: save, delete, adding pictures and opening one of the three
     * pickers.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSave:
                // A title that is empty after trimming blocks the save with a prompt.
                String title = mDataBinding.etTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showShort(getString(R.string.please_input_content));
                    return;
                }
                // selPosition of -1 means no type has been chosen in the grid, which blocks the
                // save.
                int type = mQuadrantPicAdapter.selPosition;
                if (type == -1) {
                    ToastUtils.showShort(getString(R.string.please_sel_type));
                    return;
                }

                // The date is the first space-separated token of the date label, i.e. its
                // yyyy-MM-dd part without the weekday.
                String[] split = mDataBinding.tvTime.getText().toString().split(" ");
                if (mNullBean) {
                    ScheduleBean addBean = new ScheduleBean(title, type, split[0], mRemindIndex, mTime, mCirculateIndex, mPicPath);
                    mScheduleDao.insert(addBean);
                    finish();
                } else {
                    // Edit mode mutates the same bean passed in and then updates it, so the
                    // caller's reference sees the new values.
                    sBean.setTitle(title);
                    sBean.setType(type);
                    sBean.setDate(split[0]);
                    sBean.setRemind(mRemindIndex);
                    sBean.setRemindTime(mTime);
                    sBean.setCirculate(mCirculateIndex);
                    sBean.setPicPath(mPicPath);
                    mScheduleDao.update(sBean);
                    finish();
                }
                break;
            case R.id.ivDel:
                DelDialog delDialog = new DelDialog(this);
                delDialog.setType(0);
                // The delete dialog's confirm deletes the edited bean and closes the screen;
                // cancelling leaves everything unchanged.
                delDialog.setListener(new DelDialog.ConfirmListener() {
                    @Override
                    public void onClick() {
                        mScheduleDao.delete(sBean);
                        finish();
                    }
                });
                delDialog.show();
                break;
            case R.id.tvAddPic:
                // Asks for media access first; the picture picker opens only once access is
                // granted.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.req_media_per_tip))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                PicSelector picSelector = new PicSelector(ScheduleActivity.this);
                                new SelectorBuilder(1, picSelector).forResult(o -> {
                                    // Each picked entry's path is appended, so repeated picks
                                    // accumulate rather than replace.
                                    for (SelectMediaEntity entity : (List<SelectMediaEntity>) o) {
                                        mPicPath.add(entity.getPath());
                                    }
                                    mSelPicAdapter.setList(mPicPath);
                                });
                            }
                        }).request();
                break;
            case R.id.tvCirculate:
                // clickView must be set before show because returnData hands it to the select
                // listener, which casts it to TextView and writes the result into it.
                pvOptions2.clickView = v;
                pvOptions2.show();
                break;
            case R.id.tvRemindTime:
                pvOptions.clickView = v;
                pvOptions.show();
                break;
            case R.id.tvTime:
                pvTime.clickView = v;
                pvTime.show();
                break;
        }
    }

    /**
     * Moves the grid selection to the tapped type and refreshes the title's leading icon to match.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        if (mQuadrantPicAdapter.selPosition != position) {
            mQuadrantPicAdapter.selPosition = position;
            mQuadrantPicAdapter.notifyDataSetChanged();
        }
        // In add mode, or when the bean is not marked selected, the icon is a colored circle;
        // otherwise it is the type's image from mPic.
        Drawable left = (mNullBean || !sBean.isSelected()) ? createCircleDrawable(42, Color.parseColor(mColorArr[position])) : ContextCompat.getDrawable(mContext, mPic[position]);
        mDataBinding.etTitle.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
    }

    /**
     * Returns an unfilled oval with a 4px stroke in the given color; size sets the intrinsic width
     * and height, which setCompoundDrawablesWithIntrinsicBounds uses, so 42 gives a 42 by 42 px
     * ring.
     */
    public Drawable createCircleDrawable(int size, int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setStroke(4, color);
        gradientDrawable.setSize(size, size);
        return gradientDrawable;
    }

    void onConfirmTime(View v) {
        // returnData fires the time listener, which rewrites the date label, before the dialog
        // closes.
        pvTime.returnData();
        pvTime.dismiss();
    }

    /**
     * Cancel closes without calling returnData, so the labels and fields keep their previous
     * values.
     */
    void onCancelTime(View v) {
        pvTime.dismiss();
    }

    void onConfirmRemind(View v) {
        // Confirming fires the reminder listener, which updates mRemindIndex, mTime and the label.
        pvOptions.returnData();
        pvOptions.dismiss();
    }

    void onCancelRemind(View v) {
        pvOptions.dismiss();
    }

    /**
     * Confirming fires onCirculateSelected through the picker's select listener.
     */
    void onConfirmCirculate(View v) {
        pvOptions2.returnData();
        pvOptions2.dismiss();
    }

    void onCancelCirculate(View v) {
        pvOptions2.dismiss();
    }

    /**
     * Only options1 matters, because the repeat picker has a single active wheel; the other
     * indices are ignored.
     */
    void onCirculateSelected(String[] circulateArr, int options1, int options2, int options3, View v) {
        mCirculateIndex = options1;
        TextView tvCirculate = (TextView) v;
        tvCirculate.setText(circulateArr[options1]);
    }

    /**
     * Supplies the layout resource that the base class inflates for this screen.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_schedule;
    }
}
