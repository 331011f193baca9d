/*
 * Base screen that builds its view binding, makes the status bar transparent, and then runs
 * subclass hooks in a fixed order: initView, title-bar back wiring, initData, initListeners. Each
 * instance is recorded as a weak reference in ActivityStack on create and pruned on destroy.
 * Screens that opt in through usesEventBus register on the event bus, which turns bus messages
 * into the login, logout, code and refresh hooks. A lazily built LoadingDialog backs showLoading
 * and dismissLoading.
 */
package com.obvario.nnzwyh.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.Subscribe;

import app.ui.click.ClickListener;

import com.obvario.nnzwyh.activity.LoginActivity;
import com.obvario.nnzwyh.activity.WxAuthActivity;
import com.obvario.nnzwyh.dialog.LoadingDialog;
import com.obvario.nnzwyh.widget.TitleBar;

import common.ActivityStack;

import events.EventBusUtil;

import app.landing.ApplyNavigation;
import app.landing.ViewExtensions;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.lxj.xpopup.enums.PopupStatus;

import message.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

import app.action.ScreenProvider;

import app.ids.ViewIds;

import app.navigation.UserSession;
import util.ScreenUtils;

public abstract class BaseActivity<VIEW_BINDING extends ViewBinding> extends AppCompatActivity {

    public static final int defaultFlags;
    public boolean lightStatusBar = true;
    public VIEW_BINDING binding;

    /**
     * The dialog is built only on the first getValue call; ScreenProvider creates it and callers
     * cast it to LoadingDialog.
     */
    public final Lazy loadingDialog = LazyKt.lazy(new ScreenProvider(4, this));

    public abstract ViewBinding createBinding();

    public abstract void initView(Bundle savedInstanceState);

    /**
     * By default true only for LoginActivity; it gates the keyboard hiding in dispatchTouchEvent.
     */
    public boolean isLoginActivity() {
        return this instanceof LoginActivity;
    }

    public void initData() {
    }

    public void initListeners() {
    }

    public void onLogin() {
    }

    public void onLogout() {
    }

    public void onCodeEvent(String code) {
    }

    /**
     * A view model's request said the login expired: the session ends and login opens.
     */
    public void onErrorCode(Object code) {
        UserSession.clear();
        ApplyNavigation.openLogin(this, false);
    }

    public void onRefreshEvent() {
    }

    public final void showLoading() {
        // Shows only while the screen is alive and the dialog is fully dismissed, so repeated
        // calls while it is showing or dismissing do not stack.
        if (!isFinishing() && !isDestroyed() && ((LoadingDialog) loadingDialog.getValue()).popupStatus == PopupStatus.Dismiss) {
            ((LoadingDialog) loadingDialog.getValue()).show();
        }
    }

    public final void dismissLoading() {
        ((LoadingDialog) loadingDialog.getValue()).dismiss();
    }

    public boolean usesEventBus() {
        // Must return the same value in onCreate and onDestroy, because one registers and the
        // other unregisters based on it.
        return this instanceof WxAuthActivity;
    }

    public boolean isLightStatusBarEnabled() {
        return this.lightStatusBar;
    }

