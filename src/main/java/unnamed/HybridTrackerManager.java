package unnamed;

import com.syvero.libs.tracker.bean.HybridTrackerModel;
import com.syvero.libs.tracker.bean.TrackerModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the load measures of the hybrid pages being loaded, by URL, and hands a finished one to
 * the tracker as a hybrid event.
 */
public class HybridTrackerManager {

    private static final HybridTrackerManager INSTANCE = new HybridTrackerManager();

    private final Map<String, HybridTrackerModel> models = new HashMap<>();

    public static HybridTrackerManager getInstance() {
        return INSTANCE;
    }

    public synchronized void cache(HybridTrackerModel model) {
        if (model != null && model.url != null) {
            models.put(model.url, model);
        }
    }

    public synchronized boolean contains(String url) {
        return url != null && models.containsKey(url);
    }

    public synchronized HybridTrackerModel get(String url) {
        return models.get(url);
    }

    /**
     * Reports a page once: the model leaves the cache, and goes to the tracker when one is built.
     */
    public synchronized void report(HybridTrackerModel model) {
        if (model == null) {
            return;
        }
        models.remove(model.url);
        Tracker tracker = Tracker.getInstance();
        if (tracker == null || !tracker.isEnabled()) {
            return;
        }
        TrackerModel trackerModel = new TrackerModel();
        trackerModel.hybridPref = model;
        TrackEvent event = new TrackEvent();
        event.setType(TrackEvent.TYPE_HYBRID);
        event.setModel(trackerModel);
        tracker.track(event);
    }
}
