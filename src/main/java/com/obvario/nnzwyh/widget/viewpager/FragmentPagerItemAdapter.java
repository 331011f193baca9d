/*
 * Serves a ViewPager from pages: the count and titles come straight from the list, and getItem
 * builds a new fragment of the page's class through its public no-argument constructor.
 * instantiateItem and destroyItem keep fragmentRefs in step with the fragments the pager currently
 * holds.
 */
package com.obvario.nnzwyh.widget.viewpager;

import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.lang.ref.WeakReference;

import util.PageList;

/**
 * A ViewPager adapter over pages of title + fragment class. fragmentRefs holds, per position, a weak
 * reference to the fragment the pager made for it.
 */
public final class FragmentPagerItemAdapter extends FragmentPagerAdapter {
    public PageList pages = new PageList();
    public SparseArrayCompat<WeakReference<Fragment>> fragmentRefs = new SparseArrayCompat<>();

    public FragmentPagerItemAdapter(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // A class without a public no-argument constructor, or one whose constructor throws,
            // ends as an IllegalStateException wrapping the reflective failure.
            return pages.get(position).fragmentClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The fragment returned may be one FragmentManager already holds rather than a new one
        // from getItem; either way it is the one recorded.
        Object item = super.instantiateItem(container, position);
        if (item instanceof Fragment) {
            fragmentRefs.put(position, new WeakReference<>((Fragment) item));
        }
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentRefs.remove(position);
        super.destroyItem(container, position, object);
    }
}
