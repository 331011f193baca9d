/*
 * Declares one callback, refresh, which takes a boolean force flag.
 */
package app.util;

public interface RefreshListener {
    void refresh(boolean force);
}
