package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The app's background thread for work that must not run on the main thread; the start starts it
 * once.
 */
public class TaskScheduler {

    private static final TaskScheduler INSTANCE = new TaskScheduler();

    private HandlerThread thread;
    private Handler handler;

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    public synchronized void start() {
        if (thread == null) {
            thread = new HandlerThread("TaskScheduler");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }
}
