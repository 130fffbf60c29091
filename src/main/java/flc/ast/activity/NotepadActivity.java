/*
 * Creates or edits one note with text, a picture and chosen background and text colours. A null
 * sNotepadBean on entry means a new note, otherwise that bean is edited; mIsObjNull fixes this
 * choice in initView and it drives titles, visibility and whether save inserts or updates. Two
 * ColorAdapter rows share one colour list and update the preview on tap, the picture comes from a
 * one-item picker after a permission request, and save validates before writing through NotepadDao
 * and closing. onDestroy clears sNotepadBean so a later launch without it starts a new note.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.PicSelector;
import com.stark.picselect.config.SelectorBuilder;
import com.stark.picselect.config.SelectorConfig;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.interfaces.OnSelectResultListener;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.NotepadBean;
import flc.ast.databinding.ActivityNotepadBinding;
import flc.ast.db.DatabaseManager;
import flc.ast.db.NotepadDao;
import flc.ast.dialog.DelDialog;

import gzqf.jadmc.osajdxn.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

public class NotepadActivity extends BaseAc<ActivityNotepadBinding> {
    /**
     * Set by the caller before opening this screen to edit a note, left null to create one; edits
     * are written straight into this object before update.
     */
    public static NotepadBean sNotepadBean;

    private boolean mIsObjNull;
    private ColorAdapter mBgColorAdapter;
    private ColorAdapter mTxtColorAdapter;
    /**
     * Path of a picture picked on this screen; stays null until the picker returns, so in edit
     * mode an unset value keeps the stored picture.
     */
    private String mPath;
    private NotepadDao mNotepadDao;

    @Override
    public int onCreate() {
        return R.layout.activity_notepad;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        getStartEvent5(mDataBinding.event5Layout);

        // Captured once, so create or edit mode stays fixed for the life of this screen.
        mIsObjNull = sNotepadBean == null;

        int txtColor;
        int bgColor;
        if (mIsObjNull) {
            bgColor = Color.WHITE;
            txtColor = Color.BLACK;
        } else {
            bgColor = sNotepadBean.getBgColor();
            txtColor = sNotepadBean.getTextColor();
        }

        mDataBinding.tvTitle.setText(getString(mIsObjNull ? R.string.new_built : R.string.edit));
        mDataBinding.ivDel.setVisibility(mIsObjNull ? View.INVISIBLE : View.VISIBLE);
        mDataBinding.cvBg.setCardBackgroundColor(bgColor);
        mDataBinding.etContent.setTextColor(txtColor);
        // The tip text doubles as state: save treats the add_pic text as no picture yet, so edit
        // mode starts with replace_pic and the stored picture counts.
        mDataBinding.tvPicTip.setText(getString(mIsObjNull ? R.string.add_pic : R.string.replace_pic));
        if (mIsObjNull) {
            mDataBinding.ivImage.setImageResource(R.drawable.tianjia2);
        } else {
            mDataBinding.etContent.setText(sNotepadBean.getContent());
            Glide.with(mContext).load(sNotepadBean.getPicPath()).into(mDataBinding.ivImage);
        }

        mDataBinding.rvBgColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBgColorAdapter = new ColorAdapter();
        // Preselecting the starting colours lets save read selectedColor even if no swatch is ever
        // tapped.
        mBgColorAdapter.setSelectedColor(bgColor);
        mDataBinding.rvBgColor.setAdapter(mBgColorAdapter);
        mBgColorAdapter.setOnItemClickListener(this);

        mDataBinding.rvTxtColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mTxtColorAdapter = new ColorAdapter();
        mTxtColorAdapter.setSelectedColor(txtColor);
        mDataBinding.rvTxtColor.setAdapter(mTxtColorAdapter);
        mTxtColorAdapter.setOnItemClickListener(this);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivDel.setOnClickListener(this);
        mDataBinding.ivImage.setOnClickListener(this);

        mNotepadDao = DatabaseManager.getInstance().database.notepadDao();
    }

    @Override
    public void initData() {
        // Needs the adapters created in initView. Both rows are backed by the same list, so
        // background and text offer identical colours.
        List<Integer> colorList = new ArrayList<>();
        colorList.add(Color.BLACK);
        colorList.add(Color.WHITE);
        colorList.add(Color.parseColor(""));
        colorList.add(Color.parseColor(""));
        colorList.add(Color.parseColor(""));
        colorList.add(Color.parseColor(""));
        colorList.add(Color.parseColor(""));
        colorList.add(Color.parseColor(""));
        colorList.add(Color.parseColor(""));
        colorList.add(Color.parseColor(""));
        colorList.add(Color.parseColor(""));
        colorList.add(Color.parseColor(""));
        colorList.add(Color.parseColor(""));
        colorList.add(Color.parseColor(""));
        colorList.add(Color.parseColor(""));
        colorList.add(Color.parseColor(""));
        colorList.add(Color.parseColor(""));
        colorList.add(Color.parseColor(""));
        colorList.add(Color.parseColor(""));
        colorList.add(Color.parseColor(""));
        colorList.add(Color.parseColor(""));
        colorList.add(Color.parseColor(""));
        colorList.add(Color.parseColor(""));
        mBgColorAdapter.setList(colorList);
        mTxtColorAdapter.setList(colorList);
        if (!mIsObjNull) {
            // Scrolls each row to the first position holding the saved colour so the selected
            // swatch is in view.
            mDataBinding.rvBgColor.scrollToPosition(colorList.indexOf(sNotepadBean.getBgColor()));
            mDataBinding.rvTxtColor.scrollToPosition(colorList.indexOf(sNotepadBean.getTextColor()));
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSave:
                // Checks run in order and each stops the save with a toast: empty text after
                // trimming, no picture, then equal background and text colours.
                String content = mDataBinding.etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(getString(R.string.please_input_content));
                    return;
                }
                String picTip = mDataBinding.tvPicTip.getText().toString().trim();
                // Only the picker result switches the tip to replace_pic, so passing this check in
                // create mode means mPath has been set.
                if (picTip.equals(getString(R.string.add_pic))) {
                    ToastUtils.showShort(getString(R.string.add_pic));
                    return;
                }
                int bgColor = mBgColorAdapter.selectedColor;
                int txtColor = mTxtColorAdapter.selectedColor;
                if (bgColor == txtColor) {
                    ToastUtils.showShort(getString(R.string.sel_color_same_tip));
                    return;
                }
                // New and edited notes both take this stamp, so editing replaces the stored date.
                String time = TimeUtil.timeByPattern("yyyy.MM.dd");
                if (mIsObjNull) {
                    mNotepadDao.insert(new NotepadBean(content, bgColor, txtColor, mPath, time));
                } else {
                    sNotepadBean.setContent(content);
                    sNotepadBean.setBgColor(bgColor);
                    sNotepadBean.setTextColor(txtColor);
                    sNotepadBean.setDate(time);
                    // The picture path changes only when a new image was chosen here.
                    if (!TextUtils.isEmpty(mPath))
                        sNotepadBean.setPicPath(mPath);
                    mNotepadDao.update(sNotepadBean);
                }
                // Closes after either write; onDestroy then clears sNotepadBean.
                finish();
                break;
            case R.id.ivDel:
                // The delete button is visible only in edit mode, so a confirmed delete acts on
                // the note being edited.
                DelDialog delDialog = new DelDialog(this);
                delDialog.setType(2);
                delDialog.setListener(() -> {
                    doDelete();
                });
                delDialog.show();
                break;
            case R.id.ivImage:
                // The picker opens only after the media permission is granted.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.req_media_per_tip))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                PicSelector picSelector = new PicSelector(NotepadActivity.this);
                                SelectorBuilder imgSelector = new SelectorBuilder(1, picSelector);
                                SelectorConfig config = imgSelector.config;
                                config.maxSelectNum = 1;
                                config.minSelectNum = 1;
                                imgSelector.forResult(new OnSelectResultListener() {
                                    @Override
                                    public void onResult(Object o) {
                                        // With min and max both 1 the result is read as a
                                        // one-entry list; its path is previewed and kept for save,
                                        // and the tip change is what the save check looks for.
                                        List<SelectMediaEntity> list = (List<SelectMediaEntity>) o;
                                        mPath = list.get(0).getPath();
                                        Glide.with(mContext).load(mPath).into(mDataBinding.ivImage);
                                        mDataBinding.tvPicTip.setText(getString(R.string.replace_pic));
                                    }
                                });
                            }
                        })
                        .request();
                break;
        }
    }

    private void doDelete() {
        mNotepadDao.delete(sNotepadBean);
        finish();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Adapters are told apart by identity; any adapter other than the background one is
        // treated as the text row. The tapped colour becomes the selection and is applied to the
        // preview at once.
        if (adapter == mBgColorAdapter) {
            Integer integer = mBgColorAdapter.getItem(position);
            mBgColorAdapter.setSelectedColor(integer);
            mDataBinding.cvBg.setCardBackgroundColor(integer);
        } else {
            Integer integer = mTxtColorAdapter.getItem(position);
            mTxtColorAdapter.setSelectedColor(integer);
            mDataBinding.etContent.setTextColor(integer);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static bean stops a later launch from reopening this note in edit mode.
        if (sNotepadBean != null) {
            sNotepadBean = null;
        }
    }
}
