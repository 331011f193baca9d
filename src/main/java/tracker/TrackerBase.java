package tracker;

/**
 * What App keeps in AppHolder.tracker: the object that follows the activities' lifecycle.
 */
public abstract class TrackerBase {
}
