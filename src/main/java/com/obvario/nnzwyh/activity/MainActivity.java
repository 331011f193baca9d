/*
 * Hosts three tab screens in one container above a bottom navigation bar. initView builds the
 * three tabs from a lazily loaded title array and selects selectedTab. It then either adds the
 * fragments from getFragments() in one transaction, with all but the selected one hidden, or, when
 * the fragment manager already holds a HomeFragment, writes the fragments it finds into the same
 * cached array. Tab clicks go to a MainActivityCallback registered in initListeners. Logging out
 * finishes the activity, and logging in posts two deferred MainTabRunnable tasks to the tab bar.
 */
package com.obvario.nnzwyh.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvario.nnzwyh.base.BaseViewModelFragment;
import com.obvario.nnzwyh.databinding.ActivityMainBinding;
import com.obvario.nnzwyh.fragment.CourseFragment;
import com.obvario.nnzwyh.fragment.HomeFragment;
import com.obvario.nnzwyh.fragment.MineFragment;
import com.obvario.nnzwyh.tabs.BottomRoundNavigation;
import com.obvario.nnzwyh.viewmodel.ApplyViewModel;

import app.action.MainActivityCallback;
import app.action.MainTabRunnable;
import app.action.ObjectFactory;
import app.action.ScreenProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ids.DrawableIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.util.FragmentNavigator;

public final class MainActivity extends ApplyActivity<ActivityMainBinding, ApplyViewModel> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Index of the tab shown first, 0 unless set elsewhere. initView uses it both to highlight a
     * tab and to choose which fragment is added visible.
     */
    public int selectedTab;
    public final Lazy tabTitles = LazyKt.lazy(ObjectFactory.tabNamesFactory);
    /**
     * Holds the fragment array built by ScreenProvider. The slots used below are 0, 1 and 2,
     * matching the home, course and mine tabs in the order the tabs are added.
     */
    public final Lazy lazyFragments = LazyKt.lazy(new ScreenProvider(1, this));

    /**
     * flContainer is only checked for presence. The guideline and the tab bar are kept in the
     * binding, and i names the first missing view in the exception.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(LayoutIds.activity_main, null, false);
        int i = ViewIds.flContainer;
        if (((FrameLayout) ViewBindings.findChildViewById(view, i)) != null) {
            i = ViewIds.line;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline != null) {
                i = ViewIds.tabs;
                BottomRoundNavigation bottomRoundNavigation = (BottomRoundNavigation) ViewBindings.findChildViewById(view, i);
                if (bottomRoundNavigation != null) {
                    return new ActivityMainBinding((ConstraintLayout) view, guideline, bottomRoundNavigation);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void initListeners() {
        getBinding().tabs.setOnItemClick(new MainActivityCallback(0, this));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ActivityMainBinding binding = getBinding();
        // Sets the guideline's distance from its end edge to the tab bar's height, so views
        // constrained to it stop where the tabs begin.
        binding.line.setGuidelineEnd(getBinding().tabs.getTabHeight());
        BottomRoundNavigation tabs = getBinding().tabs;
        // Titles are read by index, so the array from tabNamesFactory needs at least three entries
        // or these lines throw ArrayIndexOutOfBoundsException.
        tabs.addTab(DrawableIds.icon_tab_home, DrawableIds.icon_tab_home_selected, ((String[]) tabTitles.getValue())[0]);
        tabs.addTab(DrawableIds.icon_tab_course, DrawableIds.icon_tab_course_selected, ((String[]) tabTitles.getValue())[1]);
        tabs.addTab(DrawableIds.icon_tab_mine, DrawableIds.icon_tab_mine_selected, ((String[]) tabTitles.getValue())[2]);
        tabs.selectTab(this.selectedTab);
        // A fragment found under HomeFragment's class name means the manager already holds the
        // fragments. Adding the new instances again would put a second set into the container, so
        // that branch reuses the existing ones instead.
        Fragment homeFragment = getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        if (homeFragment == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            BaseViewModelFragment[] fragments = getFragments();
            int containerId = ViewIds.flContainer;
            int selected = this.selectedTab;
            // Every fragment except the selected tab is added hidden
            for (int i = 0; i < fragments.length; i++) {
                Fragment fragment = fragments[i];
                boolean isHide = selected != i;
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    arguments = new Bundle();
                    fragment.setArguments(arguments);
                }
                // Each fragment's arguments carry its placement: the container ID, whether it
                // starts hidden, no back-stack entry and a null tag. With selectedTab 0, fragment
                // 0 gets args_is_hide false and fragments 1 and 2 get true. Existing arguments are
                // reused, so any other keys in them survive.
                arguments.putInt("args_id", containerId);
                arguments.putBoolean("args_is_hide", isHide);
                arguments.putBoolean("args_is_add_stack", false);
                arguments.putString("args_tag", null);
            }
            // All fragments go into a single FragmentNavigator transaction. The return skips the
            // restore branch below, which applies only when fragments were found.
            FragmentNavigator.performTransaction(1, supportFragmentManager, null, fragments);
            return;
        }
        // Each restored fragment replaces its slot in the lazily built array. Because the Lazy
        // returns the same array every time, later getFragments() calls see the restored
        // instances. A slot keeps its built fragment when nothing carries that tag or the result
        // is not a BaseViewModelFragment.
        if (homeFragment instanceof BaseViewModelFragment) {
            getFragments()[0] = (BaseViewModelFragment) homeFragment;
        }
        Fragment courseFragment = getSupportFragmentManager().findFragmentByTag(CourseFragment.class.getName());
        if (courseFragment instanceof BaseViewModelFragment) {
            getFragments()[1] = (BaseViewModelFragment) courseFragment;
        }
        Fragment mineFragment = getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
        if (mineFragment instanceof BaseViewModelFragment) {
            getFragments()[2] = (BaseViewModelFragment) mineFragment;
        }
    }

    @Override
    public final void onLogout() {
        finish();
    }

    @Override
    public final void onLogin() {
        // Both tasks go onto the tab bar's message queue, so they run after this call returns, in
        // posting order: tag 3 first, then tag 1.
        getBinding().tabs.post(new MainTabRunnable(this, 3));
        getBinding().tabs.post(new MainTabRunnable(this, 1));
    }

    public final BaseViewModelFragment[] getFragments() {
        return (BaseViewModelFragment[]) this.lazyFragments.getValue();
    }
}
