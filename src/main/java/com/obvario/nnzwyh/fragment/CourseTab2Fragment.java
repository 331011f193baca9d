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
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

public final class CourseTab2Fragment extends BaseFragment<FragmentCourseTab2Binding> {
    private final Lazy courseTab2AdapterDelegate = LazyKt.lazy(CourseAdapterSource.TAB2_ADAPTER);

    public static void handleItemClick(CourseTab2Fragment fragment, BaseQuickAdapter adapter, View view, int i) {
        initView$lambda$1(fragment, adapter, view, i);
    }

    /**
     * Passes the IDs of every loaded course plus the tapped position, so the detail screen knows
     * the whole list. For example, with three items and a tap on the second, EXTRA_COURSE_IDS
     * holds three IDs and EXTRA_INDEX is 1.
     */
    private static final void initView$lambda$1(CourseTab2Fragment courseTab2Fragment, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Context mContext = courseTab2Fragment.getMContext();
        Pair[] pairArr = new Pair[2];
        Iterable iterable = courseTab2Fragment.getMCourseTab2Adapter().getItems();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        // Every element is cast to HomeDataResponse.CourseList; an element of another type throws
        // ClassCastException.
        while (it.hasNext()) {
            arrayList.add(((HomeDataResponse.CourseList) it.next()).getId());
        }
        pairArr[0] = new Pair("EXTRA_COURSE_IDS", arrayList);
        // The position must be taken from the same adapter contents as the IDs, or EXTRA_INDEX can
        // point past the end of EXTRA_COURSE_IDS.
        pairArr[1] = new Pair("EXTRA_INDEX", Integer.valueOf(i));
        Bundle bundleOf = BundleKt.bundleOf((Pair[]) Arrays.copyOf(pairArr, pairArr.length));
        Intent putExtras = new Intent(mContext, CourseDetailActivity.class).putExtras(bundleOf);
        mContext.startActivity(putExtras);
    }

    @Override
    public FragmentCourseTab2Binding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(LayoutIds.fragment_course_tab2, viewGroup, false);
        // The root view is the RecyclerView itself, passed as both the root and rvList.
        if (inflate != null) {
            RecyclerView recyclerView = (RecyclerView) inflate;
            return new FragmentCourseTab2Binding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }

    private final CourseTab2Adapter getMCourseTab2Adapter() {
        return (CourseTab2Adapter) this.courseTab2AdapterDelegate.getValue();
    }

    @Override
    public void initView(Bundle bundle, View view) {
        RecyclerView recyclerView = ((FragmentCourseTab2Binding) getBinding()).firstList;
        ViewExtensions.disableFocus(recyclerView);
        ((FragmentCourseTab2Binding) getBinding()).firstList.setLayoutManager(new LinearLayoutManager(getMContext()));
        ((FragmentCourseTab2Binding) getBinding()).firstList.setAdapter(getMCourseTab2Adapter());
        getMCourseTab2Adapter().setOnItemClickListener(new ItemOrPageClickListener(3, this));
    }

    /**
     * Replaces the whole list; CourseFragment.refreshUI passes null when it has no response.
     */
    public final void setData(List<HomeDataResponse.CourseList> list) {
        getMCourseTab2Adapter().submitList(list);
    }
}
