package org.acra;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import org.acra.annotation.ReportsCrashes;
import org.acra.anr.WatchDogANRMonitor;
import org.acra.config.ACRAConfiguration;
import org.acra.log.ACRALog;
import org.acra.sender.ReportModifier;
import org.json.JSONObject;

/**
 * Entry point of the crash reporter: init installs the ErrorReporter as the default
 * uncaught-exception handler.
 */
public final class ACRA {
    public static final String LOG_TAG = "ACRA";

    public static final ACRALog log = new ACRALog();

    /**
     * When set, DefaultSender lets it rewrite each report body before sending.
     */
    public static ReportModifier sReportModifier;

    private static ErrorReporter errorReporter;
    private static boolean anrMonitorStarted;

    private ACRA() {
    }

    /**
     * @param packageEnv the app's environment: 1 for a release build, 2 for a debug one; it picks
     *                   the crash server and the log switch
     * @param cParams    common parameters that every report carries in its CUSTOM_DATA
     */
    public static synchronized void init(@NonNull Application app, int packageEnv, @Nullable JSONObject cParams) {
        controlLogSwitch(packageEnv);
        ACRAConfiguration config = new ACRAConfiguration(app.getClass().getAnnotation(ReportsCrashes.class));
        // A second init replaces the first reporter instead of chaining to it.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous instanceof ErrorReporter) {
            previous = ((ErrorReporter) previous).defaultHandler;
        }
        errorReporter = new ErrorReporter(app, config, packageEnv, cParams, previous);
        Thread.setDefaultUncaughtExceptionHandler(errorReporter);
        if (config.monitorANR() && !anrMonitorStarted) {
            anrMonitorStarted = true;
            new WatchDogANRMonitor().startANRMonitor(app);
        }
        errorReporter.sendPendingReports();
    }

    /**
     * @throws IllegalStateException before init
     */
    @NonNull
    public static ErrorReporter getErrorReporter() {
        if (errorReporter == null) {
            throw new IllegalStateException("Cannot access ErrorReporter before ACRA#init");
        }
        return errorReporter;
    }

    /**
     * ACRA logs only outside release builds (packageEnv 1).
     */
    public static void controlLogSwitch(int packageEnv) {
        log.setEnabled(packageEnv != 1);
    }
}
