package util;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * The pages of a FragmentPagerItemAdapter in order: each a title and the fragment class shown for
 * it.
 */
public final class PageList extends ArrayList<PageList.Page> {

    public static final class Page {
        public final String title;
        public final Class<? extends Fragment> fragmentClass;

        public Page(String title, Class<? extends Fragment> fragmentClass) {
            this.title = title;
            this.fragmentClass = fragmentClass;
        }
    }
}
