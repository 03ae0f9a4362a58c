/*
 * Runnable that writes one TrackEvent into a LocalEventCache; TrackerLogController.log posts it to
 * its worker thread.
 */
package unnamed;

import java.lang.ref.WeakReference;

public class CacheWriteTask implements Runnable {
    /**
     * Held weakly: if the cache has been collected by the time run() executes, the event is
     * dropped.
     */
    private WeakReference<LocalEventCache> cacheRef;
    private TrackEvent event;

    public CacheWriteTask(LocalEventCache cache, TrackEvent event) {
        this.cacheRef = new WeakReference(cache);
        this.event = event;
    }

    public void run() {
        if (this.cacheRef != null && this.event != null) {
            LocalEventCache cache = this.cacheRef.get();
            if (cache != null) {
                cache.saveEvent(this.event);
            }

        }
    }
}
