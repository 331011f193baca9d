package stack;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The application's living activities, oldest first.
 */
public final class TaskStack {
    public final List<Activity> activities = new ArrayList<>();
}
