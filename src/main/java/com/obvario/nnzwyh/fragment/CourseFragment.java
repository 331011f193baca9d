/*
 * Builds a course screen: a tab bar bound to a view pager whose adapter is created lazily on first
 * use. initView wires the adapter, links the tabs to the pager and observes the view model's
 * courseInfo. onLazyInitData starts the course request through the view model. refreshUI stores a
 * response and pushes its two lists into pages 0 and 1, reached through the weak fragment
 * references the pager adapter keeps.
 */
package com.obvario.nnzwyh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.action.ActionHandler;
import app.action.FunctionObserver;
import app.action.ScreenProvider;
import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.account2.ChangeSchoolListCall;
import app.account2.CourseDataObserver;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.base.BaseViewModelFragment;
import com.obvario.nnzwyh.databinding.FragmentCourseBinding;
import com.obvario.nnzwyh.entity.CourseDataResponse;
import com.obvario.nnzwyh.viewmodel.BaseViewModel;
import com.obvario.nnzwyh.viewmodel.CourseViewModel;
import com.obvario.nnzwyh.widget.CommonTabLayout;
import com.obvario.nnzwyh.widget.viewpager.FragmentPagerItemAdapter;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CourseFragment extends BaseViewModelFragment<FragmentCourseBinding, CourseViewModel> {
    /**
     * Built on the first getMPagerAdapter call, so initView and refreshUI share one adapter and
     * its fragmentRefs.
     */
    private final Lazy pagerAdapterDelegate = LazyKt.lazy(new ScreenProvider(5, this));
    /**
     * Last response given to refreshUI; it stays null until then and is read back through
     * getCourseDataResponse.
     */
    private CourseDataResponse mCourseDataResponse = null;

    @Override
    public FragmentCourseBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Each required child is checked in turn, and i always holds the id being checked, so the
        // exception names the first view that is missing.
        View rootView = layoutInflater.inflate(LayoutIds.fragment_course, viewGroup, false);
        int i = ViewIds.ivImg;
        // ivImg, slPanel and spaceTab are only checked for presence; the binding keeps just the
        // root, tabs and pager.
        if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, i)) != null) {
            i = ViewIds.slPanel;
            if (((ShadowLayout) ViewBindings.findChildViewById(rootView, i)) != null) {
                i = ViewIds.spaceTab;
                if (((Space) ViewBindings.findChildViewById(rootView, i)) != null) {
                    i = ViewIds.tabs;
                    CommonTabLayout commonTabLayout = (CommonTabLayout) ViewBindings.findChildViewById(rootView, i);
                    if (commonTabLayout != null) {
                        i = ViewIds.vpContent;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, i);
                        if (viewPager != null) {
                            return new FragmentCourseBinding((ConstraintLayout) rootView, commonTabLayout, viewPager);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, for example a layout without vpContent, which
        // fails with that id's resource name.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final FragmentPagerItemAdapter getMPagerAdapter() {
        return (FragmentPagerItemAdapter) this.pagerAdapterDelegate.getValue();
    }

    @Override
    public void initView(Bundle bundle, View view) {
        // The pager gets its adapter first; the tab layout then stores the pager in its viewPager
        // field and is linked with setupWithViewPager.
        getBinding().vpContent.setAdapter(getMPagerAdapter());
        CommonTabLayout commonTabLayout = getBinding().tabs;
        ViewPager viewPager = getBinding().vpContent;
        commonTabLayout.viewPager = viewPager;
        commonTabLayout.setupWithViewPager(viewPager);
        // Three fixed tab titles; refreshUI feeds data only to the first two pages.
        commonTabLayout.setTabs(new String[]{"原画抢先学", "课程精选", "技巧抢先知"}, 0);
        // Registered with this fragment as the lifecycle owner, so updates are tied to its
        // lifecycle.
        getViewModel().courseInfo.observe(this, new FunctionObserver(new ActionHandler(11, this), 12));
    }

    @Override
    public void onLazyInitData() {
        CourseViewModel viewModel = getViewModel();
        // The call and both CourseDataObserver instances are built over the same view model, so
        // results are routed back into it.
        BaseViewModel.launchRequest(viewModel, new ChangeSchoolListCall(), null, new CourseDataObserver(viewModel, 0), new CourseDataObserver(viewModel, 1), 50);
    }

    public final CourseDataResponse getCourseDataResponse() {
        return this.mCourseDataResponse;
    }

    public final void refreshUI(CourseDataResponse courseDataResponse) {
        this.mCourseDataResponse = courseDataResponse;
        // Pages are looked up by index in weak references; a page that was never created or was
        // already collected gives null and is skipped, so it misses this update.
        WeakReference<Fragment> weakReference = getMPagerAdapter().fragmentRefs.get(0);
        Fragment fragment = weakReference != null ? weakReference.get() : null;
        if (fragment != null && fragment instanceof CourseTab1Fragment) {
            ((CourseTab1Fragment) fragment).setData(courseDataResponse != null ? courseDataResponse.getPreemptionStudyList() : null);
        }
        // Page 1 receives the course list; for a null response, null is passed to each page's
        // setData.
        weakReference = getMPagerAdapter().fragmentRefs.get(1);
        fragment = weakReference != null ? weakReference.get() : null;
        if (fragment != null && fragment instanceof CourseTab2Fragment) {
            ((CourseTab2Fragment) fragment).setData(courseDataResponse != null ? courseDataResponse.getCourseList() : null);
        }
    }

    public final void switchTab(int position) {
        // Indexes the pager pages in the same order as the tab titles.
        getBinding().vpContent.setCurrentItem(position);
    }
}
