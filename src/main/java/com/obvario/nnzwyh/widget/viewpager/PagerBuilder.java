package com.obvario.nnzwyh.widget.viewpager;

import android.content.Context;

import androidx.fragment.app.Fragment;

import util.PageList;

/**
 * Collects the pages of a FragmentPagerItemAdapter: add(builder, title, fragment class) appends one.
 */
public final class PagerBuilder {
    public final Context context;
    public final PageList pages = new PageList();

    public PagerBuilder(Context context) {
        this.context = context;
    }

    public static void add(PagerBuilder builder, String title, Class<? extends Fragment> fragmentClass) {
        builder.pages.add(new PageList.Page(title, fragmentClass));
    }
}
