/*
 * Hosts four tab pages in a ViewPager2 and keeps the tab row in step with the visible page. A tab
 * click turns the tab's place in tabViews into a page index, and TabPageChangeCallback marks the
 * matching tab as selected after every page change. navigateTo lets other screens switch tabs and
 * leave a pending action on a MasterNameFragment, which the callback then resumes so the action
 * runs. onNewIntent calls navigateTo with the page named by PAGE_KEY and no action.
 */
package com.pelrorio.namechild.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.constant.AppConstant;
import com.pelrorio.namechild.fragment.MasterNameFragment;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityMainBinding;

import adapter.MainPagerAdapter;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    private static final String TAG = "MainActivity";
    /** A Page extra: a screen above Main that returns here (CLEAR_TOP, SINGLE_TOP) names the tab to show. */
    public static final String PAGE_KEY = "page";
    /**
     * Holds the tab views in page order, so a tab's list index is its page index and matches
     * Page.index: Online 0, Master 1, Find 2 (tvPopular), User 3.
     */
    private List<View> tabViews;

    @Override
    protected void onPostInit() {
        tabViews = new ArrayList<>();
        tabViews.add(binding.tvOnline);
        tabViews.add(binding.tvMaster);
        tabViews.add(binding.tvPopular);
        tabViews.add(binding.tvUser);
        for (View tab : tabViews) {
            tab.setOnClickListener(this::changeFragment);
        }
        binding.vpContainer.setAdapter(new MainPagerAdapter(this));
        binding.vpContainer.registerOnPageChangeCallback(new TabPageChangeCallback());
        // An offscreen limit of 4 covers every page, keeping all four fragments alive across
        // swipes.
        binding.vpContainer.setOffscreenPageLimit(4);
        // The app opens on the Master page.
        tabViews.get(Page.Master.index).setSelected(true);
        selectPage(Page.Master.index);
    }

    @Override
    protected void onStateReset() {
        doubleBackToExit = true;
    }

    @Override
    protected void initViews() {
        binding.header.tvTitle.setText(R.string.app_name);
        binding.header.ivLeft.setVisibility(View.GONE);
    }

    private void selectPage(int index) {
        binding.vpContainer.setCurrentItem(index);
    }

    public void changeFragment(View view) {
        selectPage(tabViews.indexOf(view));
    }

    public void navigateTo(Page page, AppConstant.ToDo todo) {
        Fragment fragment;
        List<Fragment> fragments;

        // The fragment is looked up by page.index in the fragment manager's list, which relies on
        // that list holding the pages in tab order. If the list is shorter or the fragment is not
        // a MasterNameFragment, the action is simply not stored.
        if (todo != null) {
            fragments = getSupportFragmentManager().getFragments();

            if (page.index < fragments.size()) {
                fragment = fragments.get(page.index);
                if (fragment instanceof MasterNameFragment) {
                    ((MasterNameFragment) fragment).setPendingAction(todo);
                }
            }
        }

        selectPage(page.index);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        navigateTo((Page) intent.getSerializableExtra(PAGE_KEY), null);
    }

    @Override
    ActivityMainBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityMainBinding.inflate(layoutInflater);
    }

    public enum Page {
        Online(0),
        Master(1),
        Find(2),
        User(3);
        int index;

        Page(int index) {
            this.index = index;
        }
    }

    private class TabPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixel) {
        }

        @Override
        public void onPageSelected(int position) {
            Fragment fragment;
            List<Fragment> fragments;
            // Clearing every tab first keeps exactly one tab selected.
            for (View tab : tabViews) {
                tab.setSelected(false);
            }
            tabViews.get(position).setSelected(true);

            // Refresh the page when it has a pending action to handle
            fragments = getSupportFragmentManager().getFragments();
            if (position < fragments.size()) {
                fragment = fragments.get(position);
                if (fragment instanceof MasterNameFragment &&
                        ((MasterNameFragment) fragment).getPendingAction() != AppConstant.ToDo.No) {
                    fragment.onResume();
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
