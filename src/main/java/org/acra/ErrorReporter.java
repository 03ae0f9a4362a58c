/*
 * Writes every crash, ANR and silent report as a JSON file in ReportLocator's unapproved folder,
 * then schedules SendJobService through JobScheduler. The job's extras carry the serialized
 * config, the common parameters and the package environment. After reporting, a crash goes on to
 * the handler that was installed before, or the process is killed. An ANR returns so the app keeps
 * running. Constructing the reporter schedules nothing; ACRA.init calls sendPendingReports to pick
 * up files left by an earlier run.
 */
package org.acra;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.PersistableBundle;
import android.os.Process;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.UUID;

import org.acra.anr.ANRException;
import org.acra.collector.CrashReportData;
import org.acra.config.ACRAConfiguration;
import org.acra.file.CrashReportFileNameParser;
import org.acra.file.ReportLocator;
import org.acra.sender.SendJobService;
import org.acra.util.AcraTimeUtil;
import org.acra.util.IOUtils;
import org.acra.util.Installation;
import org.acra.util.RomInfoUtils;
import org.json.JSONObject;

/**
 * The uncaught-exception handler that ACRA.init installs: every crash, ANR or silent report is
 * written as a report file, and SendJobService is scheduled to send the files.
 */
public class ErrorReporter implements Thread.UncaughtExceptionHandler {
    /**
     * Every schedule uses this one id, and JobScheduler replaces a pending job with the same id.
     * So a crash scheduled after a silent report turns the pending job's onlySendSilentReports
     * from true to false.
     */
    static final int SEND_JOB_ID = 0xACA;
    private static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    private final Application context;
    private final ACRAConfiguration config;
    private final int packageEnv;
    private final JSONObject cParams;
    /**
     * Package-private so that ACRA.init, on a second init, can unwrap to this handler rather than
     * chain one reporter to another.
     */
    final Thread.UncaughtExceptionHandler defaultHandler;
    private final ReportLocator locator;
    /**
     * Set when the reporter is built during ACRA.init. It becomes USER_APP_START_DATE in every
     * report.
     */
    private final long appStartDate = System.currentTimeMillis();

    ErrorReporter(@NonNull Application context, @NonNull ACRAConfiguration config, int packageEnv,
            @Nullable JSONObject cParams, @Nullable Thread.UncaughtExceptionHandler defaultHandler) {
        this.context = context;
        this.config = config;
        this.packageEnv = packageEnv;
        // A null becomes an empty object, so scheduleSend can call toString on it unconditionally.
        this.cParams = cParams != null ? cParams : new JSONObject();
        this.defaultHandler = defaultHandler;
        this.locator = new ReportLocator(context);
    }

    /**
     * A crash is reported, then handed on to the handler that was there before ACRA. An ANR only
     * reports: the app goes on.
     */
    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable e) {
        try {
            writeReport(stackTraceOf(e), e instanceof ANRException ? "ANR" : "CRASH", false);
            scheduleSend(false);
        } catch (Exception reportError) {
            ACRA.log.e(ACRA.LOG_TAG, "ACRA failed to capture the error", reportError);
        }
        if (e instanceof ANRException) {
            return;
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, e);
        } else {
            // With no earlier handler, the process ends itself instead of staying alive in a
            // broken state.
            Process.killProcess(Process.myPid());
        }
    }

    /**
     * Reports a handled problem without a crash; only silent reports are sent by this run.
     */
    public void handleSilentReporter(String title, String message) {
        try {
            // Title and message are joined with no separator: "Load" and "failed" become
            // "Loadfailed".
            writeReport(title + message, "SILENT", true);
            scheduleSend(true);
        } catch (Exception e) {
            ACRA.log.e(ACRA.LOG_TAG, "ACRA failed to write a silent report", e);
        }
    }

    /**
     * Schedules a send when reports of an earlier run are still waiting.
     */
    void sendPendingReports() {
        // Files in either the approved or the unapproved folder count as pending.
        if (locator.getApprovedReports().length > 0 || locator.getUnapprovedReports().length > 0) {
            scheduleSend(false);
        }
    }

    @NonNull
    private File writeReport(@NonNull String stackTrace, @NonNull String type, boolean silent) throws Exception {
        long now = System.currentTimeMillis();
        CrashReportData data = new CrashReportData();
        data.put("REPORT_ID", UUID.randomUUID().toString());
        data.put("REPORT_TYPE", type);
        data.put("PACKAGE_NAME", context.getPackageName());
        // A failed version lookup is swallowed, and the report is written without the two version
        // fields.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            data.put("APP_VERSION_CODE", info.versionCode);
            data.put("APP_VERSION_NAME", info.versionName);
        } catch (Exception ignored) {
            // a report without the version is still worth sending
        }
        data.put("ANDROID_VERSION", Build.VERSION.RELEASE);
        data.put("PHONE_MODEL", Build.MODEL);
        data.put("BRAND", Build.BRAND);
        data.put("ROM", RomInfoUtils.getRomInfo());
        data.put("INSTALLATION_ID", Installation.id(context));
        data.put("STACK_TRACE", stackTrace);
        data.put("USER_APP_START_DATE", AcraTimeUtil.getFormatTime(appStartDate, DATE_PATTERN));
        data.put("USER_CRASH_DATE", AcraTimeUtil.getFormatTime(now, DATE_PATTERN));
        data.put("IS_SILENT", silent);
        // Written as an empty object here; cParams reach the sender only through the job extras.
        data.put("CUSTOM_DATA", new JSONObject());

        // The name is the current millis, a dash, the first 8 characters of a new UUID, the silent
        // suffix for silent reports, and the report extension.
        String name = now + "-" + UUID.randomUUID().toString().substring(0, 8)
                + (silent ? CrashReportFileNameParser.SILENT_SUFFIX : "") + CrashReportFileNameParser.REPORTFILE_EXTENSION;
        // The file goes to the unapproved folder; the job is told to approve reports before
        // sending them.
        File file = new File(locator.getUnapprovedFolder(), name);
        IOUtils.writeStringToFile(file, data.toString());
        ACRA.log.d(ACRA.LOG_TAG, "Wrote crash report " + file);
        return file;
    }

    private void scheduleSend(boolean onlySendSilentReports) {
        PersistableBundle extras = new PersistableBundle();
        // PersistableBundle holds only simple values, so the config travels as a serialized
        // string. That is why ACRAConfiguration is Serializable.
        extras.putString(SendJobService.EXTRA_ACRA_CONFIG, IOUtils.serialize(config));
        extras.putBoolean(SendJobService.EXTRA_ONLY_SEND_SILENT_REPORTS, onlySendSilentReports);
        extras.putBoolean(SendJobService.EXTRA_APPROVE_REPORTS_FIRST, true);
        extras.putString(SendJobService.EXTRA_C_PARAM, cParams.toString());
        extras.putInt(SendJobService.EXTRA_PACKAGE_ENV, packageEnv);
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // With NETWORK_TYPE_ANY the job waits until some network connection is available.
        scheduler.schedule(new JobInfo.Builder(SEND_JOB_ID, new ComponentName(context, SendJobService.class))
                .setExtras(extras)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build());
    }

    @NonNull
    private static String stackTraceOf(@NonNull Throwable e) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        // printStackTrace writes the full trace, including the causes, into the string buffer.
        e.printStackTrace(printWriter);
        printWriter.flush();
        return writer.toString();
    }
}
