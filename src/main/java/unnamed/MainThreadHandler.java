/*
 * Keeps one lazily created Handler bound to the main looper, so messages and runnables posted to
 * it run on the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {
    private static volatile MainThreadHandler instance = null;

    private MainThreadHandler() {
        super(Looper.getMainLooper());
    }

    public static MainThreadHandler getInstance() {
        if (instance == null) {
            synchronized (MainThreadHandler.class) {
                // The second check under the lock stops two racing threads from each creating an
                // instance.
                if (instance == null) {
                    instance = new MainThreadHandler();
                }
            }
        }
        return instance;
    }

}
