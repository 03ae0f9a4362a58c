/*
 * Runs as a scheduled job: onStartJob reads the config and flags from the job extras, then starts
 * a worker thread. That thread builds the senders, optionally moves pending reports into the
 * approved folder, and hands up to five approved reports to ReportDistributor before calling
 * jobFinished without rescheduling. packageEnv is written in onStartJob and read both by the
 * worker and by onDestroy, which ends the whole process when it equals 1.
 */
package org.acra.sender;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build.VERSION_CODES;
import android.os.PersistableBundle;
import android.os.Process;
import android.support.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.acra.ACRA;
import org.acra.collections.ImmutableSet;
import org.acra.config.ACRAConfiguration;
import org.acra.file.CrashReportFileNameParser;
import org.acra.file.ReportLocator;
import org.acra.util.IOUtils;

/**
 * Job that sends the pending crash reports on a background thread.
 */
@TargetApi(VERSION_CODES.LOLLIPOP)
public class SendJobService extends JobService {

    /**
     * Bundle keys for the job extras; cParam and packageEnv are passed unchanged to
     * ReportDistributor.distribute.
     */
    public static final String EXTRA_REPORT_SENDER_FACTORIES = "reportSenderFactories";
    public static final String EXTRA_ACRA_CONFIG = "acraConfig";
    public static final String EXTRA_ONLY_SEND_SILENT_REPORTS = "onlySendSilentReports";
    public static final String EXTRA_APPROVE_REPORTS_FIRST = "approveReportsFirst";
    public static final String EXTRA_C_PARAM = "cParam";
    public static final String EXTRA_PACKAGE_ENV = "packageEnv";
    private final ReportLocator locator;
    /**
     * Defaults to 1 when the extras lack the key; it is also passed to ACRA.controlLogSwitch to
     * set logging.
     */
    private int packageEnv;

    public SendJobService() {
        locator = new ReportLocator(this);
    }

    @TargetApi(VERSION_CODES.LOLLIPOP_MR1)
    @Override
    public boolean onStartJob(final JobParameters params) {
        final PersistableBundle extras = params.getExtras();
        final ACRAConfiguration config = IOUtils.deserialize(ACRAConfiguration.class, extras.getString(EXTRA_ACRA_CONFIG));
        final boolean onlySendSilentReports = extras.getBoolean(EXTRA_ONLY_SEND_SILENT_REPORTS);
        final boolean approveReportsFirst = extras.getBoolean(EXTRA_APPROVE_REPORTS_FIRST);
        packageEnv = extras.getInt(EXTRA_PACKAGE_ENV, 1);
        final String cParam = extras.getString(EXTRA_C_PARAM);

        // Work starts only when the config deserializes to non-null; returning true tells the
        // system the job keeps running after this method returns.
        if (config != null) {
            final Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    doJob(config, onlySendSilentReports, approveReportsFirst, cParam);
                    // false means the job is not rescheduled, whether or not reports remain.
                    jobFinished(params, false);
                }
            });
            thread.start();
        }

        return true;
    }

    /**
     * Caps the reports handed to the distributor per run; non-silent reports that are skipped do
     * not count against it.
     */
    private static final int MAX_SEND_REPORT_COUNT = 5;

    private void doJob(final ACRAConfiguration config, final boolean onlySendSilentReports, final boolean approveReportsFirst, String cParam) {
        final ImmutableSet<Class<? extends ReportSenderFactory>> clazzes = config.reportSenderFactoryClasses();
        ACRA.controlLogSwitch(packageEnv);
        ACRA.log.d(ACRA.LOG_TAG, "About to start sending reports from SendJobService");
        try {
            // A RuntimeException from a factory's create, or from any later step, lands in the
            // catch below and ends this run early.
            final List<ReportSender> senders = getSenderInstances(config, clazzes);
            if (approveReportsFirst) {
                markReportsAsApproved();
            }

            // Approval runs first so that newly approved files are included in this listing.
            final File[] reportFiles = locator.getApprovedReports();
            final ReportDistributor reportDistributor = new ReportDistributor(this, config, senders);
            final CrashReportFileNameParser fileNameParser = new CrashReportFileNameParser();
            int successCount = 0;
            // Example: with 8 approved reports and onlySendSilentReports false, the first 5 in
            // array order are distributed, the loop breaks on the sixth, and the last 3 stay
            // untouched this run.
            for (final File reportFile : reportFiles) {
                if (onlySendSilentReports && !fileNameParser.isSilent(reportFile.getName())) {
                    // No op
                } else {
                    if (successCount >= MAX_SEND_REPORT_COUNT) {
                        break;
                    } else {
                        // The file's text is read only to log it; a read failure is printed and
                        // distribution still goes ahead.
                        try {
                            FileInputStream reportIn = new FileInputStream(reportFile);
                            String readDefaultEncoding = IOUtils.streamToString(reportIn);
                            ACRA.log.i(ACRA.LOG_TAG, readDefaultEncoding);
                            IOUtils.safeClose(reportIn);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        reportDistributor.distribute(reportFile, cParam, packageEnv);
                        // Counts each call to distribute, whatever its outcome, rather than
                        // confirmed deliveries.
                        successCount++;
                    }
                }
            }

        } catch (Exception e) {
            ACRA.log.e(ACRA.LOG_TAG, "", e);
        }
        ACRA.log.d(ACRA.LOG_TAG, "Finished sending reports from SendJobService");
    }

    @NonNull
    private List<ReportSender> getSenderInstances(@NonNull ACRAConfiguration config, @NonNull ImmutableSet<Class<?
            extends ReportSenderFactory>> clazzes) {
        // Each factory is built by its no-argument constructor; a class that can't be instantiated
        // is logged and left out, so the list can be shorter than the set or empty.
        final List<ReportSender> result = new ArrayList<ReportSender>();
        for (final Class<? extends ReportSenderFactory> clazz : clazzes) {
            try {
                result.add(clazz.newInstance().create(getApplication(), config));
            } catch (InstantiationException e) {
                ACRA.log.w(ACRA.LOG_TAG, "Could not construct ReportSender from " + clazz, e);
            } catch (IllegalAccessException e) {
                ACRA.log.w(ACRA.LOG_TAG, "Could not construct ReportSender from " + clazz, e);
            }

        }
        return result;
    }

    private void markReportsAsApproved() {
        ACRA.log.d(ACRA.LOG_TAG, "Mark all pending reports as approved.");
        for (final File unApproved : locator.getUnapprovedReports()) {
            // The file keeps its name and moves into the approved folder; a failed rename is
            // logged and the report stays unapproved, so this run won't send it.
            final File approved = new File(locator.getApprovedFolder(), unApproved.getName());
            if (!unApproved.renameTo(approved)) {
                ACRA.log.w(ACRA.LOG_TAG, "Could not rename approved report from " + unApproved + " to " + approved);
            }
        }
    }

    @Override
    public boolean onStopJob(final JobParameters params) {
        // true asks the scheduler to reschedule the job when the system stops it early.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The process is killed only when packageEnv is 1, which is also the value used when the
        // extra is absent.
        if(packageEnv == 1){
            Process.killProcess(Process.myPid());
        }
    }
}
