package app.util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.obvario.nnzwyh.base.BaseViewModelFragment;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The action codes are single bits (1, 2, 4, 8, 16, 32, 64), but the switch handles one action per
 * call; any other value commits an empty transaction.
 */
public abstract class FragmentNavigator {
    public static void performTransaction(int action, FragmentManager fragmentManager, BaseViewModelFragment baseViewModelFragment, Fragment... fragments) {
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction fragmentTransactionBeginTransaction = fragmentManager.beginTransaction();
        // Returning here leaves the begun transaction uncommitted, so nothing changes.
        if (baseViewModelFragment != null && baseViewModelFragment.isRemoving()) {
            return;
        }
        switch (action) {
            case 1:
                // A fragment without arguments ends the whole call, and fragments queued earlier
                // in the loop are then never committed. The tag defaults to the class name.
                for (Fragment fragment : fragments) {
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        return;
                    }
                    String string = arguments.getString("args_tag", fragment.getClass().getName());
                    Fragment fragmentFindFragmentByTag = fragmentManager.findFragmentByTag(string);
                    // Removes an added fragment with the same tag first, so only one fragment
                    // holds each tag.
                    if (fragmentFindFragmentByTag != null && fragmentFindFragmentByTag.isAdded()) {
                        fragmentTransactionBeginTransaction.remove(fragmentFindFragmentByTag);
                    }
                    // The lifecycle cap is raised step by step to RESUMED; a hidden fragment is
                    // then capped back at STARTED.
                    FragmentTransaction maxLifecycle = fragmentTransactionBeginTransaction.add(arguments.getInt("args_id"), fragment, string).setMaxLifecycle(fragment, Lifecycle.State.CREATED);
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    maxLifecycle.setMaxLifecycle(fragment, state).setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
                    if (arguments.getBoolean("args_is_hide")) {
                        fragmentTransactionBeginTransaction.hide(fragment).setMaxLifecycle(fragment, state);
                    }
                    if (arguments.getBoolean("args_is_add_stack")) {
                        fragmentTransactionBeginTransaction.addToBackStack(string);
                    }
                }
                break;
            case 2:
                for (Fragment fragment2 : fragments) {
                    fragmentTransactionBeginTransaction.show(fragment2);
                }
                break;
            case 4:
                for (Fragment fragment3 : fragments) {
                    fragmentTransactionBeginTransaction.hide(fragment3).setMaxLifecycle(fragment3, Lifecycle.State.STARTED);
                }
                break;
            // Requires a non-null baseViewModelFragment; it is shown and resumed while every other
            // fragment is hidden and held at STARTED.
            case 8:
                fragmentTransactionBeginTransaction.show(baseViewModelFragment).setMaxLifecycle(baseViewModelFragment, Lifecycle.State.RESUMED);
                for (Fragment fragment4 : fragments) {
                    if (fragment4 != baseViewModelFragment) {
                        fragmentTransactionBeginTransaction.hide(fragment4).setMaxLifecycle(fragment4, Lifecycle.State.STARTED);
                    }
                }
                break;
            case 16:
                // Uses only fragments[0]; an empty array throws ArrayIndexOutOfBoundsException.
                Bundle arguments2 = fragments[0].getArguments();
                if (arguments2 == null) {
                    return;
                }
                String string2 = arguments2.getString("args_tag", fragments[0].getClass().getName());
                fragmentTransactionBeginTransaction.replace(arguments2.getInt("args_id"), fragments[0], string2).setMaxLifecycle(fragments[0], Lifecycle.State.RESUMED);
                if (arguments2.getBoolean("args_is_add_stack")) {
                    fragmentTransactionBeginTransaction.addToBackStack(string2);
                }
                break;
            case 32:
                for (Fragment fragment5 : fragments) {
                    if (fragment5 != baseViewModelFragment) {
                        fragmentTransactionBeginTransaction.remove(fragment5);
                    }
                }
                break;
            case 64:
                // Removes from the last fragment down and stops at the first one equal to
                // fragments[0]. That fragment is removed only when baseViewModelFragment is
                // non-null.
                for (int length = fragments.length - 1; length >= 0; length--) {
                    Fragment fragment6 = fragments[length];
                    if (fragment6 == fragments[0]) {
                        if (baseViewModelFragment != null) {
                            fragmentTransactionBeginTransaction.remove(fragment6);
                        }
                        break;
                    }
                    fragmentTransactionBeginTransaction.remove(fragment6);
                }
                break;
        }
        // Allowing state loss lets the commit go through after state is saved. Executing pending
        // transactions makes the change complete before this method returns.
        fragmentTransactionBeginTransaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    /**
     * Shows the first fragment and hides the second unless both are the same. Action 8 does not
     * read args_is_hide; only action 1 reads it.
     */
    public static void showOnly(BaseViewModelFragment baseViewModelFragment, BaseViewModelFragment baseViewModelFragment2) {
        List listSingletonList = Collections.singletonList(baseViewModelFragment2);
        Iterator it = listSingletonList.iterator();
        while (it.hasNext()) {
            Fragment fragment = (Fragment) it.next();
            boolean hide = fragment != baseViewModelFragment;
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                arguments = new Bundle();
                fragment.setArguments(arguments);
            }
            arguments.putBoolean("args_is_hide", hide);
        }
        performTransaction(8, baseViewModelFragment.getFragmentManager(), baseViewModelFragment, (Fragment[]) listSingletonList.toArray(new Fragment[0]));
    }
}
