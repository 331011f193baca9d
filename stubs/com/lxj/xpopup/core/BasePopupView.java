// Stand-in for XPopup (com.lxj.xpopup), which is not served here: a full-screen layer over the
// activity's decor view that holds the popup's layout, with an optional dim background.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    private View popupImplView;

    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (popupInfo.isDismissOnBackPressed) {
                dismiss();
            }
        }
    };

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** Where the layout sits in the full-screen layer. */
    abstract int getPopupGravity();

    protected void onCreate() {
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public BasePopupView show() {
        if (popupStatus == PopupStatus.Show) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (popupImplView == null) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            ((LayoutParams) popupImplView.getLayoutParams()).gravity = getPopupGravity();
            addView(popupImplView);
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        Activity activity = getActivity();
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        // The status goes straight to Show with no animation in this stub; XPopup passes through
        // Showing while its show animation runs and reports Show only afterwards.
        popupStatus = PopupStatus.Show;
        return this;
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss) {
            return;
        }
        backCallback.remove();
        ((ViewGroup) getParent()).removeView(this);
        if (popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            popupImplView = null;
        }
        popupStatus = PopupStatus.Dismiss;
    }

    public void dismissWith(Runnable runnable) {
        // The runnable runs at once here, just after the popup leaves the decor view; XPopup runs
        // it only after its dismiss animation has finished.
        dismiss();
        if (runnable != null) {
            runnable.run();
        }
    }

    private Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    @Override
    protected void measureChildWithMargins(View child, int widthMeasureSpec, int widthUsed, int heightMeasureSpec, int heightUsed) {
        // The layout is kept within getMaxWidth() / getMaxHeight() when they are set.
        if (getMaxWidth() > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(getMaxWidth(), MeasureSpec.getSize(widthMeasureSpec)), MeasureSpec.getMode(widthMeasureSpec));
        }
        if (getMaxHeight() > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(getMaxHeight(), MeasureSpec.getSize(heightMeasureSpec)), MeasureSpec.getMode(heightMeasureSpec));
        }
        super.measureChildWithMargins(child, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches never reach the screen below; a tap outside the layout dismisses when allowed.
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            Rect rect = new Rect();
            popupImplView.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }
}
