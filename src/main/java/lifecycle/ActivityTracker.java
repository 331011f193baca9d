package lifecycle;

import android.app.Application;

import stack.TaskStack;
import tracker.TrackerBase;

/**
 * Follows the application's activities: its callbacks keep taskStack in order.
 */
public final class ActivityTracker extends TrackerBase {
    public Application application;
    public LifecycleCallbacks callbacks;
    public TaskStack taskStack;
}
