/*
 * A singleton that init installs as the process's default uncaught-exception handler, keeping
 * whichever handler was the default before it. init must run before any crash, because
 * uncaughtException reads the context that init stores; after the log is attempted the crash goes
 * on down that chain.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The debug build's crash-log interception (the debug settings' "crash log" switch): a crash is
 * written to files/crash/crash-TIME.log before it is handed on to the handler that was there.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Context context;
    private Thread.UncaughtExceptionHandler previous;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Prefers the application context, so the long-lived singleton does not keep an activity;
        // the given context is the fallback.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Calling init a second time leaves the chain as it is; without this check previous would
        // become this handler, and a crash would call itself again and again.
        if (current != this) {
            previous = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            File dir = new File(context.getFilesDir(), "crash");
            dir.mkdirs();
            // One new file for each crash, named by the time in milliseconds.
            FileWriter out = new FileWriter(new File(dir, "crash-" + System.currentTimeMillis() + ".log"));
            out.write("thread: " + t.getName() + "\n" + trace);
            out.close();
        } catch (Exception writeFailed) {
            // A failed write is only logged, so the crash still goes on to the earlier handler.
            Log.e("CrashHandler", "crash log not written", writeFailed);
        } finally {
            // The finally block hands on the crash whether or not the log was written; with no
            // earlier handler the crash stops here.
            if (previous != null) {
                previous.uncaughtException(t, e);
            }
        }
    }
}
