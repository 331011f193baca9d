/*
 * Drives a home screen that loads data through HomeViewModel and renders it into a banner pager,
 * four top icon slots and a two-column course grid. initData and refresh each ask the view model
 * to load home data, and initView subscribes to its homeData LiveData, handing each emission to a
 * HomeClickListener. refreshUI draws a HomeDataResponse. gotoApplyPage and the course-item handler
 * turn clicks into navigation. The lazily built study adapter is shared by view setup, rendering
 * and click handling, and the static ApplyInfoHolder.applyInfo is read by both the apply
 * navigation and the back image. The banner loop is started in onResume and stopped in onPause and
 * onDestroy.
 */
package com.obvario.nnzwyh.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.obvario.nnzwyh.activity.CourseDetailActivity;
import com.obvario.nnzwyh.adapter.HomeBannerAdapter;
import com.obvario.nnzwyh.adapter.HomeStudyAdapter;
import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.base.BaseViewModelFragment;
import com.obvario.nnzwyh.databinding.FragmentHomeBinding;
import com.obvario.nnzwyh.entity.HomeDataResponse;
import com.obvario.nnzwyh.entity.LandingPageBean;
import com.obvario.nnzwyh.entity.LandingPageResponse;
import com.obvario.nnzwyh.viewmodel.HomeViewModel;

import app.account.ApplyInfoHolder;
import app.action.ArgumentRunnable;
import app.action.FunctionObserver;
import app.action.ItemOrPageClickListener;
import app.home.HomeClickListener;
import app.ids.ColorIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.landing.ApplyNavigation;
import app.landing.ViewExtensions;
import app.util.ImageLoaderUtil;

import coursetabs.CourseAdapterSource;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlin.LazyKt;

import util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding and view model types come from BaseViewModelFragment; every getBinding() call here
 * assumes the binding returned by getViewBinding is in place.
 */
public final class HomeFragment extends BaseViewModelFragment<FragmentHomeBinding, HomeViewModel> {
    /**
     * Built on first getValue(), so initView, refreshUI and handleCourseItemClick all work on one
     * HomeStudyAdapter instance for the life of the fragment.
     */
    private final Lazy homeStudyAdapterDelegate = LazyKt.lazy(CourseAdapterSource.HOME_STUDY_ADAPTER);

    /**
     * The flag is not read, so every call triggers a full reload.
     */
    @Override
    public void refresh(boolean flag) {
        getViewModel().loadHomeData();
    }

    /**
     * Public static entry point that forwards to the private handler. The view and position
     * arguments are passed along, but they play no part in the result.
     */
    public static void applyClick(HomeFragment fragment, View view, int position) {
        HomeFragment.handleApplyClick(fragment, view, position);
    }

    private static final void handleApplyClick(HomeFragment fragment, View view, int position) {
        fragment.gotoApplyPage();
    }

    /**
     * Casts the lazy value. This holds because the delegate is created from
     * CourseAdapterSource.HOME_STUDY_ADAPTER.
     */
    private final HomeStudyAdapter getMHomeStudyAdapter() {
        return (HomeStudyAdapter) homeStudyAdapterDelegate.getValue();
    }

    /**
     * The loop starts before super.onResume(), and onPause stops it again, so the banner only
     * auto-scrolls while the fragment is resumed.
     */
    @Override
    public void onResume() {
        getBinding().bannerPager.startLoop();
        super.onResume();
    }

    @Override
    public void onPause() {
        getBinding().bannerPager.stopLoop();
        super.onPause();
    }

    /**
     * The loop is stopped here too, so a fragment destroyed without a prior pause does not leave
     * the pager looping.
     */
    @Override
    public void onDestroy() {
        getBinding().bannerPager.stopLoop();
        super.onDestroy();
    }

    /**
     * Same load as refresh(); results arrive through the homeData observer registered in initView.
     */
    @Override
    public void initData() {
        getViewModel().loadHomeData();
    }

