/*
 * A centered XPopup dialog that only supplies the dialog_loading layout, adding no views,
 * listeners or state of its own.
 */
package com.obvario.nnzwyh.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

import app.ids.LayoutIds;

/**
 * 加载中弹框
 */
public final class LoadingDialog extends CenterPopupView {
    @Override
    public int getImplLayoutId() {
        return LayoutIds.dialog_loading;
    }

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }
    public static final int DEFAULT_VALUE = 0;
}
