// Stand-in for the upload task type of the outside file-log library that Scheduler replaces:
// Scheduler hands it one day's log file and waits until it calls finish().
package unnamed;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class FileTask {
    private CountDownLatch done = new CountDownLatch(1);

    /** Sends one log file; call finish() when done with it. */
    public abstract void handle(File file);

    protected void finish() {
        done.countDown();
    }

    void runOn(File file, long timeoutMs) throws InterruptedException {
        done = new CountDownLatch(1);
        handle(file);
        done.await(timeoutMs, TimeUnit.MILLISECONDS);
    }
}
