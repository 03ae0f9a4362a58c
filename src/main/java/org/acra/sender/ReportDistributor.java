package org.acra.sender;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import org.acra.ACRA;
import org.acra.collector.CrashReportData;
import org.acra.config.ACRAConfiguration;
import org.acra.util.IOUtils;
import org.json.JSONObject;

/**
 * Hands one report file to every sender. The file is deleted once all senders took it, or when it
 * can't be read; after a failed send it stays for the next run.
 */
final class ReportDistributor {
    private final Context context;
    private final ACRAConfiguration config;
    private final List<ReportSender> reportSenders;

    ReportDistributor(@NonNull Context context, @NonNull ACRAConfiguration config, @NonNull List<ReportSender> reportSenders) {
        this.context = context;
        this.config = config;
        this.reportSenders = reportSenders;
    }

    /**
     * @param cParam     the common parameters given to ACRA.init, as a JSON string; DefaultSender
     *                   merges them into CUSTOM_DATA
     * @param packageEnv passed on to each sender as its flag
     */
    void distribute(@NonNull File reportFile, @Nullable String cParam, int packageEnv) {
        CrashReportData report;
        try {
            report = new CrashReportData(IOUtils.streamToString(new FileInputStream(reportFile)));
            JSONObject customData = report.toJSON().optJSONObject("CUSTOM_DATA");
            if (customData == null) {
                customData = new JSONObject();
                report.put("CUSTOM_DATA", customData);
            }
            if (cParam != null) {
                customData.put("cParam", cParam);
            }
        } catch (Exception e) {
            ACRA.log.e(ACRA.LOG_TAG, "Failed to load crash report for " + reportFile, e);
            delete(reportFile);
            return;
        }
        try {
            for (ReportSender sender : reportSenders) {
                sender.send(context, report, config, reportFile, context.getPackageName(), packageEnv);
            }
            delete(reportFile);
        } catch (ReportSenderException e) {
            ACRA.log.e(ACRA.LOG_TAG, "Failed to send crash report for " + reportFile, e);
        }
    }

    private static void delete(@NonNull File file) {
        if (!file.delete()) {
            ACRA.log.w(ACRA.LOG_TAG, "Could not delete report : " + file);
        }
    }
}
