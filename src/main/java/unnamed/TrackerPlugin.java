/*
 * Lifecycle contract for tracker plugins: init with the application, params and callback, then
 * start and stop.
 */
package unnamed;

import android.app.Application;

public interface TrackerPlugin {
    void start();

    void stop();

    void init(Application application, CommonParams params, Tracker.TrackerCallback listener);
}
