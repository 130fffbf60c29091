/*
 * Creates or edits one check-in row. initView reads the static sClockInBean once: null means a new
 * item for sDate, otherwise that bean is edited in place. initData fills the icon grid and colour
 * row and marks the saved choices. Save writes through ClockInDao with insert or update, delete
 * waits for DelDialog's confirm callback, and onDestroy clears both statics.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.IconAdapter;
import flc.ast.bean.ClockInBean;
import flc.ast.databinding.ActivityClockInBinding;
import flc.ast.db.ClockInDao;
import flc.ast.db.DatabaseManager;
import flc.ast.dialog.DelDialog;

import gzqf.jadmc.osajdxn.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

/**
 * Check-in item editor: a new unfinished item for sDate, or the existing sClockInBean.
 */
public class ClockInActivity extends BaseAc<ActivityClockInBinding> {
    /**
     * Read only when a new item is saved; it is stored as the item's date.
     */
    public static String sDate;
    public static ClockInBean sClockInBean;

    /**
     * Fixed in initView and used by both initData and save, so the mode cannot change while the
     * screen is open.
     */
    private boolean mIsNew;
    private IconAdapter mIconAdapter;
    private ColorAdapter mColorAdapter;
    private ClockInDao mClockInDao;

    @Override
    public int onCreate() {
        return R.layout.activity_clock_in;
    }

    @Override
    public void initView() {
        mIsNew = sClockInBean == null;
        mClockInDao = DatabaseManager.getInstance().getClockInDao();
        // INVISIBLE views get no touches, so the delete branch below only runs for an existing
        // bean.
        mDataBinding.ivDel.setVisibility(mIsNew ? View.INVISIBLE : View.VISIBLE);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivDel.setOnClickListener(this);

        mDataBinding.rvIcon.setLayoutManager(new GridLayoutManager(mContext, 4));
        mIconAdapter = new IconAdapter();
        mDataBinding.rvIcon.setAdapter(mIconAdapter);
        mIconAdapter.setOnItemClickListener(this);

        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mColorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<Integer> icons = Arrays.asList(R.drawable.clock_in_icon1, R.drawable.clock_in_icon2,
                R.drawable.clock_in_icon3, R.drawable.clock_in_icon4);
        List<Integer> colors = new ArrayList<>();
        for (String color : getResources().getStringArray(R.array.color_arr)) {
            // Color.parseColor throws IllegalArgumentException on a malformed entry in color_arr.
            colors.add(Color.parseColor(color));
        }
        if (mIsNew) {
            // New items start on the first colour, so saving without a tap still stores a valid
            // colour.
            mColorAdapter.setSelectedColor(colors.get(0));
        } else {
            mDataBinding.etName.setText(sClockInBean.getName());
            // indexOf gives -1 when the saved drawable id is not among the four icons, and max
            // falls back to position 0. For example, a saved clock_in_icon3 maps to position 2.
            mIconAdapter.selectedPosition = Math.max(0, icons.indexOf(sClockInBean.getIcon()));
            mColorAdapter.setSelectedColor(sClockInBean.getBgColor());
        }
        mIconAdapter.setList(icons);
        mColorAdapter.setList(colors);
    }

    @Override
    public void onClick(View v) {
        // Drops fast repeat taps before any action, including back.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            // Save and delete reach onClickCallback through BaseAc.onClick.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSave:
                // The name is trimmed, so whitespace-only input counts as empty: it shows a toast
                // and saves nothing.
                String name = mDataBinding.etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(getString(R.string.please_input_content));
                    return;
                }
                // An existing bean keeps its id and selected flag, so update changes the same row.
                ClockInBean bean = mIsNew ? new ClockInBean() : sClockInBean;
                bean.setName(name);
                // This stores the drawable id, not the position; initData maps it back with
                // indexOf.
                bean.setIcon(mIconAdapter.getItem(mIconAdapter.selectedPosition));
                bean.setBgColor(mColorAdapter.selectedColor);
                if (mIsNew) {
                    // Only new items get a date, so an edited item keeps its original day.
                    bean.setDate(sDate);
                    mClockInDao.insert(bean);
                } else {
                    mClockInDao.update(bean);
                }
                finish();
                break;
            case R.id.ivDel:
                DelDialog delDialog = new DelDialog(this);
                delDialog.setType(1);
                // The row is deleted and the screen closed only after confirmation in the dialog.
                delDialog.setListener(() -> {
                    mClockInDao.delete(sClockInBean);
                    finish();
                });
                delDialog.show();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Any adapter other than the icon grid is treated as the colour row. Setting
        // selectedPosition does not refresh anything, so the icon grid is notified by hand.
        if (adapter == mIconAdapter) {
            mIconAdapter.selectedPosition = position;
            mIconAdapter.notifyDataSetChanged();
        } else {
            mColorAdapter.setSelectedColor(mColorAdapter.getItem(position));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both statics keeps the next launch from editing this bean or reusing this date.
        sDate = null;
        sClockInBean = null;
    }
}
