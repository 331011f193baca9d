package com.obvario.nnzwyh.dialog;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;
import android.widget.TextView;

import util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;

import app.account.ApplyInfoHolder;
import app.ids.LayoutIds;
import app.ids.ViewIds;

/**
 * Centered popup with the refund-intro layout; the text is the init config's refund instruction
 * when the server gave one.
 */
public final class RefundIntroDialog extends CenterPopupView {
    public static final int zero = 0;

    public RefundIntroDialog(Context context) {
        super(context);
    }

    @Override
    public int getMaxWidth() {
        WindowManager windowManager = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        int screenWidth;
        if (windowManager == null) {
            screenWidth = -1;
        } else {
            Point size = new Point();
            windowManager.getDefaultDisplay().getRealSize(size);
            screenWidth = size.x;
        }

        // Same width rule as the privacy dialog: real display width minus 100dp.
        // It is negative when there is no window manager.
        return screenWidth - ScreenUtils.dp2px(this.getContext(), 100.0F);
    }

    @Override
    public int getImplLayoutId() {
        return LayoutIds.dialog_refund_intro;
    }

    @Override
    protected void onCreate() {
        String instruction = ApplyInfoHolder.initConfig == null ? "" : ApplyInfoHolder.initConfig.getRefundInstruction();
        if (instruction.length() > 0) {
            ((TextView) getPopupImplView().findViewById(ViewIds.tvContent)).setText(instruction);
        }
    }
}
