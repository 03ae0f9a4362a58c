/*
 * Maps the two report folders to Context.getDir directories and lists either one's files in a
 * fixed order. Both report getters share one private helper, so unapproved and approved reports
 * are listed and sorted the same way. Android's getDir creates the folder when it is absent, so
 * each getter returns an existing directory under the app's private data.
 */
package org.acra.file;

import android.content.Context;
import android.support.annotation.NonNull;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Where report files are kept: new reports wait in the unapproved folder, the sender takes them
 * from the approved one, oldest first.
 */
public final class ReportLocator {
    private static final String UNAPPROVED_FOLDER_NAME = "ACRA-unapproved";
    private static final String APPROVED_FOLDER_NAME = "ACRA-approved";

    private final Context context;

    public ReportLocator(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public File getUnapprovedFolder() {
        return context.getDir(UNAPPROVED_FOLDER_NAME, Context.MODE_PRIVATE);
    }

    @NonNull
    public File getApprovedFolder() {
        return context.getDir(APPROVED_FOLDER_NAME, Context.MODE_PRIVATE);
    }

    @NonNull
    public File[] getUnapprovedReports() {
        return list(getUnapprovedFolder());
    }

    @NonNull
    public File[] getApprovedReports() {
        return list(getApprovedFolder());
    }

    @NonNull
    private static File[] list(@NonNull File folder) {
        File[] files = folder.listFiles();
        // listFiles returns null when the folder cannot be read or is not a directory; an empty
        // array spares callers a null check.
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Equal modification times fall back to name order, so two files both stamped at
                // 1000 ms always come out in the same order.
                int byTime = Long.compare(a.lastModified(), b.lastModified());
                return byTime != 0 ? byTime : a.getName().compareTo(b.getName());
            }
        });
        return files;
    }
}