    /**
     * Only screens whose usesEventBus() is true register with the bus in onCreate, so other
     * subclasses never receive these events. Types: 1 logout, 2 open login, 3 login, 4 code (only when data is a
     * String), 5 refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void baseEvent(EventMessage eventMessage) {
        Object data = eventMessage.data;
        int type = eventMessage.type;
        if (type == 1) {
            onLogout();
        }
        if (type == 2) {
            ApplyNavigation.openLogin(this, false);
        }
        if (type == 3) {
            onLogin();
        }
        if ((type == 4) && (data instanceof String)) {
            onCodeEvent((String) data);
        }
        if (type == 5) {
            onRefreshEvent();
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Hide the keyboard when touching outside the focused input
        if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP && isLoginActivity()) {
            View currentFocus = getCurrentFocus();
            if (currentFocus instanceof EditText) {
                int[] location = {0,0};
                currentFocus.getLocationInWindow(location);
                int left = location[0];
                int top = location[1];
                int height = currentFocus.getHeight() + top;
                int width = currentFocus.getWidth() + left;
                // Bounds come from window coordinates, and points on an edge count as outside.
                // Example: a field at left 40, top 300, 200 wide and 50 high keeps the keyboard
                // only for 40 < x < 240 and 300 < y < 350, so a tap at x 240 hides it.
                if (!(motionEvent.getX() > left) || !(motionEvent.getX() < width) || !(motionEvent.getY() > top) || !(motionEvent.getY() < height)) {
                    View decorView = getWindow().getDecorView();
                    ViewExtensions.hideKeyboard(decorView);
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target after the keyboard
        // closes.
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only a weak reference is stored, so the stack does not keep a finished screen alive;
        // onDestroy removes it.
        ActivityStack.getActivities().add(new WeakReference(this));
        ViewBinding viewBinding = createBinding();
        this.binding = (VIEW_BINDING) viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        setContentView(viewBinding.getRoot());
        if (usesEventBus()) {
            EventBusUtil.register(this);
        }
        // The hook is read once and stored, so later reads of lightStatusBar match an override of
        // isLightStatusBarEnabled.
        boolean isLightStatusBarEnabled = isLightStatusBarEnabled();
        if (this.lightStatusBar != isLightStatusBarEnabled) {
            this.lightStatusBar = isLightStatusBarEnabled;
        }
        // Dark status bar icons when a light status bar is enabled
        Window window = getWindow();
        // The light status-bar flag exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // OR sets the light-status-bar flag and AND with its complement clears it, leaving the
            // other visibility bits unchanged.
            decorView.setSystemUiVisibility(isLightStatusBarEnabled ? systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Transparent status bar with the layout drawn behind it
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        ViewGroup viewGroup = window.findViewById(android.R.id.content);
        // Looking the spacer up by tag first means a repeated run reuses it instead of adding a
        // second one.
        View statusBarView = viewGroup.findViewWithTag("TAG_STATUS_BAR");
        if (statusBarView != null) {
            if (statusBarView.getVisibility() == View.GONE) {
                statusBarView.setVisibility(View.VISIBLE);
            }
            statusBarView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            View view = new View(window.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight()));
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setTag("TAG_STATUS_BAR");
            viewGroup.addView(view);
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.BLACK);
        // initView runs after setContentView and window setup and before the title bar is
        // searched, so the binding's views already exist when it runs.
        initView(bundle);
        // A layout without a titleBar id, or a title bar without a toolbar, gets no navigation
        // click handler.
        TitleBar titleBar = getBinding().getRoot().findViewById(ViewIds.titleBar);
        if (titleBar != null) {
            Toolbar toolBar = titleBar.getToolBar();
            if (toolBar != null) {
                toolBar.setNavigationOnClickListener(new ClickListener(this, 0));
            }
        }
        initData();
        initListeners();
    }

    @Override
    public void onDestroy() {
        Iterator it = ActivityStack.getActivities().iterator();
        while (it.hasNext()) {
            BaseActivity baseActivity = (BaseActivity) ((WeakReference) it.next()).get();
            // Entries whose screen was already collected are dropped along with this one, pruning
            // the stack on every destroy.
            if (baseActivity == null || baseActivity == this) {
                it.remove();
            }
        }
        finish();
        super.onDestroy();
        if (usesEventBus()) {
            EventBusUtil.unregister(this);
        }
    }

    /**
     * Throws Kotlin's uninitialized-property exception if called before onCreate has set the
     * binding.
     */
    public final VIEW_BINDING getBinding() {
        VIEW_BINDING viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_binding");
        throw null;
    }

    static {
        defaultFlags = 0;
    }
}
