/*
 * Base for tracker plugins: init keeps the application, shared parameters and callback, and init,
 * start and stop each report the plugin to that callback when one was given. Tracker calls init
 * from its constructor, then start and stop through startPlugins and stopPlugins.
 */
package unnamed;

import android.app.Application;

public abstract class BaseTrackerPlugin implements TrackerPlugin {
    protected Application application;
    protected Tracker.TrackerCallback callback;
    protected CommonParams commonParams;

    public BaseTrackerPlugin() {

    }

    public void init(Application application, CommonParams commonParams, Tracker.TrackerCallback callback) {
        this.application = application;
        this.callback = callback;
        this.commonParams = commonParams;
        if (this.callback != null) {
            this.callback.onInit(this);
        }

    }

    public void start() {
        if (this.callback != null) {
            this.callback.onStart(this);
        }

    }

    public void stop() {
        if (this.callback != null) {
            this.callback.onStop(this);
        }

    }

    public CommonParams getCommonParams() {
        return this.commonParams;
    }

    public Application getApplication() {
        return this.application;
    }

    public Tracker.TrackerCallback getCallback() {
        return this.callback;
    }

    /**
     * The class name is the default tag, and TrackerBuilder.addPlugin rejects a second plugin with
     * an equal tag.
     */
    public String getTag() {
        return this.getClass().getName();
    }
}
