/*
 * Runs one FragmentManager transaction chosen by an action code whose values are single bits: add,
 * show, hide, show one and hide the rest, replace, remove, or remove in reverse order. The add and
 * replace actions read the container id, tag, hide flag and back-stack flag from each fragment's
 * arguments Bundle, so callers must fill those keys first. Paths that reach the end commit with
 * state loss allowed and then execute pending transactions, so the change is applied before the
 * method returns. showOnly sets the hide flags and then calls performTransaction with the show-one
 * action.
 */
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

public abstract class FragmentNavigator {
    /**
     * Returns without committing when fragmentManager is null or the anchor fragment is being
     * removed, and the begun transaction is discarded. An add or replace whose fragment has no
     * arguments also returns midway, dropping work already queued for earlier fragments. An
     * unknown action commits an empty transaction.
     */
    public static void performTransaction(int action, FragmentManager fragmentManager, BaseViewModelFragment baseViewModelFragment, Fragment... fragments) {
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (baseViewModelFragment != null && baseViewModelFragment.isRemoving()) {
            return;
        }
        switch (action) {
            case 1:
                for (Fragment fragment : fragments) {
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null) {
                        return;
                    }
                    // The tag defaults to the class name, so two fragments of one class without
                    // args_tag share a tag, and adding the second removes the first if it is
                    // added.
                    String tag = arguments.getString("args_tag", fragment.getClass().getName());
                    Fragment existing = fragmentManager.findFragmentByTag(tag);
                    if (existing != null && existing.isAdded()) {
                        transaction.remove(existing);
                    }
                    // Of the successive setMaxLifecycle calls on this fragment, the last one,
                    // RESUMED, stays in force unless the hide flag below caps it at STARTED.
                    FragmentTransaction added = transaction.add(arguments.getInt("args_id"), fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.CREATED);
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    added.setMaxLifecycle(fragment, state).setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
                    if (arguments.getBoolean("args_is_hide")) {
                        transaction.hide(fragment).setMaxLifecycle(fragment, state);
                    }
                    if (arguments.getBoolean("args_is_add_stack")) {
                        transaction.addToBackStack(tag);
                    }
                }
                break;
            case 2:
                for (Fragment fragment : fragments) {
                    transaction.show(fragment);
                }
                break;
            case 4:
                for (Fragment fragment : fragments) {
                    transaction.hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                }
                break;
            case 8:
                // The anchor fragment is shown and resumed; each other fragment in the array is
                // hidden and capped at STARTED.
                transaction.show(baseViewModelFragment).setMaxLifecycle(baseViewModelFragment, Lifecycle.State.RESUMED);
                for (Fragment fragment : fragments) {
                    if (fragment != baseViewModelFragment) {
                        transaction.hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                    }
                }
                break;
            case 16:
                // Only the first fragment is used, so an empty array throws
                // ArrayIndexOutOfBoundsException here.
                Bundle arguments = fragments[0].getArguments();
                if (arguments == null) {
                    return;
                }
                String tag = arguments.getString("args_tag", fragments[0].getClass().getName());
                transaction.replace(arguments.getInt("args_id"), fragments[0], tag).setMaxLifecycle(fragments[0], Lifecycle.State.RESUMED);
                if (arguments.getBoolean("args_is_add_stack")) {
                    transaction.addToBackStack(tag);
                }
                break;
            case 32:
                for (Fragment fragment : fragments) {
                    if (fragment != baseViewModelFragment) {
                        transaction.remove(fragment);
                    }
                }
                break;
            case 64:
                // Removes fragments from last to first; the first is removed only when
                // baseViewModelFragment is non-null. The walk stops at the first element identical
                // to fragments[0], so a repeat of it later in the array ends it early. Example:
                // with [A, B, C] and a null anchor, C and B are removed and A stays.
                for (int i = fragments.length - 1; i >= 0; i--) {
                    Fragment fragment = fragments[i];
                    if (fragment == fragments[0]) {
                        if (baseViewModelFragment != null) {
                            transaction.remove(fragment);
                        }
                        break;
                    }
                    transaction.remove(fragment);
                }
                break;
        }
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    /**
     * Sets args_is_hide to false when other is the anchor itself and true otherwise, creating a
     * Bundle if needed, then runs action 8 on a one-element array; action 8 does not read the
     * flag, which only affects later adds.
     */
    public static void showOnly(BaseViewModelFragment baseViewModelFragment, BaseViewModelFragment other) {
        List others = Collections.singletonList(other);
        Iterator it = others.iterator();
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
        performTransaction(8, baseViewModelFragment.getFragmentManager(), baseViewModelFragment, (Fragment[]) others.toArray(new Fragment[0]));
    }
}