    // Opens the first landing page, carrying over the apply button animation to its course.
    public final void gotoApplyPage() {
        BaseActivity<?> context = getMContext();
        HomeDataResponse.ApplyInfo applyInfo = ApplyInfoHolder.applyInfo;
        LandingPageBean landingPageBean = applyInfo != null ? applyInfo.getLandingPageInfo() : null;
        List<LandingPageResponse> landingPageList = landingPageBean != null ? landingPageBean.getLandingPageList() : null;
        // getOrNull yields null for an empty list, so a missing or empty landing list leaves
        // landingPageResponse null instead of throwing.
        LandingPageResponse landingPageResponse = landingPageList != null ? CollectionsKt.getOrNull(landingPageList, 0) : null;
        if (landingPageResponse != null) {
            LandingPageResponse.CourseItem course = landingPageResponse.getCourse();
            if (course != null) {
                // The holder is read a second time here, and the button GIF is taken from that
                // second read.
                HomeDataResponse.ApplyInfo applyInfoModule = ApplyInfoHolder.applyInfo;
                // Defaults to an empty string, so the course always gets a non-null value. When no
                // GIF is configured, any earlier value on the course is overwritten with "".
                String btnGif = "";
                LandingPageBean landingPageBean2 = applyInfoModule != null ? applyInfoModule.getLandingPageInfo() : null;
                String gif = landingPageBean2 != null ? landingPageBean2.getBtnGif() : null;
                if (gif != null) {
                    btnGif = gif;
                }
                course.setBtnGif(btnGif);
            }
        }
        // Reached even when landingPageResponse is null; how a null page is handled is up to
        // ApplyNavigation.
        ApplyNavigation.openLandingPage(context, landingPageResponse);
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        // Offsets the guideline by the status bar height so content laid out against it starts
        // below the status bar.
        Guideline guideline = getBinding().guideline;
        guideline.setGuidelineBegin(ScreenUtils.getStatusBarHeight());
        BannerViewPager bannerPager = getBinding().bannerPager;
        // The adapter gets a 10 dp value converted to pixels for the current screen.
        bannerPager.setAdapter(new HomeBannerAdapter(ScreenUtils.dp2px(getMContext(), 10.0f)));
        // create() comes after setAdapter so that the pager is built with the adapter in place.
        bannerPager.create();
        // Banner page taps are routed through ItemOrPageClickListener with code 17 and this
        // fragment.
        ItemOrPageClickListener pageClickListener = new ItemOrPageClickListener(17, this);
        bannerPager.setOnPageClickListener(pageClickListener);
        RecyclerView rvList = getBinding().recyclerView;
        ViewExtensions.disableFocus(rvList);
        // Two columns, so course items fill the grid in pairs, left to right.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getMContext(), 2));
        getBinding().recyclerView.setAdapter(getMHomeStudyAdapter());
        // Grid item taps go through ItemOrPageClickListener with code 5.
        getMHomeStudyAdapter().setOnItemClickListener(new ItemOrPageClickListener(5, this));
        LiveData homeData = getViewModel().homeData;
        HomeClickListener homeDataListener = new HomeClickListener(this, 6);
        // This observer is tied to the fragment's view, so a recreated view gets one observer. Each
        // homeData emission goes to HomeClickListener with code 6.
        homeData.observe(getViewLifecycleOwner(), new FunctionObserver(homeDataListener, 13));
    }

    /**
     * Public static bridge to handleCourseItemClick, forwarding every argument unchanged.
     */
    public static void courseItemClick(HomeFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        handleCourseItemClick(fragment, adapter, view, position);
    }

