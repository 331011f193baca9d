/*
 * Shows a vertical list of courses from a lazily created adapter. Tapping any item opens
 * CourseDetailActivity with the id of every course currently in the adapter and the tapped
 * position. setData replaces the list, and the public static handleItemClick forwards to the
 * private handler that builds the intent.
 */
package com.obvario.nnzwyh.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.action.ItemOrPageClickListener;
import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.landing.ViewExtensions;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.obvario.nnzwyh.activity.CourseDetailActivity;
import com.obvario.nnzwyh.adapter.CourseTab2Adapter;
import com.obvario.nnzwyh.base.BaseFragment;
import com.obvario.nnzwyh.databinding.FragmentCourseTab2Binding;
import com.obvario.nnzwyh.entity.HomeDataResponse;

import coursetabs.CourseAdapterSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public final class CourseTab2Fragment extends BaseFragment<FragmentCourseTab2Binding> {
    /**
     * Built on first access, so initView, setData and the click handler share one adapter.
     */
    private final Lazy courseTab2AdapterDelegate = LazyKt.lazy(CourseAdapterSource.TAB2_ADAPTER);

    /**
     * Entry point for the item click listener; it forwards all arguments unchanged.
     */
    public static void handleItemClick(CourseTab2Fragment fragment, BaseQuickAdapter adapter, View view, int position) {
        openCourseDetail(fragment, adapter, view, position);
    }

    private static final void openCourseDetail(CourseTab2Fragment courseTab2Fragment, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Context mContext = courseTab2Fragment.getMContext();
        Pair[] pairArr = new Pair[2];
        // Ids are read at click time in adapter order, so EXTRA_INDEX points at the tapped course
        // within EXTRA_COURSE_IDS; for items A, B and C tapped at 1, this gives [A, B, C] and
        // index 1.
        Iterable iterable = courseTab2Fragment.getMCourseTab2Adapter().getItems();
        // Capacity is the collection's size when it is one, otherwise 10; this only affects
        // preallocation.
        ArrayList courseIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            courseIds.add(((HomeDataResponse.CourseList) it.next()).getId());
        }
        pairArr[0] = new Pair("EXTRA_COURSE_IDS", courseIds);
        pairArr[1] = new Pair("EXTRA_INDEX", Integer.valueOf(position));
        // The two keys EXTRA_COURSE_IDS and EXTRA_INDEX are what the detail screen gets; the whole
        // id list is sent, not just the tapped one.
        Bundle extras = BundleKt.bundleOf(pairArr);
        Intent intent = new Intent(mContext, CourseDetailActivity.class).putExtras(extras);
        // Started from the fragment's context with no extra intent flags.
        mContext.startActivity(intent);
    }

    @Override
    public FragmentCourseTab2Binding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(LayoutIds.fragment_course_tab2, viewGroup, false);
        // The layout's root must be the RecyclerView, which is used as both the binding root and
        // firstList.
        if (rootView != null) {
            RecyclerView recyclerView = (RecyclerView) rootView;
            return new FragmentCourseTab2Binding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }

    private final CourseTab2Adapter getMCourseTab2Adapter() {
        return (CourseTab2Adapter) this.courseTab2AdapterDelegate.getValue();
    }

    @Override
    public void initView(Bundle bundle, View view) {
        RecyclerView recyclerView = getBinding().firstList;
        ViewExtensions.disableFocus(recyclerView);
        getBinding().firstList.setLayoutManager(new LinearLayoutManager(getMContext()));
        getBinding().firstList.setAdapter(getMCourseTab2Adapter());
        // One listener for whole-item taps; the handler ignores the view and uses only the
        // position.
        getMCourseTab2Adapter().setOnItemClickListener(new ItemOrPageClickListener(3, this));
    }

    /**
     * Called by CourseFragment.refreshUI with the course list, or with null when that response is
     * null.
     */
    public final void setData(List<HomeDataResponse.CourseList> list) {
        getMCourseTab2Adapter().submitList(list);
    }
}
