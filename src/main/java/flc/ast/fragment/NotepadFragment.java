/*
 * Lists stored notepad entries and shows an empty-state layout when there are none. initView sets
 * up the adapter and DAO, and then initData observes the DAO's full list with the fragment as
 * owner and redraws on each change. Tapping an entry hands it to NotepadActivity through a static
 * field, while the add buttons open that activity with no entry.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.NotepadActivity;
import flc.ast.adapter.NotepadAdapter;
import flc.ast.databinding.FragmentNotepadBinding;
import flc.ast.db.DatabaseManager;
import flc.ast.db.NotepadDao;

import gzqf.jadmc.osajdxn.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class NotepadFragment extends BaseNoModelFragment<FragmentNotepadBinding> {

    private NotepadAdapter mNotepadAdapter;
    private NotepadDao mNotepadDao;

    @Override
    public void initData() {
        // Needs mNotepadDao and mNotepadAdapter from initView; a null or empty list hides the list
        // and leaves the adapter's old contents in place.
        mNotepadDao.getAll().observe(this, notepadList -> {
            if (!CollectionUtils.isNotEmpty(notepadList)) {
                mDataBinding.noDataLayout.setVisibility(View.VISIBLE);
                mDataBinding.list.setVisibility(View.GONE);
            } else {
                mDataBinding.noDataLayout.setVisibility(View.GONE);
                mDataBinding.list.setVisibility(View.VISIBLE);
                mNotepadAdapter.setList(notepadList);
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_notepad;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Layout);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Layout);
        mNotepadDao = DatabaseManager.getInstance().database.notepadDao();
        mDataBinding.addImage.setOnClickListener(this);
        mDataBinding.addText.setOnClickListener(this);
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mNotepadAdapter = new NotepadAdapter();
        mDataBinding.list.setAdapter(mNotepadAdapter);
        mNotepadAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Both add ids open NotepadActivity without setting sNotepadBean here.
            case R.id.ivAdd:
            case R.id.tvAdd:
                startActivity(NotepadActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The entry is placed on the static field before the start, so the activity receives it.
        NotepadActivity.sNotepadBean = mNotepadAdapter.getItem(position);
        startActivity(NotepadActivity.class);
    }
}