    /**
     * Inflates without attaching to the container, so the parent decides when the root is added.
     */
    @Override
    public FragmentHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        String missingId;
        View rootView = inflater.inflate(LayoutIds.fragment_home, container, false);
        // id is reassigned before every lookup so that a failure can report which view was absent.
        // Any single missing view aborts the whole binding.
        int id = ViewIds.flButton;
        FrameLayout flButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flButton != null) {
            id = ViewIds.flHomeIcon1;
            FrameLayout flHomeIcon1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flHomeIcon1 != null) {
                id = ViewIds.flHomeIcon2;
                FrameLayout flHomeIcon2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (flHomeIcon2 != null) {
                    id = ViewIds.flHomeIcon3;
                    FrameLayout flHomeIcon3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (flHomeIcon3 != null) {
                        id = ViewIds.flHomeIcon4;
                        FrameLayout flHomeIcon4 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (flHomeIcon4 != null) {
                            id = ViewIds.guideline;
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guideline != null) {
                                id = ViewIds.ivBanner;
                                ShapeableImageView ivBanner = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivBanner != null) {
                                    id = ViewIds.ivHomeIcon1;
                                    AppCompatImageView ivHomeIcon1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivHomeIcon1 != null) {
                                        id = ViewIds.ivHomeIcon2;
                                        AppCompatImageView ivHomeIcon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivHomeIcon2 != null) {
                                            id = ViewIds.ivHomeIcon3;
                                            AppCompatImageView ivHomeIcon3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivHomeIcon3 != null) {
                                                id = ViewIds.ivHomeIcon4;
                                                AppCompatImageView ivHomeIcon4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivHomeIcon4 != null) {
                                                    id = ViewIds.rvList;
                                                    RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                    if (rvList != null) {
                                                        id = ViewIds.spaceTab;
                                                        Space spaceTab = (Space) ViewBindings.findChildViewById(rootView, id);
                                                        if (spaceTab != null) {
                                                            id = ViewIds.tvHomeIcon1;
                                                            AppCompatTextView tvHomeIcon1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvHomeIcon1 != null) {
                                                                id = ViewIds.tvHomeIcon2;
                                                                AppCompatTextView tvHomeIcon2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvHomeIcon2 != null) {
                                                                    id = ViewIds.tvHomeIcon3;
                                                                    AppCompatTextView tvHomeIcon3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvHomeIcon3 != null) {
                                                                        id = ViewIds.tvHomeIcon4;
                                                                        AppCompatTextView tvHomeIcon4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvHomeIcon4 != null) {
                                                                            id = ViewIds.tvMore;
                                                                            AppCompatTextView tvMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvMore != null) {
                                                                                id = ViewIds.tvTitle;
                                                                                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvTitle != null) {
                                                                                    id = ViewIds.vpBanner;
                                                                                    BannerViewPager vpBanner = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (vpBanner != null) {
                                                                                        // Built only when every lookup above has found its
                                                                                        // view. The root is cast to ConstraintLayout, so the
                                                                                        // layout's root must be one.
                                                                                        return new FragmentHomeBinding((ConstraintLayout) rootView, flButton, flHomeIcon1, flHomeIcon2, flHomeIcon3, flHomeIcon4, guideline, ivBanner, ivHomeIcon1, ivHomeIcon2, ivHomeIcon3, ivHomeIcon4, rvList, tvHomeIcon1, tvHomeIcon2, tvHomeIcon3, tvHomeIcon4, tvMore, vpBanner);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that failed, so the message names the first missing
        // view in lookup order, not a generic one.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Sends the IDs of every course in the adapter, plus the tapped index, so the detail screen
     * receives the whole list. For example, items with ids a, b and c and a tap at index 1 give
     * EXTRA_COURSE_IDS [a, b, c] and EXTRA_INDEX 1. The adapter and view arguments are not used.
     */
    private static final void handleCourseItemClick(HomeFragment fragment, BaseQuickAdapter adapter, View view, int index) {
        Context context = fragment.getMContext();
        Pair<String, ? extends Object>[] pairArr = new Pair[2];
        List<HomeDataResponse.CourseList> items = fragment.getMHomeStudyAdapter().getItems();
        // Sized to the item count, and filled in adapter order so that EXTRA_INDEX lines up with
        // the same position in the ID list.
        ArrayList<String> courseIds = new ArrayList<>(items.size());
        for (HomeDataResponse.CourseList course : items) {
            courseIds.add(course.getId());
        }
        pairArr[0] = new Pair<>("EXTRA_COURSE_IDS", courseIds);
        pairArr[1] = new Pair<>("EXTRA_INDEX", Integer.valueOf(index));
        // bundleOf turns the two pairs into extras. An ArrayList of strings and an Integer are
        // both types a Bundle can hold.
        Intent intent = new Intent(context, CourseDetailActivity.class).putExtras(BundleKt.bundleOf(pairArr));
        context.startActivity(intent);
    }

    /**
     * Accepts a null response. In that case the banner is hidden, the top icons keep their
     * previous content and submitList receives null.
     */
    public final void refreshUI(HomeDataResponse response) {
        String affirmImage;
        BaseActivity<?> baseActivity = getMContext();
        HomeDataResponse.PartAffirm partAffirm = response != null ? response.getPartAffirm() : null;
        if (partAffirm != null) {
            affirmImage = partAffirm.getAffirmImage();
        } else {
            affirmImage = null;
        }
        // Warms the image cache for the affirm image, which may be null when the response or its
        // part is absent.
        ImageLoaderUtil.preloadImage(baseActivity, affirmImage);
        ShapeableImageView ivBanner = getBinding().avatar;
        HomeDataResponse.ApplyInfo applyInfo = ApplyInfoHolder.applyInfo;
        // The back image comes from the shared ApplyInfoHolder rather than from the response, with
        // a gray color resource as the fallback.
        ImageLoaderUtil.loadImage(ivBanner, applyInfo != null ? applyInfo.getBackImage() : null, ColorIds.color_c5c5c5);
        // The click handler on this view, code 7, is attached again on every refresh.
        ViewExtensions.setDebouncedClick(getBinding().avatar, new HomeClickListener(this, 7));
        List<HomeDataResponse.Banner> bannerList = response != null ? response.getBannerList() : null;
        // Position counter for the top icon loop below, used to pick which of the four slots to
        // fill.
        int i = 0;
        // A null response or an empty banner list hides the banner entirely; otherwise it is
        // made visible again.
        BannerViewPager bannerPager = getBinding().bannerPager;
        if (bannerList == null || bannerList.isEmpty()) {
            bannerPager.setVisibility(View.GONE);
        } else {
            bannerPager.setVisibility(View.VISIBLE);
            // The list is read again from the response. Here the response is non-null, because
            // bannerList was non-empty.
            List<HomeDataResponse.Banner> banners = response != null ? response.getBannerList() : null;
            ArrayList bannerImages;
            if (banners != null) {
                bannerImages = new ArrayList(banners.size());
                for (HomeDataResponse.Banner banner : banners) {
                    bannerImages.add(banner.getImage());
                }
            } else {
                bannerImages = new ArrayList();
            }
            // Posting defers the work on pager and images to the pager's message queue, after
            // pending layout work. The work itself is done by ArgumentRunnable code 19.
            bannerPager.post(new ArgumentRunnable(19, bannerPager, bannerImages));
        }
        if (response != null) {
            Iterable topIcons = response.getTopIconData();
            if (topIcons != null) {
                for (Object element : topIcons) {
                    // Guards the counter against wrapping negative once more than
                    // Integer.MAX_VALUE elements have been iterated.
                    if (i < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                    HomeDataResponse.TopIconData iconData = (HomeDataResponse.TopIconData) element;
                    // Only indices 0 to 3 have a slot; later entries are counted but ignored. With
                    // fewer than four entries, the unfilled slots keep whatever they showed
                    // before.
                    switch (i) {
                        case 0:
                            AppCompatImageView ivHomeIcon1 = getBinding().iconOne;
                            // Falls back to a transparent color when the icon image is
                            // unavailable.
                            ImageLoaderUtil.loadImage(ivHomeIcon1, iconData.getIconImage(), ColorIds.transparent);
                            getBinding().textOne.setText(iconData.getIconTitle());
                            break;
                        case 1:
                            AppCompatImageView ivHomeIcon2 = getBinding().iconTwo;
                            ImageLoaderUtil.loadImage(ivHomeIcon2, iconData.getIconImage(), ColorIds.transparent);
                            getBinding().textTwo.setText(iconData.getIconTitle());
                            break;
                        case 2:
                            AppCompatImageView ivHomeIcon3 = getBinding().iconThree;
                            ImageLoaderUtil.loadImage(ivHomeIcon3, iconData.getIconImage(), ColorIds.transparent);
                            getBinding().textThree.setText(iconData.getIconTitle());
                            break;
                        case 3:
                            AppCompatImageView ivHomeIcon4 = getBinding().iconFour;
                            ImageLoaderUtil.loadImage(ivHomeIcon4, iconData.getIconImage(), ColorIds.transparent);
                            getBinding().textFour.setText(iconData.getIconTitle());
                            break;
                    }
                    i++;
                }
            }
        }
        // Replaces the grid contents with the response's course list, or passes null when there is
        // no response.
        getMHomeStudyAdapter().submitList(response != null ? response.getCourseList() : null);
    }

    /**
     * Five views get debounced click handlers, each HomeClickListener sharing this fragment and
     * told apart by codes 0 to 5.
     */
    @Override
    public void initListener() {
        ViewExtensions.setDebouncedClick(getBinding().frameOne, new HomeClickListener(this, 0));
        ViewExtensions.setDebouncedClick(getBinding().titleText, new HomeClickListener(this, 1));
        ViewExtensions.setDebouncedClick(getBinding().frameTwo, new HomeClickListener(this, 2));
        ViewExtensions.setDebouncedClick(getBinding().frameThree, new HomeClickListener(this, 3));
        ViewExtensions.setDebouncedClick(getBinding().frameFour, new HomeClickListener(this, 4));
        ViewExtensions.setDebouncedClick(getBinding().frameFive, new HomeClickListener(this, 5));
    }
}
