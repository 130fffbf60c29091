/*
 * Switches three page fragments inside flContainer from a tab bar whose tab order matches mPages.
 * A tab's position indexes the fragment to show. Each page is added on its first visit and
 * afterwards only shown or hidden, so visited pages keep their state.
 */
package flc.ast.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.ClockInFragment;
import flc.ast.fragment.NotepadFragment;
import flc.ast.fragment.ScheduleFragment;

import gzqf.jadmc.osajdxn.R;

/**
 * The launcher: the check-in, schedule and notes pages with a bar of three tabs; it opens on the
 * schedule page.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * The same instances are reused on every switch, so the pages are never recreated by tab
     * changes.
     */
    private final Fragment[] mPages = {new ClockInFragment(), new ScheduleFragment(), new NotepadFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        TabLayout tabLayout = mDataBinding.tabLayout;
        tabLayout.addTab(tabLayout.newTab().setText(R.string.home_tab_clock_in));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.home_tab_schedule));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.home_tab_notepad));
        // addTab already selected the first tab before this listener existed, so no page shows
        // until initData selects one.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void initData() {
        // Selecting tab 1 fires onTabSelected, which adds the schedule page as the first visible
        // page.
        mDataBinding.tabLayout.getTabAt(1).select();
    }

    private void showPage(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            Fragment page = mPages[i];
            if (i == position) {
                // isAdded prevents adding the same fragment a second time, which would throw.
                if (page.isAdded()) {
                    transaction.show(page);
                } else {
                    transaction.add(R.id.flContainer, page);
                }
            } else if (page.isAdded()) {
                transaction.hide(page);
            }
        }
        // commit() is applied later on the main thread, not immediately.
        transaction.commit();
    }
}
