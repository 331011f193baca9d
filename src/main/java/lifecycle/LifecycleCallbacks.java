/*
 * Mirrors activity creation and destruction into AppHolder.taskStack.activities.
 * AppHolder.taskStack must be set before the first activity is created, or both callbacks throw
 * NullPointerException.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps AppHolder.taskStack: an activity enters when created and leaves when destroyed.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppHolder.taskStack.activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppHolder.taskStack.activities.remove(activity);
    }

    /**
     * Start, resume, pause, stop and state saving leave the list alone, so it holds each created,
     * undestroyed activity whether or not it is visible.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
