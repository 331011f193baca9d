package lifecycle;

import android.app.Application;

import stack.TaskStack;
import tracker.TrackerBase;

/**
 * The application and its activity tracker, set by App.onCreate.
 */
public final class AppHolder {
    public static Application application;
    public static TrackerBase tracker;
    public static TaskStack taskStack;
}
