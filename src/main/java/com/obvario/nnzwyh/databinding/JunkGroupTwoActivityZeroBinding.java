/*
 * Implements ViewBinding with no fields, views or state; getRoot() does no lookup and returns
 * null.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class JunkGroupTwoActivityZeroBinding implements ViewBinding {

    @Override
    public @NonNull View getRoot() {
        return null;
    }
}
