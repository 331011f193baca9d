/*
 * Sets up process-wide state when the application starts. It puts the application context and a
 * main-thread Handler into ServiceLocator's dependency map, and stores an ActivityTracker, its
 * lifecycle callbacks and a TaskStack in AppHolder's static fields. It then restores the saved
 * token and account JSON from AppPrefs into the UserSession singleton.
 */
package com.obvario.nnzwyh;

import app.account.AppPrefs;
import app.account.ServiceLocator;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.obvario.nnzwyh.entity.AccountResponse;

import lifecycle.ActivityTracker;
import lifecycle.AppHolder;
import lifecycle.LifecycleCallbacks;

import app.navigation.UserSession;

import stack.TaskStack;

import tracker.TrackerBase;

import app.util.JsonUtil;

public final class App extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();

        // 预先加载共享实例
        ServiceLocator.INSTANCE.getClass();

        ServiceLocator.dependencies().put("application", getApplicationContext());
        ServiceLocator.dependencies().put("handler", new Handler(Looper.getMainLooper()));

        // The stack is read before the tracker is replaced, so an existing TaskStack is reused and
        // a new one is made only when none is held.
        TaskStack stack = AppHolder.taskStack;
        AppHolder.application = this;
        ActivityTracker tracker = new ActivityTracker();
        AppHolder.tracker = tracker;
        Application application = tracker.application = AppHolder.application;
        LifecycleCallbacks callbacks = new LifecycleCallbacks();
        application.registerActivityLifecycleCallbacks(callbacks);
        tracker.callbacks = callbacks;

        if (stack == null){
            stack = new TaskStack();
        }
        AppHolder.taskStack = stack;

        TrackerBase current = AppHolder.tracker;
        ((ActivityTracker) current).taskStack = stack;

        UserSession session = UserSession.INSTANCE;

        AppPrefs.Companion companion = AppPrefs.Companion;
        AppPrefs prefs = companion.getInstance();

        session.token = (String) prefs.getToken();

        AppPrefs userPrefs = companion.getInstance();
        // The account is rebuilt from the JSON string saved in prefs; what an empty or absent
        // string yields is up to JsonUtil.fromJson.
        session.account = (AccountResponse) JsonUtil.fromJson(AccountResponse.class,
                (String) userPrefs.getUserInfo());
    }

}
