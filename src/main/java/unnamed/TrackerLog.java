/*
 * Static logging front end that forwards every call to one replaceable LogPrinter. By default the
 * printer writes to Android's Log and formats the message with String.format only when arguments
 * are given. setPrinter swaps in another implementation, and setting null turns every call into a
 * no-op.
 */
package unnamed;

import android.util.Log;

public class TrackerLog {
    private TrackerLog() {

    }

    /**
     * Takes effect for all later calls from any class; passing null silences logging everywhere.
     */
    public static void setPrinter(LogPrinter printer) {
        TrackerLog.printer = printer;
    }

    public static LogPrinter getPrinter() {
        return printer;
    }

    public static void verbose(String TAG, String msg, Object... args) {
        if (printer != null) {
            printer.verbose(TAG, msg, args);
        }
    }

    public static void error(String TAG, String msg, Object... args) {
        if (printer != null) {
            printer.error(TAG, msg, args);
        }
    }

    public static void warn(String TAG, String msg, Object... args) {
        if (printer != null) {
            printer.warn(TAG, msg, args);
        }
    }

    public static void info(String TAG, String msg, Object... args) {
        if (printer != null) {
            printer.info(TAG, msg, args);
        }
    }

    public static void debug(String TAG, String msg, Object... args) {
        if (printer != null) {
            printer.debug(TAG, msg, args);
        }
    }

    public static void logException(String TAG, Throwable t, String msg, Object... args) {
        if (printer != null) {
            printer.logException(TAG, t, msg, args);
        }
    }

    /**
     * Must stay above printer: static fields initialize in textual order, so moving it below would
     * leave printer null and silence logging until setPrinter is called.
     */
    private static LogPrinter ANDROID_PRINTER = new LogPrinter() {

        @Override
        public void verbose(String TAG, String msg, Object... args) {
            // Skipping format when there are no args keeps a literal percent sign in a plain
            // message from being read as a format specifier, so "50% done" logs as written.
            if (args != null && args.length != 0)
                msg = String.format(msg, args);
            Log.v(TAG, msg);
        }

        @Override
        public void info(String TAG, String msg, Object... args) {
            if (args != null && args.length != 0)
                msg = String.format(msg, args);
            Log.i(TAG, msg);
        }

        @Override
        public void debug(String TAG, String msg, Object... args) {
            if (args != null && args.length != 0)
                msg = String.format(msg, args);
            Log.d(TAG, msg);
        }

        @Override
        public void warn(String TAG, String msg, Object... args) {
            if (args != null && args.length != 0)
                msg = String.format(msg, args);
            Log.w(TAG, msg);
        }

        @Override
        public void error(String TAG, String msg, Object... args) {
            if (args != null && args.length != 0)
                msg = String.format(msg, args);
            Log.e(TAG, msg);
        }

        @Override
        public void logException(String TAG, Throwable t, String msg, Object... args) {
            if (args != null && args.length != 0)
                msg = String.format(msg, args);
            // Message and stack trace go into one error entry separated by two spaces; a null
            // message becomes an empty string.
            Log.e(TAG, (msg == null ? "" : msg) + "  " + Log.getStackTraceString(t));
        }

    };

    /**
     * The one printer every static method checks; null means drop the message.
     */
    private static LogPrinter printer = TrackerLog.ANDROID_PRINTER;

    public interface LogPrinter {

        void verbose(String TAG, String msg, Object... args);

        void info(String TAG, String msg, Object... args);

        void debug(String TAG, String msg, Object... args);

        void warn(String TAG, String msg, Object... args);

        void error(String TAG, String msg, Object... args);

        void logException(String TAG, Throwable t, String msg, Object... args);
    }

}
