/*
 * Holds shared Android looper threads for the tracker. These are a handler for the looper of the
 * thread that loads the class, a lazily started default thread with its handler, and named threads
 * that are created on demand and remembered while they live.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Iterator;

public class TrackerThreads {

    private static final String TAG = "Tracker.HandlerThread";

    private static volatile Handler mainHandler;

    private static final String DEFAULT_THREAD_NAME = "default_tracker_thread";
    private static volatile HandlerThread defaultThread;
    private static volatile Handler defaultHandler;

    private static HashSet<HandlerThread> liveThreads;

    static {
        liveThreads = new HashSet<>();
        // Bound to the looper of whichever thread first initializes this class, which is not
        // necessarily the main thread.
        mainHandler = new Handler(Looper.myLooper());
    }


    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static HandlerThread getDefaultThread() {
        // The class lock makes the first callers share one thread and one handler instead of each
        // starting their own.
        synchronized (TrackerThreads.class) {
            if (defaultThread == null) {
                defaultThread = new HandlerThread(DEFAULT_THREAD_NAME);
                defaultThread.start();
                defaultHandler = new Handler(defaultThread.getLooper());
            }
            return defaultThread;
        }
    }


    /**
     * Returns null until getDefaultThread has run once, because only that method creates the
     * handler.
     */
    public static Handler getDefaultHandler() {
        return defaultHandler;
    }

    /**
     * Dead threads are pruned before the name is checked, so even a call with an empty name, which
     * returns null, clears them. A returned thread is already started.
     */
    public static HandlerThread createThread(String name) {

        Iterator<HandlerThread> it = liveThreads.iterator();
        while (it.hasNext()) {
            HandlerThread thread = it.next();
            if (!thread.isAlive()) {
                it.remove();
                TrackerLog.warn(TAG, "warning: remove dead handler thread with name %s", name);
            }
        }

        if (TextUtils.isEmpty(name)) {
            return null;
        }

        HandlerThread ht = new HandlerThread(name);
        ht.start();
        liveThreads.add(ht);
        return ht;
    }

}
