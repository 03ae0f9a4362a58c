package org.acra.file;

import android.support.annotation.NonNull;

/**
 * Reads what a report file's name tells: a silent report (handled, not a crash) carries the silent
 * suffix.
 */
public final class CrashReportFileNameParser {
    public static final String SILENT_SUFFIX = "-IS_SILENT";
    public static final String REPORTFILE_EXTENSION = ".stacktrace";

    public boolean isSilent(@NonNull String reportFileName) {
        return reportFileName.contains(SILENT_SUFFIX);
    }
}
