package org.acra.sender;

import android.content.Context;
import android.support.annotation.NonNull;

import java.io.File;

import org.acra.collector.CrashReportData;
import org.acra.config.ACRAConfiguration;

/**
 * Sends one crash report somewhere. A failure throws ReportSenderException, and the report is kept
 * for a later run.
 */
public interface ReportSender {
    /**
     * @param logFile       the report's file
     * @param applicationId the app's package name
     * @param flag          the package environment that ACRA.init was given (1 = release)
     */
    void send(@NonNull Context context, @NonNull CrashReportData errorContent, @NonNull ACRAConfiguration config,
            @NonNull File logFile, @NonNull String applicationId, int flag) throws ReportSenderException;
}
