/*
 * Shows a vertical list of preemption-study items from a lazily created adapter. The image and the
 * button inside each item both lead to gotoApplyPage. It reads the shared apply info from
 * ApplyInfoHolder, takes the first landing page, copies the configured button gif onto its course
 * and opens that landing page. The public static handle methods forward to the private click
 * handlers, and setData replaces the list contents.
 */
package com.obvario.nnzwyh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ApplyInfoHolder;
import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.landing.ApplyNavigation;
import app.landing.ViewExtensions;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.obvario.nnzwyh.adapter.CourseTab1Adapter;
import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.base.BaseFragment;
import com.obvario.nnzwyh.databinding.FragmentCourseTab1Binding;
import com.obvario.nnzwyh.entity.CourseDataResponse;
import com.obvario.nnzwyh.entity.HomeDataResponse;
import com.obvario.nnzwyh.entity.LandingPageBean;
import com.obvario.nnzwyh.entity.LandingPageResponse;

import coursetabs.CourseTab1ClickListener;
import coursetabs.CourseAdapterSource;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

public final class CourseTab1Fragment extends BaseFragment<FragmentCourseTab1Binding> {
    /**
     * Built on first access from a shared initializer, so initView and setData work on the same
     * adapter.
     */
    private final Lazy courseTab1AdapterDelegate = LazyKt.lazy(CourseAdapterSource.TAB1_ADAPTER);

    /**
     * Entry points for the click listeners; the adapter, view and position are ignored, so every
     * item opens the same landing page.
     */
    public static void handleButtonClick(CourseTab1Fragment fragment, BaseQuickAdapter adapter, View view, int position) {
        onButtonClick(fragment, adapter, view, position);
    }

    public static void handleImageClick(CourseTab1Fragment fragment, BaseQuickAdapter adapter, View view, int position) {
        onImageClick(fragment, adapter, view, position);
    }

    /**
     * Always ends in openLandingPage; the walk through apply info only decides which response,
     * possibly null, is passed.
     */
    private final void gotoApplyPage() {
        BaseActivity<?> mContext = getMContext();
        // Static shared value; a null at any step of the chain leaves landingPageResponse null.
        HomeDataResponse.ApplyInfo applyInfo = ApplyInfoHolder.applyInfo;
        LandingPageResponse landingPageResponse = null;
        if (applyInfo != null) {
            LandingPageBean landingPageInfo = applyInfo.getLandingPageInfo();
            if (landingPageInfo != null) {
                List<LandingPageResponse> landingPageList = landingPageInfo.getLandingPageList();
                if (landingPageList != null) {
                    // Only the first landing page is used; getOrNull gives null for an empty list
                    // instead of throwing.
                    landingPageResponse = CollectionsKt.getOrNull(landingPageList, 0);
                    if (landingPageResponse != null) {
                        LandingPageResponse.CourseItem course = landingPageResponse.getCourse();
                        if (course != null) {
                            // The holder is read again instead of reusing applyInfo; if it is null
                            // here, the gif falls back to an empty string.
                            HomeDataResponse.ApplyInfo applyInfo2 = ApplyInfoHolder.applyInfo;
                            // For example, with no landing-page info or a null btnGif, the
                            // course's gif becomes "" instead of keeping its previous value.
                            String buttonGif = "";
                            if (applyInfo2 != null) {
                                LandingPageBean landingPageInfo2 = applyInfo2.getLandingPageInfo();
                                if (landingPageInfo2 != null) {
                                    String btnGif = landingPageInfo2.getBtnGif();
                                    if (btnGif != null) {
                                        buttonGif = btnGif;
                                    }
                                }
                            }
                            // Sets the gif on the course object taken from the list, before that
                            // landing page is opened.
                            course.setBtnGif(buttonGif);
                        }
                    }
                } else {
                    landingPageResponse = null;
                }
            } else {
                landingPageResponse = null;
            }
        }
        // Also called when nothing was found, so openLandingPage can receive null.
        ApplyNavigation.openLandingPage(mContext, landingPageResponse);
    }

    /**
     * Position is not used, so the tapped row does not affect which page opens.
     */
    private static final void onImageClick(CourseTab1Fragment courseTab1Fragment, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        courseTab1Fragment.gotoApplyPage();
    }

    private static final void onButtonClick(CourseTab1Fragment courseTab1Fragment, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        courseTab1Fragment.gotoApplyPage();
    }

    @Override
    public FragmentCourseTab1Binding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The layout's root is the RecyclerView itself, so it serves as both the binding root and
        // firstList; any other root type would fail this cast.
        View rootView = layoutInflater.inflate(LayoutIds.fragment_course_tab1, viewGroup, false);
        if (rootView != null) {
            RecyclerView recyclerView = (RecyclerView) rootView;
            return new FragmentCourseTab1Binding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }

    private final CourseTab1Adapter getMCourseTab1Adapter() {
        return (CourseTab1Adapter) this.courseTab1AdapterDelegate.getValue();
    }

    @Override
    public void initView(Bundle bundle, View view) {
        RecyclerView recyclerView = getBinding().firstList;
        ViewExtensions.disableFocus(recyclerView);
        // LinearLayoutManager defaults to a vertical list, built on the hosting activity's
        // context.
        getBinding().firstList.setLayoutManager(new LinearLayoutManager(getMContext()));
        getBinding().firstList.setAdapter(getMCourseTab1Adapter());
        // Child-click listeners are keyed by view id, so only taps on ivImg or slBNutton inside an
        // item trigger them, not taps elsewhere on the row.
        getMCourseTab1Adapter().addOnItemChildClickListener(ViewIds.ivImg, new CourseTab1ClickListener(this, 0));
        getMCourseTab1Adapter().addOnItemChildClickListener(ViewIds.slBNutton, new CourseTab1ClickListener(this, 1));
    }

    /**
     * Called by CourseFragment.refreshUI with the preemption-study list, or with null when that
     * response is null.
     */
    public final void setData(List<CourseDataResponse.PreemptionStudyList> list) {
        getMCourseTab1Adapter().submitList(list);
    }
}
