/*
 * Entry point of the tracking library. TrackerBuilder checks its inputs and builds the instance,
 * whose constructor creates a TrackerLogController and calls init on every plugin with an internal
 * callback. Events then reach the controller either through that callback's onEvent or through
 * track(TrackEvent). startPlugins and stopPlugins fan out to all plugins, and flush forces a
 * pending upload.
 */
package unnamed;

import android.app.Application;

import com.syvero.libs.tracker.bean.CParam;

import java.util.HashSet;
import java.util.Iterator;

public class Tracker {
    public static final String TAG = "TJTracker";
    private boolean enabled;
    private TrackerLogController logController;
    private HashSet<BaseTrackerPlugin> plugins;
    private static Tracker instance;
    /**
     * Static, so each build overwrites the values seen by every instance.
     */
    private static com.syvero.libs.tracker.bean.CParam param;
    private static CommonParams commonParams;

    /**
     * Passed to every plugin on init: the lifecycle calls only log the plugin's tag, while onEvent
     * queues the event on the log controller.
     */
    private Tracker.TrackerCallback listener = new TrackerCallback() {
        public void onInit(BaseTrackerPlugin plugin) {
            TrackerLog.debug(TAG, "初始化 : " + plugin.getTag());
        }

        public void onStart(BaseTrackerPlugin plugin) {
            TrackerLog.debug(TAG, "开始执行 : " + plugin.getTag());
        }

        public void onStop(BaseTrackerPlugin plugin) {
            TrackerLog.debug(TAG, "停止执行 : " + plugin.getTag());
        }

        public void onEvent(TrackEvent event) {
            Tracker.this.logController.log(event);
        }
    };

    private Tracker(Application application, HashSet<BaseTrackerPlugin> plugins,
                    com.syvero.libs.tracker.bean.CParam param, CommonParams commonParams,
                    int max, int size, boolean debug) {
        Tracker.param = param;
        Tracker.commonParams = commonParams;
        // isEnabled reports this debug flag from the builder.
        this.enabled = debug;
        this.logController = new TrackerLogController(application, Tracker.param, max, size);
        this.plugins = plugins;
        if (this.plugins != null) {
            Iterator iterator = plugins.iterator();

            while (iterator.hasNext()) {
                BaseTrackerPlugin plugin = (BaseTrackerPlugin) iterator.next();
                plugin.init(application, Tracker.commonParams, this.listener);
            }
        }

    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /** A screen's named tap with its label, as the assistant screen reports it: written to the tracker's log. */
    public static void track(String eventId, String label) {
        // Unlike track(TrackEvent), this does not go through logController; it only passes a debug
        // line to TrackerLog.
        TrackerLog.debug(TAG, eventId + " : " + label);
    }

    /**
     * Null events are dropped; others are queued for the cache worker thread, not uploaded at
     * once.
     */
    public void track(TrackEvent event) {
        if (event != null) {
            this.logController.log(event);
        }

    }

    /**
     * Uploads cached events now instead of waiting for the count limit, after retrying earlier
     * failed uploads.
     */
    public void flush() {
        this.logController.flush();
    }

    /**
     * Null until TrackerBuilder.build succeeds; each later build replaces it.
     */
    public static Tracker getInstance() {
        return instance;
    }

    public void startPlugins() {
        if (this.plugins == null) {
            return;
        } else {
            // Plugins sit in a HashSet, so the start and stop order is unspecified.
            Iterator iterator = this.plugins.iterator();

            while (iterator.hasNext()) {
                BaseTrackerPlugin plugin = (BaseTrackerPlugin) iterator.next();
                plugin.start();
            }

        }
    }

    public void stopPlugins() {
        if (this.plugins == null) {
            return;
        } else {
            Iterator iterator = this.plugins.iterator();

            while (iterator.hasNext()) {
                BaseTrackerPlugin plugin = (BaseTrackerPlugin) iterator.next();
                plugin.stop();
            }

        }
    }

    public static class TrackerBuilder {
        private com.syvero.libs.tracker.bean.CParam param;
        private boolean debug;
        private CommonParams commonParams;
        /**
         * Default limits passed to the controller: an upload fires once more than 10 events are
         * cached.
         */
        private int maxCount = 10;
        private int maxSize = 100;

        private HashSet<BaseTrackerPlugin> plugins;

        private String label;


        public TrackerBuilder() {

        }

        public Tracker.TrackerBuilder setLimits(int count, int size) {
            this.maxCount = count;
            this.maxSize = size;
            return this;
        }

        public Tracker.TrackerBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Tracker.TrackerBuilder setParam(com.syvero.libs.tracker.bean.CParam param) {
            this.param = param;
            return this;
        }

        public Tracker.TrackerBuilder setCommonParams(CommonParams params) {
            this.commonParams = params;
            return this;
        }

        /**
         * Rejects a plugin whose tag equals one already added; with the default class-name tag,
         * adding two instances of the same plugin class makes the second call throw
         * RuntimeException.
         */
        public Tracker.TrackerBuilder addPlugin(BaseTrackerPlugin plugin) {
            synchronized (this) {
                if (this.plugins == null) {
                    this.plugins = new HashSet();
                }


                String tag = plugin.getTag();
                for (BaseTrackerPlugin trackerPlugin : this.plugins) {
                    if (trackerPlugin.getTag().equals(tag)) {
                        throw new RuntimeException(String.format("plugin with tag %s is already exist", tag));
                    }
                }
            }

            this.plugins.add(plugin);
            return this;
        }

        public Tracker.TrackerBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        /**
         * Checks in order: application, param, commonParams, then at least one plugin; the first
         * missing one throws. For example, a builder with param and commonParams but no addPlugin
         * call throws IllegalArgumentException.
         */
        public Tracker build(Application application) {
            if (application == null) {
                throw new NullPointerException("application is not null");
            } else if (this.param == null) {
                throw new NullPointerException("请设置有一个有效的C参");
            } else if (this.commonParams == null) {
                throw new NullPointerException("请实现一个有效的公共参数接口");
            } else if (this.plugins != null && this.plugins.size() > 0) {
                synchronized (this) {
                    Tracker.instance = new Tracker(application, this.plugins, this.param,
                            this.commonParams, this.maxCount, this.maxSize, this.debug);
                    return Tracker.instance;
                }
            } else {
                throw new IllegalArgumentException("请添加至少一个Plugin模块");
            }
        }
    }

    /**
     * Plugins report lifecycle steps and tracked events back to Tracker through this.
     */
    public interface TrackerCallback {
        void onInit(BaseTrackerPlugin plugin);

        void onStart(BaseTrackerPlugin plugin);

        void onStop(BaseTrackerPlugin plugin);

        void onEvent(TrackEvent event);
    }
}
